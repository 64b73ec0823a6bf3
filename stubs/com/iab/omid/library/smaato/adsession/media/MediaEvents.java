// Stand-in for Open Measurement's media events.
package com.iab.omid.library.smaato.adsession.media;

public final class MediaEvents {
}

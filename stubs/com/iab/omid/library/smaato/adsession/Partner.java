// Stand-in for Open Measurement's partner.
package com.iab.omid.library.smaato.adsession;

public final class Partner {
}

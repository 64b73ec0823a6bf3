// Stand-in for Open Measurement's ad positions.
package com.iab.omid.library.smaato.adsession.media;

public enum Position {
    STANDALONE
}

// Stand-in for ironSource's ISBannerSize.
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    BANNER
}

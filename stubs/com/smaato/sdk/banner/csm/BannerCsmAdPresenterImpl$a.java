// Stand-in for the ad SDK's banner mediation callback (its presenter in this$0).
package com.smaato.sdk.banner.csm;

public final class BannerCsmAdPresenterImpl$a {
    public BannerCsmAdPresenterImpl this$0;
}

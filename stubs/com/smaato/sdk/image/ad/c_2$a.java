// Stand-in for the ad SDK's interstitial image callback (its presenter in this$0).
package com.smaato.sdk.image.ad;

public final class c_2$a {
    public c_2 this$0;
}

// Stand-in for the AlienAds AppLovin custom-event adapter (named as the key of its extras).
package com.aliendroid.alienads.config;

public class AppLovinCustomEventInterstitial {
}

// Stand-in for the ad SDK's cache of preloaded web views.
package com.smaato.sdk.richmedia.ad;

public final class LoadedWebViewCache {
}

// Stand-in for the ad SDK's MRAID configurator.
package com.smaato.sdk.richmedia.mraid;

public final class MraidConfigurator {
}

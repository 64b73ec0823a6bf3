// Stand-in for the ad SDK's ad-loader plugin type.
package com.smaato.sdk.core.ad;

public interface AdLoaderPlugin {
}

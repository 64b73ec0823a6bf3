// Stand-in for the ad SDK's banner auto-reload settings.
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.ad.AutoReloadConfig;

public final class BannerAutoReloadConfig implements AutoReloadConfig {
}

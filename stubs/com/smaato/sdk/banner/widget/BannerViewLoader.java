// Stand-in for the ad SDK's banner loader: its action runner, reload policy, view and load state.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.util.memory.LeakProtection;

import java.lang.ref.WeakReference;

public class BannerViewLoader {
    public final AutoReloadPolicy autoReloadPolicy;
    public final LeakProtection f;
    public final BlockingUtils i;
    public final AdRepository adRepository;
    public WeakReference<BannerView> o;
    public d_2 u;

    public BannerViewLoader(Logger logger, AutoReloadPolicy autoReloadPolicy, AppBackgroundAwareHandler handler, SdkConfiguration configuration, NetworkStateMonitor monitor, LeakProtection leakProtection, AdRepository adRepository, SharedKeyValuePairsHolder keyValuePairs, Schedulers schedulers, BlockingUtils blockingUtils) {
        this.autoReloadPolicy = autoReloadPolicy;
        this.f = leakProtection;
        this.adRepository = adRepository;
        this.i = blockingUtils;
    }

    public void d(d_2 state) {
        u = state;
    }

    public static final class d_2 {
    }
}

// Stand-in for the ad SDK's banner view: shows a presenter or an error and tells its listener.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;

public class BannerView extends FrameLayout {
    public final Handler b = new Handler(Looper.getMainLooper());
    public EventListener eventListener;
    public Object shownPresenter;

    public BannerView(Context context) {
        super(context);
    }

    public void d(BannerError error) {
        if (eventListener != null) {
            eventListener.onAdFailedToLoad(this, error);
        }
    }

    public void b(BannerAdPresenter presenter) {
        shownPresenter = presenter;
    }

    public void b(BannerCsmAdPresenter presenter) {
        shownPresenter = presenter;
    }

    public interface EventListener {
        void onAdLoaded(BannerView view);

        void onAdFailedToLoad(BannerView view, BannerError error);

        void onAdImpression(BannerView view);

        void onAdClicked(BannerView view);

        void onAdTTLExpired(BannerView view);
    }
}

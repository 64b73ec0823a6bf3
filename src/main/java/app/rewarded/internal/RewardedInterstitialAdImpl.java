/*
 * Rewarded interstitial ad that keeps its state in public mutable fields. These are an Android
 * context and logger marked non-null, a presenter repository and presenter that may be null, an id
 * supplier, and a shown flag that starts false.
 */
package app.rewarded.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;

public final class RewardedInterstitialAdImpl extends RewardedInterstitialAd {

    @NonNull
    public Context context;
    @NonNull
    public Logger logger;
    @Nullable
    public RetainedAdPresenterRepository repository;
    @Nullable
    public RewardedAdPresenter presenter;
    @NonNull
    public Supplier<String> idSupplier;
    public boolean shown;

}

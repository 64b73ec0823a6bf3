/*
 * On a successful load, stores the AdMob interstitial in the static
 * InterstitialAds.admobInterstitial for InterstitialAds.show. A failure only logs the message and
 * keeps any earlier ad.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the loaded AdMob interstitial in InterstitialAds. */
public class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAds.admobInterstitial = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.w("AdmobInterstitial", error.getMessage());
    }
}

/*
 * On a successful load, stores the Google Ad Manager interstitial in the static
 * InterstitialAds.googleAdsInterstitial, where InterstitialAds.show finds it. A failure only logs
 * the message and leaves any earlier ad in the field.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/** Keeps the loaded Google Ad Manager interstitial in InterstitialAds. */
public class AdManagerInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        InterstitialAds.googleAdsInterstitial = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.w("GoogleAdsInterstitial", error.getMessage());
    }
}

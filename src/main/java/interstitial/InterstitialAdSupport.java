package interstitial;

/** The interstitial module's support object, handed to the interstitial ad loader. */
public final class InterstitialAdSupport {
}

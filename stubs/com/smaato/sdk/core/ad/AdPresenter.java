// Stand-in for the ad SDK's ad presenter type.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
}

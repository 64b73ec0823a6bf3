// Stand-in for the ad SDK's banner mediation presenter.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface BannerCsmAdPresenter extends BannerAdPresenter, CsmAdPresenter {
}

/*
 * Holds the video module's factory lambdas, and each call builds a new object. The two
 * presenter-builder factories differ only in the presenter class they pass, and both take
 * DiVideoAdLayer.d_2 from the container c. The other three need nothing from the container.
 */
package app.modules;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.ad.VideoAdPresenterBuilder;

/** Factories of the video module's builders and layer objects. */
public final class ModuleFactories {
    public static final ClassFactory rewardedPresenterBuilderFactory = c -> new VideoAdPresenterBuilder(RewardedAdPresenter.class, c.get(DiVideoAdLayer.d_2.class));
    public static final ClassFactory interstitialPresenterBuilderFactory = c -> new VideoAdPresenterBuilder(InterstitialAdPresenter.class, c.get(DiVideoAdLayer.d_2.class));
    public static final ClassFactory videoLayerFactory = c -> new DiVideoAdLayer.b_2();
    public static final ClassFactory videoLayerSupportFactory = c -> new DiVideoAdLayer.c_2();
    public static final ClassFactory verificationResourceMapperFactory = c -> new VerificationResourceMapper();
}

package ad.dispatch;

import com.smaato.sdk.core.ad.AdPresenterBuilder;

/** The DI key of the banner CSM presenter builder; BannerCsmAdPresenterFactory is the one built. */
public interface BannerCsmAdPresenterBuilder extends AdPresenterBuilder {
}

/*
 * Builds an AdLoader for whatever AdLoaderPlugin it is applied to. The plugin's collaborators come
 * from the shared DiConstructor, along with the result of applying the container's DiAdLayer.a_2
 * function to that same plugin.
 */
package app.wiring;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class AdLoaderFactory implements AdLoaderProviderFunction {
    public final DiConstructor diConstructor;

    public AdLoaderFactory(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an AdLoaderPlugin or the cast throws ClassCastException. The plugin
        // is used twice: once as input to the DiAdLayer.a_2 function, and once handed straight to
        // AdLoader.
        return new AdLoader(diConstructor.get(Logger.class), diConstructor.get(DiAdLayer.a_2.class).apply((AdLoaderPlugin) obj), (AdLoaderPlugin) obj, diConstructor.get(ApiConnector.class), diConstructor.get(SdkConfigHintBuilder.class), diConstructor.get(AdLoaderAdQualityViolationUtils.class));
    }
}

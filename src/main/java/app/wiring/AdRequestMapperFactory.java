/*
 * Implements DiAdLayer.a_2 by pairing the container's Logger with the AdLoaderPlugin given to
 * apply to build an AdRequestMapper.
 */
package app.wiring;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.Logger;

public final class AdRequestMapperFactory implements DiAdLayer.a_2 {
    public final DiConstructor diConstructor;

    public AdRequestMapperFactory(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not an AdLoaderPlugin fails this cast.
        return new AdRequestMapper(diConstructor.get(Logger.class), (AdLoaderPlugin) obj);
    }
}

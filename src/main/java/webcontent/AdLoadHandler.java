/*
 * One object serves both sides of a load flow: as a Function1 it logs a debug line and returns its
 * input unchanged, and as an Action1 it logs the throwable as an error.
 */
package webcontent;

import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.richmedia.ad.c_2;

/** Logs the outcome of a rich media load on the loader's logger; a loaded ad is passed on as is. */
public final class AdLoadHandler implements Function1<Object, Object>, Action1<Throwable> {
    public final c_2 adLoader;

    public AdLoadHandler(c_2 adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public Object apply(Object ad) {
        adLoader.a.debug(LogDomain.AD, "Rich media ad loaded");
        // Returning the same object leaves the flow's value untouched.
        return ad;
    }

    @Override
    public void invoke(Throwable error) {
        adLoader.a.error(LogDomain.AD, error, "Rich media ad failed to load");
    }
}

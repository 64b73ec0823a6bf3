// Stand-in for the ad SDK's image DI layer: the interactor function type.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.util.fi.Function;

public final class DiImageAdLayer {
    public interface a_2 extends Function {
    }
}

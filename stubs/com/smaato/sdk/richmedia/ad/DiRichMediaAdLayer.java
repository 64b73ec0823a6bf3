// Stand-in for the ad SDK's rich media DI layer: the interactor function type.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Function;

public final class DiRichMediaAdLayer {
    public interface a_2 extends Function {
    }
}

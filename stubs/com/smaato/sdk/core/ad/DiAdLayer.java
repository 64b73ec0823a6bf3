// Stand-in for the ad SDK's ad-layer DI helpers.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

import java.util.NoSuchElementException;

public final class DiAdLayer {
    public static Object tryGetOrNull(DiConstructor diConstructor, String name, Class<?> type) {
        try {
            return diConstructor.get(name, type);
        } catch (NoSuchElementException e) {
            return null;
        }
    }

    public interface a_2 {
        Object apply(Object plugin);
    }

    public static final class b_2 implements Threading {
    }
}

// Stand-in for the ad SDK's com.smaato.sdk.core.util.fi.Function (a one-argument function).
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T t);
}

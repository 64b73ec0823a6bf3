// Stand-in for the ad SDK's com.smaato.sdk.core.util.fi.NullableFunction (a function that may return null).
package com.smaato.sdk.core.util.fi;

public interface NullableFunction<T, R> {
    R apply(T t);
}

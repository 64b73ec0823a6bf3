// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Function1 (a one-argument function).
package com.smaato.sdk.core.flow;

public interface Function1<T, R> {
    R apply(T t);
}

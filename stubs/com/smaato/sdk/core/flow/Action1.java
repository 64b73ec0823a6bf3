// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Action1 (a one-argument action).
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T t);
}

// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Action0 (an action without arguments).
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}

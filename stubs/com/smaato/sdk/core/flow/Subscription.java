// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Subscription (demand for items, and cancel).
package com.smaato.sdk.core.flow;

public interface Subscription {
    void request(long n);

    void cancel();
}

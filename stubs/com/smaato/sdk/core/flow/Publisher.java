// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Publisher (a source of items for subscribers).
package com.smaato.sdk.core.flow;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}

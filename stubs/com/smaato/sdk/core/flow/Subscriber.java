// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Subscriber (receives a flow's items and its end).
package com.smaato.sdk.core.flow;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onNext(T item);

    void onError(Throwable error);

    void onComplete();
}

// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Emitter (what a Flow.create source emits into).
package com.smaato.sdk.core.flow;

public interface Emitter<T> {
    void onNext(T item);

    void onError(Throwable error);

    void onComplete();
}

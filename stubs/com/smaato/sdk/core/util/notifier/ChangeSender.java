// Stand-in for the ad SDK's holder of a value that notifies on change.
package com.smaato.sdk.core.util.notifier;

public final class ChangeSender<T> {
    private volatile T value;

    public ChangeSender(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void newValue(T value) {
        this.value = value;
    }
}

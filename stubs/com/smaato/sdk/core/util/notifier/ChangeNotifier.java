// Stand-in for the ad SDK's com.smaato.sdk.core.util.notifier.ChangeNotifier (tells listeners each new value).
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier<T> {

    interface Listener<T> {
        void onNextValue(T value);
    }
}

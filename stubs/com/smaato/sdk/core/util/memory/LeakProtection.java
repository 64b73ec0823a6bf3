// Stand-in for the ad SDK's com.smaato.sdk.core.util.memory.LeakProtection (acts when a watched object is gone).
package com.smaato.sdk.core.util.memory;

import java.util.Map;
import java.util.WeakHashMap;

public class LeakProtection {
    public final Map<Object, Runnable> watched = new WeakHashMap<>();

    public void listenToObject(Object object, Runnable onGone) {
        watched.put(object, onGone);
    }
}

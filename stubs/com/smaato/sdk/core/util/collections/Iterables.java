// Stand-in for the ad SDK's com.smaato.sdk.core.util.collections.Iterables (iteration helpers).
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Iterables {

    private Iterables() {
    }

    public static <T> void forEach(Iterable<T> items, Consumer<? super T> action) {
        for (T item : items) {
            action.accept(item);
        }
    }
}

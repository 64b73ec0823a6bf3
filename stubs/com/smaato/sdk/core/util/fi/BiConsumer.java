// Stand-in for the ad SDK's com.smaato.sdk.core.util.fi.BiConsumer (a two-argument action).
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}

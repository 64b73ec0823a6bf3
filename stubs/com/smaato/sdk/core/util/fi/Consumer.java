// Stand-in for the ad SDK's com.smaato.sdk.core.util.fi.Consumer (a one-argument action).
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}

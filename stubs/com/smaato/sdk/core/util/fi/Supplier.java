// Stand-in for the ad SDK's com.smaato.sdk.core.util.fi.Supplier (gives a value).
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}

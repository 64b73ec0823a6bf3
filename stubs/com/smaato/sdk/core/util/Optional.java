// Stand-in for the ad SDK's com.smaato.sdk.core.util.Optional (a value that may be absent).
package com.smaato.sdk.core.util;

public final class Optional<T> {
}

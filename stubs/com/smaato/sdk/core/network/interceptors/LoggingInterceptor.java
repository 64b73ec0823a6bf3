// Stand-in for the ad SDK's logging interceptor.
package com.smaato.sdk.core.network.interceptors;

public final class LoggingInterceptor {
}

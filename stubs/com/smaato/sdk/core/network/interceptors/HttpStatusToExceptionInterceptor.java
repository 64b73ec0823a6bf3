// Stand-in for the ad SDK's status-to-exception interceptor.
package com.smaato.sdk.core.network.interceptors;

public final class HttpStatusToExceptionInterceptor {
}

// Stand-in for the ad SDK's API-call interceptor.
package com.smaato.sdk.core.network.interceptors;

public final class ApiCallInterceptor {
}

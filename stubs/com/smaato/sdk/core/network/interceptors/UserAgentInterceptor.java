// Stand-in for the ad SDK's user-agent interceptor.
package com.smaato.sdk.core.network.interceptors;

public final class UserAgentInterceptor {
}

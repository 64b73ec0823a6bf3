// Stand-in for the ad SDK's KPI-data interceptor.
package com.smaato.sdk.core.network.interceptors;

public final class SomaKpiDataInterceptor {
}

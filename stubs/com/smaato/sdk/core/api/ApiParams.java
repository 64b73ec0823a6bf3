// Stand-in for the ad SDK's API parameters.
package com.smaato.sdk.core.api;

public final class ApiParams {
}

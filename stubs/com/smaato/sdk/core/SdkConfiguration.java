// Stand-in for the ad SDK's configuration.
package com.smaato.sdk.core;

public final class SdkConfiguration {
}

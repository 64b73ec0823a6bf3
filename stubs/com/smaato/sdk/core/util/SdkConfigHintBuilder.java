// Stand-in for the ad SDK's com.smaato.sdk.core.util.SdkConfigHintBuilder (builds the SDK configuration hint).
package com.smaato.sdk.core.util;

public class SdkConfigHintBuilder {
}

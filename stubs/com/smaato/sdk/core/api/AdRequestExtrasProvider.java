// Stand-in for the ad SDK's ad-request extras type.
package com.smaato.sdk.core.api;

public interface AdRequestExtrasProvider {
}

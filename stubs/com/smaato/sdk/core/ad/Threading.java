// Stand-in for the ad SDK's threading service type.
package com.smaato.sdk.core.ad;

public interface Threading {
}

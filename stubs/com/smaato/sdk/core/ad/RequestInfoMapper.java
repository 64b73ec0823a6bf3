// Stand-in for the ad SDK's request-info mapper.
package com.smaato.sdk.core.ad;

public final class RequestInfoMapper {
}

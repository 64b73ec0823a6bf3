// Stand-in for the ad SDK's verification resource mapper.
package com.smaato.sdk.video.ad;

public final class VerificationResourceMapper {
}

// Stand-in for the ad SDK's Open Measurement image resource mapper.
package com.smaato.sdk.core.openmeasurement;

public final class OMImageResourceMapper {
}

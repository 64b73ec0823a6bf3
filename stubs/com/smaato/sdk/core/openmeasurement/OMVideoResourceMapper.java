// Stand-in for the ad SDK's Open Measurement video resource mapper.
package com.smaato.sdk.core.openmeasurement;

public final class OMVideoResourceMapper {
}

// Stand-in for the ad SDK's location awareness for one privacy law.
package com.smaato.sdk.core.locationaware;

public final class LocationAware {
}

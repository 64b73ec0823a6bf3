// Stand-in for the ad SDK's time-zone settings.
package com.smaato.sdk.core.locationaware;

public final class TzSettings {
}

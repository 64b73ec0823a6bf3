// Stand-in for the ad SDK's auto-reload settings type.
package com.smaato.sdk.core.ad;

public interface AutoReloadConfig {
}

// Stand-in for the ad SDK's com.smaato.sdk.core.log.LogDomain (the part of the SDK a log line comes from).
package com.smaato.sdk.core.log;

public enum LogDomain {
    AD,
    RESOURCE_LOADER,
    BROWSER,
    VAST
}

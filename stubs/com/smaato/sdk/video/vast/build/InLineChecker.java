// Stand-in for the ad SDK's VAST scenario building step: the in line checker.
package com.smaato.sdk.video.vast.build;

public final class InLineChecker {
}

// Stand-in for the ad SDK's com.smaato.sdk.core.util.HeaderUtils (builds HTTP headers).
package com.smaato.sdk.core.util;

public class HeaderUtils {
}

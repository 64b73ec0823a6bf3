// Stand-in for the ad SDK's activity queries.
package com.smaato.sdk.core.linkhandler;

public final class ActivityQueries {
}

// Stand-in for the ad SDK's visibility tracker creator (only passed around here).
package com.smaato.sdk.core.tracker;

public class VisibilityTrackerCreator {
}

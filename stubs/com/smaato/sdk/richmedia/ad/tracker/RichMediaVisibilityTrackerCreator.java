// Stand-in for the ad SDK's rich media visibility tracker factory.
package com.smaato.sdk.richmedia.ad.tracker;

public final class RichMediaVisibilityTrackerCreator {
}

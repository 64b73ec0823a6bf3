// Stand-in for the ad SDK's media player event validator.
package com.smaato.sdk.video.utils;

public final class EventValidator {
}

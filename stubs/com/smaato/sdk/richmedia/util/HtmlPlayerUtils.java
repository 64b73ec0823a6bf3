// Stand-in for the ad SDK's HTML video player helper.
package com.smaato.sdk.richmedia.util;

public final class HtmlPlayerUtils {
}

// Stand-in for the ad SDK's MRAID web chrome client.
package com.smaato.sdk.richmedia.widget;

public final class r_2 {
    public static int b;
}

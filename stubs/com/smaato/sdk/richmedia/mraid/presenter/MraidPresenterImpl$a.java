// Stand-in for the ad SDK's MRAID presenter callback (its presenter in this$0).
package com.smaato.sdk.richmedia.mraid.presenter;

public final class MraidPresenterImpl$a {
    public MraidPresenterImpl this$0;
}

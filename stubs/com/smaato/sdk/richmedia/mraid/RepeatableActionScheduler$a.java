// Stand-in for the ad SDK's repeating action callback (its scheduler in this$0).
package com.smaato.sdk.richmedia.mraid;

public final class RepeatableActionScheduler$a {
    public RepeatableActionScheduler this$0;
}

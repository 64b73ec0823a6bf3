// Stand-in for the ad SDK's com.smaato.sdk.core.lifecycle.ActivityLifecycle (an activity's lifecycle).
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle extends Lifecycle {
}

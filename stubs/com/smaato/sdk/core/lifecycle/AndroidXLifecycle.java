// Stand-in for the ad SDK's com.smaato.sdk.core.lifecycle.AndroidXLifecycle (an androidx LifecycleOwner's lifecycle).
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle extends Lifecycle {
}

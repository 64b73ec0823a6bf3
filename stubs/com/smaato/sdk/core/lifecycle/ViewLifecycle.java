// Stand-in for the ad SDK's com.smaato.sdk.core.lifecycle.ViewLifecycle (a view's lifecycle).
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle extends Lifecycle {
}

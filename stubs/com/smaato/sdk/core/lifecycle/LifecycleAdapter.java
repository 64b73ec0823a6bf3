// Stand-in for the ad SDK's com.smaato.sdk.core.lifecycle.LifecycleAdapter (a lifecycle adapted from another).
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter extends Lifecycle {
}

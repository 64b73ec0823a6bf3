// Stand-in for the ad SDK's com.smaato.sdk.core.util.memory.LeakProtection (acts when a watched object is gone).
package com.smaato.sdk.core.util.memory;

public class LeakProtection {
}

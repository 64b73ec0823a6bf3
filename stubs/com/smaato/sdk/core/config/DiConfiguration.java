// Stand-in for the ad SDK's configuration DI layer.
package com.smaato.sdk.core.config;

public final class DiConfiguration {
    public interface Provider {
        ConfigurationRepository apply(Configuration configuration);
    }
}

// Stand-in for the ad SDK's configurations by ad space, with a default.
package com.smaato.sdk.core.config;

import java.util.Map;

public final class ConfigurationRepository {
    public final Map<String, Configuration> configurations;
    public final Configuration defaultConfiguration;

    public ConfigurationRepository(Map<String, Configuration> configurations, Configuration defaultConfiguration) {
        this.configurations = configurations;
        this.defaultConfiguration = defaultConfiguration;
    }
}

// Stand-in for the ad SDK's ad repository of one module.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;

public class AdRepository {
    public final String moduleName;
    public final ConfigurationRepository configurationRepository;

    public AdRepository(String moduleName, ConfigurationRepository configurationRepository) {
        this.moduleName = moduleName;
        this.configurationRepository = configurationRepository;
    }

    public interface Listener {
    }
}

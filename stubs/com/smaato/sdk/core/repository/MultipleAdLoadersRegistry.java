// Stand-in for the ad SDK's registry of ad loaders per ad space.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.log.Logger;

public final class MultipleAdLoadersRegistry implements AdLoadersRegistry {
    public final ConfigurationRepository configurationRepository;

    public MultipleAdLoadersRegistry(ConfigurationRepository configurationRepository, Logger logger) {
        this.configurationRepository = configurationRepository;
    }
}

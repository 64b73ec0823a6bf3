// Stand-in for the ad SDK's ad-repository DI layer.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.Configuration;

public final class DiAdRepository {
    public static final String CORE_DEFAULT_CONFIGURATION_REPOSITORY = "default_configuration_provider";
    public static final Configuration a = new Configuration(10, null);

    public interface Provider {
        AdRepository apply(String moduleName);
    }
}

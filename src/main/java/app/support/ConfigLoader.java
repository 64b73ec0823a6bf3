/*
 * Builds a configuration repository for each call, pairing a new empty HashMap with the
 * configuration passed in.
 */
package app.support;

import com.smaato.sdk.core.config.Configuration;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;

import java.util.HashMap;

/** Makes a module's configuration repository with the given configuration as its default. */
public final class ConfigLoader implements DiConfiguration.Provider {
    @Override
    public ConfigurationRepository apply(Configuration configuration) {
        // Each call gets its own map, so two repositories made here never share entries.
        return new ConfigurationRepository(new HashMap<>(), configuration);
    }
}

/*
 * Builds an AdRepository for each module name it is asked for. Each one gets the core default
 * configuration repository, looked up from the DI constructor.
 */
package app.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.DiAdRepository;

/** Gives each module its ad repository, configured by the core default configuration repository. */
public final class RepositoryLoader implements DiAdRepository.Provider {
    public final DiConstructor diConstructor;

    public RepositoryLoader(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public AdRepository apply(String moduleName) {
        // A new repository is made on every call, so asking twice for one module name gives two
        // separate objects.
        return new AdRepository(moduleName, diConstructor.get(DiAdRepository.CORE_DEFAULT_CONFIGURATION_REPOSITORY, ConfigurationRepository.class));
    }
}

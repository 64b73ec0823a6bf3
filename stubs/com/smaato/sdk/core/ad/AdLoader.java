// Stand-in for the ad SDK's ad loader, its listener, errors and callbacks.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class AdLoader {
    public final AdRequestMapper requestMapper;
    public final AdLoaderPlugin plugin;
    public final ApiConnector apiConnector;

    public AdLoader(Logger logger, Object requestMapper, AdLoaderPlugin plugin, ApiConnector apiConnector, SdkConfigHintBuilder hintBuilder, AdLoaderAdQualityViolationUtils utils) {
        this.requestMapper = (AdRequestMapper) requestMapper;
        this.plugin = plugin;
        this.apiConnector = apiConnector;
    }

    public interface Listener {
        void onAdLoadSuccess(AdLoader adLoader, AdPresenter adPresenter);

        void onAdLoadError(AdLoader adLoader, AdLoaderException exception);
    }

    public enum Error {
        INTERNAL, CONFIGURATION_ERROR, NO_CONNECTION, NETWORK, PRESENTER_BUILDER_GENERIC, INVALID_RESPONSE,
        TTL_EXPIRED, API, NO_AD, NO_MANDATORY_CACHE, BAD_REQUEST, CACHE_LIMIT_REACHED, CREATIVE_RESOURCE_EXPIRED
    }

    public static final class c_2 {
        public AdLoader this$0;
    }

    public static final class d_2 {
        public Call a;
    }
}

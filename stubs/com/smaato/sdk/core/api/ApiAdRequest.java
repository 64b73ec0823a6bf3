// Stand-in for the ad SDK's ad request and its builder.
package com.smaato.sdk.core.api;

import java.util.Map;

public final class ApiAdRequest {
    public static final class Builder {
        public Map<String, String> keyValuePairs;

        public Builder setKeyValuePairs(Map<String, String> keyValuePairs) {
            this.keyValuePairs = keyValuePairs;
            return this;
        }
    }
}

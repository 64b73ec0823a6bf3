// Stand-in for the ad SDK's resource transformer.
package com.smaato.sdk.core.resourceloader;

public interface ResourceTransformer {
    Object transform(Object input);
}

// Stand-in for the ad SDK's video resource transformer: the loaded stream is the resource.
package com.smaato.sdk.video.resourceloader;

import com.smaato.sdk.core.resourceloader.ResourceTransformer;

public final class VideoResourceTransformer implements ResourceTransformer {
    @Override
    public Object transform(Object input) {
        return input;
    }
}

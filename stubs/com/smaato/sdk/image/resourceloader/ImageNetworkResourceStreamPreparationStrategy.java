// Stand-in for the ad SDK's image request preparation.
package com.smaato.sdk.image.resourceloader;

import com.smaato.sdk.core.util.HeaderUtils;

public final class ImageNetworkResourceStreamPreparationStrategy {
    public ImageNetworkResourceStreamPreparationStrategy(HeaderUtils headerUtils) {
    }
}

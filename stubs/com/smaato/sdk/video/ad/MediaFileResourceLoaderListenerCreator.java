// Stand-in for the ad SDK's media-file loader listener factory.
package com.smaato.sdk.video.ad;

public final class MediaFileResourceLoaderListenerCreator {
}

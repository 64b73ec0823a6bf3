/*
 * Two ClassFactory constants ignore their argument and build a new VastErrorTrackerCreator or
 * MediaFileResourceLoaderListenerCreator on each call.
 */
package videodi;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;

/** Factories of the video module's error tracker creator and media file listener creator. */
public final class VideoDiFactory {
    /**
     * Both are stateless lambdas, so one instance can be registered in any number of registries.
     */
    public static final ClassFactory vastErrorTrackerCreator = c -> new VastErrorTrackerCreator();
    public static final ClassFactory mediaFileListenerCreator = c -> new MediaFileResourceLoaderListenerCreator();
}

/*
 * Holds one ClassFactory that ignores the container and constructs a new ImageResourceTransformer
 * each time it runs.
 */
package sharedfactories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.image.resourceloader.ImageResourceTransformer;

/** The image module's resource transformer, which turns loaded image data into a Bitmap. */
public final class SharedFactories {
    public static final ClassFactory IMAGE_RESOURCE_TRANSFORMER = c -> new ImageResourceTransformer();
}

// Stand-in for the ad SDK's image decoder.
package com.smaato.sdk.image.resourceloader;

import android.graphics.BitmapFactory;

import com.smaato.sdk.core.resourceloader.ResourceTransformer;

import java.io.InputStream;

public final class ImageResourceTransformer implements ResourceTransformer {
    @Override
    public Object transform(Object input) {
        return BitmapFactory.decodeStream((InputStream) input);
    }
}

/*
 * A DI ClassFactory whose result depends on kind: kind 3 returns the object it was built with
 * unchanged, and every other kind treats that object as the image module and builds a
 * VisibilityTrackerCreator from the container.
 */
package modulefactories;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.image.framework.ImageModuleInterface;

/**
 * Kind 3 hands out the captured AdPresenterNameShaper. Kind 4 builds the image module's visibility
 * tracker creator from the visibility config registered under the module's name.
 */
public final class ModuleFactory implements ClassFactory {
    public final int kind;
    public final Object captured;

    public ModuleFactory(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object get(DiConstructor c) {
        if (kind == 3) {
            return captured;
        }
        // The module's DI name keys both the config lookup and the tracker creator's own name, so
        // a VisibilityPrivateConfig must be registered under that name.
        String moduleName = ((ImageModuleInterface) captured).moduleDiName();
        VisibilityPrivateConfig config = c.get(moduleName, VisibilityPrivateConfig.class);
        return new VisibilityTrackerCreator(DiLogLayer.getLoggerFrom(c), config.getVisibilityRatio(), config.getVisibilityTimeMillis(), c.get(AppBackgroundDetector.class), moduleName);
    }
}

/*
 * Holds the container and the module's DI name for the video ad layer; it keeps both as given and
 * builds nothing itself.
 */
package modulefactory;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.ad.DiVideoAdLayer;

/** The video module's components, looked up in the container under the module's name. */
public final class ModuleComponentFactory implements DiVideoAdLayer.d_2 {
    public final DiConstructor diConstructor;
    public final String moduleName;

    public ModuleComponentFactory(DiConstructor diConstructor, String moduleName) {
        this.diConstructor = diConstructor;
        this.moduleName = moduleName;
    }
}

/*
 * A registration callback: accept casts its argument to DiRegistry and registers two
 * EventValidator factories under the names given, then a SystemMediaPlayerCreator factory built
 * from those same names.
 */
package validation;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerCreator;

import ads.wiring.InterstitialDiClassFactory;

/**
 * Kind 2: registers the media player's action and transition validators under their names, and
 * the media player creator that takes them in that order.
 */
public final class ValidatorModule implements Consumer {
    public final int kind;
    public final String actionValidatorName;
    public final String transitionValidatorName;

    public ValidatorModule(String actionValidatorName, String transitionValidatorName, int kind) {
        this.kind = kind;
        this.actionValidatorName = actionValidatorName;
        this.transitionValidatorName = transitionValidatorName;
    }

    @Override
    public final void accept(Object object) {
        DiRegistry registry = (DiRegistry) object;
        registry.registerFactory(actionValidatorName, EventValidator.class, c -> new EventValidator());
        registry.registerFactory(transitionValidatorName, EventValidator.class, c -> new EventValidator());
        // The names go to InterstitialDiClassFactory in action, transition order; swapping the
        // constructor arguments would swap which validator the creator gets as which.
        registry.registerFactory(SystemMediaPlayerCreator.class, new InterstitialDiClassFactory(actionValidatorName, transitionValidatorName, 2));
    }
}

/*
 * Two registration callbacks, each given a DiRegistry to add factories to; the factories ignore
 * the container and build a new instance each time they run.
 */
package player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

/**
 * The player's own modules: the core one registers the companion and icon presenter factories
 * that the presenter dependencies take, the extra one the media player's state machine factory.
 */
public final class VastPlayerModules {
    /**
     * CORE_MODULE must have run before PresenterDependencies can be built, since that factory
     * fetches both presenter factories by class.
     */
    public static final Consumer<DiRegistry> CORE_MODULE = registry -> {
        registry.registerFactory(CompanionPresenterFactory.class, c -> new CompanionPresenterFactory());
        registry.registerFactory(IconPresenterFactory.class, c -> new IconPresenterFactory());
    };
    public static final Consumer<DiRegistry> EXTRA_MODULE = registry -> registry.registerFactory(SystemMediaPlayerStateMachineFactory.class, c -> new SystemMediaPlayerStateMachineFactory());
}

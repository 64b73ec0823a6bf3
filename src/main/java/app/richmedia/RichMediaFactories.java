/*
 * Holds three DI class factories for the rich media module. Each lambda ignores the DiConstructor
 * it is given and builds a new object every time it is called.
 */
package app.richmedia;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;

import app.modules.RichMediaComponent;

/** Factories of the rich media module's component, web view cache and state machine. */
public final class RichMediaFactories {
    public static final ClassFactory richMediaComponentFactory = c -> new RichMediaComponent();
    public static final ClassFactory loadedWebViewCacheFactory = c -> new LoadedWebViewCache();
    public static final ClassFactory stateMachineFactory = c -> new StateMachine();
}

package app.modules;

/** The rich media module's component, registered by AdDiRegistrar. */
public final class RichMediaComponent {
}

package richmedia;

/** The rich media support registered under its own class. */
public final class DefaultRichMediaAdSupport implements RichMediaAdSupport {
}

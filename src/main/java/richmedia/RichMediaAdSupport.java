package richmedia;

/** What the rich media presenter builders need from their module. */
public interface RichMediaAdSupport {
}

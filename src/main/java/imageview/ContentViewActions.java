/*
 * Both constants are the same Consumer instance, so a handled click URL and an invalid one stop
 * the view's progress indicator the same way.
 */
package imageview;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

/** What the image content view does once a click URL was handled, or found invalid: stop its indicator. */
public final class ContentViewActions {
    public static final Consumer<StaticImageAdContentView> contentViewTask = view -> view.showProgressIndicator(false);
    public static final Consumer<StaticImageAdContentView> invalidUrlTask = contentViewTask;
}

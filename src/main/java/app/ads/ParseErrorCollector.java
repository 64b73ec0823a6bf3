/*
 * Wraps one list as a single-argument Consumer whose behaviour is fixed by an integer selector.
 * Many selectors cast the argument and add it, or all its elements, to the list. Others pass an
 * exception to ParseLogger.logError with a fixed message and tag name, hand the list to an MRAID
 * callback, or walk the list itself. The list is shared with whoever built the instance, so they
 * see every addition.
 */
package app.ads;

import ad.dispatch.ActionDispatcher;
import ad.dispatch.ParseLogger;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.Collection;
import java.util.List;

public final class ParseErrorCollector implements Consumer
{
    // Selects which action accept() performs on the list.
    public final int type;

    /**
     * Holds the caller's list itself, not a copy, so changes made in accept() show through the
     * caller's reference.
     */
    public final List collector;

    public ParseErrorCollector(final List list, final int type) {
        super();
        this.type = type;
        this.collector = list;
    }

    /**
     * Which class the argument must have depends on type. A mismatch throws ClassCastException at
     * the cast, and in the addAll branches a null argument throws NullPointerException.
     */
    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0:
                // Adds nothing: an ActionDispatcher is built from the argument, cast to
                // DiRegistry, with selector 12, and is applied to each element already in the
                // list, so an empty list makes no calls.
                Iterables.forEach(this.collector, new ActionDispatcher((DiRegistry) o, 12));
                return;
            case 1:
                // Cases 1, 3, 10, 11, 16 and 22 append every element in the argument's iteration
                // order and differ only in the declared cast.
                this.collector.addAll((Collection) o);
                return;
            case 2:
                ((MraidInteractor.Callback) o).processSupportedFeatures(this.collector);
                return;
            case 3:
                this.collector.addAll((List) o);
                return;
            case 4:
                this.collector.add((ParseError) o);
                return;
            case 5:
                // Each logError branch (5, 9, 13, 14, 18, 20, 23) passes its own message and tag
                // name together with the exception and the list, so the argument must be an
                // Exception.
                ParseLogger.logError("Unable to parse AdParameters body", (Exception) o, "AdParameters", this.collector);
                return;
            case 6:
                this.collector.add((ParseError) o);
                return;
            case 7:
                this.collector.add((ParseError) o);
                return;
            case 8:
                this.collector.add((ParseError) o);
                return;
            case 9:
                ParseLogger.logError("Unable to parse tags in Ad", (Exception) o, "Ad", this.collector);
                return;
            case 10:
                this.collector.addAll((List) o);
                return;
            case 11:
                this.collector.addAll((List) o);
                return;
            case 12:
                this.collector.add((ParseError) o);
                return;
            case 13:
                ParseLogger.logError("Unable to parse AdServer name value", (Exception) o, "AdSystem", this.collector);
                return;
            case 14:
                ParseLogger.logError("Unable to parse Advertiser name value", (Exception) o, "Advertiser", this.collector);
                return;
            case 15:
                // This is the only branch with no cast, so any object is accepted.
                this.collector.add(o);
                return;
            case 16:
                this.collector.addAll((List) o);
                return;
            case 17:
                this.collector.add((ParseError) o);
                return;
            case 18:
                ParseLogger.logError("Unable to parse Category code value", (Exception) o, "Category", this.collector);
                return;
            case 19:
                this.collector.add((ParseError) o);
                return;
            case 20: {
                ParseLogger.logError("Unable to parse tags in CompanionAds", (Exception) o, "CompanionAds", this.collector);
                return;
            }
            case 21:
                // Expects a Companion rather than a ParseError.
                this.collector.add((Companion) o);
                return;
            case 22:
                this.collector.addAll((List) o);
                return;
            case 23:
                ParseLogger.logError("Unable to parse tags in Companion", (Exception) o, "Companion", this.collector);
                return;
            case 24:
                this.collector.add((ParseError) o);
                return;
            case 25:
                this.collector.add((ParseError) o);
                return;
            case 26:
                this.collector.add((ParseError) o);
                return;
            case 27:
                this.collector.add((ParseError) o);
                return;
            case 28:
                this.collector.add((ParseError) o);
                return;
            default:
                // Any type outside 0 to 28, such as -1 or 40, also ends here and adds the argument
                // as a ParseError.
                this.collector.add((ParseError) o);
        }
    }
}

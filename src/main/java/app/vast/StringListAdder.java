/*
 * Routes one parsed VAST value into a shared list; kind decides how the accepted object is cast
 * and stored.
 */
package app.vast;

import ad.dispatch.ParseLogger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

/**
 * Adds one Wrapper or ViewableImpression value, error list or failure to the given list. Kinds 0,
 * 5, 6 and 8 log an Exception under their tag name, 7 adds an Error URL, 9 adds an Impression
 * beacon, and the other kinds append a list of ParseErrors.
 */
public final class StringListAdder implements Consumer {
    public final int kind;
    public final List list;

    public StringListAdder(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Each case casts obj to the type its kind expects, so a mismatched object throws
        // ClassCastException before anything is added.
        switch (this.kind) {
            case 0:
                // The message, exception, tag and list go to ParseLogger together, and the tag
                // names the element whose value failed.
                ParseLogger.logError("Unable to parse ViewUndetermined value", (Exception) obj, "ViewUndetermined", this.list);
                return;
            case 5:
                ParseLogger.logError("Unable to parse VastAdTagURI value", (Exception) obj, "VastAdTagURI", this.list);
                return;
            case 6:
                ParseLogger.logError("Unable to parse BlockedAdCategories value", (Exception) obj, "BlockedAdCategories", this.list);
                return;
            case 7:
                // Kind 7 adds the accepted String itself, unchanged, as one entry.
                this.list.add((String) obj);
                return;
            case 8:
                ParseLogger.logError("Unable to parse Error value", (Exception) obj, "Error", this.list);
                return;
            case 9:
                this.list.add((VastBeacon) obj);
                return;
            // Every kind not matched above, including 1 to 4, adds all elements of the accepted
            // List.
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}

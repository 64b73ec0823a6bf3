/*
 * Follows the same scheme as ListAccumulator with a different numbering: each instance keeps one
 * list reference and one kind. accept either appends the value, merges a list with addAll, or
 * passes an Exception to ParseLogger.logError under a tag name. ChildTagDispatcher pairs each
 * value kind with the error kind just after it, such as 11 with 12 for IFrameResource or 15 with
 * 16 for IconViewTracking.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

import ad.dispatch.ParseLogger;

public final class ListAppender implements Consumer {
    public final int kind;
    /**
     * Appends go straight into the list the caller passed in, so that list has to accept
     * additions.
     */
    public final List list;

    public ListAppender(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kinds 2 to 10 all append one ParseError, and the String kinds 11, 13, 15 and 23 append
        // the raw text.
        switch (this.kind) {
            case 0:
                this.list.addAll((List) obj);
                return;
            // Kind 1 files its logged URL failure under the Icon tag name.
            case 1:
                ParseLogger.logError("Unable to parse URL value", (Exception) obj, "Icon", this.list);
                return;
            case 2:
                this.list.add((ParseError) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            case 4:
                this.list.add((ParseError) obj);
                return;
            case 5:
                this.list.add((ParseError) obj);
                return;
            case 6:
                this.list.add((ParseError) obj);
                return;
            case 7:
                this.list.add((ParseError) obj);
                return;
            case 8:
                this.list.add((ParseError) obj);
                return;
            case 9:
                this.list.add((ParseError) obj);
                return;
            case 10:
                this.list.add((ParseError) obj);
                return;
            case 11:
                this.list.add((String) obj);
                return;
            case 12:
                ParseLogger.logError("Unable to parse IFrameResource value", (Exception) obj, "IFrameResource", this.list);
                return;
            case 13:
                this.list.add((String) obj);
                return;
            case 14:
                ParseLogger.logError("Unable to parse HTMLResource value", (Exception) obj, "HTMLResource", this.list);
                return;
            case 15:
                this.list.add((String) obj);
                return;
            case 16:
                ParseLogger.logError("Unable to parse IconViewTracking value", (Exception) obj, "IconViewTracking", this.list);
                return;
            case 17:
                this.list.addAll((List) obj);
                return;
            case 18:
                this.list.addAll((List) obj);
                return;
            // Kind 19 discards its argument and appends a new ParseError naming InLine, so it
            // behaves the same for null input.
            case 19:
                this.list.add(ParseError.buildFrom("InLine", new Exception("Unable to parse tags in InLine")));
                return;
            // Kinds 20 to 22 log failures for the AdServingId, AdTitle and Description values.
            case 20:
                ParseLogger.logError("Unable to parse AdServingId value", (Exception) obj, "AdServingId", this.list);
                return;
            case 21:
                ParseLogger.logError("Unable to parse AdTitle value", (Exception) obj, "AdTitle", this.list);
                return;
            case 22:
                ParseLogger.logError("Unable to parse Description value", (Exception) obj, "Description", this.list);
                return;
            case 23:
                this.list.add((String) obj);
                return;
            case 24:
                ParseLogger.logError("Unable to parse Error value", (Exception) obj, "Error", this.list);
                return;
            case 25:
                this.list.addAll((List) obj);
                return;
            case 26:
                this.list.addAll((List) obj);
                return;
            case 27:
                this.list.addAll((List) obj);
                return;
            case 28:
                this.list.addAll((List) obj);
                return;
            // Kinds 25 to 28, and any kind of 29 or more or below 0, merge a whole List with
            // addAll, so they need a non-null List argument.
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}

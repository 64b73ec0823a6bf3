/*
 * Feeds parse output into a list owned by the caller, with one behaviour per kind. Each kind
 * either appends one ParseError, String, VastBeacon or StaticResource, or appends every element of
 * a nested error list, or passes a failure to ParseLogger.logError with a message and the tag
 * name. Parsers create one instance per call site with both the list and the kind, so the list
 * changes in place and many instances can share it.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

import ad.dispatch.ParseLogger;

public final class ListAccumulator implements Consumer {
    public final int kind;
    /**
     * Every accept writes into this same list, so it has to accept additions.
     */
    public final List list;

    public ListAccumulator(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kinds that do the same thing are kept separate; for example, kinds 0 to 3 all append one
        // ParseError. Pairing a kind with the wrong value type throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                this.list.add((ParseError) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            case 4:
                this.list.add((String) obj);
                return;
            // Failure kinds take an Exception and hand it to ParseLogger.logError together with a
            // fixed message, the tag name and this list.
            case 5:
                ParseLogger.logError("Unable to parse IFrameResource", (Exception) obj, "IFrameResource", this.list);
                return;
            case 6:
                ParseLogger.logError("Unable to parse CompanionClickThrough", (Exception) obj, "CompanionClickThrough", this.list);
                return;
            case 7:
                this.list.add((String) obj);
                return;
            case 8:
                ParseLogger.logError("Unable to parse HtmlResource", (Exception) obj, "HTMLResource", this.list);
                return;
            case 9:
                ParseLogger.logError("Unable to parse AltText", (Exception) obj, "AltText", this.list);
                return;
            // Kinds 10 and 11 receive a whole List, such as a nested ParseResult's errors, and
            // merge it with addAll; a null list throws NullPointerException.
            case 10:
                this.list.addAll((List) obj);
                return;
            case 11:
                this.list.addAll((List) obj);
                return;
            case 12:
                this.list.add((VastBeacon) obj);
                return;
            case 13:
                this.list.addAll((List) obj);
                return;
            case 14:
                this.list.add((StaticResource) obj);
                return;
            case 15:
                this.list.addAll((List) obj);
                return;
            case 16:
                this.list.add((ParseError) obj);
                return;
            case 17:
                this.list.add((ParseError) obj);
                return;
            case 18:
                this.list.add((ParseError) obj);
                return;
            case 19:
                this.list.add((ParseError) obj);
                return;
            case 20:
                ParseLogger.logError("Unable to parse tags in Creative", (Exception) obj, "Creative", this.list);
                return;
            case 21:
                this.list.addAll((List) obj);
                return;
            case 22:
                this.list.addAll((List) obj);
                return;
            case 23:
                this.list.addAll((List) obj);
                return;
            case 24:
                this.list.add((ParseError) obj);
                return;
            // Kind 25 ignores the accepted object and always appends a new ParseError for the
            // Extension tag, so it behaves the same when handed null.
            case 25:
                this.list.add(ParseError.buildFrom("Extension", new Exception("Unable to parse tags in Extension")));
                return;
            case 26:
                this.list.addAll((List) obj);
                return;
            case 27:
                ParseLogger.logError("Unable to parse IconClicks value", (Exception) obj, "IconClicks", this.list);
                return;
            case 28:
                ParseLogger.logError("Unable to parse IconClickThrough value", (Exception) obj, "IconClickThrough", this.list);
                return;
            // Kinds 29 and above, and negative kinds, append a VastBeacon just as kind 12 does.
            default:
                this.list.add((VastBeacon) obj);
                return;
        }
    }
}

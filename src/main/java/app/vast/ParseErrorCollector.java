/*
 * Serves as one small callback whose kind picks one of five actions on the list it was built with.
 * It can add one cast item (a ParseError, String or VastBeacon), add every element of a List, add
 * a String only when it is non-null, pass an exception with a message and element name to
 * ParseLogger.logError, or add a fixed ParseError. Parsers use it as a value consumer and as an
 * error consumer, so the builder of an instance decides whether its list collects results or
 * errors.
 */
package app.vast;

import ad.dispatch.ParseLogger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ParseErrorCollector implements Consumer {
    // Selects which branch of accept runs
    public final int kind;

    public final List list;

    public ParseErrorCollector(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Casts happen only when accept runs, so a value of the wrong type for the kind throws
        // ClassCastException here, and the add branches do not check for null.
        switch (this.kind) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            case 1:
                // Kinds 1, 4, 7, 9, 13, 14, 17, 26 and 28 pass the exception, a message and an
                // element name to ParseLogger.logError along with the list.
                ParseLogger.logError("Unable to parse URL value", (Exception) obj, "url", this.list);
                return;
            case 2:
                this.list.add((ParseError) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            case 4:
                ParseLogger.logError("Unable to parse UniversalAdId value", (Exception) obj, "UniversalAdId", this.list);
                return;
            case 5:
                this.list.add((ParseError) obj);
                return;
            case 6:
                this.list.add((ParseError) obj);
                return;
            case 7:
                ParseLogger.logError("Unable to parse tags in Vast", (Exception) obj, "VAST", this.list);
                return;
            case 8:
                // Kind 8 filters out null by going through a new kind-11 collector on the same
                // list, so only a non-null String is added.
                com.smaato.sdk.core.util.Objects.onNotNull((String) obj, new ParseErrorCollector(this.list, 11));
                return;
            case 9:
                ParseLogger.logError("Unable to parse Error in Vast", (Exception) obj, "Error", this.list);
                return;
            case 10:
                // Kinds 10, 15, 16, 19, 21 and 22 copy every element of a List, as
                // ParseResultConsumer does with a ParseResult's errors.
                this.list.addAll((List) obj);
                return;
            case 11:
                this.list.add((String) obj);
                return;
            case 12:
                this.list.add((ParseError) obj);
                return;
            case 13:
                ParseLogger.logError("Unable to parse tags in Verification", (Exception) obj, "Verification", this.list);
                return;
            case 14:
                ParseLogger.logError("Unable to parse verification parameters", (Exception) obj, "VerificationParameters", this.list);
                return;
            case 15:
                this.list.addAll((List) obj);
                return;
            case 16:
                this.list.addAll((List) obj);
                return;
            case 17:
                ParseLogger.logError("Unable to parse tags in CompanionAds", (Exception) obj, "CompanionAds", this.list);
                return;
            case 18:
                this.list.add((VastBeacon) obj);
                return;
            case 19:
                this.list.addAll((List) obj);
                return;
            case 20:
                this.list.add((VastBeacon) obj);
                return;
            case 21:
                this.list.addAll((List) obj);
                return;
            case 22:
                this.list.addAll((List) obj);
                return;
            case 23:
                this.list.add((ParseError) obj);
                return;
            case 24:
                // Kind 24 ignores its argument and adds a newly built ParseError, so each call
                // appends one entry.
                this.list.add(ParseError.buildFrom("ViewableImpression", new Exception("Unable to parse tags in ViewableImpression")));
                return;
            case 25:
                this.list.add((String) obj);
                return;
            case 26:
                ParseLogger.logError("Unable to parse ViewableImpression value", (Exception) obj, "Viewable", this.list);
                return;
            case 27:
                this.list.add((String) obj);
                return;
            case 28:
                ParseLogger.logError("Unable to parse NotViewableImpression value", (Exception) obj, "NotViewable", this.list);
                return;
            default:
                // Any kind not matched above, such as the 29 used by ElementDispatcher, adds the
                // value as a String.
                this.list.add((String) obj);
                return;
        }
    }
}

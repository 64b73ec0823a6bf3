/*
 * Receives the ParseResult of a child-element parse and splits it: the parsed value goes toward
 * values and any errors toward errors. The kind chosen at construction sets the type the value is
 * cast to and the helper consumer each part is passed to. The helpers come from several classes,
 * so for most kinds the effect on the lists depends on those classes. Kinds 5 to 10 add the value
 * directly and skip null, kind 8 and kind 9 adding a whole collection, while kind 11 forwards the
 * whole result to CallbackDispatcher.
 */
package app.vast;

import ad.dispatch.CallbackDispatcher;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.Collection;
import java.util.List;

public final class ParseResultConsumer implements NonNullConsumer {
    // Selects how the parsed value and its errors are collected
    public final int kind;

    /**
     * What this list receives depends on the kind: for example, a VastBeacon for kinds 3, 4, 6,
     * 12, 13 and the default branch.
     */
    public final List values;

    public final List errors;

    public ParseResultConsumer(List values, List errors, int kind) {
        this.kind = kind;
        this.values = values;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 use app.ads.ParseErrorCollector, a separate class from the
                // same-named one in this package that the later kinds use.
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).value, new app.ads.ParseErrorCollector(this.values, 15));
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new app.ads.ParseErrorCollector(this.errors, 16));
                return;
            case 1: {
                // The cast comes before the null check, so a value of another type throws
                // ClassCastException, while a null value passes and is then skipped.
                Companion value = (Companion) ((ParseResult) obj).value;
                com.smaato.sdk.core.util.Objects.onNotNull(value, new app.ads.ParseErrorCollector(this.values, 21));
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new app.ads.ParseErrorCollector(this.errors, 22));
                return;
            }
            case 2: {
                StaticResource value = (StaticResource) ((ParseResult) obj).value;
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ListAccumulator(this.values, 14));
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ListAccumulator(this.errors, 15));
                return;
            }
            case 3: {
                VastBeacon value = (VastBeacon) ((ParseResult) obj).value;
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ListAccumulator(this.values, 12));
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ListAccumulator(this.errors, 13));
                return;
            }
            case 4: {
                VastBeacon value = (VastBeacon) ((ParseResult) obj).value;
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ListAccumulator(this.values, 29));
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ListAppender(this.errors, 0));
                return;
            }
            case 5:
                if (((ParseResult) obj).value != null) {
                    this.values.add((StaticResource) ((ParseResult) obj).value);
                }
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ListAppender(this.errors, 18));
                return;
            case 6:
                if (((ParseResult) obj).value != null) {
                    this.values.add((VastBeacon) ((ParseResult) obj).value);
                }
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ListAppender(this.errors, 26));
                return;
            case 7:
                if (((ParseResult) obj).value != null) {
                    this.values.add((Category) ((ParseResult) obj).value);
                }
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new CategoryErrorAdder(this.errors, 2));
                return;
            case 8:
                if (((ParseResult) obj).value != null) {
                    // Kinds 8 and 9 expect the value to be a Collection and add each of its
                    // elements, so an empty collection adds nothing.
                    this.values.addAll((Collection) ((ParseResult) obj).value);
                }
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ListAppender(this.errors, 28));
                return;
            case 9:
                if (((ParseResult) obj).value != null) {
                    this.values.addAll((Collection) ((ParseResult) obj).value);
                }
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ListAppender(this.errors, 25));
                return;
            case 10:
                // As in the other kinds, an Ad that failed to parse adds no value, only its errors.
                if (((ParseResult) obj).value != null) {
                    this.values.add((Ad) ((ParseResult) obj).value);
                }
                // Collector kind 10 copies the error list in bulk with addAll.
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ParseErrorCollector(this.errors, 10));
                return;
            case 11:
                // Passes the whole result to CallbackDispatcher together with both lists. A null result
                // is dropped.
                com.smaato.sdk.core.util.Objects.onNotNull((ParseResult) obj, new CallbackDispatcher(this.values, this.errors, 27));
                return;
            case 12: {
                // In this package's ParseErrorCollector, kinds 20 and 18 add the beacon, and kinds
                // 21 and 19 copy the error list, for ParseResultConsumer kinds 12 and 13.
                VastBeacon value = (VastBeacon) ((ParseResult) obj).value;
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ParseErrorCollector(this.values, 20));
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ParseErrorCollector(this.errors, 21));
                return;
            }
            case 13: {
                VastBeacon value = (VastBeacon) ((ParseResult) obj).value;
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ParseErrorCollector(this.values, 18));
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ParseErrorCollector(this.errors, 19));
                return;
            }
            default: {
                VastBeacon value = (VastBeacon) ((ParseResult) obj).value;
                // Any kind not matched above, such as the 14 that ElementDispatcher uses for
                // Impression, lands here and sends both parts to StringListAdder.
                com.smaato.sdk.core.util.Objects.onNotNull(value, new StringListAdder(this.values, 9));
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new StringListAdder(this.errors, 10));
                return;
            }
        }
    }
}

package app.rewarded.internal;

import com.applovin.exoplayer2.a.m_2;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import app.ad.LoadAndReportTask;
import app.vast.ListAccumulator;
import app.vast.ParseErrorCollector;
import app.vast.ParseResultConsumer;
import app.vast.VerificationSetter;

import java.util.List;
import java.util.Objects;

/**
 * One Consumer class serves several parsing and loading callbacks. kind picks the handler, and
 * each case casts the four Object fields and obj to its own types.
 */
public final class VastElementConsumer  implements Consumer {

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                AdLoadListener adLoadListener = (AdLoadListener) this.owner;
                AdLoaderException adLoaderException = (AdLoaderException) this.payload;
                String str = (String) this.values;
                String str2 = (String) this.extra;
                EventListener eventListener = (EventListener) obj;
                // A null listener fails here, on the calling thread, before any task is posted to
                // the UI thread.
                Objects.requireNonNull(adLoadListener);
                // The failure is reported from the UI thread, not from the thread that called
                // accept.
                Threads.runOnUi(new LoadAndReportTask(adLoadListener, eventListener, adLoaderException, str, str2, 1));
                break;
            }
            case 1: {
                ArrayXmlClassParser arrayXmlClassParser = (ArrayXmlClassParser) this.owner;
                RegistryXmlParser registryXmlParser = (RegistryXmlParser) this.payload;
                List targetList = (List) this.values;
                List errors = (List) this.extra;
                String str = (String) obj;
                registryXmlParser.parseClass(arrayXmlClassParser.b,  new ParseResultConsumer(targetList, errors, 0));
                break;
            }
            case 2: {
                RegistryXmlParser registryXmlParser3 = (RegistryXmlParser) this.owner;
                IconClicks.Builder builder_IconClicks = (IconClicks.Builder) this.payload;
                List values2 = (List) this.values;
                List errors = (List) this.extra;
                String str = (String) obj;
                // Element names match case-insensitively. Any other name returns without parsing
                // anything.
                if (str.equalsIgnoreCase("IconClickThrough") == true) {
                    // A null builder fails before parseString is called.
                    Objects.requireNonNull(builder_IconClicks);
                    registryXmlParser3.parseString(new com.smaato.sdk.richmedia.widget.c_2(builder_IconClicks, 3), new ListAccumulator(values2, 28));
                    return;
                } else if (str.equalsIgnoreCase("IconClickTracking") == true) {
                    registryXmlParser3.parseClass("IconClickTracking", new ParseResultConsumer(errors, values2, 4));
                    return;
                } else return;
            }
            case 3: {
                RegistryXmlParser registryXmlParser4 = (RegistryXmlParser) this.owner;
                List list = (List) this.payload;
                List list2 = (List) this.values;
                List list3 = (List) this.extra;
                String str = (String) obj;
                // Only Error and Ad are handled here. Any other element name returns with nothing
                // added to the lists.
                if (str.equalsIgnoreCase("Error")) {
                    registryXmlParser4.parseString(new ParseErrorCollector(list, 8), new ParseErrorCollector(list2, 9));
                    return;
                } else if (str.equalsIgnoreCase("Ad")) {
                    registryXmlParser4.parseClass("Ad", new ParseResultConsumer(list3, list2, 10));
                    return;
                } else return;
            }
            default: {
                RegistryXmlParser registryXmlParser5 = (RegistryXmlParser) this.owner;
                List errors5 = (List) this.payload;
                List targetList = (List) this.values;
                Verification.Builder builder_Verification = (Verification.Builder) this.extra;
                String str = (String) obj;
                // The constant is the receiver of equalsIgnoreCase, so a null element name falls
                // through to the final return instead of throwing.
                if ("JavaScriptResource".equalsIgnoreCase(str)) {
                    registryXmlParser5.parseClass("JavaScriptResource", new ParseResultConsumer(errors5, targetList, 11));
                    return;
                } else if ("VerificationParameters".equalsIgnoreCase(str)) {
                    Objects.requireNonNull(builder_Verification);
                    registryXmlParser5.parseString(new VerificationSetter(builder_Verification, 1), new ParseErrorCollector(targetList, 14));
                    return;
                } else if ("ViewableImpression".equalsIgnoreCase(str)) {
                    registryXmlParser5.parseClass("ViewableImpression", new m_2(builder_Verification, targetList, 18));
                    return;
                } else return;
            }
        }

    }

    // Selects which of the step handlers above this consumer runs
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object values;
    public final Object extra;

    /**
     * Argument order is owner, payload, values, extra, kind. For example, case 0 expects an
     * AdLoadListener, an AdLoaderException, two Strings and an EventListener as obj.
     */
    public VastElementConsumer(final Object obj, final Object payload, final Object values, final Object extra, final int kind) {
        this.kind = kind;
        this.owner = obj;
        this.payload = payload;
        this.values = values;
        this.extra = extra;
    }
}

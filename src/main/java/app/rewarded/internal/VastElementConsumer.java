/*
 * Multi-purpose consumer whose accept runs one of five handlers picked by kind, each casting the
 * four untyped constructor fields to its own inputs. Kind 0 posts a load-and-report task to the UI
 * thread. The other kinds handle a VAST element name during XML parsing by calling
 * RegistryXmlParser's parseClass or parseString with consumers that add results and parse errors
 * to caller-supplied lists.
 */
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

public final class VastElementConsumer  implements Consumer {

    /**
     * If the fields do not hold the types the chosen kind expects, the casts below throw
     * ClassCastException here rather than at construction.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                AdLoadListener adLoadListener = (AdLoadListener) this.owner;
                AdLoaderException adLoaderException = (AdLoaderException) this.payload;
                String adSpaceId = (String) this.values;
                String sessionId = (String) this.extra;
                EventListener eventListener = (EventListener) obj;
                // Fails fast with NullPointerException when owner is null, before anything is
                // posted to the UI thread.
                Objects.requireNonNull(adLoadListener);
                Threads.runOnUi(new LoadAndReportTask(adLoadListener, eventListener, adLoaderException, adSpaceId, sessionId, 1));
                break;
            }
            case 1: {
                ArrayXmlClassParser arrayXmlClassParser = (ArrayXmlClassParser) this.owner;
                RegistryXmlParser registryXmlParser = (RegistryXmlParser) this.payload;
                List targetList = (List) this.values;
                List errors = (List) this.extra;
                String str = (String) obj;
                // The element name in obj is ignored, so every call parses the class named by the
                // owner parser's b field, adding parsed items to targetList and failures to
                // errors.
                registryXmlParser.parseClass(arrayXmlClassParser.b,  new ParseResultConsumer(targetList, errors, 0));
                break;
            }
            case 2: {
                RegistryXmlParser registryXmlParser = (RegistryXmlParser) this.owner;
                IconClicks.Builder builder = (IconClicks.Builder) this.payload;
                List errors = (List) this.values;
                List clickTrackings = (List) this.extra;
                String str = (String) obj;
                // Names match case-insensitively, and only the IconClickThrough path uses the
                // builder, so its null check sits in this branch. Any other name leaves the
                // builder and lists untouched.
                if (str.equalsIgnoreCase("IconClickThrough")) {
                    Objects.requireNonNull(builder);
                    registryXmlParser.parseString(new com.smaato.sdk.richmedia.widget.c_2(builder, 3), new ListAccumulator(errors, 28));
                    return;
                } else if (str.equalsIgnoreCase("IconClickTracking")) {
                    registryXmlParser.parseClass("IconClickTracking", new ParseResultConsumer(clickTrackings, errors, 4));
                    return;
                } else return;
            }
            case 3: {
                RegistryXmlParser registryXmlParser = (RegistryXmlParser) this.owner;
                List errorUrls = (List) this.payload;
                List errors = (List) this.values;
                List ads = (List) this.extra;
                String str = (String) obj;
                // For example, an element named error is read as a string, with its value going to
                // errorUrls and parse failures to errors, while AD is parsed as an Ad class into
                // ads.
                if (str.equalsIgnoreCase("Error")) {
                    registryXmlParser.parseString(new ParseErrorCollector(errorUrls, 8), new ParseErrorCollector(errors, 9));
                    return;
                } else if (str.equalsIgnoreCase("Ad")) {
                    registryXmlParser.parseClass("Ad", new ParseResultConsumer(ads, errors, 10));
                    return;
                } else return;
            }
            // Covers every kind other than 0 to 3, so an unexpected kind is handled as a
            // Verification element rather than rejected.
            default: {
                RegistryXmlParser registryXmlParser = (RegistryXmlParser) this.owner;
                List javaScriptResources = (List) this.payload;
                List errors = (List) this.values;
                Verification.Builder builder = (Verification.Builder) this.extra;
                String str = (String) obj;
                if ("JavaScriptResource".equalsIgnoreCase(str)) {
                    registryXmlParser.parseClass("JavaScriptResource", new ParseResultConsumer(javaScriptResources, errors, 11));
                    return;
                } else if ("VerificationParameters".equalsIgnoreCase(str)) {
                    // The builder must be non-null only when VerificationParameters is met; the
                    // ViewableImpression branch passes it on unchecked.
                    Objects.requireNonNull(builder);
                    registryXmlParser.parseString(new VerificationSetter(builder, 1), new ParseErrorCollector(errors, 14));
                    return;
                } else if ("ViewableImpression".equalsIgnoreCase(str)) {
                    registryXmlParser.parseClass("ViewableImpression", new m_2(builder, errors, 18));
                    return;
                } else return;
            }
        }

    }

    // Selects which of the step handlers above this consumer runs
    public final int kind;
    /**
     * The meaning of owner, payload, values and extra depends on kind, as the casts in accept
     * show; for kind 0 they are the listener, error, ad space id and session id.
     */
    public final Object owner;
    public final Object payload;
    public final Object values;
    public final Object extra;

    /**
     * Stores the arguments as given, without type or null checks, so callers must pass the objects
     * that the chosen kind's handler casts to.
     */
    public VastElementConsumer(final Object owner, final Object payload, final Object values, final Object extra, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.values = values;
        this.extra = extra;
    }
}

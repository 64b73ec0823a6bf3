/*
 * Dispatches each child-element name met while parsing a VAST container to the registry parser,
 * with one consumer for the parsed value and one for failures. Each of three constructors fixes
 * the kind, which covers VideoClicks, ViewableImpression or Wrapper children, and decides what the
 * three lists and extra hold. Names are compared ignoring case, and a name that matches nothing is
 * skipped without calling the parser. Errors go into the error list given at construction, which
 * callers share with other consumers.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class ElementDispatcher implements Consumer {
    // 0: VideoClicks tags, 1: ViewableImpression tags, 2: Wrapper tags
    public final int kind;

    public final RegistryXmlParser parser;

    // VideoClicks.Builder, Wrapper.Builder or a List, depending on kind
    public final Object extra;

    /**
     * Holds the shared errors list for kind 0, and the target list for kinds 1 and 2.
     */
    public final List firstList;

    /**
     * Holds the click trackings for kind 0 and the errors list for kinds 1 and 2.
     */
    public final List secondList;

    /**
     * Holds the custom clicks for kind 0, not-viewable URLs for kind 1, or Wrapper error URLs for
     * kind 2.
     */
    public final List thirdList;

    public ElementDispatcher(RegistryXmlParser registryXmlParser, VideoClicks.Builder builder, List errors, List clickTrackings, List customClicks) {
        this.kind = 0;
        this.parser = registryXmlParser;
        this.extra = builder;
        this.firstList = errors;
        this.secondList = clickTrackings;
        this.thirdList = customClicks;
    }

    /**
     * The parameter order differs from the other constructors: the errors list comes second and
     * the builder third.
     */
    public ElementDispatcher(RegistryXmlParser registryXmlParser, List impressions, List errors, Wrapper.Builder builder, List errorUrls) {
        this.kind = 2;
        this.parser = registryXmlParser;
        this.firstList = impressions;
        this.secondList = errors;
        this.extra = builder;
        this.thirdList = errorUrls;
    }

    /**
     * The view-undetermined list goes into extra because all three list fields are already taken.
     */
    public ElementDispatcher(RegistryXmlParser registryXmlParser, List viewable, List errors, List notViewable, List viewUndetermined) {
        this.kind = 1;
        this.parser = registryXmlParser;
        this.firstList = viewable;
        this.secondList = errors;
        this.thirdList = notViewable;
        this.extra = viewUndetermined;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                if (((String) obj).equalsIgnoreCase("ClickThrough")) {
                    this.parser.parseClass("ClickThrough", new com.applovin.exoplayer2.a.m_2((VideoClicks.Builder) this.extra, this.firstList, 19));
                } else if (((String) obj).equalsIgnoreCase("ClickTracking")) {
                    // ClickTracking and CustomClick go through ParseResultConsumer kinds 12 and
                    // 13, which add a non-null VastBeacon to the given list and copy any result
                    // errors into firstList.
                    this.parser.parseClass("ClickTracking", new ParseResultConsumer(this.secondList, this.firstList, 12));
                } else if (((String) obj).equalsIgnoreCase("CustomClick")) {
                    this.parser.parseClass("CustomClick", new ParseResultConsumer(this.thirdList, this.firstList, 13));
                }
                return;
            case 1:
                if ("Viewable".equalsIgnoreCase((String) obj)) {
                    // Viewable text goes to ParseErrorCollector kind 25, which adds the String to
                    // firstList; on failure, kind 26 passes the exception to ParseLogger.logError
                    // with secondList.
                    this.parser.parseString(new ParseErrorCollector(this.firstList, 25), new ParseErrorCollector(this.secondList, 26));
                } else if ("NotViewable".equalsIgnoreCase((String) obj)) {
                    this.parser.parseString(new ParseErrorCollector(this.thirdList, 27), new ParseErrorCollector(this.secondList, 28));
                } else if ("ViewUndetermined".equalsIgnoreCase((String) obj)) {
                    // Kind 29 falls into ParseErrorCollector's default branch, which also adds the
                    // String, while failures here go to StringListAdder instead of a logging
                    // collector.
                    this.parser.parseString(new ParseErrorCollector((List) this.extra, 29), new StringListAdder(this.secondList, 0));
                }
                return;
            default:
                if (((String) obj).equalsIgnoreCase("Impression")) {
                    // Kind 14 reaches ParseResultConsumer's default branch, which passes the
                    // beacon and the errors to StringListAdder.
                    this.parser.parseClass("Impression", new ParseResultConsumer(this.firstList, this.secondList, 14));
                } else if (((String) obj).equalsIgnoreCase("VastAdTagURI")) {
                    this.parser.parseString(new WrapperSetter((Wrapper.Builder) this.extra, 3), new StringListAdder(this.secondList, 5));
                } else if (((String) obj).equalsIgnoreCase("BlockedAdCategories")) {
                    this.parser.parseString(new WrapperSetter((Wrapper.Builder) this.extra, 4), new StringListAdder(this.secondList, 6));
                } else if (((String) obj).equalsIgnoreCase("AdSystem")) {
                    // AdSystem, ViewableImpression, AdVerifications and Creatives all use
                    // WrapperResultHandler over the builder and the errors list, with kinds 1, 2,
                    // 3 and 0.
                    this.parser.parseClass("AdSystem", new WrapperResultHandler((Wrapper.Builder) this.extra, this.secondList, 1));
                } else if (((String) obj).equalsIgnoreCase("Error")) {
                    // Error text and its failures both go to StringListAdder, into the error URLs
                    // and the errors list.
                    this.parser.parseString(new StringListAdder(this.thirdList, 7), new StringListAdder(this.secondList, 8));
                } else if (((String) obj).equalsIgnoreCase("ViewableImpression")) {
                    this.parser.parseClass("ViewableImpression", new WrapperResultHandler((Wrapper.Builder) this.extra, this.secondList, 2));
                } else if (((String) obj).equalsIgnoreCase("AdVerifications")) {
                    this.parser.parseClass("AdVerifications", new WrapperResultHandler((Wrapper.Builder) this.extra, this.secondList, 3));
                } else if (((String) obj).equalsIgnoreCase("Creatives")) {
                    this.parser.parseClass("Creatives", new WrapperResultHandler((Wrapper.Builder) this.extra, this.secondList, 0));
                }
                return;
        }
    }
}

/*
 * Routes each child tag name met inside a Companion or Icon element to the matching parser call,
 * so parsed values land in the shared lists or on the builder, and failures land in the shared
 * errors list. The constructor used fixes kind: the Companion overload gives 0 and the Icon
 * overload gives 1, and accept casts builder to match. Lists are held by reference and filled in
 * place, so callers read the same lists once parsing ends.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class ChildTagDispatcher implements Consumer {
    public final int kind;
    public final RegistryXmlParser parser;
    public final List staticResources;
    public final List errors;
    public final List iFrameResources;
    public final List htmlResources;
    /**
     * Typed as Object because it holds either a Companion.Builder or an Icon.Builder; kind records
     * which one, and accept relies on that pairing for its cast.
     */
    public final Object builder;
    public final List trackings;

    public ChildTagDispatcher(RegistryXmlParser parser, List staticResources, List errors, List iFrameResources, List htmlResources, Companion.Builder builder, List trackings) {
        this.kind = 0;
        this.parser = parser;
        this.staticResources = staticResources;
        this.errors = errors;
        this.iFrameResources = iFrameResources;
        this.htmlResources = htmlResources;
        this.builder = builder;
        this.trackings = trackings;
    }

    public ChildTagDispatcher(RegistryXmlParser parser, List staticResources, List errors, List iFrameResources, List htmlResources, List trackings, Icon.Builder builder) {
        this.kind = 1;
        this.parser = parser;
        this.staticResources = staticResources;
        this.errors = errors;
        this.iFrameResources = iFrameResources;
        this.htmlResources = htmlResources;
        this.trackings = trackings;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Companion.Builder builder = (Companion.Builder) this.builder;
                String str = (String) obj;
                // Here the literal is the receiver of equalsIgnoreCase, so matching ignores case
                // and a null name matches nothing; an unknown name is skipped and no error is
                // recorded.
                if ("StaticResource".equalsIgnoreCase(str)) {
                    parser.parseClass("StaticResource", new ParseResultConsumer(staticResources, errors, 2));
                } else if ("IFrameResource".equalsIgnoreCase(str)) {
                    // String-valued tags pair one accumulator for the value with one for the
                    // failure; for IFrameResource, kind 4 appends the string to iFrameResources
                    // and kind 5 logs into errors.
                    parser.parseString(new ListAccumulator(iFrameResources, 4), new ListAccumulator(errors, 5));
                } else if ("HTMLResource".equalsIgnoreCase(str)) {
                    parser.parseString(new ListAccumulator(htmlResources, 7), new ListAccumulator(errors, 8));
                } else if ("AltText".equalsIgnoreCase(str)) {
                    // AltText and CompanionClickThrough go straight onto the builder through
                    // CompanionSetter kinds 12 and 11 instead of into a list.
                    parser.parseString(new CompanionSetter(builder, 12), new ListAccumulator(errors, 9));
                } else if ("AdParameters".equalsIgnoreCase(str)) {
                    parser.parseClass("AdParameters", new CompanionResultHandler(builder, errors, 0));
                } else if ("CompanionClickThrough".equalsIgnoreCase(str)) {
                    parser.parseString(new CompanionSetter(builder, 11), new ListAccumulator(errors, 6));
                } else if ("CompanionClickTracking".equalsIgnoreCase(str)) {
                    parser.parseClass("CompanionClickTracking", new ParseResultConsumer(trackings, errors, 3));
                } else if ("TrackingEvents".equalsIgnoreCase(str)) {
                    // TrackingEvents is parsed as a class, and CompanionResultHandler kind 1
                    // passes the resulting list on to the builder's tracking events.
                    parser.parseClass("TrackingEvents", new CompanionResultHandler(builder, errors, 1));
                }
                return;
            }
            default: {
                Icon.Builder builder = (Icon.Builder) this.builder;
                String str = (String) obj;
                // In this branch the tag name is the receiver, so a null name throws
                // NullPointerException instead of being skipped.
                if (str.equalsIgnoreCase("StaticResource")) {
                    parser.parseClass("StaticResource", new ParseResultConsumer(staticResources, errors, 5));
                } else if (str.equalsIgnoreCase("IFrameResource")) {
                    parser.parseString(new ListAppender(iFrameResources, 11), new ListAppender(errors, 12));
                } else if (str.equalsIgnoreCase("HTMLResource")) {
                    parser.parseString(new ListAppender(htmlResources, 13), new ListAppender(errors, 14));
                } else if (str.equalsIgnoreCase("IconViewTracking")) {
                    // IconViewTracking strings are appended to trackings by ListAppender kind 15,
                    // and a failure goes through kind 16 into errors.
                    parser.parseString(new ListAppender(trackings, 15), new ListAppender(errors, 16));
                } else if (str.equalsIgnoreCase("IconClicks")) {
                    parser.parseClass("IconClicks", new com.applovin.exoplayer2.a.m_2(builder, errors, 17));
                }
                return;
            }
        }
    }
}

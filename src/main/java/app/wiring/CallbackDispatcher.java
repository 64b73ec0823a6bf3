/*
 * Packs one piece of deferred work into a Consumer. The work is one of three things: reporting a
 * load error or a request success to a listener, acting on a rich media content view for a
 * presenter, or steering VAST XML parsing by the name of each child element it is handed. Kind,
 * owner and two payloads are fixed at construction, and accept casts them to the types that kind
 * expects. A creator must therefore pass payloads that match the kind, or accept throws
 * ClassCastException. The parsing kinds pass each recognised child to RegistryXmlParser with a
 * consumer that fills the captured builder and list.
 */
package app.wiring;

import android.content.Context;
import android.graphics.Rect;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiConnector$a;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import app.vast.AdResultConsumer;
import app.vast.CreativeResultHandler;
import app.vast.ParseResultConsumer;
import vastparsing.ErrorsAppendConsumer;
import vastparsing.LinearBuilderConsumer;
import vastparsing.LinearParseConsumer;

import java.util.List;

// kind selects which of the captured callbacks runs on the accepted value
public final class CallbackDispatcher implements Consumer {
    /**
     * Values 0 to 9 each have their own case; every other value, not only 10, lands in the default
     * case for Linear children.
     */
    public final int kind;
    /**
     * An AdLoader for kinds 0 and 1, an AdLoader.c_2 for 2, an ApiConnector$a for 3, an
     * MraidPresenterImpl$a for 4 and 5, and a RegistryXmlParser from 6 up.
     */
    public final Object owner;
    /**
     * An AdLoader.Error for kinds 0 to 2, a Call for 3, MraidOrientationProperties for 4, a Rect
     * for 5, a List for 7 and a builder for the other parsing kinds.
     */
    public final Object payload;
    /**
     * Holds the cause or message for kinds 0 to 2, the response for 3, a string for 4, the second
     * Rect for 5, and otherwise a List.
     */
    public final Object payload2;

    public CallbackDispatcher(Object owner, Object payload, Object payload2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.payload2 = payload2;
    }

    /**
     * The accepted value is a listener for kinds 0 to 3, a RichMediaAdContentView for 4 and 5, and
     * the current child element name for the parsing kinds.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The ApiConnectorException becomes the cause of the AdLoaderException and is
                // paired with the error code from payload.
                AdLoader adLoader = (AdLoader) this.owner;
                ((AdLoader.Listener) obj).onAdLoadError(adLoader, new AdLoaderException((AdLoader.Error) this.payload, (ApiConnectorException) this.payload2));
                return;
            case 1:
                // Here payload2 is only a message, so it is wrapped in a RuntimeException to act
                // as the cause.
                AdLoader adLoader2 = (AdLoader) this.owner;
                ((AdLoader.Listener) obj).onAdLoadError(adLoader2, new AdLoaderException((AdLoader.Error) this.payload, new RuntimeException((String) this.payload2)));
                return;
            case 2:
                // The AdLoader reported to the listener is the owner's outer instance this$0, not
                // the owner itself.
                AdLoader.c_2 loaderCallback = (AdLoader.c_2) this.owner;
                ((AdLoader.Listener) obj).onAdLoadError(loaderCallback.this$0, new AdLoaderException((AdLoader.Error) this.payload, (AdPresenterBuilderException) this.payload2));
                return;
            case 3:
                // Reports the owner's outer ApiConnector together with the captured Call and
                // ApiAdResponse.
                ApiConnector$a connectorCallback = (ApiConnector$a) this.owner;
                ((ApiConnector.Listener) obj).onAdRequestSuccess(connectorCallback.this$0, (Call) this.payload, (ApiAdResponse) this.payload2);
                return;
            case 4:
                MraidPresenterImpl$a presenterCallback = (MraidPresenterImpl$a) this.owner;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) obj;
                Context context = richMediaAdContentView.getContext();
                // The view supplies the context for the presenter's i field. After that, the
                // presenter's q field is offered to a second dispatcher of kind 18 that carries
                // the payload2 string.
                presenterCallback.this$0.i.a(context, (MraidOrientationProperties) this.payload);
                com.smaato.sdk.core.util.Objects.onNotNull(presenterCallback.this$0.q, new ad.dispatch.CallbackDispatcher(presenterCallback, (String) this.payload2, 18));
                return;
            case 5:
                MraidPresenterImpl$a presenterCallback2 = (MraidPresenterImpl$a) this.owner;
                Rect rect = (Rect) this.payload;
                Rect rect2 = (Rect) this.payload2;
                RichMediaAdContentView richMediaAdContentView2 = (RichMediaAdContentView) obj;
                Context context2 = richMediaAdContentView2.getContext();
                // Both rects are mapped with RectUtils.mapToPx against the view's context before
                // they are used.
                Rect mapToPx = RectUtils.mapToPx(context2, rect);
                Rect mapToPx2 = RectUtils.mapToPx(context2, rect2);
                // The mapped payload2 rect goes first and the mapped payload rect second; keep
                // this order if the payloads change.
                com.smaato.sdk.core.util.Objects.onNotNull(presenterCallback2.this$0.u, new ad.dispatch.CallbackDispatcher(mapToPx2, mapToPx, 17));
                return;
            case 6:
                RegistryXmlParser registryXmlParser = (RegistryXmlParser) this.owner;
                Ad.Builder builder = (Ad.Builder) this.payload;
                List list = (List) this.payload2;
                String adChildName = (String) obj;
                // Matching ignores case, so inline or WRAPPER is handled too, while any other
                // child of Ad is skipped.
                if (adChildName.equalsIgnoreCase("InLine")) {
                    // The trailing int tells AdResultConsumer which element it handles: 0 for
                    // InLine, 1 for Wrapper.
                    registryXmlParser.parseClass("InLine", new AdResultConsumer(builder, list, 0));
                    return;
                } else if (adChildName.equalsIgnoreCase("Wrapper")) {
                    registryXmlParser.parseClass("Wrapper", new AdResultConsumer(builder, list, 1));
                    return;
                } else {
                    return;
                }
            case 7:
                RegistryXmlParser registryXmlParser2 = (RegistryXmlParser) this.owner;
                List list2 = (List) this.payload;
                List list3 = (List) this.payload2;
                String companionAdsChildName = (String) obj;
                // Both captured lists go into a ParseResultConsumer tagged 1, which receives the
                // parsed Companion element.
                registryXmlParser2.parseClass("Companion", new ParseResultConsumer(list2, list3, 1));
                return;
            case 8:
                RegistryXmlParser registryXmlParser3 = (RegistryXmlParser) this.owner;
                // Every handler made for one Creative shares this builder and list, so each parsed
                // child adds to the same objects.
                Creative.Builder builder2 = (Creative.Builder) this.payload;
                List list4 = (List) this.payload2;
                String creativeChildName = (String) obj;
                // Only UniversalAdId, CompanionAds and Linear are parsed, tagged 0, 1 and 2 for
                // CreativeResultHandler. Other names fall through silently.
                if (creativeChildName.equalsIgnoreCase("UniversalAdId")) {
                    registryXmlParser3.parseClass("UniversalAdId", new CreativeResultHandler(builder2, list4, 0));
                    return;
                } else if (creativeChildName.equalsIgnoreCase("CompanionAds")) {
                    registryXmlParser3.parseClass("CompanionAds", new CreativeResultHandler(builder2, list4, 1));
                    return;
                } else if (creativeChildName.equalsIgnoreCase("Linear")) {
                    registryXmlParser3.parseClass("Linear", new CreativeResultHandler(builder2, list4, 2));
                    return;
                } else {
                    return;
                }
            case 9:
                RegistryXmlParser registryXmlParser4 = (RegistryXmlParser) this.owner;
                Extension.Builder builder3 = (Extension.Builder) this.payload;
                List list5 = (List) this.payload2;
                // Only an AdVerifications child, matched regardless of case, is parsed, using tag
                // 16 with the same builder and list; other children are skipped.
                if ("AdVerifications".equalsIgnoreCase((String) obj)) {
                    registryXmlParser4.parseClass("AdVerifications", new com.applovin.exoplayer2.a.m_2(builder3, list5, 16));
                    return;
                }
                return;
            // Reached for any kind outside 0 to 9; it handles the children of a Linear element.
            default:
                RegistryXmlParser registryXmlParser5 = (RegistryXmlParser) this.owner;
                Linear.Builder builder4 = (Linear.Builder) this.payload;
                List list6 = (List) this.payload2;
                String linearChildName = (String) obj;
                if ("Duration".equalsIgnoreCase(linearChildName)) {
                    // Duration is read as text with parseString, not as an element. The text goes
                    // to a LinearBuilderConsumer tagged 1, and an ErrorsAppendConsumer tagged 8
                    // over the shared list is given as the second consumer.
                    registryXmlParser5.parseString(new LinearBuilderConsumer(builder4, 1), new ErrorsAppendConsumer(list6, 8));
                    return;
                } else if ("AdParameters".equalsIgnoreCase(linearChildName)) {
                    // The other five known children are each parsed as an element into a
                    // LinearParseConsumer. They are tagged 0 to 4 in the order AdParameters,
                    // MediaFiles, VideoClicks, TrackingEvents, Icons; an unlisted child is
                    // skipped.
                    registryXmlParser5.parseClass("AdParameters", new LinearParseConsumer(builder4, list6, 0));
                    return;
                } else if ("MediaFiles".equalsIgnoreCase(linearChildName)) {
                    registryXmlParser5.parseClass("MediaFiles", new LinearParseConsumer(builder4, list6, 1));
                    return;
                } else if ("VideoClicks".equalsIgnoreCase(linearChildName)) {
                    registryXmlParser5.parseClass("VideoClicks", new LinearParseConsumer(builder4, list6, 2));
                    return;
                } else if ("TrackingEvents".equalsIgnoreCase(linearChildName)) {
                    registryXmlParser5.parseClass("TrackingEvents", new LinearParseConsumer(builder4, list6, 3));
                    return;
                } else if ("Icons".equalsIgnoreCase(linearChildName)) {
                    registryXmlParser5.parseClass("Icons", new LinearParseConsumer(builder4, list6, 4));
                    return;
                } else {
                    return;
                }
        }
    }
}

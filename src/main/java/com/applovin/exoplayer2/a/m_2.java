/*
 * Packs many small callbacks into one class: the constructor captures two objects d and e and an
 * integer c, and each interface method casts d and e to the types its branch expects. invoke with
 * a listener and flags forwards to a_2.M, and invoke with no arguments and apply ignore c. invoke
 * with one argument and accept switch on c. A caller must therefore match c, the interface used to
 * call the instance and the types of d and e, or a cast throws ClassCastException. Cases 0 and 2
 * to 7 hand an event time, a payload and a listener to static a_2 methods; the other cases serve
 * banner loading, logging, web view loading and VAST parse results.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;

import banner.BannerLoaderCallback;
import ad.dispatch.CallbackDispatcher;
import app.vast.ListAccumulator;
import app.vast.ListAppender;
import app.vast.ParseErrorCollector;
import webcontent.AdLoadHandler;
import webcontent.MarkupLoader;
import webcontent.WebViewLoadCallback;
import webcontent.WebViewLoader;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class m_2 implements com.applovin.exoplayer2.l.p.a_2, com.applovin.exoplayer2.l.p.b_2, Action0, Action1, Function1, NonNullConsumer {

    /**
     * First captured object; its type depends on c and on which method is called.
     */
    public final Object d;

    /**
     * Second captured object, cast per branch like d.
     */
    public final Object e;

    /**
     * Stores the arguments unchecked, so a type mismatch only surfaces when a method casts d or e.
     */
    public m_2(Object first, Object second, int type) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    /**
     * Selects the branch in invoke(Object) and accept; a value with no case of its own falls to
     * that method's default branch.
     */
    public final int c;

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        a_2 collector = (a_2) this.d;
        an player = (an) this.e;
        b_2 playbackEventListener = (b_2) listener;
        // Does not read c: d is always cast to a_2, e to an and the listener to b_2.
        com.applovin.exoplayer2.a.a_2.M(collector, player, playbackEventListener, flags);
    }

    @Override
    public final void invoke(Object listener) {
        // Example: with c = 4, d is treated as an event time and e as an am, and both go to a_2.k
        // with the listener. Any other value without a case, such as 1, 8, 10 or 13, reaches the
        // default web view branch.
        switch (this.c) {
            case 0:
                com.applovin.exoplayer2.a.a_2.g0((b_2.a_2) this.d, (ak) this.e, (b_2) listener);
                return;
            case 2:
                com.applovin.exoplayer2.a.a_2.V((b_2.a_2) this.d, (ac) this.e, (b_2) listener);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.d0((b_2.a_2) this.d, (com.applovin.exoplayer2.g.a_2) this.e, (b_2) listener);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.k((b_2.a_2) this.d, (am) this.e, (b_2) listener);
                return;
            case 5:
                com.applovin.exoplayer2.a.a_2.v((b_2.a_2) this.d, (com.applovin.exoplayer2.m.o_2) this.e, (b_2) listener);
                return;
            case 6:
                com.applovin.exoplayer2.a.a_2.u((b_2.a_2) this.d, (an.a_2) this.e, (b_2) listener);
                return;
            case 7:
                com.applovin.exoplayer2.a.a_2.h0((b_2.a_2) this.d, (com.applovin.exoplayer2.h.m_2) this.e, (b_2) listener);
                return;
            case 9:
                BannerViewLoader bannerViewLoader = (BannerViewLoader) this.d;
                BannerViewLoader.d_2 loaderState = (BannerViewLoader.d_2) this.e;
                AdSettings adSettings = (AdSettings) listener;
                // Stores the captured d_2 state in the loader's field u.
                bannerViewLoader.u = loaderState;
                return;
            case 11:
                com.smaato.sdk.core.log.Logger logger = ((com.smaato.sdk.richmedia.ad.c_2) this.d).a;
                LogDomain logDomain = LogDomain.AD;
                ApiAdResponse apiAdResponse = (ApiAdResponse) this.e;
                Throwable th = (Throwable) listener;
                // Here the listener argument is the Throwable, logged at error level under the AD
                // domain with the response filled into the message.
                logger.error(logDomain, th, "Invalid AdResponse: %s", apiAdResponse);
                return;
            default:
                WebViewLoader webViewLoader = (WebViewLoader) this.d;
                String content = (String) this.e;
                Emitter emitter = (Emitter) listener;
                MraidEnvironmentProperties properties = new MraidEnvironmentProperties.Builder(webViewLoader.context.getPackageName(), webViewLoader.sdkVersion).build();
                RichMediaWebView webView = webViewLoader.webViewFactory.create(webViewLoader.context);
                // The callback wrapping the emitter is attached before loadData, so it is already
                // in place when loading starts.
                webView.setCallback(new WebViewLoadCallback(webView, emitter));
                webView.loadData(content, properties);
                return;
        }
    }

    @Override
    public final void invoke() {
        BannerViewLoader loader = (BannerViewLoader) this.d;
        BannerView bannerView = (BannerView) this.e;
        // The banner view is held through a WeakReference, so this field alone does not keep it
        // from being garbage collected.
        loader.o = new WeakReference<>(bannerView);
        loader.f.listenToObject(bannerView, new BannerLoaderCallback(loader, 1));
    }

    @Override
    public final void accept(Object result) {
        // c chooses the parse step; any value other than 13 to 18 runs the default VideoClicks
        // branch.
        switch (this.c) {
            case 13:
                ((com.smaato.sdk.video.ad.b_2.b_3) this.d).this$0.a(
                        (Either) result,
                        ((com.smaato.sdk.video.ad.b_2.b_3) this.d).a,
                        (VastScenario) this.e,
                        ((com.smaato.sdk.video.ad.b_2.b_3) this.d).c
                );
                return;
            case 14:
                NonNullConsumer firstConsumer = (NonNullConsumer) this.d;
                NonNullConsumer secondConsumer = (NonNullConsumer) this.e;
                // Both consumers get the same result in this order; if the first throws, the
                // second is not called.
                firstConsumer.accept(result);
                secondConsumer.accept(result);
                return;
            case 15:
                Set set = (Set) this.d;
                NonNullConsumer consumer = (NonNullConsumer) this.e;
                VastResult vastResult = (VastResult) result;

                VastResult.Builder build = new VastResult.Builder();
                // The captured set is changed in place, so errors build up across calls. With {A}
                // held and a result carrying {B}, the set becomes {A, B} and stays that way for
                // the next call; the result value passes through unchanged.
                set.addAll(vastResult.errors);

                consumer.accept(
                        build.setErrors(set).setResult(vastResult.value).build()
                );
                return;
            case 16:
                Extension.Builder builder = (Extension.Builder) this.d;
                List target = (List) this.e;
                ParseResult<List<Verification>> parseResult = (ParseResult<List<Verification>>) result;
                List<Verification> verifications = parseResult.value;
                // A null verification list leaves the builder untouched, unlike case 17, which
                // sets the icon clicks even when they are null.
                if (verifications != null) {builder.setAdVerifications(verifications);}
                com.smaato.sdk.core.util.Objects.onNotNull(parseResult.errors, new ListAccumulator(target, 26));
                return;
            case 17:
                Icon.Builder builder2 = (Icon.Builder) this.d;
                List target2 = (List) this.e;
                ParseResult<IconClicks> parseResult2 = (ParseResult<IconClicks>) result;
                builder2.setIconClicks(parseResult2.value);
                com.smaato.sdk.core.util.Objects.onNotNull(parseResult2.errors, new ListAppender(target2, 17));
                return;
            case 18:
                Verification.Builder builder3 = (Verification.Builder) this.d;
                List target3 = (List) this.e;
                ParseResult<String> parseResult3 = (ParseResult<String>) result;
                // Here the whole parse result, not just its value, goes to onNotNull with a
                // CallbackDispatcher built from the builder and target.
                com.smaato.sdk.core.util.Objects.onNotNull(parseResult3, new CallbackDispatcher(builder3, target3, 26));
                return;
            default:
                VideoClicks.Builder builder4 = (VideoClicks.Builder) this.d;
                List target4 = (List) this.e;
                ParseResult<VastBeacon> parseResult4 = (ParseResult<VastBeacon>) result;
                VastBeacon vastBeacon = parseResult4.value;
                builder4.setClickThrough(vastBeacon);
                List errors = parseResult4.errors;
                // Throws NullPointerException if the target list is null, before any error is
                // collected.
                Objects.requireNonNull(target4);
                com.smaato.sdk.core.util.Objects.onNotNull(errors, new ParseErrorCollector(target4, 22));
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        com.smaato.sdk.richmedia.ad.c_2 adLoader = (com.smaato.sdk.richmedia.ad.c_2) this.d;
        SomaApiContext somaApiContext = (SomaApiContext) this.e;
        RichMediaAdResponse richMediaAdResponse = (RichMediaAdResponse) obj;
        MarkupLoader markupLoader = adLoader.e;
        String markup = richMediaAdResponse.a;
        somaApiContext.getApiAdRequest();
        // Steps run in this order: load the markup, map it through o_2 with the loader, context
        // and response, map through AdLoadHandler, then switchIfError with a0.F, and doOnError
        // with a second AdLoadHandler last.
        return markupLoader.load(markup).map(new o_2(adLoader, somaApiContext, richMediaAdResponse, 4)).map(new AdLoadHandler(adLoader)).switchIfError(com.applovin.exoplayer2.e.i.a0.F).doOnError(new AdLoadHandler(adLoader));
    }
}

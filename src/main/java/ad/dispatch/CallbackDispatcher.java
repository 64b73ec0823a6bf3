/*
 * Runs one of many small callbacks through a single Consumer: the constructor captures two values
 * and an int kind, and accept(obj) switches on kind, casts both captured values and the argument
 * to the types that branch expects, and acts on them. The branches register CSM and video
 * presenter factories in a DI registry, report load results and errors to listeners, and cancel
 * pending timer runnables. Others pass browser and MRAID events on, lay out a resized ad view, and
 * gather VAST parse errors and verification resources. Each kind must be paired with matching
 * types by whoever builds the instance, since a mismatch only fails at the casts with
 * ClassCastException.
 */
package ad.dispatch;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.iab.omid.library.smaato.adsession.media.Position;
import com.iab.omid.library.smaato.adsession.media.VastProperties;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.openmeasurement.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.ViewUtils;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.Views;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;

import app.vast.ParseErrorCollector;
import bannerloader.BannerViewLoaderAction;
import interstitialcsm.InterstitialCsmAdPresenterBuilder;
import interstitialcsm.InterstitialCsmFactory;
import rewardedcsm.RewardedCsmAdPresenterBuilder;
import rewardedcsm.RewardedCsmFactory;
import timer.HandlerTimer;
import videodi.VideoDiFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/** Consumer that runs one of several callbacks, chosen by kind, with two captured values. */
public final class CallbackDispatcher implements Consumer {
    /**
     * Selects the branch in accept; any value without its own case, including 1 and anything
     * outside 0 to 27, runs the default branch that logs a VAST beacon failure.
     */
    public final int kind;
    /**
     * The two captured values are typed per kind; they are only read in accept and never
     * reassigned.
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * obj is the per-call value, and its expected type also depends on kind: a DI registry, a
     * listener, a runnable, a parse result, an exception and so on.
     */
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BannerCsmModuleInterface bannerCsmModuleInterface = (BannerCsmModuleInterface)this.first;
                AdPresenterNameShaper shaper = (AdPresenterNameShaper)this.second;
                DiRegistry diRegistry = (DiRegistry)obj;
                // The requireNonNull only guards the captured module; the factory key comes from
                // the name shaper for the CSM format and the BannerAdPresenter type, so the
                // registration is tied to that format and presenter pair.
                Objects.requireNonNull(bannerCsmModuleInterface);
                diRegistry.registerFactory(shaper.shapeName(AdFormat.CSM, BannerAdPresenter.class), BannerCsmAdPresenterBuilder.class, new ModuleClassFactory(bannerCsmModuleInterface, 0));
                return;
            case 2:
                BannerViewLoader bannerViewLoader = (BannerViewLoader)this.first;
                AdPresenter adPresenter = (AdPresenter)this.second;
                AdPresenter adPresenter2 = (AdPresenter)obj;
                Objects.requireNonNull(bannerViewLoader);
                // Reference comparison: the action runs only when the presenter passed in is the
                // very instance captured at creation; any other presenter makes this branch do
                // nothing.
                if (adPresenter2 == adPresenter) {
                    com.smaato.sdk.core.util.Objects.onNotNull(bannerViewLoader.u, new BannerViewLoaderAction(bannerViewLoader, 1));
                    return;
                }
                return;
            case 3:
                AdLoader adLoader = (AdLoader)this.first;
                Exception delayedErrorEvent = (Exception)this.second;
                AdLoader.Listener listener = (AdLoader.Listener)obj;
                Objects.requireNonNull(adLoader);
                // Wraps the captured exception as the cause of an INTERNAL load error and reports
                // it to the listener argument with the captured loader as its source.
                listener.onAdLoadError(adLoader, new AdLoaderException(AdLoader.Error.INTERNAL, delayedErrorEvent));
                return;
            case 4:
                AdLoader adLoader2 = (AdLoader)this.first;
                AdRequestMapper.b_2 requestError = (AdRequestMapper.b_2)this.second;
                AdLoader.Listener listener2 = (AdLoader.Listener)obj;
                Objects.requireNonNull(adLoader2);
                // Same path as kind 3, but tagged CONFIGURATION_ERROR with the captured
                // request-mapping error as cause.
                listener2.onAdLoadError(adLoader2, new AdLoaderException(AdLoader.Error.CONFIGURATION_ERROR, requestError));
                return;
            case 5:
                AdLoader.c_2 loaderCallback = (AdLoader.c_2)this.first;
                AdPresenter adPresenter3 = (AdPresenter)this.second;
                ((AdLoader.Listener)obj).onAdLoadSuccess(loaderCallback.this$0, adPresenter3);
                return;
            case 6:
                a_2.a browserCallback = (a_2.a)this.first;
                String s = (String)this.second;
                BrowserView browserView = (BrowserView)obj;
                // Logs the target url and then hands it to the outer browser object; the
                // BrowserView argument is cast but not used in this branch.
                browserCallback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to other url: %s", s);
                browserCallback.this$0.a(s);
                return;
            case 7:
                a_2.a browserCallback2 = (a_2.a)this.first;
                Intent intent = (Intent)this.second;
                BrowserView browserView2 = (BrowserView)obj;
                browserCallback2.this$0.a.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                // Unlike kind 6, this branch acts on the BrowserView argument itself, passing it
                // the captured intent after logging the intent's text.
                browserView2.redirectToExternalApp(intent);
                return;
            case 8:
                OMVideoViewabilityTracker oMVideoViewabilityTracker = (OMVideoViewabilityTracker)this.first;
                VideoProps videoProps = (VideoProps)this.second;
                MediaEvents mediaEvents = (MediaEvents)obj;
                Objects.requireNonNull(oMVideoViewabilityTracker);
                // Skippable media carries the skip offset, non-skippable media does not; both are
                // marked auto-play and STANDALONE. Example: isSkippable true with skipOffset 5
                // gives skippable properties with offset 5.
                VastProperties vastProperties = videoProps.isSkippable ? VastProperties.createVastPropertiesForSkippableMedia(videoProps.skipOffset, true, Position.STANDALONE) : VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
                AdEvents adEvents = oMVideoViewabilityTracker.adEvents;
                // With no AdEvents on the tracker, the loaded event is dropped without error; the
                // MediaEvents argument is never used.
                if (adEvents != null) {
                    adEvents.loaded(vastProperties);
                    return;
                }
                return;
            case 9:
                HandlerTimer handlerTimer = (HandlerTimer)this.first;
                Handler handler = (Handler)this.second;
                Runnable runnable = (Runnable)obj;
                Objects.requireNonNull(handlerTimer);
                // The runnable is removed from the handler before the timer's reference is
                // cleared, so the cleared field never leaves a runnable still queued to run.
                handler.removeCallbacks(runnable);
                handlerTimer.pendingRunnable = null;
                return;
            case 10:
                StandardTimer standardTimer = (StandardTimer)this.first;
                Handler handler2 = (Handler)this.second;
                Runnable runnable2 = (Runnable)obj;
                Objects.requireNonNull(standardTimer);
                // Same cancellation as kind 9, applied to StandardTimer and its field c.
                handler2.removeCallbacks(runnable2);
                standardTimer.c = null;
                return;
            case 11:
                // Passes the error, request and callback unchanged to a static helper on
                // BaseWebViewClient.
                BaseWebViewClient.a((WebResourceError)this.first, (WebResourceRequest)this.second, (BaseWebViewClient.WebViewClientCallback)obj);
                return;
            case 12:
                InterstitialAd interstitialAd = (InterstitialAd)this.first;
                InterstitialError interstitialError = (InterstitialError)this.second;
                ((EventListener)obj).onAdError(interstitialAd, interstitialError);
                return;
            case 13:
                InterstitialCsmModuleInterface interstitialCsmModuleInterface = (InterstitialCsmModuleInterface)this.first;
                AdPresenterNameShaper shaper2 = (AdPresenterNameShaper)this.second;
                DiRegistry diRegistry2 = (DiRegistry)obj;
                Objects.requireNonNull(interstitialCsmModuleInterface);
                // Same registration as kind 0, keyed for InterstitialAdPresenter and bound to the
                // interstitial CSM builder class.
                diRegistry2.registerFactory(shaper2.shapeName(AdFormat.CSM, InterstitialAdPresenter.class), InterstitialCsmAdPresenterBuilder.class, new InterstitialCsmFactory(interstitialCsmModuleInterface, 0));
                return;
            case 14:
                RewardedCsmModuleInterface rewardedCsmModuleInterface = (RewardedCsmModuleInterface)this.first;
                AdPresenterNameShaper shaper3 = (AdPresenterNameShaper)this.second;
                DiRegistry diRegistry3 = (DiRegistry)obj;
                Objects.requireNonNull(rewardedCsmModuleInterface);
                // Rewarded counterpart of kind 0; note the factory here is built with 1 where the
                // interstitial one in kind 13 is built with 0.
                diRegistry3.registerFactory(shaper3.shapeName(AdFormat.CSM, RewardedAdPresenter.class), RewardedCsmAdPresenterBuilder.class, new RewardedCsmFactory(rewardedCsmModuleInterface, 1));
                return;
            case 15:
                com.smaato.sdk.richmedia.ad.b_2 richMediaPresenter = (com.smaato.sdk.richmedia.ad.b_2)this.first;
                OMWebViewViewabilityTracker oMWebViewViewabilityTracker = (OMWebViewViewabilityTracker)this.second;
                AdPresenter.Listener listener3 = (InterstitialAdPresenter.Listener)obj;
                Objects.requireNonNull(richMediaPresenter);
                // The listener hears the impression before the open-measurement tracker records
                // it; both receive it on every call.
                listener3.onAdImpressed(richMediaPresenter);
                oMWebViewViewabilityTracker.trackImpression();
                return;
            case 16:
                MraidPresenterImpl$a mraidCallback = (MraidPresenterImpl$a)this.first;
                MraidOrientationProperties mraidOrientationProperties = (MraidOrientationProperties)this.second;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView)obj;
                // The content view argument is used only for its Context, passed along with the
                // captured orientation properties.
                mraidCallback.this$0.i.a(richMediaAdContentView.getContext(), mraidOrientationProperties);
                return;
            case 17:
                Rect rect = (Rect)this.first;
                Rect rect2 = (Rect)this.second;
                ((Consumer)obj).accept(new ResizeParams(rect, rect2));
                return;
            case 18:
                MraidPresenterImpl$a mraidCallback2 = (MraidPresenterImpl$a)this.first;
                String s2 = (String)this.second;
                ((BiConsumer)obj).accept(s2, mraidCallback2.this$0.e.getExpandProperties());
                return;
            case 19:
                RichMediaAdContentView richMediaAdContentView2 = (RichMediaAdContentView)this.first;
                RichMediaWebView richMediaWebView = (RichMediaWebView)this.second;
                ResizeParams resizeParams = (ResizeParams)obj;
                Objects.requireNonNull(richMediaAdContentView2);
                // The click flag is reset before any resize check, so it is cleared even when the
                // resize is rejected below.
                richMediaWebView.resetClickedFlag();
                // The ResizeManager is built once, on the first resize, and reused after that;
                // later calls carrying a different maxSizeRectInPx do not rebuild it.
                if (richMediaAdContentView2.i == null) {
                    richMediaAdContentView2.i = new ResizeManager(richMediaAdContentView2.b, richMediaAdContentView2.h, resizeParams.maxSizeRectInPx);
                    richMediaAdContentView2.i.e = new com.smaato.sdk.richmedia.widget.n_2(richMediaAdContentView2);
                }
                ResizeManager resizeManager = richMediaAdContentView2.i;
                Rect rect3 = resizeParams.resizeRectInPx;
                // Resizing needs a ViewGroup root to host the wrapper; without one, an error
                // message is passed to resizeManager.a and the layout is left unchanged.
                View view = ViewUtils.getRootView(resizeManager.c);
                if (!(view instanceof ViewGroup)) {
                    resizeManager.a("Cannot find a root view for a resizable-view");
                    return;
                }
                ViewGroup viewGroup = (ViewGroup)view;
                ClosableView closableView = resizeManager.d;
                Rect rect5 = resizeManager.b;
                Objects.requireNonNull(closableView);
                Rect rect6 = new Rect();
                android.widget.FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams)closableView.c.getLayoutParams();
                // Gravity.apply places a box of the close view's layout width and height inside
                // the requested resize rectangle by its layout gravity, writing the result into
                // rect6. Example: gravity TOP|RIGHT, 50x50, resize rect (0,0,300,250) gives
                // (250,0,300,50).
                Gravity.apply(layoutParams.gravity, layoutParams.width, layoutParams.height, rect3, rect6);
                // The close region must lie fully inside rect5. With rect5 = (0,0,320,480) the
                // example above passes, while a resize rect (300,0,600,250) puts it at
                // (550,0,600,50), which fails because 600 is beyond 320.
                if (!rect5.contains(rect6)) {
                    resizeManager.a("The close region cannot appear within the maximum allowed size");
                    return;
                }
                ClosableView closableView2 = resizeManager.d;
                // The wrapper counts as attached only when it has a child and a parent. Otherwise
                // the content is taken from its old parent, added full-size into the wrapper, and
                // the wrapper added to the root, so repeated resizes do not add it twice.
                boolean attached = closableView2.b.getChildCount() > 0 && closableView2.getParent() != null;
                if (!attached) {
                    ViewUtils.removeFromParent(resizeManager.c);
                    resizeManager.d.b.addView(resizeManager.c, new android.widget.FrameLayout.LayoutParams(-1, -1));
                    viewGroup.addView(resizeManager.d);
                }
                // Size and position come straight from the resize rectangle, as width, height and
                // top/left margins; the cast requires the root to give the wrapper margin-capable
                // layout params.
                android.view.ViewGroup.MarginLayoutParams marginLayoutParams = (android.view.ViewGroup.MarginLayoutParams)resizeManager.d.getLayoutParams();
                marginLayoutParams.width = rect3.width();
                marginLayoutParams.height = rect3.height();
                marginLayoutParams.topMargin = rect3.top;
                marginLayoutParams.leftMargin = rect3.left;
                resizeManager.d.setLayoutParams(marginLayoutParams);
                // The pre-draw listener is registered only after the new layout params are set.
                Views.addOnPreDrawListener(resizeManager.d, new com.smaato.sdk.richmedia.widget.h_2(resizeManager, 0));
                return;
            case 20:
                com.smaato.sdk.richmedia.widget.q_2 webViewHelper = (com.smaato.sdk.richmedia.widget.q_2)this.first;
                String s3 = (String)this.second;
                ((RichMediaWebView.Callback)obj).handleMraidUrl(s3, webViewHelper.a.f);
                return;
            case 21:
                HashMap hashMap = (HashMap)this.first;
                Verification verification = (Verification)this.second;
                JavaScriptResource javaScriptResource = (JavaScriptResource)obj;
                String str = javaScriptResource.apiFramework;
                // Groups resources by apiFramework: the first resource of a framework creates its
                // list, and later ones, duplicates included, are appended. HashMap accepts a null
                // key, so resources with no framework share one list under null.
                List list = (List)hashMap.get(str);
                if (list == null) {
                    list = new ArrayList();
                    hashMap.put(str, list);
                }
                // Each entry joins the verification's vendor and parameters with this resource's
                // uri, framework and browserOptional flag.
                list.add(new ViewabilityVerificationResource(verification.vendor, javaScriptResource.uri, javaScriptResource.apiFramework, verification.verificationParameters, javaScriptResource.browserOptional));
                return;
            case 22:
                VideoModuleInterface videoModuleInterface = (VideoModuleInterface)this.first;
                AdPresenterNameShaper shaper4 = (AdPresenterNameShaper)this.second;
                DiRegistry diRegistry4 = (DiRegistry)obj;
                Objects.requireNonNull(videoModuleInterface);
                // Two fixed factories are registered before the video layer's registry, built with
                // the module's DI name, is merged in.
                diRegistry4.registerFactory(VastErrorTrackerCreator.class, VideoDiFactory.vastErrorTrackerCreator);
                diRegistry4.registerFactory(MediaFileResourceLoaderListenerCreator.class, VideoDiFactory.mediaFileListenerCreator);
                diRegistry4.addFrom(DiVideoAdLayer.createRegistry(shaper4, videoModuleInterface.moduleDiName()));
                return;
            case 23:
                ArrayXmlClassParser arrayXmlClassParser = (ArrayXmlClassParser)this.first;
                List list2 = (List)this.second;
                Exception exc = (Exception)obj;
                String elementName = arrayXmlClassParser.a;
                // The message reads "Unable to parse <b> elements in <a>", the argument exception
                // is kept as its cause, and the error is keyed by a.
                StringBuilder message = new StringBuilder("Unable to parse ");
                message.append(arrayXmlClassParser.b);
                message.append(" elements in ");
                message.append(arrayXmlClassParser.a);
                list2.add(ParseError.buildFrom(elementName, new Exception(message.toString(), exc)));
                return;
            case 24:
                String name = (String)this.first;
                Exception exc2 = (Exception)this.second;
                Consumer consumer = (Consumer)obj;
                // Builds the parse error from the captured name and exception and hands it to the
                // consumer argument instead of adding it to a list.
                consumer.accept(ParseError.buildFrom(name, exc2));
                return;
            case 25:
                VastBeaconParser vastBeaconParser = (VastBeaconParser)this.first;
                List list3 = (List)this.second;
                // Logs a fixed message with the argument as the exception.
                ParseLogger.logError("Unable to parse UniversalAdId value", (Exception)obj, vastBeaconParser.a, list3);
                return;
            case 26:
                Verification.Builder builder = (Verification.Builder)this.first;
                List list4 = (List)this.second;
                ParseResult parseResult = (ParseResult)obj;
                // The parsed value is set even when errors are present; the cast requires the
                // value to be a ViewableImpression or null.
                builder.setViewableImpression((ViewableImpression)parseResult.value);
                List list5 = parseResult.errors;
                Objects.requireNonNull(list4);
                // Errors, when the list is non-null, are copied through ParseErrorCollector into
                // the captured list; the requireNonNull above fails at once if that list is null.
                com.smaato.sdk.core.util.Objects.onNotNull(list5, new ParseErrorCollector(list4, 16));
                return;
            case 27:
                List list6 = (List)this.first;
                List list7 = (List)this.second;
                ParseResult parseResult2 = (ParseResult)obj;
                // The value is added to the captured list even when null; errors are collected as
                // in kind 26.
                list6.add((JavaScriptResource)parseResult2.value);
                List list8 = parseResult2.errors;
                Objects.requireNonNull(list7);
                com.smaato.sdk.core.util.Objects.onNotNull(list8, new ParseErrorCollector(list7, 15));
                return;
            default:
                VastBeaconTracker vastBeaconTracker = (VastBeaconTracker)this.first;
                VastBeaconEvent vastBeaconEvent = (VastBeaconEvent)this.second;
                // The failure is only logged with the event and exception, not rethrown.
                vastBeaconTracker.a.error(LogDomain.VAST, (Exception)obj, "Tracking Vast beacon failed with exception: %s", vastBeaconEvent);
                return;
        }
    }
}

/*
 * Packs a deferred piece of ad work into a Runnable: the constructor stores a target, up to three
 * arguments and a kind, and run casts them back to the types that kind expects before doing the
 * work. Kinds 0, 2 and 4 forward a CSM request with context, headers and parameters to a banner,
 * interstitial or rewarded presenter; kind 1 answers a resource URL from a local lookup or starts
 * a network call; kind 3 loads a native ad and reports the outcome through the UI thread; any
 * other kind handles a rich-media URL. A wrongly typed argument makes run throw
 * ClassCastException.
 */
package ad.dispatch;

import android.content.Context;

import app.ad.ConsumeErrorTask;
import app.ad.ConsumeResponseTask;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.resourceloader.PersistingStrategyException;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.resourceloader.ResourceLoaderException;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import java.util.Map;

public final class AdTaskRunner implements Runnable {
	public final int kind;
	public final Object target, arg1, arg2, arg3;

	@Override public final void run() {
		switch (kind) {
		case 0: {
			BannerCsmAdPresenterImpl adPresenter = (BannerCsmAdPresenterImpl) target;
			Context context = (Context) arg1;
			Map headers = (Map) arg2;
			Map params = (Map) arg3;
			adPresenter.e.requestBanner(context, adPresenter.m, headers, params);
			break;
		}
		case 1: {
			ResourceLoader self = (ResourceLoader) target;
			String url = (String) arg1;
			ResourceLoader.Listener listener = (ResourceLoader.Listener) arg2;
			SomaApiContext somaApiContext = (SomaApiContext) arg3;
			{
				final Object cached;
				try {
					// A PersistingStrategyException from the lookup is reported as an IO_ERROR
					// failure and ends the task.
					cached = self.c.get(url);
				} catch (PersistingStrategyException e) {
					listener.onFailure(new ResourceLoaderException(ResourceLoader.Error.IO_ERROR, e));
					return;
				}

				// A non-null lookup result is passed through d's transform and delivered at once,
				// with no network request.
				if (cached != null) {
					listener.onResourceLoaded(self.d.transform(cached));
				} else {
					// Without an ad response in the API context there is no expiration to check,
					// so the load fails as IO_ERROR before any request is made.
					if (somaApiContext.getApiAdResponse() == null) {
						self.a.warning(LogDomain.RESOURCE_LOADER, "Null response returned from the server", url);
						listener.onFailure(new ResourceLoaderException(ResourceLoader.Error.IO_ERROR, new IllegalStateException()));
						return;
					}
					final Expiration expiration = somaApiContext.getApiAdResponse().getExpiration();
					// An expired response fails with RESOURCE_EXPIRED, and the log shows the
					// expiration timestamp next to the current time.
					if (expiration.isExpired()) {
						self.a.warning(LogDomain.RESOURCE_LOADER, "Resource already expired, resourceExpirationTimestamp=%d, current time=%d. Skipping the loading.", expiration.getTimestamp(), System.currentTimeMillis());
						listener.onFailure(new ResourceLoaderException(ResourceLoader.Error.RESOURCE_EXPIRED, new IllegalStateException()));
						return;
					}
					final Request request = Request.get(url);
					// The GET result arrives later in the callback, which is handed the loader,
					// context, URL and listener; this task returns right after enqueuing.
					self.b.newCall(request).enqueue(new com.smaato.sdk.core.resourceloader.a_2(self, somaApiContext, url, listener));
				}
			}
			break;
		}
		case 2: {
			InterstitialCsmAdPresenterImpl adPresenter = (InterstitialCsmAdPresenterImpl) target;
			Context context = (Context) arg1;
			Map headers = (Map) arg2;
			Map params = (Map) arg3;
			adPresenter.d.requestInterstitial(context, adPresenter.i, headers, params);
			break;
		}
		case 3: {
			NativeAdRepository self = (NativeAdRepository) target;
			NativeAdRequest adRequest = (NativeAdRequest) arg1;
			Consumer<NativeAdResponse> success = (Consumer<NativeAdResponse>) arg2;
			Consumer<Exception> fail = (Consumer<Exception>) arg3;
			try {
				// loadAd runs on whichever thread executes this task, while success and fail are
				// only ever handed to Threads.runOnUi.
				NativeAdResponse response = self.e.loadAd(adRequest);
				// When a VAST tag is present, the response first goes through self.a and that
				// result is delivered instead.
				if (response.isVastTagPresent()) {
					NativeAdResponse finalResponse = self.a(response);
					Threads.runOnUi(new ConsumeResponseTask(success, finalResponse, 0));
				} else {
					Threads.runOnUi(new ConsumeResponseTask(success, response, 1));
				}
			} catch (Exception e) {
				// Any exception, including one thrown by the VAST step, is delivered to fail.
				Threads.runOnUi(new ConsumeErrorTask(fail, e, 0));
			}
			break;
		}
		case 4: {
			RewardedCsmAdPresenterImpl adPresenter = (RewardedCsmAdPresenterImpl) target;
			Context context = (Context) arg1;
			Map headers = (Map) arg2;
			Map params = (Map) arg3;
			adPresenter.d.requestRewardedInterstitial(context, adPresenter.i, headers, params);
			break;
		}
		default: {
			RichMediaAdInteractor self = (RichMediaAdInteractor) target;
			String url = (String) arg1;
			Runnable onSuccess = (Runnable) arg2;
			Runnable onFailure = (Runnable) arg3;
			// While self.h reads true the task does nothing, so a URL arriving during another
			// one's handling is dropped without calling either callback.
			if (!self.h.get()) {
				self.h.set(true);
				if (self.f.handleUrl(url)) {
					onSuccess.run();
				} else {
					onFailure.run();
				}
				self.h.set(false);
			}
			break;
		}
		}
	}

	public AdTaskRunner(Object target, Object arg1, Object arg2, Object arg3, int kind) {
		this.kind = kind;
		this.target = target;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
}

/*
 * Runs one of two ad-loading jobs chosen by kind, with its five generic fields cast to the types
 * that job needs. Kind 0 loads a native ad response for a request and UbId from a repository and
 * posts the outcome with Threads.runOnUi: the response goes to onSuccess and any failure goes to
 * onError. Any other kind turns the AdLoaderException from a rewarded ad load into a
 * RewardedError. It then reports that error, with the ad space and session ids, to the
 * EventListener's onAdFailedToLoad.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedRequestError;

import java.util.Objects;

import app.rewarded.internal.AdLoadListener;
import app.rewarded.internal.RewardedErrorMapper;
import app.tasks.DispatchRunnable;

public final class LoadAndReportTask implements Runnable {

    /**
     * Selects the branch in run and so decides how first to fifth are cast; it must match the
     * types passed to the constructor, or run fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LoadAndReportTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                NativeAdRepository repo = (NativeAdRepository) first;
                NativeAdRequest request = (NativeAdRequest) second;
                UbId ubId = (UbId) third;
                Consumer onSuccess = (Consumer) fourth;
                Consumer onError = (Consumer) fifth;
                // Fails fast with NullPointerException before any loading starts if no repository
                // was given.
                Objects.requireNonNull(repo);

                try {
                    // loadAdFromUBCache is called on the repository's f field; a
                    // NullPointerException from a null result on the next line would end up in the
                    // generic Exception catch below.
                    final NativeAdResponse response = repo.f.loadAdFromUBCache(request, ubId);
                    // A response carrying a VAST tag is first passed through repo.a, and only the
                    // returned response reaches onSuccess; kinds 2 and 3 mark which path was
                    // taken, since ConsumeResponseTask treats every kind alike.
                    if (response.isVastTagPresent()) {
                        final NativeAdResponse vastNativeAdResponse = repo.a(response);
                        Threads.runOnUi(new ConsumeResponseTask(onSuccess, vastNativeAdResponse, 2));
                    } else {
                        Threads.runOnUi(new ConsumeResponseTask(onSuccess, response, 3));
                    }
                } catch (AdLoaderException loaderError) {
                    // AdLoaderException is caught ahead of the general Exception so that it goes
                    // to onError through DispatchRunnable; any other failure goes through
                    // ConsumeErrorTask instead.
                    Threads.runOnUi(new DispatchRunnable(onError, loaderError, 17));
                } catch (Exception e) {
                    Threads.runOnUi(new ConsumeErrorTask(onError, e, 1));
                }

                break;
            }
            default: {
                AdLoadListener listener = (AdLoadListener) first;
                EventListener eventListener = (EventListener) second;
                AdLoaderException exception = (AdLoaderException) third;
                String adSpaceId = (String) fourth;
                String sessionId = (String) fifth;

                final RewardedErrorMapper errorMapper = listener.delegate.errorMapper;
                final AdLoader.Error error = exception.getErrorType();

                Objects.requireNonNull(errorMapper);
                // Stops a null error type here, with this message, before the switch below would
                // use it.
                com.smaato.sdk.core.util.Objects.requireNonNull(error, "Parameter adLoaderError cannot be null for BannerErrorMapperUtil::map");
                RewardedError mappedError;
                // Groups loader errors into rewarded errors. For example, NO_CONNECTION and
                // NETWORK both become NETWORK_ERROR, NO_MANDATORY_CACHE becomes NO_AD_AVAILABLE,
                // and any value not listed falls to INTERNAL_ERROR.
                switch (error) {
                    case NO_CONNECTION:
                    case NETWORK:
                        mappedError = RewardedError.NETWORK_ERROR;
                        break;
                    case PRESENTER_BUILDER_GENERIC:
                    case INVALID_RESPONSE:
                    case INTERNAL:
                    case CONFIGURATION_ERROR:
                    case TTL_EXPIRED:
                    case API:
                        mappedError = RewardedError.INTERNAL_ERROR;
                        break;
                    case NO_AD:
                    case NO_MANDATORY_CACHE:
                        mappedError = RewardedError.NO_AD_AVAILABLE;
                        break;
                    case BAD_REQUEST:
                        mappedError = RewardedError.INVALID_REQUEST;
                        break;
                    case CACHE_LIMIT_REACHED:
                        mappedError = RewardedError.CACHE_LIMIT_REACHED;
                        break;
                    case CREATIVE_RESOURCE_EXPIRED:
                        mappedError = RewardedError.CREATIVE_RESOURCE_EXPIRED;
                        break;
                    default:
                        mappedError = RewardedError.INTERNAL_ERROR;
                        break;
                }
                // The listener receives the mapped error together with the adSpaceId and sessionId
                // taken from the fourth and fifth fields.
                eventListener.onAdFailedToLoad(new RewardedRequestError(mappedError, adSpaceId, sessionId));
            }

        }

    }
}

/*
 * Reacts to ad state-machine transitions for six presenter families with one listener class: kind
 * picks the branch, which casts the stored presenter and interactor to that family's concrete
 * types. Each branch follows the same pattern. On TO_BE_DELETED it detaches the presenter's own
 * state listener from the interactor, and on CLICKED it hands the presenter's listener field to an
 * event consumer through Objects.onNotNull. The image branch also runs a one-time tracking
 * sequence on the other states, and unexpected states are logged through the injected Logger.
 */
package ad.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import ads.wiring.ImageAdEventConsumer;
import interstitial.InterstitialEventConsumer;
import rewarded.RewardedEventConsumer;
import richmedia.RichMediaEventConsumer;

/**
 * kind must match the concrete presenter and interactor types. Kind 0 is BannerCsmAdPresenterImpl,
 * 1 is image a_2, 2 is image c_2, 3 is InterstitialCsmAdPresenterImpl and 4 is
 * RewardedCsmAdPresenterImpl, and any other value is rich media b_2. A mismatch surfaces as
 * ClassCastException on the first state change, not at construction.
 */
public final class StateChangeHandler implements StateMachine.Listener {
    // Selects which presenter type this listener handles.
    public final int kind;
    public final BaseAdPresenter presenter;
    public final AdInteractor interactor;
    public final Logger logger;

    @Override
    public final void onStateChanged(final Object oldState, final Object newState, final Metadata metadata) {
        // Both states are cast to AdStateMachine.State, so this listener only fits a state machine
        // built over that enum.
        switch (kind) {
            case 0:
                onStateChanged_csm((AdStateMachine.State) oldState, (AdStateMachine.State) newState);
                break;
            case 1:
                onStateChanged_image((AdStateMachine.State) oldState, (AdStateMachine.State) newState);
                break;
            case 2:
                onStateChanged_banner((AdStateMachine.State) oldState, (AdStateMachine.State) newState);
                break;
            case 3:
                onStateChanged_interstitial((AdStateMachine.State) oldState, (AdStateMachine.State) newState);
                break;
            case 4:
                onStateChanged_rewarded((AdStateMachine.State) oldState, (AdStateMachine.State) newState);
                break;
            default:
                onStateChanged_richmedia((AdStateMachine.State) oldState, (AdStateMachine.State) newState);
                break;
        }
    }

    /**
     * On TO_BE_DELETED the presenter's f listener is removed from the interactor, so later
     * transitions stop reaching it. On CLICKED, a PresenterListenerNotifier of kind 5 calls
     * onAdClicked on presenter.j only if j is non-null. The other listed states do nothing.
     */
    private void onStateChanged_csm(final AdStateMachine.State oldState, final AdStateMachine.State newState) {
        BannerCsmAdPresenterImpl presenter = (BannerCsmAdPresenterImpl)this.presenter;
        CsmAdInteractor interactor = (CsmAdInteractor)this.interactor;
        // A null newState makes this enum switch throw NullPointerException. A State constant not
        // listed here is logged as an error and otherwise ignored; the same holds for every branch
        // below.
        switch (newState) {
            case TO_BE_DELETED:
                interactor.removeStateListener(presenter.f);
                break;
            case INIT:
                break;
            case ON_SCREEN:
                break;
            case CREATED:
                break;
            case CLICKED:
                Objects.onNotNull(
                        presenter.j,
                        new PresenterListenerNotifier(presenter, 5)
                );
                break;
            case IMPRESSED:
                break;
            case COMPLETE:
                break;
            default:
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                break;
        }
    }

    /**
     * The rewarded variant removes presenter.e on TO_BE_DELETED and, on CLICKED, hands presenter.f
     * to a RewardedEventConsumer of kind 1.
     */
    private void onStateChanged_rewarded(final AdStateMachine.State oldState, final AdStateMachine.State newState) {
        RewardedCsmAdPresenterImpl presenter = (RewardedCsmAdPresenterImpl)this.presenter;
        CsmAdInteractor interactor = (CsmAdInteractor)this.interactor;
        switch (newState) {
            case TO_BE_DELETED:
                interactor.removeStateListener(presenter.e);
                break;
            case INIT:
                break;
            case ON_SCREEN:
                break;
            case CREATED:
                break;
            case CLICKED:
                Objects.onNotNull(presenter.f, new RewardedEventConsumer(presenter, 1));
                break;
            case IMPRESSED:
                break;
            case COMPLETE:
                break;
            default:
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                break;
        }
    }

    /**
     * The interstitial variant uses the same e and f fields as the rewarded one, but with an
     * InterstitialEventConsumer of kind 3.
     */
    private void onStateChanged_interstitial(final AdStateMachine.State oldState, final AdStateMachine.State newState) {
        InterstitialCsmAdPresenterImpl presenter = (InterstitialCsmAdPresenterImpl)this.presenter;
        CsmAdInteractor interactor = (CsmAdInteractor)this.interactor;
        switch (newState) {
            case TO_BE_DELETED:
                interactor.removeStateListener(presenter.e);
                break;
            case INIT:
                break;
            case ON_SCREEN:
                break;
            case CREATED:
                break;
            case CLICKED:
                Objects.onNotNull(presenter.f, new InterstitialEventConsumer(presenter, 3));
                break;
            case IMPRESSED:
                break;
            case COMPLETE:
                break;
            default:
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                break;
        }
    }

    /**
     * The rich media variant detaches presenter.l and notifies presenter.k through a
     * RichMediaEventConsumer of kind 3.
     */
    private void onStateChanged_richmedia(
            final AdStateMachine.State oldState,
            final AdStateMachine.State newState) {
        com.smaato.sdk.richmedia.ad.b_2 presenter = (com.smaato.sdk.richmedia.ad.b_2)this.presenter;
        RichMediaAdInteractor interactor = (RichMediaAdInteractor)this.interactor;
        switch (newState) {
            case TO_BE_DELETED:
                interactor.removeStateListener(presenter.l);
                break;
            case INIT:
                break;
            case ON_SCREEN:
                break;
            case CREATED:
                break;
            case CLICKED:
                Objects.onNotNull(presenter.k, new RichMediaEventConsumer(presenter, 3));
                break;
            case IMPRESSED:
                break;
            case COMPLETE:
                break;
            default:
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                break;
        }
    }

    /**
     * The image variant differs from the rest: besides the detach and click steps, every other
     * listed state may run the tracking sequence on presenter.k.
     */
    private void onStateChanged_image(
            final AdStateMachine.State oldState,
            final AdStateMachine.State newState) {
        com.smaato.sdk.image.ad.a_2 presenter = (com.smaato.sdk.image.ad.a_2)this.presenter;
        ImageAdInteractor interactor = (ImageAdInteractor)this.interactor;
        switch (newState) {
            case TO_BE_DELETED:
                interactor.removeStateListener(presenter.i);
                break;
            case INIT:
            case CREATED:
            case ON_SCREEN:
            case IMPRESSED:
            case COMPLETE:
                // Tracking runs only when presenter.l is set and k reports that it is not yet
                // tracked. The calls go in order: start, loaded, impression, then
                // setHasTracked(true). Because the guard reads isTracked, later transitions into
                // INIT through COMPLETE skip the sequence once that flag holds. While l is still
                // null, each transition repeats the check.
                if (presenter.l != null
                        && !presenter.k.isTracked()) {
                    presenter.k.startTracking();
                    presenter.k.trackLoaded();
                    presenter.k.trackImpression();
                    presenter.k.setHasTracked(true);
                }
                break;
            case CLICKED:
                // The value of presenter.h.get() is read at click time, and onNotNull skips the
                // consumer when that value is null.
                Objects.onNotNull(
                        presenter.h.get(),
                        new ImageAdEventConsumer(presenter, 3)
                );
                break;
            default:
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                break;
        }
    }

    /**
     * This branch names ads.wiring.PresenterListenerNotifier in full because this package has its
     * own PresenterListenerNotifier, and that one takes a BannerCsmAdPresenterImpl rather than
     * this c_2 presenter.
     */
    private void onStateChanged_banner(final AdStateMachine.State oldState, final AdStateMachine.State newState) {
        com.smaato.sdk.image.ad.c_2 presenter = (com.smaato.sdk.image.ad.c_2)this.presenter;
        ImageAdInteractor interactor = (ImageAdInteractor)this.interactor;
        switch (newState) {
            case TO_BE_DELETED:
                interactor.removeStateListener(presenter.i);
                break;
            case INIT:
                break;
            case ON_SCREEN:
                break;
            case CREATED:
                break;
            case CLICKED:
                Objects.onNotNull(presenter.h, new ads.wiring.PresenterListenerNotifier(presenter, 4));
                break;
            case IMPRESSED:
                break;
            case COMPLETE:
                break;
            default:
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                break;
        }
    }

    /**
     * Stores the four references without any type check; the pairing each kind requires is
     * described at the class.
     */
    public StateChangeHandler(BaseAdPresenter presenter, AdInteractor interactor, Logger logger, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.interactor = interactor;
        this.logger = logger;
    }
}

/*
 * Covers three small pieces of the rewarded ad flow: passing a load failure on to a publisher's
 * EventListener, checking a presenter's validity according to the presenter's kind, and argument
 * checks in PresenterSource. Each object is built directly from its constructor arguments, and
 * where a trailing int is given it selects which case the object runs.
 */
package app.rewarded.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.a_2;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardedTest {
    @Test
    public void loadFailureReachesThePublisher() {
        AdLoadListener listener = new AdLoadListener();
        // The delegate is set before the consumer runs, because the failure is reported through
        // this listener.
        listener.delegate = new a_2(new RewardedErrorMapper());
        List<RewardedRequestError> failures = new ArrayList<>();
        // A NO_CONNECTION loader error must reach the EventListener as
        // RewardedError.NETWORK_ERROR, together with the ad space id and session id passed here.
        new VastElementConsumer(listener, new AdLoaderException(AdLoader.Error.NO_CONNECTION, null), "space", "session", 0)
                .accept((EventListener) failures::add);
        assertEquals(RewardedError.NETWORK_ERROR, failures.get(0).error);
        assertEquals("space session", failures.get(0).adSpaceId + " " + failures.get(0).sessionId);
        // With every argument null, accept throws NullPointerException instead of ignoring the
        // call.
        assertThrows(NullPointerException.class, () -> new VastElementConsumer(null, null, null, null, 0).accept(null));
    }

    @Test
    public void validityFollowsThePresenterKind() {
        RewardedAdPresenter valid = new RewardedAdPresenter() {
            public boolean isValid() { return true; }
            public void release() { }
        };
        RewardedCsmAdPresenter expired = new RewardedCsmAdPresenter() {
            public boolean isValid() { return false; }
            public void release() { }
        };
        // Case 0 takes a plain RewardedAdPresenter and returns its own isValid result; case 1 does
        // the same for a CSM presenter.
        assertTrue(new ValidityChecker(valid, 0).get());
        assertFalse(new ValidityChecker(expired, 1).get());
        // Case 0 on a CSM presenter throws ClassCastException, so the case and the presenter type
        // must agree.
        assertThrows(ClassCastException.class, () -> new ValidityChecker(expired, 0).get());
    }

    @Test
    public void presenterSourceNeedsRepositoryAndIds() {
        // Both the repository and the id supplier are required at construction; either one null
        // throws at once.
        assertThrows(NullPointerException.class, () -> new PresenterSource(new RetainedAdPresenterRepository(), null));
        assertThrows(NullPointerException.class, () -> new PresenterSource(null, () -> "id"));
    }
}

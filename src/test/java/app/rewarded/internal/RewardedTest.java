package app.rewarded.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;

import org.junit.Test;

public class RewardedTest {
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
        assertTrue(new ValidityChecker(valid, 0).get());
        assertFalse(new ValidityChecker(expired, 1).get());
        assertThrows(ClassCastException.class, () -> new ValidityChecker(expired, 0).get());
    }

    @Test
    public void presenterSourceNeedsRepositoryAndIds() {
        assertThrows(NullPointerException.class, () -> new PresenterSource(new RetainedAdPresenterRepository(), null));
        assertThrows(NullPointerException.class, () -> new PresenterSource(null, () -> "id"));
    }
}

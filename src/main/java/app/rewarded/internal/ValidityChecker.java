/*
 * Supplier that reports whether a wrapped ad presenter is still valid. The kind number decides
 * which presenter type it casts to before calling isValid.
 */
package app.rewarded.internal;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;

public final class ValidityChecker implements Supplier<Boolean> {
    public final AdPresenter presenter;
    // 0 checks a RewardedAdPresenter, anything else a RewardedCsmAdPresenter
    public final int kind;

    public ValidityChecker(AdPresenter adPresenter, int kind) {
        this.kind = kind;
        this.presenter = adPresenter;
    }

    @Override
    public Boolean get() {
        // Kind and presenter are not checked against each other, so a presenter of the other type
        // throws ClassCastException, and a null presenter throws NullPointerException. The boolean
        // result is boxed to Boolean.
        switch (kind) {
            case 0:
                return ((RewardedAdPresenter) this.presenter).isValid();
            default:
                return ((RewardedCsmAdPresenter) this.presenter).isValid();
        }
    }
}

/*
 * Adapts a Wrapper.Builder to a Consumer, where kind picks one setter and the accepted object is
 * cast to that setter's type.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperSetter implements Consumer {
    public final int kind;
    public final Wrapper.Builder builder;

    public WrapperSetter(Wrapper.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kinds 0 to 2 take Boolean flags, kinds 3 and 4 take Strings, kind 5 takes a List of
        // creatives and any other kind takes a List of ad verifications; WrapperResultHandler
        // supplies kinds 5 and 6.
        switch (this.kind) {
            case 0:
                this.builder.setFollowAdditionalWrappers((Boolean) obj);
                return;
            case 1:
                this.builder.setAllowMultipleAds((Boolean) obj);
                return;
            case 2:
                this.builder.setFallbackOnNoAd((Boolean) obj);
                return;
            case 3:
                this.builder.setVastAdTagUri((String) obj);
                return;
            case 4:
                this.builder.setBlockedAdCategories((String) obj);
                return;
            case 5:
                this.builder.setCreatives((List) obj);
                return;
            // Kind 6, and every kind not matched above, negatives included, ends here.
            default:
                this.builder.setAdVerifications((List) obj);
                return;
        }
    }
}

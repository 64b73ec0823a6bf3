/*
 * Takes the ParseResult of a child element of Wrapper and applies it to the Wrapper.Builder,
 * passing nested errors to StringListAdder instances bound to the shared errors list. Kind 0
 * handles a list of creatives, kind 1 the AdSystem, kind 2 the ViewableImpression and any other
 * kind a list of ad verifications.
 */
package app.vast;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class WrapperResultHandler implements NonNullConsumer {
    public final int kind;
    public final Wrapper.Builder builder;
    public final List errors;

    public WrapperResultHandler(Wrapper.Builder builder, List errors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.errors = errors;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ParseResult parseResult = (ParseResult) obj;
                // List values go through Objects.onNotNull to WrapperSetter kind 5, which is
                // setCreatives; the default branch's kind 6 reaches setAdVerifications through
                // WrapperSetter's default case.
                Objects.onNotNull((List) parseResult.value, new WrapperSetter(builder, 5));
                Objects.onNotNull(parseResult.errors, new StringListAdder(errors, 12));
                return;
            }
            case 1: {
                ParseResult parseResult = (ParseResult) obj;
                // Single model values are set directly, with no null check.
                builder.setAdSystem((AdSystem) parseResult.value);
                Objects.onNotNull(parseResult.errors, new StringListAdder(errors, 13));
                return;
            }
            case 2: {
                ParseResult parseResult = (ParseResult) obj;
                builder.setViewableImpression((ViewableImpression) parseResult.value);
                Objects.onNotNull(parseResult.errors, new StringListAdder(errors, 11));
                return;
            }
            default: {
                ParseResult parseResult = (ParseResult) obj;
                Objects.onNotNull((List) parseResult.value, new WrapperSetter(builder, 6));
                Objects.onNotNull(parseResult.errors, new StringListAdder(errors, 14));
                return;
            }
        }
    }
}

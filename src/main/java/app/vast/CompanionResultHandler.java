/*
 * Receives the ParseResult of a nested Companion element, stores its value on the
 * Companion.Builder and forwards its nested errors into the shared errors list; kind 0 handles
 * AdParameters and any other kind handles tracking events.
 */
package app.vast;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class CompanionResultHandler implements NonNullConsumer {
    public final int kind;
    public final Companion.Builder builder;
    public final List errors;

    public CompanionResultHandler(Companion.Builder builder, List errors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.errors = errors;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ParseResult parseResult = (ParseResult) obj;
                // The value is set directly even when null, while the tracking branch routes its
                // value through Objects.onNotNull.
                builder.setAdParameters((AdParameters) parseResult.value);
                Objects.onNotNull(parseResult.errors, new ListAccumulator(errors, 11));
                return;
            }
            default: {
                ParseResult parseResult = (ParseResult) obj;
                // CompanionSetter kind 13 falls to its default case, setTrackingEvents, and
                // ListAccumulator kind 10 merges the nested errors with addAll.
                Objects.onNotNull((List) parseResult.value, new CompanionSetter(builder, 13));
                Objects.onNotNull(parseResult.errors, new ListAccumulator(errors, 10));
                return;
            }
        }
    }
}

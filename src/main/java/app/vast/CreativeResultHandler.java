/*
 * Takes the ParseResult of a child element of Creative, sets its value on the Creative.Builder and
 * appends its nested errors to the shared list. Kind 0 handles UniversalAdId, kind 1 CompanionAds
 * and any other kind Linear. Each branch casts value to that model type, so a result of another
 * type throws ClassCastException.
 */
package app.vast;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class CreativeResultHandler implements NonNullConsumer {
    public final int kind;
    public final Creative.Builder builder;
    public final List errors;

    public CreativeResultHandler(Creative.Builder builder, List errors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.errors = errors;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ParseResult parseResult = (ParseResult) obj;
                // The value is set without a null check, and the error list goes through
                // Objects.onNotNull with ListAccumulator kind 22, which appends the whole list
                // with addAll.
                builder.setUniversalAdId((UniversalAdId) parseResult.value);
                Objects.onNotNull(parseResult.errors, new ListAccumulator(errors, 22));
                return;
            }
            case 1: {
                ParseResult parseResult = (ParseResult) obj;
                builder.setCompanionAds((CompanionAds) parseResult.value);
                Objects.onNotNull(parseResult.errors, new ListAccumulator(errors, 21));
                return;
            }
            default: {
                ParseResult parseResult = (ParseResult) obj;
                builder.setLinear((Linear) parseResult.value);
                Objects.onNotNull(parseResult.errors, new ListAccumulator(errors, 23));
                return;
            }
        }
    }
}

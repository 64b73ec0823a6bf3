/*
 * Accepts a ParseResult, uses kind to choose the builder setter, stores the result's value there,
 * then copies the result's errors into the list it was built with.
 */
package vastparsing;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

/**
 * Sets one parsed child of a Linear on its builder and adds the child's errors: kind 0
 * AdParameters, 1 MediaFiles, 2 VideoClicks, 3 TrackingEvents, any other Icons.
 */
public final class LinearParseConsumer implements NonNullConsumer {
    public final int kind;
    public final Linear.Builder builder;
    public final List errors;

    public LinearParseConsumer(Linear.Builder builder, List errors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        ParseResult result = (ParseResult) obj;
        // kind is fixed at construction, so one instance always writes the same child. For
        // example, kind 2 with a result holding VideoClicks and two errors sets the clicks and
        // grows the list by two. A value of the wrong type for its setter throws
        // ClassCastException.
        switch (kind) {
            case 0:
                builder.setAdParameters((AdParameters) result.value);
                break;
            case 1:
                builder.setMediaFiles((List) result.value);
                break;
            case 2:
                builder.setVideoClicks((VideoClicks) result.value);
                break;
            case 3:
                builder.setTrackingEvents((List) result.value);
                break;
            default:
                builder.setIcons((List) result.value);
        }
        // A null error list is skipped; otherwise several consumers sharing one list gather every
        // child's errors in the order the results arrive.
        if (result.errors != null) {
            errors.addAll(result.errors);
        }
    }
}

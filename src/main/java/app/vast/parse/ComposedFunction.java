/*
 * Composes two checked functions: apply feeds the input to second, then passes that result to
 * first, so an exception from second stops the chain before first runs.
 */
package app.vast.parse;

import com.smaato.sdk.video.fi.CheckedFunction;

public final class ComposedFunction implements CheckedFunction {

    public final int variant;
    public final CheckedFunction first;
    public final CheckedFunction second;

    public ComposedFunction(CheckedFunction first, CheckedFunction second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override public Object apply(Object input) throws Exception {
        switch (variant) {
            case 0:
                return first.apply(second.apply(input));
            default:
                return first.apply(second.apply(input));
        }
    }
}

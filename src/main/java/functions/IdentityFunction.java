/*
 * Returns its argument as it is, null included. It holds no state, so the single INSTANCE can be
 * shared by every caller.
 */
package functions;

import com.smaato.sdk.core.util.fi.NullableFunction;

/**
 * The function that gives back its input; one shared instance serves every type.
 */
public final class IdentityFunction implements NullableFunction {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    public final Object apply(Object obj) {
        return obj;
    }
}

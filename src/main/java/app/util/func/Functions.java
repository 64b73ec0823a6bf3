/*
 * Hands out one shared identity function, cast unchecked to whatever element type the caller
 * needs.
 */
package app.util.func;

import com.smaato.sdk.core.util.fi.NullableFunction;

import functions.IdentityFunction;

public final class Functions<T, R> {

	@SuppressWarnings("unchecked")
	public static <T> NullableFunction<T, T> identity() {
		return IdentityFunction.INSTANCE;
	}

}

/*
 * Two static, mutable holders with no initial value. ConsentSuccessListener reads
 * consentInformation, so it must be set before that listener runs.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** The consent request's parameters and the consent state (ADMOB network). */
public final class ConsentHelper {
    public static ConsentRequestParameters requestParameters;
    public static ConsentInformation consentInformation;
}

/*
 * Holds the string helpers that TlsSpec uses to match its lists against a socket's lists.
 */
package app.httputil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HttpUtil {
    public static final Comparator<String> stringOrder = Comparator.naturalOrder();

    private HttpUtil() {
    }

    /** The elements of first that the comparator finds in second, in first's order. */
    public static String[] intersect(Comparator<? super String> comparator, String[] first, String[] second) {
        List<String> result = new ArrayList<>();
        for (String a : first) {
            // The scan is nested, so its cost is first.length times second.length. Duplicates in
            // first are kept: {a,a} against {a} gives {a,a}.
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    result.add(a);
                    break;
                }
            }
        }
        return result.toArray(new String[0]);
    }
}

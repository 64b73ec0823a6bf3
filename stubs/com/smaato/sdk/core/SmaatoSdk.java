// Stand-in for the Smaato SDK entry: keeps the COPPA flag it is given.
package com.smaato.sdk.core;

public class SmaatoSdk {
    private static boolean coppa;

    public static void setCoppa(boolean enabled) {
        coppa = enabled;
    }
}

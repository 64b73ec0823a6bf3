package com.quasadex.simulasicatsoalcpns;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.quasadex.simulasicatsoalcpns";
}

// Stand-in for the ad SDK's violation-report helper.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.HeaderUtils;

public final class a_2 {
    public a_2(Logger logger, HeaderUtils headerUtils) {
    }
}

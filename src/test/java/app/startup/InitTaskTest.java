/*
 * Checks that running InitTask builds a JSONObject from the given context and hands it to the
 * listener, and that a failure while building, caused here by a null context, is caught so the
 * listener is simply not called.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.sdk.service.d_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitTaskTest {

    private final List<JSONObject> received = new ArrayList<>();
    /**
     * A method reference appending to received serves as the listener, so received holds every
     * object delivered.
     */
    private final d_2 listener = received::add;

    @Test
    public void handsTheDataBuiltFromTheContextToTheListener() throws Exception {
        new InitTask(listener, RuntimeEnvironment.getApplication()).run();
        // The delivered object carries the application's package name under appPackage.
        assertEquals("com.quasadex.simulasicatsoalcpns", received.get(0).getString("appPackage"));
    }

    @Test
    public void swallowsAFailureToBuildTheData() {
        // The null context makes building fail inside run; no exception escapes and nothing is
        // delivered.
        new InitTask(listener, null).run();
        assertTrue(received.isEmpty());
    }
}

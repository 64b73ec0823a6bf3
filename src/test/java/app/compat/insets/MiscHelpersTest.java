/*
 * Checks the small helpers: string joining, code-to-value lookups and the service loaders for the
 * coroutine Android classes. Known codes map to fixed answers, while unknown codes either throw
 * NullPointerException or, for priorityName, give the four-letter text "null" rather than a null
 * reference, so callers must pass only codes the tables hold.
 */
package app.compat.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Iterator;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import org.junit.Test;

import app.util.func.Functions;

public class MiscHelpersTest {

    @Test
    public void buildsStringsAndMapsCodes() {
        assertEquals("Bab 1: Pendahuluan", MiscHelpers.concat("Bab 1: ", "Pendahuluan"));
        assertEquals("v2.10", MiscHelpers.concatWithInts("v", 2, ".", 10));
        assertTrue(MiscHelpers.isComplete(4));
        assertFalse(MiscHelpers.isComplete(3));
        assertEquals("POST", MiscHelpers.httpMethodName(1));
        assertEquals("GET", MiscHelpers.httpMethodName(5));
        assertEquals(10, MiscHelpers.createIntArray().length);
        assertEquals("same", Functions.<String>identity().apply("same"));
    }

    @Test
    public void unknownCodesThrowOrGiveTheTextNull() {
        assertEquals("null", MiscHelpers.priorityName(9));
        try {
            MiscHelpers.isComplete(6);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            MiscHelpers.httpMethodName(0);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void listsTheCoroutineServiceImplementations() {
        // The handler iterator yields exactly one element, the Android pre-handler; the dispatcher
        // check looks only at the first factory.
        Iterator handlers = MiscHelpers.loadExceptionHandlers();
        assertTrue(handlers.next() instanceof AndroidExceptionPreHandler);
        assertFalse(handlers.hasNext());
        assertTrue(MiscHelpers.loadDispatcherFactories().next() instanceof AndroidDispatcherFactory);
    }
}

/*
 * Exercises CoordinatedRequest, which runs two child requests under a parent coordinator and lets
 * only firstRequest report success or failure to the parent. Child and Parent are stubs that
 * append their calls to one shared log, so each test checks begin, clear and parent notifications
 * as a single ordered list. The instance initializer places the stubs in the request's fields
 * before each test, since the constructor receives only an Object and the parent.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CoordinatedRequestTest {

    /** A child that logs its calls into a shared log and completes when told to. */
    static final class Child implements Request {
        final String name;
        final List<String> log;
        /**
         * Only a direct assignment makes isComplete return true; no test here sets it, so both
         * children always report incomplete.
         */
        boolean complete;

        Child(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public void begin() {
            log.add(name + ".begin");
        }

        @Override
        public void clear() {
            log.add(name + ".clear");
        }

        @Override
        public void pause() {
            log.add(name + ".pause");
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        @Override
        public boolean isCleared() {
            return false;
        }

        @Override
        public boolean isFailed() {
            return false;
        }

        /**
         * Equivalence compares names only, so two children with the same name count as the same
         * request.
         */
        @Override
        public boolean isEquivalentTo(Request other) {
            return other instanceof Child && ((Child) other).name.equals(name);
        }
    }

    /** A parent coordinator that allows everything and logs what its child reports. */
    static final class Parent implements RequestCoordinator {
        final List<String> log;

        Parent(List<String> log) {
            this.log = log;
        }

        /**
         * Always permits, so any refusal seen in the tests comes from CoordinatedRequest itself.
         */
        @Override
        public boolean canSetResult(Request request) {
            return true;
        }

        @Override
        public boolean canNotifyCompletion(Request request) {
            return true;
        }

        @Override
        public boolean canNotifyFailure(Request request) {
            return true;
        }

        @Override
        public void onChildSucceeded(Request request) {
            log.add("parent.succeeded");
        }

        @Override
        public void onChildFailed(Request request) {
            log.add("parent.failed");
        }

        /**
         * Returns itself, making this parent the root of the chain.
         */
        @Override
        public RequestCoordinator getRootCoordinator() {
            return this;
        }
    }

    private final List<String> log = new ArrayList<>();
    private final CoordinatedRequest request = new CoordinatedRequest(new Object(), new Parent(log));
    private final Child first = new Child("first", log);
    private final Child second = new Child("second", log);

    {
        // Both children must be in place before begin, which starts each of them.
        request.firstRequest = first;
        request.secondRequest = second;
    }

    @Test
    public void onlyThePreferredRequestReportsItsSuccess() {
        // begin starts the second child before the first, as the expected log shows.
        request.begin();
        assertTrue(request.canSetResult(first));
        // Only the first child may set the result; the second is refused even though the parent
        // allows everything.
        assertFalse(request.canSetResult(second));
        assertTrue(request.canNotifyCompletion(first));
        // Success of the second child is not forwarded and adds nothing to the log; success of the
        // first produces the single parent.succeeded entry.
        request.onChildSucceeded(second);
        request.onChildSucceeded(first);

        assertEquals(Arrays.asList("second.begin", "first.begin", "parent.succeeded"), log);
        assertFalse(request.isRunning());
        assertFalse(request.isFailed());
        // The second child can never report a failure to the parent.
        assertFalse(request.canNotifyFailure(second));
    }

    @Test
    public void theSecondRequestIsClearedWhenThePreferredOneSucceedsFirst() {
        request.begin();
        request.onChildSucceeded(first);
        // When the first child succeeds while the second is still incomplete, the second is
        // cleared, and only after the parent has been told.
        assertEquals(Arrays.asList("second.begin", "first.begin", "parent.succeeded", "second.clear"), log);
    }

    @Test
    public void onlyThePreferredRequestsFailureReachesTheParent() {
        request.begin();
        // Failure of the second child is absorbed and adds nothing to the log.
        request.onChildFailed(second);
        assertEquals(Arrays.asList("second.begin", "first.begin"), log);
        request.onChildFailed(first);
        // Failure of the first child marks the request failed and reaches the parent as the third
        // log entry.
        assertTrue(request.isFailed());
        assertEquals("parent.failed", log.get(2));
        // Pausing after the failure calls pause on neither child, so the log stays at three
        // entries.
        request.pause();
        assertEquals(3, log.size());
    }
}

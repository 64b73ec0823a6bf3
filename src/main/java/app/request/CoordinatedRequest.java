package app.request;

import app.compat.insets.MiscHelpers;

/**
 * A {@link Request} that coordinates two other requests sharing the same {@link #lock}.
 *
 * <p> The preferred {@link Request} is provided as {@link #firstRequest}; only this request may notify
 * completion, and its success and failure are passed on to the parent {@link RequestCoordinator}.
 *
 * <p> The {@link #secondRequest} is started before the first one unless the first request has already
 * succeeded. Once the first request succeeds, the second request is cleared unless it has already
 * completed.
 */
public final class CoordinatedRequest implements RequestCoordinator, Request {

    // request states
    private static final int RUNNING = 1;
    /**
     * These values are compared for equality and are also passed to MiscHelpers.isComplete, so
     * renumbering them can change what pause() and onChildSucceeded() do.
     */
    private static final int PAUSED = 2;
    private static final int CLEARED = 3;
    private static final int SUCCEEDED = 4;
    private static final int FAILED = 5;

    // The parent coordinator, may be null.
    public final RequestCoordinator parent;
    // This is a lock object for multithreaded purposes.
    public final Object lock;
    // These are the two request that are being used here.
    public volatile Request firstRequest;
    public volatile Request secondRequest;

    /**
     * Both states start as CLEARED, so isCleared() is true before the first begin().
     */
    public int firstState = CLEARED;
    public int secondState = CLEARED;

    // Set while begin() runs; clear() resets it so that the first request is not started afterwards.
    public boolean isRunningDuringBegin;

    /**
     * Neither child is set here. begin(), clear(), pause() and isComplete() call both children
     * without null checks, so both must be assigned before any of these runs.
     */
    public CoordinatedRequest(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    // start this request
    @Override
    public final void begin() {
        synchronized (lock) {
            // Java monitors are reentrant, so a child's begin() can call clear() on this object
            // from the same thread. That call resets this flag.
            isRunningDuringBegin = true;
            try {
                // if the first request has not succeeded and the second request is not running then start the second request
                if (firstState != SUCCEEDED && secondState != RUNNING) {
                    // The state is set before begin() so that a child finishing synchronously and
                    // reporting through onChildSucceeded or onChildFailed is not overwritten with
                    // RUNNING afterwards.
                    secondState = RUNNING;
                    secondRequest.begin();
                }
                // if not cleared in the meantime and the first request is not
                // already running start the first request.
                if (isRunningDuringBegin && firstState != RUNNING) {
                    // Same order as above: a synchronous success or failure of the first child
                    // during begin() keeps its state.
                    firstState = RUNNING;
                    firstRequest.begin();
                }
            } finally {
                // Reset in finally so the flag is false again even when a child's begin() throws.
                // Outside begin() it is always false.
                isRunningDuringBegin = false;
            }
        }
    }

    // clear all the requests
    @Override
    public final void clear() {
        synchronized (lock) {
            isRunningDuringBegin = false;
            // reset the state of the first request
            firstState = CLEARED;
            // reset the state of the second request
            secondState = CLEARED;
            // clear the second request
            secondRequest.clear();
            // clear the first request
            firstRequest.clear();
        }
    }

    // pause all requests.
    @Override
    public final void pause() {
        synchronized (lock) {
            if (!MiscHelpers.isComplete(secondState)) {
                secondState = PAUSED;
                secondRequest.pause();
            }
            if (!MiscHelpers.isComplete(firstState)) {
                // Marked PAUSED before the child pauses, so canSetResult() already refuses the
                // first child while it is pausing.
                firstState = PAUSED;
                firstRequest.pause();
            }
        }
    }

    // returns if the request is the first request and no result is available yet.
    @Override
    public final boolean canNotifyCompletion(Request request) {
        synchronized (lock) {
            // The parent is asked first, with this coordinator as the child. The request must be
            // non-null because equals() is called on it, and isComplete() re-enters the same lock.
            return ((parent == null || parent.canNotifyCompletion(this)) && request.equals(firstRequest)
                    && !isComplete());
        }
    }

    // returns if the request is the first request or the first request has not succeeded
    @Override
    public final boolean canNotifyFailure(Request request) {
        synchronized (lock) {
            // The second request may report failure only while the first has not succeeded. The
            // first request may report failure in any state.
            return ((parent == null || parent.canNotifyFailure(this)) && (request.equals(firstRequest)
                    || firstState != SUCCEEDED));
        }
    }

    // returns if the request is the first request and the first request is not paused
    @Override
    public final boolean canSetResult(Request request) {
        synchronized (lock) {
            // Only the first request sets a result, and not while this coordinator has it marked
            // PAUSED.
            return ((parent == null || parent.canSetResult(this)) && request.equals(firstRequest)
                    && firstState != PAUSED);
        }
    }

    // Called by a child request when it succeeds.
    @Override
    public final void onChildSucceeded(Request request) {
        synchronized (lock) {
            // Any request other than secondRequest counts as the first one here. In
            // onChildFailed() any request other than firstRequest counts as the second.
            if (!request.equals(secondRequest)) {
                firstState = SUCCEEDED;
                // Propagate the success up the chain of coordinators.
                if (parent != null) {
                    // The parent hears of the success before the second request is cleared.
                    parent.onChildSucceeded(this);
                }
                // The second request is cleared unless it has already completed.
                if (!MiscHelpers.isComplete(secondState)) {
                    secondRequest.clear();
                }
            } else {
                // A success of the second request is recorded but never passed to the parent.
                secondState = SUCCEEDED;
            }
        }
    }

    // Called by a child request when it fails.
    @Override
    public final void onChildFailed(Request request) {
        synchronized (lock) {
            if (!request.equals(firstRequest)) {
                // There's nothing to do if the second request fails
                secondState = FAILED;
            } else {
                firstState = FAILED;
                // Propagate the failure up the chain of coordinators.
                if (parent != null) {
                    // Only a failure of the first request reaches the parent.
                    parent.onChildFailed(this);
                }
            }
        }
    }

    // Returns if a request is equivalent to this request or not.
    @Override
    public final boolean isEquivalentTo(Request request) {
        // Not synchronized. The children are compared pairwise, and a null child matches only a
        // null child. Any other class gives false.
        if (request instanceof CoordinatedRequest) {
            CoordinatedRequest that = (CoordinatedRequest) request;
            return ((this.firstRequest == null) ? (that.firstRequest == null) : (this.firstRequest
                    .isEquivalentTo(that.firstRequest)))
                    && ((this.secondRequest == null) ? (that.secondRequest == null) : (this.secondRequest
                    .isEquivalentTo(that.secondRequest)));
        }
        return false;
    }

    // returns if this request is running right now or not
    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            // Reflects only the first request, so a running second request alone gives false.
            return firstState == RUNNING;
        }
    }

    // returns if either of the two requests is complete.
    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            // Asks the children directly instead of reading the state fields, so this can differ
            // from firstState and secondState.
            return secondRequest.isComplete() || firstRequest.isComplete();
        }
    }

    // returns if this request is cleared or not.
    @Override
    public final boolean isCleared() {
        synchronized (lock) {
            return firstState == CLEARED;
        }
    }

    // returns if the first request has failed.
    @Override
    public final boolean isFailed() {
        synchronized (lock) {
            return firstState == FAILED;
        }
    }

    @Override
    public final RequestCoordinator getRootCoordinator() {
        synchronized (lock) {
            // Walks up the parent chain while holding this lock. The top coordinator returns
            // itself.
            return (parent != null) ? parent.getRootCoordinator() : this;
        }
    }
}

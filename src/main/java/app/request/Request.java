/*
 * Declares a request's lifecycle: begin, pause and clear drive it, and the is- methods report
 * which state it is in.
 */
package app.request;

/**
 * A request that can be started, paused and cleared, and tells its state.
 */
public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isFailed();

    boolean isEquivalentTo(Request other);
}

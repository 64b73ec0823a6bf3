/*
 * Lets a parent decide what each child request may do, hears each child's success or failure, and
 * returns the coordinator at the root.
 */
package app.request;

/**
 * Decides for its child requests whether they may set a result or notify, and hears their outcome.
 */
public interface RequestCoordinator {
    boolean canSetResult(Request request);

    boolean canNotifyCompletion(Request request);

    boolean canNotifyFailure(Request request);

    void onChildSucceeded(Request request);

    void onChildFailed(Request request);

    RequestCoordinator getRootCoordinator();
}

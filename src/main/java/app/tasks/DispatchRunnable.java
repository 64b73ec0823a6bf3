/*
 * Packs two deferred actions into one Runnable and picks between them by kind, so a single class
 * can be posted to an executor for either action.
 */
package app.tasks;

import com.smaato.sdk.core.util.fi.Consumer;

import app.flow.SubscribeOnFlow;

/**
 * One Runnable for two tasks. Kind 9 subscribes a SubscribeOnFlow's source (first) with its
 * subscriber (second); kind 17 hands second (a load error) to the Consumer first.
 */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // Only 9 is tested, so every other kind, not just 17, takes the Consumer path. A kind
        // whose fields hold other types throws ClassCastException at the cast.
        switch (this.kind) {
            case 9:
                ((SubscribeOnFlow) this.first).source.subscribe((SubscribeOnFlow.SubscribeOnSubscriber) this.second);
                return;
            default:
                ((Consumer) this.first).accept(this.second);
                return;
        }
    }
}

/*
 * Static helpers the flow operators use for request accounting. validate checks a request amount.
 * add and produced raise and lower an AtomicLong of outstanding demand, in which Long.MAX_VALUE
 * means unbounded. cancel and setOnce manage an AtomicReference slot that holds the upstream
 * Subscription, with CANCELLED as its terminal marker.
 */
package app.flow;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Demand counting and subscription slots shared by the flow operators.
 */
final class SubscriptionHelper {

    /** Marks a slot with no live subscription; requests and cancels on it do nothing. */
    static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    private SubscriptionHelper() {
    }

    /** Only positive demand is valid; otherwise downstream gets an IllegalArgumentException. */
    static boolean validate(Subscriber<?> downstream, long n) {
        if (n > 0) {
            return true;
        }
        downstream.onError(new IllegalArgumentException("n > 0 required but it was " + n));
        return false;
    }

    /** Adds demand, capped at Long.MAX_VALUE (unbounded). */
    static void add(AtomicLong requested, long n) {
        long current;
        do {
            // Example: current 5 plus n = Long.MAX_VALUE wraps to a negative sum, so the value is
            // pinned at Long.MAX_VALUE. A failed compareAndSet means another thread changed the
            // value, so the loop reads it again.
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
        } while (!requested.compareAndSet(current, current + n < 0 ? Long.MAX_VALUE : current + n));
    }

    /** Takes delivered items off the demand, unless it is unbounded. */
    static void produced(AtomicLong requested, long n) {
        long current;
        do {
            current = requested.get();
            // Unbounded demand is never counted down, so an operator that was given Long.MAX_VALUE
            // emits with no further accounting.
            if (current == Long.MAX_VALUE) {
                return;
            }
        } while (!requested.compareAndSet(current, current - n));
    }

    static void cancel(AtomicReference<Subscription> ref) {
        // getAndSet marks the slot cancelled before the old subscription is cancelled. A setOnce
        // racing with this therefore finds CANCELLED and cancels its own subscription without
        // reporting it.
        Subscription previous = ref.getAndSet(CANCELLED);
        if (previous != null && previous != CANCELLED) {
            previous.cancel();
        }
    }

    /** Sets the slot once; a second subscription is cancelled. */
    static boolean setOnce(AtomicReference<Subscription> ref, Subscription s) {
        if (ref.compareAndSet(null, s)) {
            return true;
        }
        s.cancel();
        // If the slot already holds CANCELLED, the consumer cancelled first, which is expected and
        // not reported. Any other occupant means a second subscribe, which goes to
        // FlowPlugins.onError.
        if (ref.get() != CANCELLED) {
            FlowPlugins.onError(new IllegalStateException("Subscription already set!"));
        }
        return false;
    }
}

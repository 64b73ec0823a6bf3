/*
 * Subscribes to a source by way of an Executor. The a method hands downstream a
 * SubscribeOnSubscriber at once, then submits a DispatchRunnable carrying this flow and that
 * subscriber to the executor. SubscribeOnSubscriber passes every signal straight downstream.
 * Because downstream may request before the upstream subscription exists, it stores demand in
 * requested and forwards it when onSubscribe arrives.
 */
package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks.DispatchRunnable;

public final class SubscribeOnFlow<T> extends Flow<T> {

    public final Publisher<T> source;
    public final Executor executor;

    public SubscribeOnFlow(Publisher<T> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final void a(Subscriber<? super T> subscriber) {
        final SubscribeOnSubscriber<T> s = new SubscribeOnSubscriber<>(subscriber);
        // Downstream gets its subscription before the task is submitted, so a failure to submit
        // can still be reported through onError in the proper order.
        subscriber.onSubscribe(s);
        try {
            executor.execute(new DispatchRunnable(this, s, 9));
        } catch (Throwable e) {
            android.support.v4.media.a_2.a(e);
            subscriber.onError(e);
        }
    }

    public static final class SubscribeOnSubscriber<T> implements Subscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;

        /**
         * Null until the upstream subscription arrives; setOnce lets only the first one be stored.
         */
        public final AtomicReference<Subscription> upstream = new AtomicReference<>();

        public final AtomicLong requested = new AtomicLong();

        public SubscribeOnSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final synchronized void onSubscribe(final Subscription s) {
            if (SubscriptionHelper.setOnce(upstream, s)) {
                // Forward demand that arrived before the upstream subscription was set.
                final long r = requested.get();
                if (r > 0) {
                    s.request(r);
                }
            }
        }

        @Override
        public final void onNext(final T t) {
            downstream.onNext(t);
            // Each delivered item counts against the stored demand.
            SubscriptionHelper.produced(requested, 1);
        }

        @Override
        public final void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final synchronized void request(final long n) {
            if (SubscriptionHelper.validate(downstream, n)) {
                SubscriptionHelper.add(requested, n);
                // Demand is recorded first. If upstream is not set yet, onSubscribe forwards the
                // stored total later; the lock keeps the two from forwarding the same demand.
                final Subscription subscription = upstream.get();
                if (subscription != null) {
                    subscription.request(n);
                }
            }
        }

        @Override
        public final void cancel() {
            SubscriptionHelper.cancel(upstream);
        }
    }
}

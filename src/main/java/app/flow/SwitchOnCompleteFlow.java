/*
 * Replaces an empty source with a fallback. If the source completes without emitting,
 * fallbackSupplier is called once, and the same subscriber subscribes to its publisher, so
 * downstream sees one continuous stream. SwitchOnCompleteSubscriber is the Subscriber of each
 * upstream and the Subscription of downstream. It keeps unmet demand in requested and passes it to
 * the fallback in onSubscribe. An error from either publisher ends the stream, and a source that
 * emitted at least one item completes normally without any switch.
 */
package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchOnCompleteFlow<T> extends Flow<T> {

    public final Publisher<T> source;
    public final Callable<? extends Publisher<? extends T>> fallbackSupplier;

    public SwitchOnCompleteFlow(Publisher<T> source, Callable<? extends Publisher<? extends T>> fallbackSupplier) {
        this.source = source;
        this.fallbackSupplier = fallbackSupplier;
    }

    @Override
    public final void a(Subscriber<? super T> subscriber) {
        source.subscribe(new SwitchOnCompleteSubscriber<T>(subscriber, fallbackSupplier));
    }

    public static final class SwitchOnCompleteSubscriber<T> implements Subscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;
        public final Callable<? extends Publisher<? extends T>> fallbackSupplier;

        /**
         * Starts as the CANCELLED marker so that onSubscribe recognises the first subscription and
         * passes this downstream only then.
         */
        public final AtomicReference<Subscription> upstream = new AtomicReference<Subscription>(SubscriptionHelper.CANCELLED);

        /**
         * Unmet downstream demand; for example, if 4 were requested and the source completed
         * empty, onSubscribe asks the fallback for all 4.
         */
        public final AtomicLong requested = new AtomicLong();

        /**
         * switched limits the fallback to at most one; hadValue records that some item, from
         * either publisher, reached downstream.
         */
        public volatile boolean switched;
        public volatile boolean hadValue;
        public volatile boolean cancelled;
        public volatile boolean done;

        public SwitchOnCompleteSubscriber(Subscriber<? super T> downstream, Callable<? extends Publisher<? extends T>> fallbackSupplier) {
            this.downstream = downstream;
            this.fallbackSupplier = fallbackSupplier;
        }

        @Override
        public final synchronized void onSubscribe(final Subscription s) {
            // On the switch to the fallback, the finished source subscription is cancelled. Only
            // the very first subscription, seen as the CANCELLED marker before any switch, hands
            // this to downstream; a fallback that comes after downstream cancelled is cancelled.
            final Subscription current = this.upstream.get();
            if (SubscriptionHelper.CANCELLED != current) {
                current.cancel();
            } else if (switched) {
                s.cancel();
                return;
            }
            if (upstream.compareAndSet(current, s)) {
                if (SubscriptionHelper.CANCELLED == current) {
                    downstream.onSubscribe(this);
                } else {
                    final long r = requested.get();
                    if (r > 0) {
                        s.request(r);
                    }
                }
            } else {
                s.cancel();
            }
        }

        @Override
        public final void onNext(final T t) {
            if (cancelled | done) {
                return;
            }
            // The item is counted against requested before it is delivered downstream.
            SubscriptionHelper.produced(requested, 1);
            downstream.onNext(t);
            hadValue = true;
        }

        @Override
        public final void onError(final Throwable t) {
            if (cancelled | done) {
                // Errors after termination or cancellation go to FlowPlugins.onError, since
                // downstream can take no more signals.
                FlowPlugins.onError(t);
                return;
            }
            downstream.onError(t);
            done = true;
        }

        @Override
        public final void onComplete() {
            if (cancelled | done) {
                return;
            }
            // Switch once to the fallback publisher if the source completed without any value.
            if (!switched && !hadValue) {
                Publisher<? extends T> fallback;
                try {
                    // switched is set before the supplier is called, so the flag is in place even
                    // if the supplier throws.
                    switched = true;
                    fallback = fallbackSupplier.call();
                } catch (Throwable e) {
                    android.support.v4.media.a_2.a(e);
                    SubscriptionHelper.cancel(upstream);
                    downstream.onError(e);
                    return;
                }
                // Subscribing this again routes the fallback through onSubscribe, which cancels
                // the completed source and requests the remaining demand.
                fallback.subscribe(this);
                return;
            }
            downstream.onComplete();
            done = true;
        }

        @Override
        public final synchronized void request(final long n) {
            // Demand is counted before it is forwarded, so a fallback subscribed later receives
            // whatever is still unmet; being synchronized with onSubscribe keeps the upstream swap
            // from losing it.
            if (SubscriptionHelper.validate(downstream, n)) {
                SubscriptionHelper.add(requested, n);
                this.upstream.get().request(n);
            }
        }

        @Override
        public final void cancel() {
            // Guarded so that cancelling after completion or an error, or a second time, does
            // nothing.
            if (!cancelled & !done) {
                SubscriptionHelper.cancel(upstream);
                cancelled = true;
            }
        }
    }
}

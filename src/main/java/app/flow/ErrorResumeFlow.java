/*
 * Lets a publisher recover once from a failure. When the source signals its first error,
 * errorMapper turns that error into a replacement publisher, and the same subscriber carries on
 * with it. ErrorResumeSubscriber sits between source and downstream as both Subscriber and
 * Subscription, so downstream keeps a single subscription across the switch. It records downstream
 * demand in requested and passes what is left to the replacement in onSubscribe. A second error, a
 * failing mapper or a completion ends the stream downstream.
 */
package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ErrorResumeFlow<T> extends Flow<T> {

    public final Publisher<T> source;
    public final Function1<? super Throwable, ? extends Publisher<? extends T>> errorMapper;

    public ErrorResumeFlow(Publisher<T> source, Function1<? super Throwable, ? extends Publisher<? extends T>> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void a(Subscriber<? super T> subscriber) {
        source.subscribe(new ErrorResumeSubscriber<T>(subscriber, errorMapper));
    }

    public static final class ErrorResumeSubscriber<T> implements Subscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;
        public final Function1<? super Throwable, ? extends Publisher<? extends T>> errorMapper;

        /**
         * Starts as the CANCELLED marker so that onSubscribe can tell the first subscription from
         * a resumed one.
         */
        public final AtomicReference<Subscription> upstream = new AtomicReference<Subscription>(SubscriptionHelper.CANCELLED);

        /**
         * Demand from downstream that has not yet been met. For example, 5 requested and 2
         * delivered before the failure leaves 3, and the resumed publisher is asked for those 3.
         */
        public final AtomicLong requested = new AtomicLong();

        /**
         * Set on the first error and never cleared, so at most one resume takes place.
         */
        public volatile Throwable firstError;

        public volatile boolean cancelled;
        public volatile boolean done;

        public ErrorResumeSubscriber(Subscriber<? super T> downstream, Function1<? super Throwable, ? extends Publisher<? extends T>> errorMapper) {
            this.downstream = downstream;
            this.errorMapper = errorMapper;
        }

        @Override
        public final synchronized void onSubscribe(final Subscription s) {
            // When resuming, the failed source is cancelled. Only the first subscription passes
            // this to downstream; later ones receive the outstanding demand. A resumed one that
            // comes after downstream cancelled is cancelled at once.
            final Subscription current = this.upstream.get();
            if (SubscriptionHelper.CANCELLED != current) {
                current.cancel();
            } else if (firstError != null) {
                s.cancel();
                return;
            }
            // The compareAndSet fails if upstream changed after the get, for example through the
            // unsynchronized cancel; the new subscription is then cancelled instead of kept.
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
            // Items that arrive after cancellation or termination are dropped instead of being
            // passed downstream.
            if (cancelled | done) {
                return;
            }
            downstream.onNext(t);
            SubscriptionHelper.produced(requested, 1);
        }

        @Override
        public final void onError(final Throwable t) {
            if (cancelled | done) {
                // A late error cannot go downstream once it has terminated or cancelled, so it is
                // handed to FlowPlugins.onError.
                FlowPlugins.onError(t);
                return;
            }
            // Only the first error is resumed; a second one is passed downstream.
            if (firstError != null) {
                downstream.onError(t);
                done = true;
                return;
            }
            firstError = t;
            Publisher<? extends T> resumePublisher;
            try {
                // If the mapper throws, the source is cancelled and downstream receives the
                // mapper's exception rather than the original error t.
                resumePublisher = errorMapper.apply(t);
            } catch (Throwable e) {
                android.support.v4.media.a_2.a(e);
                SubscriptionHelper.cancel(upstream);
                downstream.onError(e);
                return;
            }
            // Subscribing this object again sends the replacement through onSubscribe, which
            // cancels the failed source and requests the outstanding demand.
            resumePublisher.subscribe(this);
        }

        @Override
        public final void onComplete() {
            if (cancelled | done) {
                return;
            }
            downstream.onComplete();
            done = true;
        }

        @Override
        public final synchronized void request(final long n) {
            // Demand is added to requested before it is forwarded, so a replacement subscribed
            // later still sees it; being synchronized with onSubscribe keeps demand from being
            // lost while upstream is swapped.
            if (SubscriptionHelper.validate(downstream, n)) {
                SubscriptionHelper.add(requested, n);
                this.upstream.get().request(n);
            }
        }

        @Override
        public final void cancel() {
            // Guarded so that cancelling after termination, or cancelling twice, does nothing.
            if (!cancelled & !done) {
                SubscriptionHelper.cancel(upstream);
                cancelled = true;
            }
        }
    }
}

// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Flow (a Publisher with create and the operators called here).
package com.smaato.sdk.core.flow;

import java.util.ArrayDeque;

import app.flow.ErrorResumeFlow;

public abstract class Flow<T> implements Publisher<T> {

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        a(subscriber);
    }

    protected abstract void a(Subscriber<? super T> subscriber);

    /** A flow whose source action emits into an Emitter; items wait in a queue until requested. */
    public static <T> Flow<T> create(Action1<? super Emitter<T>> source) {
        return new Flow<T>() {
            @Override
            protected void a(Subscriber<? super T> subscriber) {
                EmitterSubscription<T> emitter = new EmitterSubscription<>(subscriber);
                subscriber.onSubscribe(emitter);
                try {
                    source.invoke(emitter);
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }
        };
    }

    public <R> Flow<R> map(Function1<? super T, ? extends R> mapper) {
        return new OperatorFlow<T, R>(this, mapper, null);
    }

    public Flow<T> doOnError(Action1<? super Throwable> action) {
        return new OperatorFlow<T, T>(this, null, action);
    }

    /** On the first error, goes on with the publisher that the function gives for it. */
    public Flow<T> switchIfError(Function1<? super Throwable, ? extends Publisher<? extends T>> fallback) {
        return new ErrorResumeFlow<>(this, fallback);
    }

    static final class EmitterSubscription<T> implements Emitter<T>, Subscription {
        final Subscriber<? super T> downstream;
        final ArrayDeque<T> queue = new ArrayDeque<>();
        long requested;
        boolean done;
        boolean cancelled;
        boolean draining;
        Throwable error;

        EmitterSubscription(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public synchronized void onNext(T item) {
            if (!done && !cancelled) {
                queue.add(item);
                drain();
            }
        }

        @Override
        public synchronized void onError(Throwable e) {
            if (done || cancelled) {
                FlowPlugins.onError(e);
                return;
            }
            error = e;
            done = true;
            drain();
        }

        @Override
        public synchronized void onComplete() {
            if (!done && !cancelled) {
                done = true;
                drain();
            }
        }

        @Override
        public synchronized void request(long n) {
            if (n <= 0) {
                cancel();
                downstream.onError(new IllegalArgumentException("n > 0 required but it was " + n));
                return;
            }
            requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
            drain();
        }

        @Override
        public synchronized void cancel() {
            cancelled = true;
            queue.clear();
        }

        private void drain() {
            if (draining) {
                return;
            }
            draining = true;
            while (!cancelled) {
                if (requested > 0 && !queue.isEmpty()) {
                    if (requested != Long.MAX_VALUE) {
                        requested--;
                    }
                    downstream.onNext(queue.poll());
                } else {
                    if (done && queue.isEmpty()) {
                        cancelled = true;
                        if (error != null) {
                            downstream.onError(error);
                        } else {
                            downstream.onComplete();
                        }
                    }
                    break;
                }
            }
            draining = false;
        }
    }

    /** map (mapper set) or doOnError (action set) over a source flow. */
    static final class OperatorFlow<T, R> extends Flow<R> {
        final Flow<T> source;
        final Function1<? super T, ? extends R> mapper;
        final Action1<? super Throwable> onError;

        OperatorFlow(Flow<T> source, Function1<? super T, ? extends R> mapper, Action1<? super Throwable> onError) {
            this.source = source;
            this.mapper = mapper;
            this.onError = onError;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void a(Subscriber<? super R> downstream) {
            source.subscribe(new Subscriber<T>() {
                Subscription upstream;
                boolean done;

                @Override
                public void onSubscribe(Subscription subscription) {
                    upstream = subscription;
                    downstream.onSubscribe(subscription);
                }

                @Override
                public void onNext(T item) {
                    if (done) {
                        return;
                    }
                    R value;
                    try {
                        value = mapper == null ? (R) item : mapper.apply(item);
                    } catch (Throwable e) {
                        upstream.cancel();
                        onError(e);
                        return;
                    }
                    downstream.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    if (done) {
                        FlowPlugins.onError(error);
                        return;
                    }
                    done = true;
                    if (onError != null) {
                        try {
                            onError.invoke(error);
                        } catch (Throwable e) {
                            error.addSuppressed(e);
                        }
                    }
                    downstream.onError(error);
                }

                @Override
                public void onComplete() {
                    if (!done) {
                        done = true;
                        downstream.onComplete();
                    }
                }
            });
        }
    }
}

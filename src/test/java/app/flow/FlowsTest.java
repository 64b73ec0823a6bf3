/*
 * Exercises flow operators that switch to a second source: ErrorResumeFlow on an error,
 * SwitchOnCompleteFlow on an empty completion, and SubscribeOnFlow, which moves subscription onto
 * an executor. Each test subscribes a Recorder that requests a fixed amount up front and records
 * items and the terminal signal, then checks how demand carries over to the fallback, how failures
 * of the mapper, supplier or executor reach the subscriber as errors, and how a cancel made before
 * the fallback subscribes is passed on.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FlowsTest {

    /** Records what a flow delivers; asks for `initial` items on subscribe. */
    static final class Recorder<T> implements Subscriber<T> {
        final List<T> items = new ArrayList<>();
        /**
         * Counted down once by either terminal signal, so a test on another thread can wait for
         * the end.
         */
        final CountDownLatch finished = new CountDownLatch(1);
        final long initial;
        Subscription subscription;
        Throwable error;
        boolean completed;

        Recorder(long initial) {
            this.initial = initial;
        }

        @Override
        public void onSubscribe(Subscription s) {
            subscription = s;
            // Demand is asked for at once, so a flow built with Flow.create emits during subscribe
            // and most tests can assert right after it returns.
            s.request(initial);
        }

        @Override
        public void onNext(T item) {
            items.add(item);
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            finished.countDown();
        }

        @Override
        public void onComplete() {
            completed = true;
            finished.countDown();
        }
    }

    @SafeVarargs
    static <T> Flow<T> emitting(Throwable end, T... items) {
        return Flow.create((Emitter<T> emitter) -> {
            for (T item : items) {
                emitter.onNext(item);
            }
            if (end != null) {
                emitter.onError(end);
            } else {
                emitter.onComplete();
            }
        });
    }

    @Test
    public void switchIfErrorResumesWithTheFallbackAndItsOutstandingDemand() {
        IllegalStateException failure = new IllegalStateException("load failed");
        List<Throwable> mapped = new ArrayList<>();
        Recorder<String> recorder = new Recorder<>(2);
        // Demand of 2: "a" uses one, and the fallback inherits the one still outstanding, so it
        // delivers "b" and holds "c" and the completion until another request.
        emitting(failure, "a").switchIfError(e -> {
            mapped.add(e);
            return emitting(null, "b", "c");
        }).subscribe(recorder);

        assertEquals(Arrays.asList(failure), mapped);
        assertEquals(Arrays.asList("a", "b"), recorder.items);
        assertTrue(!recorder.completed);
        recorder.subscription.request(1);
        assertEquals(Arrays.asList("a", "b", "c"), recorder.items);
        assertTrue(recorder.completed);
    }

    @Test
    public void anErrorAfterTheFallbackOrFromTheMapperGoesDownstream() {
        IllegalStateException second = new IllegalStateException("fallback failed");
        Recorder<String> recorder = new Recorder<>(Long.MAX_VALUE);
        // Unbounded demand lets the fallback emit all it has, and its own error then reaches the
        // subscriber unchanged.
        new ErrorResumeFlow<>(emitting(new RuntimeException("first")), e -> emitting(second, "x")).subscribe(recorder);
        assertEquals(Arrays.asList("x"), recorder.items);
        assertSame(second, recorder.error);

        IllegalArgumentException mapperFailure = new IllegalArgumentException("no fallback");
        Recorder<String> thrown = new Recorder<>(1);
        // A mapper that throws has no fallback to offer, so the thrown exception itself becomes
        // the downstream error.
        new ErrorResumeFlow<String>(emitting(new RuntimeException("first")), e -> {
            throw mapperFailure;
        }).subscribe(thrown);
        assertSame(mapperFailure, thrown.error);
    }

    @Test
    public void switchOnCompleteUsesTheFallbackOnlyForAnEmptySource() {
        Recorder<String> empty = new Recorder<>(Long.MAX_VALUE);
        new SwitchOnCompleteFlow<>(emitting(null), () -> emitting(null, "fallback")).subscribe(empty);
        assertEquals(Arrays.asList("fallback"), empty.items);
        assertTrue(empty.completed);

        Recorder<String> full = new Recorder<>(Long.MAX_VALUE);
        // A source that emits anything completes normally, so "fallback" does not appear.
        new SwitchOnCompleteFlow<>(emitting(null, "value"), () -> emitting(null, "fallback")).subscribe(full);
        assertEquals(Arrays.asList("value"), full.items);

        IllegalStateException supplierFailure = new IllegalStateException("no fallback");
        Recorder<String> thrown = new Recorder<>(1);
        new SwitchOnCompleteFlow<String>(emitting(null), () -> {
            throw supplierFailure;
        }).subscribe(thrown);
        assertSame(supplierFailure, thrown.error);
    }

    /** A fallback publisher that hands its subscription on only when the test says so. */
    static final class LateFallback implements Publisher<String>, Subscription {
        /**
         * Kept so the test can call onSubscribe later, after the downstream has already cancelled.
         */
        Subscriber<? super String> subscriber;
        long requested;
        boolean cancelled;

        @Override
        public void subscribe(Subscriber<? super String> s) {
            subscriber = s;
        }

        @Override
        public void request(long n) {
            requested += n;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    @Test
    public void aFallbackSubscribedAfterDownstreamCancelledIsCancelled() {
        LateFallback resumed = new LateFallback();
        Recorder<String> recorder = new Recorder<>(1);
        new ErrorResumeFlow<String>(emitting(new RuntimeException("first")), e -> resumed).subscribe(recorder);
        // Cancelling before the fallback calls onSubscribe leaves nothing to cancel yet; the flow
        // has to remember it and cancel the late subscription at once without requesting from it.
        recorder.subscription.cancel();
        resumed.subscriber.onSubscribe(resumed);
        assertTrue(resumed.cancelled);
        assertEquals(0, resumed.requested);

        LateFallback fallback = new LateFallback();
        Recorder<String> empty = new Recorder<>(1);
        new SwitchOnCompleteFlow<String>(emitting(null), () -> fallback).subscribe(empty);
        empty.subscription.cancel();
        fallback.subscriber.onSubscribe(fallback);
        assertTrue(fallback.cancelled);
        assertEquals(0, fallback.requested);
    }

    @Test
    public void subscribeOnRunsTheSourceOnTheExecutor() throws InterruptedException {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        List<String> threads = new ArrayList<>();
        Recorder<String> recorder = new Recorder<>(2);
        new SubscribeOnFlow<>(Flow.create((Emitter<String> emitter) -> {
            threads.add(Thread.currentThread().getName());
            emitter.onNext("one");
            emitter.onNext("two");
            emitter.onComplete();
        }), executor).subscribe(recorder);

        // The source runs on the executor thread, so the test waits on the latch, up to five
        // seconds, before reading the recorder.
        assertTrue(recorder.finished.await(5, TimeUnit.SECONDS));
        executor.shutdown();
        assertEquals(Arrays.asList("one", "two"), recorder.items);
        assertTrue(!threads.get(0).equals(Thread.currentThread().getName()));
        assertNull(recorder.error);

        Recorder<String> rejected = new Recorder<>(1);
        // An executor that rejects the task surfaces the RejectedExecutionException as onError,
        // delivered before subscribe returns since no wait follows.
        new SubscribeOnFlow<>(emitting(null, "one"), command -> {
            throw new RejectedExecutionException("shut down");
        }).subscribe(rejected);
        assertTrue(rejected.error instanceof RejectedExecutionException);
    }
}

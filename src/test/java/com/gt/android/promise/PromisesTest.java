/*
 * Exercises the Promise library on a plain Application. Results pass through apply, transform and
 * accept steps. A failure skips steps and reaches the error handler, or escapes get as
 * RejectionException. join must still run after the shared executor is shut down, and cancel on a
 * promise from Promises.all must interrupt the producer it waits on.
 */
package com.gt.android.promise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The promise rules the app's jobs rest on: chaining, the error path, the shared executor, and
 * cancelling a combined promise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromisesTest {

    @Test
    public void chainPassesEachResultToTheNextStep() throws Exception {
        AtomicReference<Integer> seen = new AtomicReference<>();
        // 2 is tripled to 6 and the transform adds 1, so the chain's value and the accepted value
        // are both 7; thenAccept passes the value on.
        Promise<Integer> last = Promises.fromProducer(() -> 2)
                .thenApply(x -> x * 3)
                .thenTransform(x -> Promises.fromProducer(() -> x + 1))
                .thenAccept(seen::set);

        assertEquals(Integer.valueOf(7), last.get());
        assertEquals(Integer.valueOf(7), seen.get());
    }

    @Test
    public void failureSkipsLaterStepsAndReachesTheHandlerUnwrapped() throws Exception {
        IllegalStateException boom = new IllegalStateException("boom");
        AtomicReference<Throwable> seen = new AtomicReference<>();
        AtomicBoolean mapped = new AtomicBoolean();
        Promise<Integer> last = Promises.<Integer>fromProducer(() -> { throw boom; })
                .thenApply(x -> { mapped.set(true); return x; })
                .onError(seen::set);

        // onError handles the failure, so get returns null instead of throwing.
        assertNull(last.get());
        assertSame(boom, seen.get());
        // The thenApply step after the failure never ran.
        assertFalse(mapped.get());

        try {
            // This chain has no handler, so get throws RejectionException with the original
            // exception as its cause.
            Promises.<Integer>fromProducer(() -> { throw boom; }).thenApply(x -> x).get();
            fail("an unhandled failure must escape");
        } catch (RejectionException e) {
            assertSame(boom, e.getCause());
        }
    }

    @Test
    public void joinStillRunsAfterTheExecutorWasShutDown() throws Exception {
        // After shutdown of the executor from getExecutor, join must still finish the chain and
        // run onSuccess.
        Promises.getExecutor().shutdown();
        CountDownLatch done = new CountDownLatch(1);
        Promises.fromProducer(() -> "ok").onSuccess(v -> done.countDown()).join();

        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void cancellingAllInterruptsItsRunningDependants() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        Promise<Object> slow = Promises.fromProducer(() -> {
            started.countDown();
            try {
                // The producer sleeps well past the five-second waits, so only an interrupt lets
                // it count down.
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
            return null;
        });
        // all waits on the sleeping producer.
        Promise<List> all = Promises.all(slow).join();
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // The short pause gives the producer time to enter sleep before cancel.
        Thread.sleep(200);

        all.cancel();

        // The test passes only if cancelling the combined promise reached the producer's thread.
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
    }
}

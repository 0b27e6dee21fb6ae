/*
 * Runs a promise chain node by node. asCallable first computes the parent's value into param, then
 * runs the subclass's createCallable. Running the last promise therefore runs the whole chain,
 * because each prepareCallable calls its parent's callable first. The then* methods build a
 * ChainedPromise that points back here and store it in next, so each node links to its parent and
 * to its latest child. runCallable adds cancellation checks and result delivery on top of
 * asCallable. On success, resolve notifies handlers only at the tail. On failure, dispatchFail
 * offers the error along next and then parent links, and throws if no handler takes it.
 */
package com.gt.android.promise;

import com.gt.android.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class AbstractPromise2<P, T> implements Deferred<P, T> {
	/**
	 * Uses the parent's asCallable, not its runCallable, so the parent computes its value without
	 * resolving, changing state or calling its own callbacks. The cast to P is unchecked. If this
	 * node was cancelled while the parent ran, it returns null and skips its own work.
	 */
	private final Callable<T> prepareCallable = new Callable<T>() {
		@Override public T call() throws Exception {
			if (parent != null) {
				param = (P) parent.asCallable().call();
			}

			return isCancelled() ? null : createCallable().call();
		}
	};

	/**
	 * When cancelled it returns null and leaves state unchanged. When the work throws, the failure
	 * is recorded and dispatched. The caller then gets null, unless propagateErrors is set, in
	 * which case it gets a RejectionException.
	 */
	private final Callable<T> runCallable = new Callable<T>() {
		@Override public T call() throws Exception {
			T result = null;
			if (!isCancelled()) {
				try {
					result = asCallable().call();
				} catch (Exception e) {
					// dispatchFail may itself throw a RejectionException when no handler takes the
					// failure.
					dispatchFail(e);
					if (failure != null && propagateErrors) {
						throw new RejectionException(failure);
					}
					return result;
				}

				// The result is delivered before the state becomes Finished. clearReferences then
				// drops the links and callbacks, so a finished node no longer reaches its parent
				// or children.
				resolve(result);
				state = State.Finished;
				clearReferences();
			}

			return result;
		}
	};

	/**
	 * Stack trace of the construction site. dispatchFail uses it as the trace of the logged origin
	 * exception, and join uses it as the cause of its IllegalStateException.
	 */
	protected Exception creationTrace;
	protected ResultConsumer<T> doneCallback;
	protected ResultConsumer<Throwable> failCallback;
	protected CompletionHandler<T> resultHandler;

	/**
	 * Upstream node whose value becomes param. Walked by dispatch, dispatchFail and cancel through
	 * getResolver.
	 */
	protected Deferred parent;
	/**
	 * Most recent downstream node. Walked by dispatch and dispatchFail through getRejector.
	 */
	protected Deferred next;

	protected Future<T> future;

	protected P param;

	protected boolean cancelled;

	/**
	 * When true, runCallable rethrows a recorded failure as a RejectionException instead of
	 * returning null.
	 */
	protected boolean propagateErrors = false;

	protected State state = State.Pending;
	protected Throwable failure = null;
	protected boolean started = false;

	/**
	 * The promise must be a Deferred or null, because of the cast.
	 */
	public AbstractPromise2(Promise promise) {
		this.parent = (Deferred) promise;
		creationTrace = new Exception("Original Promise: " + toString());

		// Skip the leading frames from this package so the trace starts at the caller.
		List<StackTraceElement> stackTraceElements = new ArrayList<>();
		String selfClassName = AbstractPromise2.class.getPackage().getName();
		boolean first = true;
		// Drops only the leading frames whose class name starts with this package name, which
		// includes subpackages. Once a frame outside the package is seen, every later frame is
		// kept, even frames from this package. Example: the frames [AbstractPromise2.<init>,
		// ChainedPromise.<init>, app.Foo.bar, promise.X.run] are kept from app.Foo.bar onward.
		for (StackTraceElement ste : creationTrace.getStackTrace()) {
			if (!first || !ste.getClassName().startsWith(selfClassName)) {
				stackTraceElements.add(ste);
				first = false;
			}
		}

		// The empty array only supplies the element type for toArray.
		StackTraceElement[] ste = new StackTraceElement[0];
		creationTrace.setStackTrace(stackTraceElements.toArray(ste));
	}

	/**
	 * A rejected value throws PromiseWarning inside the chained promise, so it takes that
	 * promise's failure path in runCallable rather than yielding a value.
	 */
	@Override
	public Promise<T> filter(Filter<T> predicate) {
		return thenApply(new ResultFunction<T, T>() {
			@Override public T apply(T result) {
				if (!predicate.test(result)) {
					throw new PromiseWarning();
				}

				return result;
			}
		});
	}

	/**
	 * Only one completion handler is held, so a later call replaces the earlier one. onSuccess and
	 * onFinally share doneCallback in the same way, and onError and recover share failCallback.
	 */
	@Override
	public Promise<T> whenComplete(CompletionHandler<T> completionHandler) {
		resultHandler = completionHandler;
		return this;
	}

	@Override
	public Promise<T> thenRun(VoidAction action) {
		// Each then* call overwrites next. Only the most recent chained promise is reached by
		// resolve, dispatch and dispatchFail.
		return next = new ChainedPromise<T, T>(this, new ResultFunction<T, T>() {
			@Override
			public T apply(T t) {
				action.run();
				return t;
			}
		});
	}

	@Override
	public Promise<T> thenAccept(ResultConsumer<T> consumer) {
		return next = new ChainedPromise<T, T>(this, new ResultFunction<T, T>() {
			@Override
			public T apply(T t) {
				consumer.accept(t);
				return t;
			}
		});
	}

	@Override
	public <R> Promise<R> thenSupply(ResultSupplier<R> resultProducer) {
		return next = new ChainedPromise<T, R>(this, resultProducer);
	}

	@Override
	public <R> Promise<R> thenApply(ResultFunction<T, R> function) {
		return next = new ChainedPromise<T, R>(this, function);
	}

	/**
	 * The same given promise is returned whatever the result is, so the upstream value is ignored.
	 * applyStep then runs that promise on the current thread.
	 */
	@Override
	public <R> Promise<R> thenCompose(final Promise<R> promise) {
		return thenTransform(new PromiseStep<T, R>() {
			@Override public Promise<R> apply(T result) {
				return promiseFor(result);
			}

			public Promise<R> promiseFor(T result) {
				return promise;
			}
		});
	}

	@Override
	public <R> Promise<R> thenTransform(final PromiseStep<T, R> step) {
		return thenApply(new ResultFunction<T, R>() {
			@Override
			public R apply(T t) {
				return applyStep(step, t);
			}
		});
	}

	@Override
	public Promise<List> allOf(Promise<?>... promises) {
		return next = new AllPromise<>(this, promises);
	}

	@Override
	public Promise<List> allTransformed(PromiseStep<T, ?>... steps) {
		// Each descendant has a null parent, so running it does not rerun this promise. It applies
		// its step to whatever param it holds at that time. allOf then ties them together with
		// this node as parent.
		Promise[] descendants = new Promise[steps.length];

		for (int i = 0; i < steps.length; i++) {
			final PromiseStep step = steps[i];
			descendants[i] = new ChainedPromise<T, Object>(null, new ResultFunction<T, Object>() {
				@Override
				public Object apply(T t) {
					return applyStep(step, t);
				}
			});
		}

		return allOf(descendants);
	}

	<R> R applyStep(PromiseStep<T, R> step, T t) {
		// A null promise yields a null result. A promise of the EmptyPromise type raises
		// PromiseWarning. Any other promise runs synchronously through getNow, which may throw by
		// itself. Even if the inner promise handled its failure and returned null, its recorded
		// error is still rethrown here.
		Promise<R> promise = step.apply(t);
		R result = null;
		if (promise != null) {
			if (EmptyPromise.class.isAssignableFrom(promise.getClass())) {
				throw new PromiseWarning();
			} else {
				result = promise.getNow();
				Throwable failure = promise.getError();
				if (failure != null) {
					throw new RejectionException(failure);
				}
			}
		}

		return result;
	}

	@Override
	public void resolveWith(P param) {
		this.param = param;
	}

	public void setPropagateErrors(boolean propagateErrors) {
		this.propagateErrors = propagateErrors;
	}

	@Override
	public boolean complete(T result, Throwable failure, boolean dispatched) {
		// The return value tells dispatch whether to stop searching for a handler.
		boolean handled = resultHandler != null;
		if (handled) {
			resultHandler.accept(result, failure, dispatched);
		}

		return handled;
	}

	@Override
	public boolean reject(Throwable failure) {
		// Exceptions thrown by the callback, such as those raised by recover, propagate out of
		// dispatchFail.
		boolean handled = failCallback != null;
		if (handled) {
			Logger.debug("PromiseImpl", "handleFail " + failure + " at " + failCallback);
			failCallback.accept(failure);
		}

		return handled;
	}

	@Override
	public Promise<T> onFinally(final VoidAction doneCallback) {
		this.doneCallback = new ResultConsumer<T>() {
			@Override
			public void accept(T result) {
				doneCallback.run();
			}
		};
		return this;
	}

	@Override
	public Promise<T> onSuccess(ResultConsumer<T> doneCallback) {
		this.doneCallback = doneCallback;
		return this;
	}

	@Override
	public Promise<T> recover(final ResultFunction<Throwable, Promise> function) {
		// The recovery promise runs synchronously with get. If it fails, a RejectionException
		// escapes reject and therefore dispatchFail.
		failCallback = new ResultConsumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				Promise promise = function.apply(throwable);
				if (promise != null) {
					try {
						promise.get();
					} catch (Exception e) {
						throw new RejectionException(e);
					}
				}
			}
		};

		return this;
	}

	@Override
	public Deferred getResolver() {
		return parent;
	}

	protected void resolve(T result) {
		// Callbacks fire only on the tail node. Upstream nodes are run through asCallable by their
		// child, so they never reach resolve that way.
		if (next == null) { // This is the last promise in the chain, dispatch it now.

			if (doneCallback != null) {
				doneCallback.accept(result);
			}

			dispatch(result, null, false);
		}
	}

	/**
	 * Delivery order is: this node's handler, then the next chain, stopping at the first node that
	 * accepts. Only if none accepts are the parents tried upward. Example: in the chain A to B to
	 * C, C has no handler and no next, so B and then A are offered the result, and the first with
	 * a whenComplete handler receives it.
	 */
	public void dispatch(T result, Throwable failure, boolean dispatched) {
		state = State.Finishing;

		if (!complete(result, failure, dispatched)) {
			Deferred next = this.next;
			while (next != null) {
				if (next.complete(result, failure, dispatched)) {
					return;
				}
				next = next.getRejector();
			}

			Deferred parent = this.parent;
			while (parent != null && !parent.complete(result, failure, dispatched)) {
				parent = parent.getResolver();
			}
		}
	}

	public void dispatchFail(Throwable failure) {
		// Peels ExecutionException and RejectionException wrappers, stopping at a self-referencing
		// cause. Example: RejectionException(ExecutionException(IOException)) becomes IOException.
		while (failure.getCause() != null && !failure.getCause().equals(failure) &&
				(ExecutionException.class.isAssignableFrom(failure.getClass()) || RejectionException.class.isAssignableFrom(failure.getClass()))) {
			failure = failure.getCause();
		}

		// Built only for logging, so the error log shows where the failing promise was created.
		Throwable throwable = new Exception(failure.getMessage());
		throwable.setStackTrace(creationTrace.getStackTrace());
		throwable.initCause(failure);

		this.failure = failure;
		state = State.Failed;
		Logger.debug("PromiseImpl", "dispatchFail " + failure);
		// An interrupt, such as from cancel or shutdown, is logged and not offered to any handler
		// or completion callback.
		if (InterruptedException.class.isAssignableFrom(failure.getClass())) {
			Logger.debugWithThrowable("PromiseImpl", "interrupted, exiting", failure);
		} else {
			boolean handled = reject(failure);

			// Unlike dispatch, every reject handler in both directions is called, not just the
			// first that accepts.
			Deferred next = this.next;
			while (next != null) {
				boolean consumed = next.reject(failure);
				handled = handled || consumed;
				next = next.getRejector();
			}

			Deferred parent = this.parent;
			while (parent != null) {
				boolean consumed = parent.reject(failure);
				handled = handled || consumed;
				parent = parent.getResolver();
			}

			// A failure that is handled, or that is a PromiseException type, completes the chain
			// with a null result. Any other failure is thrown to the caller.
			if (handled || PromiseException.class.isAssignableFrom(failure.getClass())) {
				dispatch(null, failure, false);
			} else {
				Logger.error("PromiseImpl", "No fail handler found, throwing runtime exception", failure);
				Logger.error("PromiseImpl", "Failing promise was originated from:", throwable);

				if (RejectionException.class.isAssignableFrom(failure.getClass())) {
					throw (RejectionException) failure;
				}

				throw new RejectionException(failure);
			}
		}
	}

	@Override
	public Promise<T> onError(ResultConsumer<Throwable> failCallback) {
		this.failCallback = failCallback;
		return this;
	}

	@Override
	public Deferred getRejector() {
		return next;
	}

	@Override
	public Promise<T> cancel() {
		if (!cancelled) {
			cancelled = true;
			if (future != null) {
				future.cancel(true);
			}

			if (parent != null) {
				parent.cancel();
			}
		}

		return this;
	}

	@Override public T get() throws Exception {
		// Runs the work directly on the calling thread rather than waiting on future.
		return runCallable.call();
	}

	@Override public T getNow() {
		// Checked exceptions become an unchecked RejectionException. Existing RejectionExceptions
		// pass through unwrapped.
		try {
			return get();
		} catch (RejectionException e) {
			throw e;
		} catch (Exception e) {
			throw new RejectionException(e);
		}
	}

	@Override
	public boolean isPending() {
		// Only Pending, and any state not listed, counts as pending.
		switch (state) {
			case Done:
			case Failed:
			case Cancelled:
			case Finishing:
			case Finished:
				return false;

			default:
				return true;
		}
	}

	/**
	 * Returns at once. The result arrives only through the callbacks, and future is kept so cancel
	 * can interrupt the job.
	 */
	@Override public Promise<T> join() {
		if (started) {
			throw new IllegalStateException("This promise has already been started before.", creationTrace);
		}

		future = Promises.getExecutor().submit(runCallable);

		started = true;
		return this;
	}

	@Override
	public Throwable getError() {
		return failure;
	}

	@Override
	public Callable<T> asCallable() {
		return prepareCallable;
	}

	@Override public Callable<T> toCallable() {
		return runCallable;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	protected void clearReferences() {
		future = null;
		param = null;
		doneCallback = null;
		failCallback = null;
		resultHandler = null;
		parent = null;
		next = null;
	}
}

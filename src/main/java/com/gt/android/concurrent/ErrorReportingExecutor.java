/*
 * Thread pool that reports each task failure to an optional handler after the task finishes.
 * afterExecute recovers exceptions that submit() hides inside the returned Future and skips
 * cancelled tasks. It then strips ExecutionException layers and passes the cause to errorHandler.
 */
package com.gt.android.concurrent;

import com.gt.android.util.function.Consumer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ErrorReportingExecutor extends ThreadPoolExecutor {
  Consumer<Throwable> errorHandler;
  public ErrorReportingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, Consumer<Throwable> errorHandler) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    this.errorHandler = errorHandler;
  }

  /**
   * Zero core threads, no thread cap, a 60-second idle timeout and a SynchronousQueue mean each
   * task goes straight to an idle thread or a new one.
   */
  public static ExecutorService newExecutor(String prefix, Consumer<Throwable> errorHandler) {
    return new ErrorReportingExecutor(
        0, Integer.MAX_VALUE,
        60L, TimeUnit.SECONDS,
        new SynchronousQueue<Runnable>(), new NamedThreadFactory(prefix),
        errorHandler);
  }
  @Override
  protected void afterExecute(Runnable r, Throwable t) {
    super.afterExecute(r, t);
    // For tasks from submit(), the Future stores the exception and t arrives null. get() rethrows
    // it inside an ExecutionException without blocking, because the task has finished.
    if (t == null && r instanceof Future<?>) {
      try {
        ((Future<?>) r).get();
      } catch (InterruptedException ie) {
        // ignore/reset
        Thread.currentThread().interrupt();
      } catch (CancellationException ce) {
        // cancelled tasks are not reported
      } catch (Exception ee) {
        t = ee;
      }
    }
    if (t != null) {
      // unwrap to the underlying cause
      while (ExecutionException.class.isAssignableFrom(t.getClass())) {
        t = t.getCause();
      }
      if (errorHandler != null)
        errorHandler.accept(t);
    }
  }

  public static class NamedThreadFactory implements ThreadFactory {
    private static final ThreadFactory defaultFactory =
        Executors.defaultThreadFactory();
    private String prefix;
    public NamedThreadFactory(String prefix) {
      this.prefix = prefix;
    }
    @Override
    public Thread newThread(Runnable r) {
      Thread t = defaultFactory.newThread(r);
      // Prepends the prefix to the default name, for example "pool-1-thread-1", so threads from
      // each executor can be told apart.
      t.setName(prefix + t.getName());
      return t;
    }
  }
}

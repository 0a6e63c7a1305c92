// Stand-in for Google Play services Tasks: factory and blocking helpers.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) { Task<T> t = new Task<>(); t.finish(result, null, false); return t; }
    public static <T> Task<T> forException(Exception e) { Task<T> t = new Task<>(); t.finish(null, e, false); return t; }
    public static <T> Task<T> forCanceled() { Task<T> t = new Task<>(); t.finish(null, null, true); return t; }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try { source.setResult(callable.call()); } catch (Exception e) { source.setException(e); }
        });
        return source.getTask();
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        try { return await(task, Long.MAX_VALUE, TimeUnit.MILLISECONDS); } catch (TimeoutException e) { throw new ExecutionException(e); }
    }

    /**
     * Neither await overload checks the calling thread, so this one blocks the main thread. The
     * library instead throws IllegalStateException when await is called on the main thread.
     */
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(Runnable::run, t -> latch.countDown());
            if (!latch.await(timeout, unit)) throw new TimeoutException("Timed out waiting for Task");
        }
        if (task.isCanceled()) throw new java.util.concurrent.CancellationException("Task is already canceled");
        if (task.getException() != null) throw new ExecutionException(task.getException());
        return task.getResult();
    }
}

// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task): a small working task.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike the library's abstract Task, this is a concrete class with a package-private constructor.
 * Each listener added before completion is queued and runs once on its executor when finish first
 * succeeds. A listener added after completion is handed to its executor at once.
 */
public class Task<TResult> implements tasks.AuthTask {
    static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete, canceled;
    private TResult result;
    private Exception exception;

    Task() {}

    public boolean isComplete() { synchronized (lock) { return complete; } }
    public boolean isCanceled() { synchronized (lock) { return canceled; } }
    public boolean isSuccessful() { synchronized (lock) { return complete && !canceled && exception == null; } }
    public Exception getException() { synchronized (lock) { return exception; } }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (exception != null && type.isInstance(exception)) throw type.cast(exception);
        }
        return getResult();
    }

    boolean finish(TResult r, Exception e, boolean cancel) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) return false;
            complete = true; result = r; exception = e; canceled = cancel;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable x : run) x.run();
        return true;
    }

    private Task<TResult> when(Executor executor, Runnable body) {
        Runnable r = () -> executor.execute(body);
        synchronized (lock) {
            if (!complete) { pending.add(r); return this; }
        }
        r.run();
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> l) { return addOnCompleteListener(MAIN, l); }
    /**
     * The Activity is ignored, so the listener runs on the main thread like the plain overload.
     * The library instead removes an activity-scoped listener when that activity stops.
     */
    public Task<TResult> addOnCompleteListener(Activity a, OnCompleteListener<TResult> l) { return addOnCompleteListener(MAIN, l); }
    public Task<TResult> addOnCompleteListener(Executor e, OnCompleteListener<TResult> l) { return when(e, () -> l.onComplete(this)); }
    @SuppressWarnings("unchecked")
    public Task<TResult> addListener(OnCompleteListener l) { return addOnCompleteListener(MAIN, l); }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> l) { return addOnSuccessListener(MAIN, l); }
    /**
     * As in addOnCompleteListener, the Activity is ignored here and the listener is never removed.
     */
    public Task<TResult> addOnSuccessListener(Activity a, OnSuccessListener<? super TResult> l) { return addOnSuccessListener(MAIN, l); }
    public Task<TResult> addOnSuccessListener(Executor e, OnSuccessListener<? super TResult> l) {
        return when(e, () -> { if (isSuccessful()) l.onSuccess(result); });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener l) { return addOnFailureListener(MAIN, l); }
    /**
     * The Activity is ignored here as well, so this listener also outlives the activity.
     */
    public Task<TResult> addOnFailureListener(Activity a, OnFailureListener l) { return addOnFailureListener(MAIN, l); }
    public Task<TResult> addOnFailureListener(Executor e, OnFailureListener l) {
        return when(e, () -> { if (getException() != null) l.onFailure(getException()); });
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener l) { return addOnCanceledListener(MAIN, l); }
    public Task<TResult> addOnCanceledListener(Executor e, OnCanceledListener l) {
        return when(e, () -> { if (isCanceled()) l.onCanceled(); });
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> c) { return continueWith(MAIN, c); }
    public <R> Task<R> continueWith(Executor e, Continuation<TResult, R> c) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        when(e, () -> {
            try { next.setResult(c.then(this)); } catch (Exception ex) { next.setException(unwrap(ex)); }
        });
        return next.getTask();
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> c) { return continueWithTask(MAIN, c); }
    public <R> Task<R> continueWithTask(Executor e, Continuation<TResult, Task<R>> c) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        when(e, () -> {
            try { forward(c.then(this), next); } catch (Exception ex) { next.setException(unwrap(ex)); }
        });
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> c) { return onSuccessTask(MAIN, c); }
    public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<TResult, R> c) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        when(e, () -> {
            if (isCanceled()) { next.getTask().finish(null, null, true); return; }
            if (getException() != null) { next.setException(getException()); return; }
            try { forward(c.then(result), next); } catch (Exception ex) { next.setException(ex); }
        });
        return next.getTask();
    }

    private static <R> void forward(Task<R> from, TaskCompletionSource<R> to) {
        if (from == null) { to.setException(new NullPointerException("Continuation returned null")); return; }
        from.when(Runnable::run, () -> to.getTask().finish(from.result, from.exception, from.canceled));
    }

    private static Exception unwrap(Exception ex) {
        return ex instanceof RuntimeExecutionException && ex.getCause() instanceof Exception ? (Exception) ex.getCause() : ex;
    }
}

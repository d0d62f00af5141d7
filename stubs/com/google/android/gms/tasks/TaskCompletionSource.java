/** Stand-in for Google Play services' TaskCompletionSource (no Play services here): completes its task once, with a result or an exception. */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final SourcedTask<TResult> task = new SourcedTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }

    private static final class SourcedTask<T> extends Task<T> {
        private boolean complete;
        private T result;
        private Exception exception;

        synchronized void complete(T result, Exception exception) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.complete = true;
            this.result = result;
            this.exception = exception;
        }

        @Override public synchronized boolean isComplete() { return complete; }

        @Override public synchronized boolean isSuccessful() { return complete && exception == null; }

        @Override public synchronized T getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // A plain RuntimeException here; the real Task throws RuntimeExecutionException, so
            // code catching that type misses this one.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }

        @Override public synchronized Exception getException() { return exception; }
    }
}

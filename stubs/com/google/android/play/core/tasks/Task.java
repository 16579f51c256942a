// Stand-in for Play Core's Task: a finished task that hands its result or failure to the listeners.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    public Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public ResultT getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    /** The task is already finished, so the listener runs at once. */
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }

    /** Runs the listener at once when the task failed. */
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}

// Replacement for Play services' Tasks (not served here): makes finished tasks; each listener is posted to the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class Tasks {

    private Tasks() {
    }

    @NonNull
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Finished<>(result, null);
    }

    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        return new Finished<>(null, e);
    }

    private static final class Finished<TResult> extends Task<TResult> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final TResult result;
        private final Exception exception;

        Finished(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
            if (exception == null) main.post(() -> listener.onSuccess(result));
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
            if (exception != null) main.post(() -> listener.onFailure(exception));
            return this;
        }
    }
}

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
        return new Finished<>(result);
    }

    private static final class Finished<TResult> extends Task<TResult> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final TResult result;

        Finished(TResult result) {
            this.result = result;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
            main.post(() -> listener.onSuccess(result));
            return this;
        }

        /** The in-memory store does not fail, so the listener is never called. */
        @NonNull
        @Override
        public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
            return this;
        }
    }
}

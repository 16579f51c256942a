/*
 * Models the two outcomes that FireStoreRepository.loadUser posts: Success carrying the decoded
 * FireStoreData, or Error carrying a message. Observers tell them apart with instanceof, since
 * these are the only two subclasses here.
 */
package app.data.firestore;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Result states of loading data from Firestore. */
public abstract class UiState {

    public UiState() {}

    /**
     * Takes a marker only to delegate to the no-argument constructor; both subclasses call it with
     * null.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    /** Represents a successful data retrieval. */
    public static final class Success extends UiState {
        @NonNull public final FireStoreData data;

        public Success(@NonNull FireStoreData data) {
            super(null);
            this.data = data;
        }

        @NonNull
        public final FireStoreData getData() {
            return data;
        }
    }

    /** Represents an error during data retrieval. */
    public static final class Error extends UiState {
        @NonNull public final String message;

        public Error(@NonNull String message) {
            super(null);
            this.message = message;
        }

        @NonNull
        public final String getMessage() {
            return message;
        }
    }
}

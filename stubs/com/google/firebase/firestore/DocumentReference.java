// Replacement for Firebase Firestore's DocumentReference (not served here): one document of the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    /** Reads the document; one that was never written gives a snapshot without fields. */
    @NonNull
    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            return Tasks.forResult(new DocumentSnapshot(id, firestore.documents(collectionPath).get(id)));
        }
    }

    /** Replaces the document's fields with a copy of the given ones. */
    @NonNull
    public Task<Void> set(@NonNull Map<String, Object> data) {
        synchronized (firestore) {
            firestore.documents(collectionPath).put(id, new HashMap<>(data));
        }
        return Tasks.forResult(null);
    }
}

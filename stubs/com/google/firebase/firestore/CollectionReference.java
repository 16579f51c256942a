// Replacement for Firebase Firestore's CollectionReference (not served here): a named collection of the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /** Reads every document of the collection as it stands now. */
    @NonNull
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents(path).entrySet()) {
                snapshots.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(snapshots));
    }
}

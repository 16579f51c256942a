// Replacement for Firebase Firestore's QuerySnapshot (not served here): the documents a collection held when it was read.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    @NonNull
    @Override
    public Iterator<DocumentSnapshot> iterator() {
        return documents.iterator();
    }
}

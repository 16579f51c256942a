// Replacement for Firebase Firestore's DocumentSnapshot (not served here): the fields one document held when it was read.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, @Nullable Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : new HashMap<>(data);
    }

    @Nullable
    public Long getLong(@NonNull String field) {
        Number value = get(field, Number.class);
        return value == null ? null : value.longValue();
    }

    @Nullable
    public Boolean getBoolean(@NonNull String field) {
        return get(field, Boolean.class);
    }

    @Nullable
    public String getString(@NonNull String field) {
        return get(field, String.class);
    }

    private <T> T get(String field, Class<T> type) {
        // Looks the name up as one literal key, while Firestore reads a dotted name such as a.b as
        // a path into nested fields.
        Object value = data == null ? null : data.get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' of document " + id + " is not a " + type.getName());
        }
        return type.cast(value);
    }
}

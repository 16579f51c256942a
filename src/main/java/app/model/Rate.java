/*
 * Gson value type of an int mark and a non-null comment string; mark has no range check, so any
 * int is stored and serialized.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Rate {
    @SerializedName("mark")
    public final int mark;
    @SerializedName("comment")
    public final String comment;

    public Rate(int mark, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.mark = mark;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "Rate(mark=" + this.mark + ", comment=" + this.comment + ")";
    }

    @Override
    public int hashCode() {
        int result = this.mark;
        // Yields 31 * mark + hash(comment); for example, mark 5 with a comment hashing to 2 gives
        // 157.
        result = (31 * result) + (this.comment != null ? this.comment.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Marks compare by value, comments by null-tolerant equality.
            return other instanceof Rate && this.mark == ((Rate) other).mark && Intrinsics.areEqual(this.comment, ((Rate) other).comment);
        }
        return true;
    }
}

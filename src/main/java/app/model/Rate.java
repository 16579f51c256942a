package app.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * mark is kept as given; no range is enforced in this class.
 */
public final class Rate {
    @c_2("mark")
    public final int mark;
    @c_2("comment")
    public final String comment;

    public Rate(int mark, String comment) {
        k_2.e(comment, "comment");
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
        // For example, mark 5 with a null comment hashes to 31 * 5 = 155.
        result = (31 * result) + (this.comment != null ? this.comment.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof Rate && this.mark == ((Rate) other).mark && k_2.a(this.comment, ((Rate) other).comment);
        }
        return true;
    }
}

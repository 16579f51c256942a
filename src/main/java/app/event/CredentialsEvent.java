/*
 * Immutable value of one int, actionIdx; equals matches on that int alone and hashCode returns it
 * unchanged, so equal events always hash alike.
 */
package app.event;

public final class CredentialsEvent {

    public final int actionIdx;

    public final int getActionIdx() {
        return this.actionIdx;
    }

    public CredentialsEvent(int actionIdx) {
        this.actionIdx = actionIdx;
    }

    @Override
    public String toString() {
        return "CredentialsEvent(actionIdx=" + this.actionIdx + ")";
    }

    @Override
    public int hashCode() {
        // For example, actionIdx 4 hashes to 4.
        return this.actionIdx;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CredentialsEvent) && this.actionIdx == ((CredentialsEvent) obj).actionIdx;
        }
        return true;
    }
}

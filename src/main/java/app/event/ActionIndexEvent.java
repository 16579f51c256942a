/*
 * Immutable carrier of one int, to, fixed once by the constructor.
 */
package app.event;

public final class ActionIndexEvent {

    public final int to;

    public final int getTo() {
        return this.to;
    }

    public ActionIndexEvent(int to) {
        this.to = to;
    }
}

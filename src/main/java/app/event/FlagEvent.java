/*
 * Immutable carrier of one boolean, state, fixed at construction.
 */
package app.event;

public final class FlagEvent {

    public final boolean state;

    public final boolean getState() {
        return this.state;
    }

    public FlagEvent(boolean state) {
        this.state = state;
    }
}

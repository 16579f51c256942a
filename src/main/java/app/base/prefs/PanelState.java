/*
 * Plain in-memory holder for a label, a text and six flags. Nothing here is persisted or loaded,
 * and setters only assign fields.
 */
package app.base.prefs;

public final class PanelState {

    /**
     * label and text start as empty strings rather than null. Their setters store whatever is
     * passed, including null.
     */
    public String label = "";

    public String text = "";
    /**
     * Fixed to an empty string by the only constructor, and never changed afterwards.
     */
    public final String defaultText;
    public boolean visible;
    public boolean locked;
    public boolean expanded;
    public boolean active;
    public boolean highlighted;
    public boolean hidden;

    public PanelState() {
        defaultText = "";
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the same field as isVisible.
     */
    public final boolean isVisibleNow() {
        return this.visible;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * hidden has no getter here, so reading it means using the public field directly.
     */
    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}

package app.base.apps;

import java.util.UUID;

/**
 * All state is static and kept only in memory. Every flag starts false, and a new random sessionId
 * is created when the class loads.
 */
public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    public static boolean lockEnabled;
    public static boolean darkEnabled;
    public static boolean delayEnabled;
    public static boolean frameEnabled;
    public static UUID sessionId = UUID.randomUUID();

    /**
     * Getters and setters act on shared static fields, so all holders see the same values.
     */
    public boolean isLockEnabled() {
        return lockEnabled;
    }

    public boolean isDarkEnabled() {
        return darkEnabled;
    }

    public boolean isDelayEnabled() {
        return delayEnabled;
    }

    public boolean isFrameEnabled() {
        return frameEnabled;
    }

    public void setLockEnabled(boolean lockEnabled) {
        FeatureFlags.lockEnabled = lockEnabled;
    }

    public void setDarkEnabled(boolean darkEnabled) {
        FeatureFlags.darkEnabled = darkEnabled;
    }

    public void setDelayEnabled(boolean delayEnabled) {
        FeatureFlags.delayEnabled = delayEnabled;
    }

    public void setFrameEnabled(boolean frameEnabled) {
        FeatureFlags.frameEnabled = frameEnabled;
    }

    public void setSessionId(UUID sessionId) {
        FeatureFlags.sessionId = sessionId;
    }
}

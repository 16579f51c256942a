package app.base.apps

import java.util.UUID

/**
 * All state is kept only in memory, in this one object. Every flag starts false, and a new random
 * sessionId is created when the object loads.
 */
object FeatureFlags {
    /** The object itself, for callers that reach the flags through it. */
    @JvmField
    val instance = this

    /**
     * Getters and setters act on the one shared object, so all holders see the same values.
     */
    var isLockEnabled = false
    var isDarkEnabled = false
    var isDelayEnabled = false
    var isFrameEnabled = false
    var isCrash = false
    var sessionId: UUID = UUID.randomUUID()

    /** Same as assigning isDelayEnabled. */
    @JvmName("enableDelay")
    fun setDelayEnabled(delayEnabled: Boolean) {
        isDelayEnabled = delayEnabled
    }
}

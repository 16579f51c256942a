package app.base.prefs

/**
 * shouldLock with the stored notification settings, for the state where the shake lock is [shake].
 */
fun MainPrefs.shouldLock(forced: Boolean, shake: Boolean): Boolean =
    shouldLock(forced, isNotification, isNotificationSilent, shake)

/*
 * Orders usage stats by time since last use, so the most recently used app comes first.
 */
package com.melmerix.odaru.voicetouchlock.settings.apps

import android.app.usage.UsageStats

internal class LastUsedComparator : Comparator<UsageStats> {

    override fun compare(lhs: UsageStats, rhs: UsageStats): Int {
        return compareValues(System.currentTimeMillis() - lhs.lastTimeUsed, System.currentTimeMillis() - rhs.lastTimeUsed)
    }
}

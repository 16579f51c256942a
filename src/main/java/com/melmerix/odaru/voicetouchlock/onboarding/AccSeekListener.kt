/*
 * Seeks a MediaPlayer to a fixed millisecond position as soon as it is prepared.
 */
package com.melmerix.odaru.voicetouchlock.onboarding

import android.media.MediaPlayer

class AccSeekListener(private val position: Int) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.seekTo(position)
    }
}

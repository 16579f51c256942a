/*
 * Seeks the player to the given millisecond position once preparation finishes.
 */
package com.melmerix.odaru.voicetouchlock.onboarding

import android.media.MediaPlayer

class OverlaySeekListener(private val position: Int) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.seekTo(position)
    }
}

/*
 * Runs the onboarding step for the draw-over-other-apps permission, with a demo clip that pauses
 * twice to show hint captions. Pressing play starts a main-thread coroutine that checks the time
 * since play every 100 ms and shows or clears a hint by time window; pausing cancels it. The
 * permission button pauses the clip and then either moves to the accessibility step or sets
 * pendingPlay and opens the system permission screen. onResume advances once the permission is
 * granted and that flag is set.
 */
package com.melmerix.odaru.voicetouchlock.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.melmerix.odaru.voicetouchlock.R
import com.google.android.material.button.MaterialButton
import app.base.apps.canFragmentDrawOverlays
import app.base.apps.openOverlayPermissionFromFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OverlayFragment : Fragment() {

    /**
     * This is the parent Job of the hint poller, and it is replaced on each start because a
     * cancelled Job cannot run new coroutines.
     */
    private var scope = Job()

    /**
     * This holds the wall-clock millis when play was pressed, and the hint windows are measured
     * from it, not from the player's position.
     */
    private var startTime = 0L

    /**
     * This is true while a hint is on screen, so showMessage and dismissHint act once per window
     * instead of on every tick.
     */
    private var hintShown = false
    /**
     * This is set when the user is sent to grant the permission, so coming back with it granted
     * skips straight to the accessibility step.
     */
    private var pendingPlay = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_overlay, container, false)

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancelling the poller here stops it from calling requireView() after the view is gone.
        scope.cancel()
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // If the permission was granted after the button sent the user away, the step moves on. If
        // it was granted without that flag, for example already allowed on first show, the user
        // stays and the message and button are relabelled.
        if (canFragmentDrawOverlays(this) && pendingPlay) {
            navigateToAcc()
        } else if (canFragmentDrawOverlays(this)) {
            requireView().findViewById<TextView>(R.id.tv_message).setText(R.string.onb_overlay_message_2)
            requireView().findViewById<MaterialButton>(R.id.btn_permission).setText(R.string.onb_overlay_main_btn_next)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )

        requireView().findViewById<MaterialButton>(R.id.btn_permission).setOnClickListener {
            pauseVideo()
            if (canFragmentDrawOverlays(this)) {
                navigateToAcc()
            } else {
                pendingPlay = true
                openOverlayPermissionFromFragment(this)
            }
        }

        requireView().findViewById<ImageView>(R.id.btn_play).setOnClickListener { togglePlayback() }

        setupVideo()
    }

    private fun hideOverlay() {
        requireView().findViewById<View>(R.id.v_overlay).animate().alpha(0f).setDuration(300).start()
        requireView().findViewById<ImageView>(R.id.btn_play).animate().alpha(0f).setDuration(300).start()
    }

    /**
     * The guard makes ticks outside a window do nothing unless a hint is up, and clearing a hint
     * also resumes the clip that showMessage paused.
     */
    private fun dismissHint() {
        if (!hintShown) return
        hintShown = false
        requireView().findViewById<View>(R.id.v_overlay).animate().alpha(0f).setDuration(300).start()
        requireView().findViewById<TextView>(R.id.tv_hint).animate().alpha(0f).setDuration(300).start()
        requireView().findViewById<VideoView>(R.id.v_video).start()
    }

    private fun navigateToAcc() {
        (requireActivity() as OnboardingActivity).navigateTo(R.id.action_to_accFragment)
    }

    private fun startVideo() {
        startTime = System.currentTimeMillis()
        hintShown = false
        requireView().findViewById<TextView>(R.id.tv_hint).animate().alpha(0f).setDuration(300).start()
        requireView().findViewById<VideoView>(R.id.v_video).seekTo(0)
        requireView().findViewById<VideoView>(R.id.v_video).start()
        hideOverlay()
        processText()
    }

    private fun processText() {
        // The old poller is cancelled before a fresh Job is made, so a replay never leaves two
        // loops running.
        scope.cancel()
        scope = Job()
        CoroutineScope(Dispatchers.Main + scope).launch {
            delay(100)
            // Every 100 ms: pause on a hint while playback time is in one of the two hint windows
            while (true) {
                // For example, with play at t=0, the tick at about 100 ms shows hint 0 and pauses
                // the clip, and at 2001 ms the else branch fades it and resumes. From 7500 to
                // 10000 ms hint 1 works the same way. The clock keeps running while the clip is
                // paused.
                val elapsed = System.currentTimeMillis() - startTime
                when {
                    elapsed in 0..2000 -> showMessage(0)
                    elapsed in 7500..10000 -> showMessage(1)
                    else -> dismissHint()
                }
                delay(100)
            }
        }
    }

    private fun setupVideo() {
        val path = "android.resource://${context?.packageName}/${R.raw.scheme_demo}"
        requireView().findViewById<VideoView>(R.id.v_video).setVideoURI(Uri.parse(path))
        // The clip seeks to 100 ms both when prepared and when it completes, so the idle frame
        // sits just past the start.
        requireView().findViewById<VideoView>(R.id.v_video).setOnPreparedListener(OverlaySeekListener(100))
        requireView().findViewById<VideoView>(R.id.v_video).setOnCompletionListener { player ->
            player.seekTo(100)
            showOverlay()
        }
    }

    private fun showOverlay() {
        requireView().findViewById<View>(R.id.v_overlay).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.btn_play).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.v_overlay).animate().alpha(1f).setDuration(300).start()
        requireView().findViewById<ImageView>(R.id.btn_play).animate().alpha(1f).setDuration(300).start()
    }

    private fun showMessage(index: Int) {
        // This shows at most one hint per window: the clip pauses once, and index picks caption 0
        // or 1.
        if (hintShown) return
        hintShown = true
        requireView().findViewById<VideoView>(R.id.v_video).pause()
        val messages = arrayOf(getString(R.string.overlay_message_1), getString(R.string.overlay_message_2))
        requireView().findViewById<TextView>(R.id.tv_hint).text = messages[index]
        requireView().findViewById<View>(R.id.v_overlay).animate().alpha(1f).setDuration(300).start()
        requireView().findViewById<TextView>(R.id.tv_hint).animate().alpha(1f).setDuration(300).start()
    }

    private fun pauseVideo() {
        // Cancelling the poller first stops a pending dismissHint from restarting the clip after
        // this pause.
        scope.cancel()
        requireView().findViewById<VideoView>(R.id.v_video).pause()
        showOverlay()
    }

    private fun togglePlayback() {
        if (requireView().findViewById<VideoView>(R.id.v_video).isPlaying) {
            pauseVideo()
        } else {
            startVideo()
        }
    }
}

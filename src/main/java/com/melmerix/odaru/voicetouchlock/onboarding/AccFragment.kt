/*
 * Shows the onboarding step that asks for the accessibility permission, with a demo clip that
 * rests at 7 s behind a dim overlay and a play button until the user taps play. The permission
 * button opens system settings. onResume closes onboarding through OnboardingActivity once the
 * service reports enabled, so coming back from settings completes the flow. The finish button
 * closes onboarding without the permission.
 */
package com.melmerix.odaru.voicetouchlock.onboarding

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.melmerix.odaru.voicetouchlock.R
import com.google.android.material.button.MaterialButton
import app.base.apps.DeviceUtils
import app.base.apps.isAccessibilityEnabledForFragment
import app.base.apps.openAccessibilityPermissionFromFragment
import p.a.a.a.a

class AccFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        a.d()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_acc, container, false)

    override fun onDestroy() {
        a.a()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * This runs on first show and on every return from settings, so enabling the service there
     * finishes onboarding with no further tap.
     */
    override fun onResume() {
        super.onResume()
        // The accessibility service may have been enabled in the system settings meanwhile
        if (isAccessibilityEnabledForFragment(this)) {
            (requireActivity() as OnboardingActivity).finishOnboarding()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back closes the whole activity instead of returning to an earlier onboarding step, and
        // the callback is removed along with this view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )

        requireView().findViewById<MaterialButton>(R.id.btn_permission).setOnClickListener {
            openAccessibilityPermissionFromFragment(this)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_finish).setOnClickListener {
            (requireActivity() as OnboardingActivity).finishOnboarding()
        }

        requireView().findViewById<ImageView>(R.id.btn_play).setOnClickListener { togglePlayback() }

        // The paint flag underlines the button, and the label is also replaced below with text
        // carrying an UnderlineSpan over its full length.
        requireView().findViewById<MaterialButton>(R.id.btn_finish).paintFlags = requireView().findViewById<MaterialButton>(R.id.btn_finish).paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG

        setupVideo()

        val text = getString(R.string.onb_acc_finish_btn)
        val wrapped = SpannableString(text)
        wrapped.setSpan(UnderlineSpan(), 0, text.length, 0)
        requireView().findViewById<MaterialButton>(R.id.btn_finish).text = wrapped

        DeviceUtils.logScreenSize(requireContext())
    }

    /**
     * This fades only the alpha to 0 and leaves both views VISIBLE, so the transparent play button
     * still receives the tap that pauses the video.
     */
    private fun hideOverlay() {
        requireView().findViewById<View>(R.id.v_overlay).animate().alpha(0f).setDuration(300).start()
        requireView().findViewById<ImageView>(R.id.btn_play).animate().alpha(0f).setDuration(300).start()
    }

    private fun setupVideo() {
        val path = "android.resource://${context?.packageName}/raw/${R.raw.acc_demo}"
        requireView().findViewById<VideoView>(R.id.v_video).setVideoURI(Uri.parse(path))
        // The clip seeks to 7000 ms both when prepared and when it completes, so the idle frame is
        // the one at 7 s rather than the first frame.
        requireView().findViewById<VideoView>(R.id.v_video).setOnPreparedListener(AccSeekListener(7000))
        requireView().findViewById<VideoView>(R.id.v_video).setOnCompletionListener { player ->
            player.seekTo(7000)
            showOverlay()
        }
    }

    /**
     * Visibility is set before the fade-in so the views appear even if the layout starts them
     * hidden.
     */
    private fun showOverlay() {
        requireView().findViewById<View>(R.id.v_overlay).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.btn_play).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.v_overlay).animate().alpha(1f).setDuration(300).start()
        requireView().findViewById<ImageView>(R.id.btn_play).animate().alpha(1f).setDuration(300).start()
    }

    private fun togglePlayback() {
        // A playing clip is paused under the overlay; otherwise the clip rewinds to 0 and plays,
        // so each start replays the whole clip instead of resuming from 7 s.
        if (requireView().findViewById<VideoView>(R.id.v_video).isPlaying) {
            requireView().findViewById<VideoView>(R.id.v_video).pause()
            showOverlay()
        } else {
            requireView().findViewById<VideoView>(R.id.v_video).seekTo(0)
            requireView().findViewById<VideoView>(R.id.v_video).start()
            hideOverlay()
        }
    }
}

package com.melmerix.odaru.voicetouchlock.settings

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.apps.isAccessibilityEnabledForActivity
import app.base.apps.openAccessibilityPermission
import app.base.apps.setLanguage
import app.base.prefs.MainPrefs
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.ActivityGrantAccBinding
import com.melmerix.odaru.voicetouchlock.onboarding.AccSeekListener
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Explains why the accessibility service is needed, with the demo clip, and opens its settings.
 * Started with acc_required_extra, acc_optional_extra or acc_from_notification_extra; it closes
 * itself once the service is on.
 */
class GrantAccActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var mainPref: MainPrefs

    private lateinit var binding: ActivityGrantAccBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLanguage()
        binding = ActivityGrantAccBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout's message says the service is required; an optional feature says so instead
        if (intent.getBooleanExtra("acc_optional_extra", false)) {
            binding.tvMessage.setText(R.string.acc_optional_message)
        }
        // The settings poll brings this screen back to front once the service is on
        binding.btnPermission.setOnClickListener { openAccessibilityPermission(this) }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnPlay.setOnClickListener { togglePlayback() }

        binding.vVideo.setVideoURI(Uri.parse("android.resource://$packageName/raw/${R.raw.acc_demo}"))
        binding.vVideo.setOnPreparedListener(AccSeekListener(7000))
        binding.vVideo.setOnCompletionListener { player ->
            player.seekTo(7000)
            showOverlay()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAccessibilityEnabledForActivity(this)) finish()
    }

    private fun showOverlay() {
        binding.vOverlay.visibility = View.VISIBLE
        binding.btnPlay.visibility = View.VISIBLE
        binding.vOverlay.animate().alpha(1f).setDuration(300).start()
        binding.btnPlay.animate().alpha(1f).setDuration(300).start()
    }

    private fun togglePlayback() {
        if (binding.vVideo.isPlaying) {
            binding.vVideo.pause()
            showOverlay()
        } else {
            binding.vVideo.seekTo(0)
            binding.vVideo.start()
            binding.vOverlay.animate().alpha(0f).setDuration(300).start()
            binding.btnPlay.animate().alpha(0f).setDuration(300).start()
        }
    }
}

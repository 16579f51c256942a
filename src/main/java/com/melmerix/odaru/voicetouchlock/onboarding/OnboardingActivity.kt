package com.melmerix.odaru.voicetouchlock.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.base.apps.setLanguage
import app.base.prefs.AppPrefs
import app.base.prefs.MainPrefs
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.ActivityOnboardingBinding
import com.melmerix.odaru.voicetouchlock.settings.MainActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Hosts the onboarding graph in nav_host_fragment: HelloFragment, then OverlayFragment (overlay
 * permission), then AccFragment (accessibility), and hands over to MainActivity at the end.
 */
class OnboardingActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var myPref: AppPrefs
    @Inject
    lateinit var mainPref: MainPrefs

    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // HelloFragment recreates this activity after a language is picked
        setLanguage()
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun showOverlayFragment() {
        navigateTo(R.id.action_to_overlayFragment)
    }

    fun navigateTo(id: Int) {
        Navigation.findNavController(this, R.id.nav_host_fragment).navigate(id)
    }

    /**
     * Stores that onboarding was shown, so MainActivity no longer redirects here, and opens it.
     */
    fun finishOnboarding() {
        myPref.setShouldShowOnboarding(false)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}

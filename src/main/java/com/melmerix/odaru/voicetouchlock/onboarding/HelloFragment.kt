/*
 * Shows the first onboarding screen. Its start button asks OnboardingActivity to show the overlay
 * step, and its underlined language link opens LanguageActivity for a result. When that activity
 * returns RESULT_OK for request 145, the host activity is recreated so the screen reloads.
 */
package com.melmerix.odaru.voicetouchlock.onboarding

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.settings.language.LanguageActivity
import com.google.android.material.button.MaterialButton
import dagger.android.support.DaggerFragment
import app.base.prefs.AppPrefs
import javax.inject.Inject

class HelloFragment : DaggerFragment() {

    @Inject
    lateinit var settings: AppPrefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_hello, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back closes the whole onboarding activity, and the callback lasts only as long as this
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )

        requireView().findViewById<MaterialButton>(R.id.btn_onb_start).setOnClickListener {
            (requireActivity() as OnboardingActivity).showOverlayFragment()
        }

        requireView().findViewById<TextView>(R.id.btn_language).setOnClickListener {
            // The request code 145 is the value that onActivityResult matches before reloading.
            startActivityForResult(Intent(context, LanguageActivity::class.java), 145)
        }

        requireView().findViewById<TextView>(R.id.btn_language).paintFlags = requireView().findViewById<TextView>(R.id.btn_language).paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both RESULT_OK and code 145 must match, so a cancelled language screen leaves the
        // activity unchanged.
        if (resultCode == RESULT_OK) {
            // A new language was picked, so reload the screen
            if (requestCode == 145) requireActivity().recreate()
        }
    }
}

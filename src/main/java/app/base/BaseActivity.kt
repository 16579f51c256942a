/*
 * Abstract activity base that gives subclasses an app-loading routine and three dialogs.
 * fillBaseApp calls loadBaseApp, fetches the streaming apps on the IO dispatcher, and waits until
 * at least two seconds have passed. It then stores the list in mainPref.selectedApps and calls
 * onBaseAppLoaded. showSensorDialog links a ShakeDetector to a threshold slider. Dismissing or
 * cancelling that dialog calls stopSensing, which clears the ready flag and releases the detector.
 * mainPref and appHelper are lateinit, so they must be assigned before any of these methods run.
 */
package app.base

import android.content.DialogInterface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.lifecycleScope
import app.base.apps.InstalledAppsFinder
import app.base.apps.navigateTo
import app.base.prefs.MainPrefs
import app.base.sensor.ShakeDetector
import app.base.ui.ShakeThresholdView
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.Lazy
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

abstract class BaseActivity : DaggerAppCompatActivity() {
  /**
   * Set only while the sensor dialog is open. It is null at every other time, and onDestroy
   * unregisters it if it is still set.
   */
  private var sensorDialog: ShakeDetector? = null

  protected lateinit var mainPref: MainPrefs
  protected lateinit var appHelper: Lazy<InstalledAppsFinder>

  /**
   * A stateless OK-button handler, so a single shared object serves every sensor dialog.
   */
  private object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(
      dialog: DialogInterface, which: Int
    ) {
      dialog.dismiss()
    }
  }

  protected fun enableSensing() {
    mainPref.ready = true
  }

  protected fun stopSensing() {
    mainPref.ready = false
    // This removes every observer this activity has on arrowAlphaLiveData, not only observers
    // added for the sensor dialog.
    mainPref.arrowAlphaLiveData.removeObservers(this)
    sensorDialog?.unregister()
    // Resetting to null means a second stopSensing call, or a later onDestroy, finds nothing and
    // skips unregister.
    sensorDialog = null
  }

  protected fun fillBaseApp() {
    loadBaseApp()

    val time = System.currentTimeMillis()
    // The block is suspended while the lifecycle is below CREATED and is cancelled on destroy.
    lifecycleScope.launchWhenCreated {
      withContext(Dispatchers.IO) {
        // Lazy.get creates the finder on first use, so the creation also happens on the IO thread.
        val list = appHelper.get().getStreamingApps()

        withContext(Dispatchers.Main) {
          // Keep at least two seconds between the start of loading and the result
          val dif = System.currentTimeMillis() - time
          // If loading took 500 ms, this waits 1500 ms. If it took 2500 ms, it waits 0.
          delay(if (dif < 2000) 2000 - dif else 0)
          mainPref.selectedApps = list

          onBaseAppLoaded()
        }
      }
    }
  }

  abstract fun loadBaseApp()

  abstract fun onBaseAppLoaded()

  /**
   * The positive button reloads the apps through fillBaseApp. The negative button opens the app
   * selection screen.
   */
  fun showFloatDialog() {
    MaterialAlertDialogBuilder(this@BaseActivity, R.style.baseAppDialog)
      .setTitle(R.string.s_float_dialog_title)
      .setMessage(R.string.s_float_dialog_message)
      .setPositiveButton(R.string.s_float_dialog_second_btn) { dialog, _ ->
        dialog.dismiss()
        fillBaseApp()
      }
      .setNegativeButton(R.string.s_float_dialog_main_btn) { dialog, _ ->
        dialog.dismiss()
        navigateTo(SubScreenActivity.SubScreenDestination.SELECT_APPS)
      }
      .create()
      .show()
  }

  /**
   * Same buttons and actions as showFloatDialog; only the title and message differ.
   */
  fun showLaunchAppDialog() {
    MaterialAlertDialogBuilder(this@BaseActivity, R.style.baseAppDialog)
      .setTitle(R.string.s_launch_app_tracking)
      .setMessage(R.string.s_launch_app_message)
      .setPositiveButton(R.string.s_float_dialog_second_btn) { dialog, _ ->
        dialog.dismiss()
        fillBaseApp()
      }
      .setNegativeButton(R.string.s_float_dialog_main_btn) { dialog, _ ->
        dialog.dismiss()
        navigateTo(SubScreenActivity.SubScreenDestination.SELECT_APPS)
      }
      .create()
      .show()
  }

  fun showSensorDialog() {
    val view = ShakeThresholdView(this)
    val builder = MaterialAlertDialogBuilder(this, R.style.myDialog)


    builder.setPositiveButton(getString(R.string.ok), DismissListener)
    // The slider starts from the stored threshold, which is the same value the detector receives
    // below.
    view.setProgress(mainPref.shakeThreshold)

    sensorDialog = ShakeDetector(this).apply {
      setThreshold(mainPref.shakeThreshold)
      setListener(object : ShakeDetector.ShakeListener {
        override fun onProgress(value: Float) {
          view.setSensorVal(value)
        }

        override fun onShake() {
          vibrate()
        }
      })
    }


    // Each slider change is saved and applied to the running detector. The safe call skips the
    // detector once stopSensing has cleared it.
    view.setCallback { value ->
      mainPref.shakeThreshold = value
      sensorDialog?.setThreshold(value)
    }

    // On Android a cancel also leads to a dismiss, so stopSensing can run twice. The null reset
    // handles that.
    builder.setOnDismissListener {
      stopSensing()
    }
    builder.setOnCancelListener {
      stopSensing()
    }

    builder
      .setView(view)
      .show()

    // The ready flag is set only after the dialog is shown.
    enableSensing()
  }

  private fun vibrate() {
    val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
    // API 26 and above use VibrationEffect; older versions use the duration overload. Both vibrate
    // for 200 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      v.vibrate(
        VibrationEffect.createOneShot(
          200,
          VibrationEffect.DEFAULT_AMPLITUDE
        )
      )
    } else {
      v.vibrate(200)
    }
  }

  override fun onDestroy() {
    // Releases the detector if the activity is destroyed while the sensor dialog is still open.
    sensorDialog?.unregister()

    super.onDestroy()
  }
}

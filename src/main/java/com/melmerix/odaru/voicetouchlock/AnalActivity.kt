/*
 * Loads every document of the tlUsersCollection Firestore collection and shows usage statistics
 * about them on one screen. onCreate inflates the binding and calls loadData, which shows a
 * loading overlay and queries the collection. On success parseDocuments turns each document into a
 * FireStoreData record and hands the list to showStats; on failure an error dialog appears.
 * showStats drops records without a usable install and log time, then each set method writes one
 * summary line into its own view, using percentInt or percentLong for rounded shares.
 */
package com.melmerix.odaru.voicetouchlock

import android.os.Bundle
import android.view.animation.AlphaAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.base.apps.makeGone
import app.base.apps.makeVisible
import app.data.firestore.FireStoreData
import com.melmerix.odaru.voicetouchlock.databinding.ActivityAnalBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

class AnalActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before loadData runs; every UI method reads it, so calling any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAnalBinding
    /**
     * The default Firestore instance, obtained when the activity object is constructed.
     */
    val firestore: FirebaseFirestore = Firebase.firestore

    /**
     * Fetches the whole collection in one get call with no filter or paging; the loading overlay
     * stays visible until one of the two listeners hides it.
     */
    fun loadData() {
        showLoading()
        firestore
            .collection("tlUsersCollection")
            .get()
            .addOnSuccessListener(::parseDocuments)
            .addOnFailureListener {
                // The failure path ends with this dialog and the hidden overlay; no retry is made.
                MaterialAlertDialogBuilder(this, R.style.myDialog)
                    .setTitle("Error")
                    .setMessage(it.message)
                    .setPositiveButton("OK", null)
                    .show()
                hideLoading()
            }
    }

    /**
     * Runs as the success listener. Each missing field falls back to 0, false or an empty string,
     * so a document with no install_time yields installTime 0 and is later left out by showStats.
     */
    fun parseDocuments(documents: QuerySnapshot) {
        val users = mutableListOf<FireStoreData>()
        // The loop and the UI updates run inside lifecycleScope, so the work is cancelled if the
        // activity is destroyed first; hideLoading is called only after showStats has filled every
        // view.
        lifecycleScope.launch {
            val iterator = documents.iterator()
            while (iterator.hasNext()) {
                val snapshot = iterator.next()
                val installTime = snapshot.getLong("install_time") ?: 0
                val launchCount = snapshot.getLong("launch_count") ?: 0
                val logTime = snapshot.getLong("log_time") ?: 0
                val premium = snapshot.getBoolean("premium") ?: false
                val manufacture = snapshot.getString("manufacture") ?: ""
                val model = snapshot.getString("model") ?: ""
                val version = snapshot.getLong("version") ?: 0
                val standardCount = snapshot.getLong("standard") ?: 0
                val frameCount = snapshot.getLong("frame") ?: 0
                val darkCount = snapshot.getLong("dark") ?: 0
                val delayCount = snapshot.getLong("delay") ?: 0
                val videoCount = snapshot.getLong("video") ?: 0
                val notificationCount = snapshot.getLong("notification") ?: 0
                val floatCount = snapshot.getLong("float") ?: 0
                val shakeCount = snapshot.getLong("shake") ?: 0
                val autoCount = snapshot.getLong("auto") ?: 0
                val callCount = snapshot.getLong("call") ?: 0
                val tileCount = snapshot.getLong("tile") ?: 0
                val unlockMethod = snapshot.getLong("unlock_method") ?: 0
                val mainMode = snapshot.getLong("main_mode") ?: 0
                val secondMode = snapshot.getLong("second_mode") ?: 0

                // Arguments are positional, so their order must match the FireStoreData
                // constructor.
                val data = FireStoreData(
                    installTime,
                    launchCount,
                    logTime,
                    premium,
                    manufacture,
                    model,
                    version,
                    standardCount,
                    frameCount,
                    darkCount,
                    delayCount,
                    videoCount,
                    notificationCount,
                    floatCount,
                    shakeCount,
                    autoCount,
                    callCount,
                    tileCount,
                    unlockMethod,
                    mainMode,
                    secondMode
                )
                users.add(data)
            }
            showStats(users)
            hideLoading()
        }
    }

    /**
     * Weights each source by the summed per-user counters rather than by user, so one heavy user
     * shifts the result; the video, auto and call counters are not in the total. Example: sums 3,
     * 1, 0 and 0 give 75.0, 25.0, 0.0 and 0.0.
     */
    fun setMethodPercent(users: List<FireStoreData>) {
        val notificationCount = users.sumOf { it.notificationCnt }
        val floatCount = users.sumOf { it.floatCnt }
        val shakeCount = users.sumOf { it.shakeCnt }
        val tileCount = users.sumOf { it.tileCnt }
        val total = notificationCount + floatCount + shakeCount + tileCount
        val notificationPercent = percentLong(notificationCount, total)
        val floatPercent = percentLong(floatCount, total)
        val shakePercent = percentLong(shakeCount, total)
        val tilePercent = percentLong(tileCount, total)
        binding.methodPercent.text =
            "LockFrom: notification $notificationPercent, float $floatPercent, shake $shakePercent, tile $tilePercent"
    }

    /**
     * Same counter-summing approach as setMethodPercent, over the four lock styles.
     */
    fun setModePercent(users: List<FireStoreData>) {
        val standardCount = users.sumOf { it.standardCnt }
        val frameCount = users.sumOf { it.frameCnt }
        val darkCount = users.sumOf { it.darkCnt }
        val delayCount = users.sumOf { it.delayCnt }

        val total = standardCount + frameCount + darkCount + delayCount
        val standardPercent = percentLong(standardCount, total)
        val framePercent = percentLong(frameCount, total)
        val darkPercent = percentLong(darkCount, total)
        val delayPercent = percentLong(delayCount, total)
        binding.modePercent.text =
            "Lock: standard $standardPercent, frame $framePercent, dark $darkPercent, delay $delayPercent"
    }

    /**
     * Counts users, not events, by their mainMode value 0 to 4; users with any other value are
     * left out of the total, so the five shares still add up to about 100.
     */
    fun setMainModePercent(users: List<FireStoreData>) {
        val standardCount = users.count { it.mainMode == 0L }
        val frameCount = users.count { it.mainMode == 1L }
        val darkCount = users.count { it.mainMode == 2L }
        val delayCount = users.count { it.mainMode == 3L }
        val panelCount = users.count { it.mainMode == 4L }
        val total = standardCount + frameCount + darkCount + delayCount + panelCount
        val standardPercent = percentInt(standardCount, total)
        val framePercent = percentInt(frameCount, total)
        val darkPercent = percentInt(darkCount, total)
        val delayPercent = percentInt(delayCount, total)
        val panelPercent = percentInt(panelCount, total)
        binding.mainModePercent.text =
            "MainMode: standard $standardPercent, frame $framePercent, dark $darkPercent, delay $delayPercent, panel $panelPercent"
    }

    /**
     * Rounds with Math.rint, which sends halves to the even neighbour: 5 of 8 is 62.5 and shows
     * 62.0, while 7 of 8 is 87.5 and shows 88.0. When total is 0 every count is 0 too, 0f divided
     * by 0 is NaN, and NaN is what the text shows.
     */
    fun percentInt(count: Int, total: Int): Float {
        val percentDouble = (count.toFloat() / total) * 100
        return Math.rint(percentDouble.toDouble()).toFloat()
    }

    /**
     * Long twin of percentInt; the count is turned into a Float before dividing, so the fraction
     * that Long division would drop is kept.
     */
    fun percentLong(count: Long, total: Long): Float {
        val percentDouble = (count.toFloat() / total) * 100
        return Math.rint(percentDouble.toDouble()).toFloat()
    }

    /**
     * Counts only the records that passed the showStats filter.
     */
    fun setPremiumCount(users: List<FireStoreData>) {
        val premiumCount = users.filter { it.premium }.size
        binding.premium.text = "Premium: $premiumCount"
    }

    /**
     * unlockMethod values 0, 1 and 2 are shown under the labels simple, kids and advanced in that
     * order; any other value is excluded from the total.
     */
    fun setUnlockPercent(users: List<FireStoreData>) {
        val resourceCount = users.count { it.unlockMethod == 0L }
        val mathCount = users.count { it.unlockMethod == 1L }
        val kidsCount = users.count { it.unlockMethod == 2L }
        val total = resourceCount + mathCount + kidsCount
        val resourcePercent = percentInt(resourceCount, total)
        val mathPercent = percentInt(mathCount, total)
        val kidsPercent = percentInt(kidsCount, total)
        binding.unlockPercent.text =
            "Unlock: simple $resourcePercent, kids $mathPercent, advanced $kidsPercent"
    }

    fun showStats(all: List<FireStoreData>) {

        // Only records logged after a known install time count as updated
        val users: List<FireStoreData> = all.filter {
            // A record with either time missing, stored as 0 by parseDocuments, or with logTime
            // not after installTime fails here, but it still counts in all.size.
            it.logTime > it.installTime && it.installTime > 0
        }

        binding.userCount.text = "All records ${all.size}, updated records ${users.size}"

        setPremiumCount(users)
        setModePercent(users)
        setMethodPercent(users)
        setUnlockPercent(users)
        setMainModePercent(users)
    }

    /**
     * Starts a 300 ms fade-out and then marks the view gone straight away.
     */
    fun hideLoading() {
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 300
        binding.loading.startAnimation(animation)
        binding.loading.makeGone()
    }

    /**
     * Mirror of hideLoading: a 300 ms fade-in, then the view is made visible.
     */
    fun showLoading() {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 300
        binding.loading.startAnimation(animation)
        binding.loading.makeVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before loadData, because showLoading touches binding.loading at
        // once.
        binding = ActivityAnalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadData()
    }
}

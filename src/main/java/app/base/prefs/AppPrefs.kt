/*
 * Stores app settings, purchase and premium state, counters and timestamps in one
 * SharedPreferences instance, with one key per value. Most members read or write a single key, and
 * getters fall back to a default when the key was never written. The premium flags are linked:
 * isSubscribed or isPurchased set to true also sets isPremium. isPremium set to false clears both
 * of those flags. Every isPremium write is pushed to premiumLiveData for observers. Two objects
 * are kept as Gson JSON strings and parsed again on each read.
 */
package app.base.prefs

import android.content.SharedPreferences
import app.billing.model.RestoreResponse
import app.data.firestore.FireStoreData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AppPrefs(private val prefs: SharedPreferences) {
    /**
     * postValue hands the stored flag to the main thread asynchronously, so the object can be
     * built on any thread but observers get the first value a moment later.
     */
    val premiumLiveData = MutableLiveData<Boolean>().also { it.postValue(isPremium) }

    /**
     * Defaults to true, so the swipe onboarding shows until setShouldShowSwipeOnboarding(false) is
     * called.
     */
    fun shouldShowSwipeOnboarding() = prefs.getBoolean("should_show_swipe_onb", true)

    fun isPipNotificationShown() = prefs.getBoolean("show_pip_notification", true)

    var isSubscribed: Boolean
        get() = prefs.getBoolean("my_subscribed", false)
        set(value) {
            prefs.edit().putBoolean("my_subscribed", value).apply()
            // Only a true value spreads to isPremium, so losing the subscription alone does not
            // revoke premium. No loop follows, because isPremium only writes back false.
            if (value) isPremium = value
        }

    var premiumCheckTime: Long
        get() = prefs.getLong("my_time_of_check_premium", 0)
        set(value) = prefs.edit().putLong("my_time_of_check_premium", value).apply()

    /**
     * apply() updates the in-memory map at once, so the next read sees the new count even before
     * the disk write ends; 4 becomes 5.
     */
    fun incrementLaunchCount() = setLaunchCount(getLaunchCount() + 1)

    fun addExcludedPurchase(purchaseToken: String) {
        // The set returned by the preferences is copied into a new mutable set before adding, so
        // that instance is not changed in place. Adding a token that is already present leaves the
        // set unchanged.
        val purchases = getExcludedPurchases()?.toMutableSet()
        purchases?.add(purchaseToken)
        setExcludedPurchases(purchases)
    }

    fun setAccountCount(count: Int) {
        prefs.edit().putInt("my_acc_cnt", count).apply()
    }
    fun setPremiumCheckDay(value: Int) {
        prefs.edit().putInt("my_day_of_check_premium", value).apply()
    }
    fun setExcludedPurchases(purchases: Set<String>?) {
        // Passing null to putStringSet removes the key, and getExcludedPurchases then returns its
        // empty default again.
        prefs.edit().putStringSet("my_excluded_purchases", purchases).apply()
    }
    var inAppReviewLaunches: Long
        get() = prefs.getLong("in_app_review_launches", 0L)
        set(value) = prefs.edit().putLong("in_app_review_launches", value).apply()
    fun setInAppReviewRep(value: Int) {
        prefs.edit().putInt("in_app_review_rep", value).apply()
    }

    var inAppReviewTime: Long
        get() = prefs.getLong("in_app_review_time", 0)
        set(value) = prefs.edit().putLong("in_app_review_time", value).apply()

    var installTime: Long
        get() = prefs.getLong("my_install_time", 0)
        set(value) = prefs.edit().putLong("my_install_time", value).apply()

    fun setLaunchCount(value: Long) {
        prefs.edit().putLong("launch_cnt", value).apply()
    }
    fun setLaunchesToCheckPremium(value: Int) {
        prefs.edit().putInt("my_launches_to_check_premium", value).apply()
    }
    /**
     * A null value is stored as the JSON text "null", and reading turns that back into null. Any
     * parse failure gives null rather than an exception. A missing or blank value also gives null.
     */
    var logData: FireStoreData?
        get() = try {
            val json = prefs.getString("my_log_data", "") ?: ""
            if (json.isNotBlank()) {
                val collectionType = object : TypeToken<FireStoreData>() {}.type
                // For the stored text "null", Gson returns null and this cast throws; the catch
                // below turns that into null.
                val data: FireStoreData =  Gson().fromJson<FireStoreData>(json, collectionType) as FireStoreData
                data
            } else {
                null
            }
        } catch (e: Exception) { null }
        set(data) {
            val json = Gson().toJson(data)
            prefs.edit().putString("my_log_data", json).apply()
        }
    fun setLogTime(value: Long) {
        prefs.edit().putLong("my_log_time", value).apply()
    }
    fun setVersionNotificationShown(value: Boolean) {
        prefs.edit().putBoolean("must_show_version_notification", value).apply()
    }
    fun setShouldShowOnboarding(value: Boolean) {
        prefs.edit().putBoolean("my_pref_onboarding", value).apply()
    }
    var isPremium: Boolean
        get() = prefs.getBoolean("my_premium", false)
        set(value) {
            prefs.edit().putBoolean("my_premium", value).apply()
            // Revoking premium also clears both sources that grant it, so a later read of
            // isPurchased or isSubscribed cannot disagree. Granting premium leaves them as they
            // are.
            if (!value) {
                isPurchased = false
                isSubscribed = false
            }
            // setValue delivers at once but must run on the main thread, unlike the postValue used
            // at construction, so this setter is for main-thread callers.
            premiumLiveData.setValue(value)
        }
    fun setPurchaseActivityTime(value: Long) {
        prefs.edit().putLong("my_purchase_activity_time_2", value).apply()
    }
    /**
     * Returns "" rather than null when no token is stored, including after assigning null removed
     * the key.
     */
    var purchaseToken: String?
        get() = prefs.getString("my_purchase_token", "")
        set(value) = prefs.edit().putString("my_purchase_token", value).apply()
    var isPurchased: Boolean
        get() = prefs.getBoolean("my_purchased", false)
        set(value) {
            prefs.edit().putBoolean("my_purchased", value).apply()
            if (value) isPremium = value
        }

    var rateQualityStars: Int
        get() = prefs.getInt("rate_quality_stars", 0)
        set(value) = prefs.edit().putInt("rate_quality_stars", value).apply()
    var rateQualityTime: Long
        get() = prefs.getLong("rate_quality_time", 0)
        set(value) = prefs.edit().putLong("rate_quality_time", value).apply()
    fun resetLaunchCount() = setLaunchCount(0)

    var usRateTime: Long
        get() = prefs.getLong("my_us_rate_time", 0L)
        set(value) = prefs.edit().putLong("my_us_rate_time", value).apply()

    fun getAccountCount() = prefs.getInt("my_acc_cnt", 48)

    var restoredPurchase: RestoreResponse?
        get() {
            val json = prefs.getString("my_restored_purchase", "") ?: ""
            val type = object : TypeToken<RestoreResponse>() {}.type
            // This read has no try/catch, so malformed JSON throws from fromJson. The text "null",
            // left by assigning null, parses to null.
            return if (json.isNotBlank()) Gson().fromJson(json, type) else null
        }
        set(purchase) {
            val json = Gson().toJson(purchase)
            prefs.edit().putString("my_restored_purchase", json).apply()
        }
    var isBugReportSent: Boolean
        get() = prefs.getBoolean("bug_was_sent", false)
        set(flag) = prefs.edit().putBoolean("bug_was_sent", flag).apply()
    var shouldCheckPremium: Boolean
        /**
         * The JvmName keeps the Java getter as shouldCheckPremium() rather than
         * getShouldCheckPremium(). The default of true asks for a check before the flag was ever
         * written.
         */
        @JvmName("shouldCheckPremium") get() = prefs.getBoolean("my_should_check_premium", true)
        set(value) = prefs.edit().putBoolean("my_should_check_premium", value).apply()

    fun getPremiumCheckDay() = prefs.getInt("my_day_of_check_premium", 0)

    fun setShouldShowEightOnboarding(value: Boolean) {
        prefs.edit().putBoolean("should_show_eight_onb", value).apply()
    }

    /**
     * The empty-set default means callers get null only if the preferences return it.
     */
    fun getExcludedPurchases() = prefs.getStringSet("my_excluded_purchases", emptySet())
    fun setShouldShowFingerOnboarding(value: Boolean) {
        prefs.edit().putBoolean("should_show_finger_onb", value).apply()
    }

    fun setShouldShowSwipeOnboarding(value: Boolean) {
        prefs.edit().putBoolean("should_show_swipe_onb", value).apply()
    }

    fun getInAppReviewRep() = prefs.getInt("in_app_review_rep", 0)
    fun setShowAppsTrackingNotification(value: Boolean) {
        prefs.edit().putBoolean("show_apps_tracking_notification", value).apply()
    }

    fun getLaunchCount() = prefs.getLong("launch_cnt", 0)

    fun getLaunchesToCheckPremium() = prefs.getInt("my_launches_to_check_premium", 0)
    fun getLogTime() = prefs.getLong("my_log_time", 0)
    /**
     * Reads the key written by setShouldShowOnboarding and defaults to true when it has never been
     * set.
     */
    val shouldShowOnboarding: Boolean
        get() = prefs.getBoolean("my_pref_onboarding", true)

    fun getPurchaseActivityTime() = prefs.getLong("my_purchase_activity_time_2", 0)


    /**
     * Like the other onboarding flags, this defaults to true until it is written as false.
     */
    fun shouldShowEightOnboarding() = prefs.getBoolean("should_show_eight_onb", true)

    fun shouldShowFingerOnboarding() = prefs.getBoolean("should_show_finger_onb", true)

    fun setAdPending(value: Boolean) {
        prefs.edit().putBoolean("my_ad_pending", value).apply()
    }

    fun setRewardDay(day: Int) {
        prefs.edit().putInt("my_reward_day", day).apply()
    }

    companion object
}

/*
 * Stores lock, shake, notification, call, kids-mode and app-selection settings in one
 * SharedPreferences, and exposes three LiveData values for observers. The constructor loads four
 * call and panel flags plus the hardware-button flag through their setters, builds
 * selectedAppNames from the stored app list, and, unless the static check returns true, posts the
 * current app list, shake-lock flag and shake threshold. After construction, observers hear of
 * changes only through setShakeLock, setShakeThreshold and setSelectedApps, each of which writes
 * storage and then pushes the same value. All other setters touch only storage and, for some keys,
 * a field. shouldLock turns the shake and notification flags into a lock decision.
 */
package app.base.prefs;

import android.content.SharedPreferences;
import android.os.Build;

import app.model2.SelectedApp;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Mixed storage. Some values are cached in fields and written through setters; others are read
 * from storage on every call. stateIndex, ready and mainServiceRunning live only in memory.
 */
public final class MainPrefs {

    public static final Companion Companion = new Companion(null);

    public final SharedPreferences prefs;

    public boolean enabled = true;
    /**
     * Has no initializer, so its fallback when main_panel_in_app is unset is false.
     */
    public boolean panelInApp;
    public boolean callMassagers = false;
    public boolean callPocket = false;
    public boolean callEar = false;
    public boolean hardwareButtonsLocked = false;
    /**
     * These start as false, false and 0 in every new instance, whatever an earlier instance held.
     */
    public boolean ready = false;
    public boolean mainServiceRunning = false;
    public int stateIndex;

    /**
     * These hold no value until the constructor posts one or a matching setter runs. postValue
     * delivers later on the main thread, so an observer attached right after construction may at
     * first see nothing.
     */
    public final MutableLiveData<Boolean> lockLiveData = new MutableLiveData<>();
    public final MutableLiveData<Float> shakeThresholdLiveData = new MutableLiveData<>();
    public MutableLiveData<Float> arrowAlphaLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<SelectedApp>> selectedAppsLiveData = new MutableLiveData<>();

    /**
     * Derived cache that starts empty and is rebuilt in the constructor and in setSelectedApps. It
     * does not follow changes to main_selected_apps made by any other route.
     */
    public List<String> selectedAppNames = CollectionsKt.emptyList();

    public MainPrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;

        // Passing each stored flag through its setter also writes it back, so after the first
        // construction a missing key is stored with its default.
        setPanelInApp(prefs.getBoolean("main_panel_in_app", panelInApp));
        setCallMassagers(prefs.getBoolean("main_call_massagers", false));
        setCallPocket(prefs.getBoolean("pref_call_pocket", false));
        setCallEar(prefs.getBoolean("pref_call_ear", false));

        // Package names of the selected apps that have one
        ArrayList<SelectedApp> withPackage = new ArrayList<>();
        // The stored JSON is parsed once here. Apps whose package name is null are dropped, so
        // selectedAppNames can be shorter than the stored list.
        for (SelectedApp app : getSelectedApps()) {
            if (app.getPackageName() != null) {
                withPackage.add(app);
            }
        }
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withPackage, 10));
        for (SelectedApp app : withPackage) {
            String packageName = app.getPackageName();
            if (packageName == null) {
                packageName = "";
            }
            names.add(packageName);
        }
        selectedAppNames = names;

        setHardwareButtonsLocked(prefs.getBoolean("lock_hardware_buttons", false));
        // When this check returns true, nothing is posted, and the three LiveData stay empty until
        // a setter pushes a value.
        if (!p.a.a.a.a.f.g()) {
            selectedAppsLiveData.postValue(getSelectedApps());
            lockLiveData.postValue(isShakeLock());
            shakeThresholdLiveData.postValue(getShakeThreshold());
        }
    }

    public final int getLockMode() {
        return prefs.getInt("main_lock_mode", 0);
    }

    public final void setLockMode(int value) {
        prefs.edit().putInt("main_lock_mode", value).apply();
    }

    public final boolean isShakeLock() {
        return prefs.getBoolean("main_shake_lock_pref_shake", false);
    }

    public final boolean isNotification() {
        return prefs.getBoolean("main_notification", true);
    }

    public final void setNotification(boolean value) {
        prefs.edit().putBoolean("main_notification", value).apply();
    }

    public final boolean isQuickSettings() {
        return prefs.getBoolean("main_quick_settings", false);
    }

    public final void setQuickSettings(boolean value) {
        prefs.edit().putBoolean("main_quick_settings", value).apply();
    }

    /**
     * The stored flag counts only on API 29 and later. On API 28, a stored true still reads as
     * false, so callers treat notifications as not silent there.
     */
    public final boolean isNotificationSilent() {
        return prefs.getBoolean("main_notification_silent", false) && Build.VERSION.SDK_INT >= 29;
    }

    public final void setNotificationSilent(boolean value) {
        prefs.edit().putBoolean("main_notification_silent", value).apply();
    }

    /**
     * Example: with notification on and silent stored as true, API 28 gives true because silent
     * reads false there, while API 30 gives false. Below API 26 the result is always false.
     */
    public final boolean canShowNotificationPopup() {
        return isNotification() && !isNotificationSilent() && Build.VERSION.SDK_INT >= 26;
    }

    public final boolean isNetflixAmazon() {
        return prefs.getBoolean("main_netflix_amazon", false);
    }

    public final void setNetflixAmazon(boolean value) {
        prefs.edit().putBoolean("main_netflix_amazon", value).apply();
    }

    /**
     * Only lock mode 2 counts as custom; main_lock_mode reads as 0 when unset.
     */
    public final boolean isLockModeCustom() {
        return getLockMode() == 2;
    }

    public final boolean isPanelInAppAlert() {
        return prefs.getBoolean("main_panel_in_app_alert", true);
    }

    public final void setPanelInAppAlert(boolean value) {
        prefs.edit().putBoolean("main_panel_in_app_alert", value).apply();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isShakeDouble() {
        return prefs.getBoolean("main_shake_lock_pref_double", false);
    }

    public final void setShakeDouble(boolean value) {
        prefs.edit().putBoolean("main_shake_lock_pref_double", value).apply();
    }

    public final boolean isShakeVibration() {
        return prefs.getBoolean("main_shake_lock_pref_vibration", true);
    }

    public final boolean isShakeVolume() {
        return prefs.getBoolean("main_shake_lock_pref_vol", true);
    }

    public final float getShakeThreshold() {
        return prefs.getFloat("main_shake_threshold", 3.5f);
    }

    public final int getStateIndex() {
        return stateIndex;
    }

    public final void setStateIndex(int value) {
        stateIndex = value;
    }

    public final boolean isAppTracking() {
        return prefs.getBoolean("main_app_tracking", false);
    }

    public final void setAppTracking(boolean value) {
        prefs.edit().putBoolean("main_app_tracking", value).apply();
    }

    /**
     * Parses the JSON on every call and never returns the stored data itself. A missing, null or
     * whitespace-only string yields an empty list without calling Gson. The type token tells Gson
     * to build SelectedApp elements rather than generic maps.
     */
    public final List<SelectedApp> getSelectedApps() {
        Object fromJson;
        String string = prefs.getString("main_selected_apps", "");
        String json = string != null ? string : "";
        if (!StringsKt.isBlank(json)) {
            Type type = new SelectedAppsTypeToken().getType();
            fromJson = new Gson().fromJson(json, (Type) type);
        } else {
            fromJson = CollectionsKt.emptyList();
        }
        return (List) fromJson;
    }

    public final MutableLiveData<List<SelectedApp>> getSelectedAppsLiveData() {
        return selectedAppsLiveData;
    }

    public final List<String> getSelectedAppNames() {
        return selectedAppNames;
    }

    public final float getArrowAlpha() {
        return prefs.getFloat("main_arrow_alphaa", 1f);
    }

    public final void setArrowAlpha(float value) {
        prefs.edit().putFloat("main_arrow_alphaa", value).apply();
    }

    public final int getFingerPrintType() {
        return prefs.getInt("main_finger_print_type", 0);
    }

    public final void setFingerPrintType(int value) {
        prefs.edit().putInt("main_finger_print_type", value).apply();
    }

    /**
     * Reads storage, not the callEar field that setCallEar also assigns. The two agree as long as
     * only the setter writes pref_call_ear; isCallPocket behaves the same way.
     */
    public final boolean isCallEar() {
        return prefs.getBoolean("pref_call_ear", false);
    }

    public final void setCallEar(boolean value) {
        this.callEar = value;
        prefs.edit().putBoolean("pref_call_ear", this.callEar).apply();
    }

    public final boolean isCallPocket() {
        return prefs.getBoolean("pref_call_pocket", false);
    }

    public final void setCallPocket(boolean value) {
        this.callPocket = value;
        prefs.edit().putBoolean("pref_call_pocket", this.callPocket).apply();
    }

    /**
     * Example: massagers true, pocket false and ear true give true, while massagers true with
     * pocket and ear both false give false.
     */
    public final boolean isCallMassagersActive() {
        return prefs.getBoolean("main_call_massagers", false) && (isCallPocket() || isCallEar());
    }

    /**
     * Returns false only when shake lock is on, the lock is not forced, and notifications are off
     * or silent; every other combination returns true. Example: shakeLock true, forced false,
     * notification true and silent false return true. The same inputs with notification false
     * return false, and forced true always returns true.
     */
    public final boolean shouldLock(boolean forced, boolean notification, boolean notificationSilent, boolean shakeLock) {
        return (shakeLock && !forced && (!notification || (notification && notificationSilent))) ? false : true;
    }

    // Takes the current settings for the arguments whose bits are set in mask
    public static boolean shouldLock$default(MainPrefs mainPrefs, boolean forced, boolean notification, boolean notificationSilent, boolean shakeLock, int mask, Object marker) {
        // Bit 1 is never tested, so forced always comes from the argument, and the marker is
        // ignored. Example: mask 14 reads notification, silent and shake lock from storage.
        return mainPrefs.shouldLock(forced, (mask & 2) != 0 ? mainPrefs.isNotification() : notification, (mask & 4) != 0 ? mainPrefs.isNotificationSilent() : notificationSilent, (mask & 8) != 0 ? mainPrefs.isShakeLock() : shakeLock);
    }

    public final boolean isHardwareButtonsLocked() {
        return prefs.getBoolean("lock_hardware_buttons", false);
    }

    public final void setHardwareButtonsLocked(boolean value) {
        hardwareButtonsLocked = value;
        prefs.edit().putBoolean("lock_hardware_buttons", hardwareButtonsLocked).apply();
    }

    /**
     * A null from storage and an unset key both come back as an empty string, so callers never
     * receive null.
     */
    public final String getLockKey() {
        String string = prefs.getString("main_lock_key", "");
        return string != null ? string : "";
    }

    public final void setLockKey(String value) {
        prefs.edit().putString("main_lock_key", value).apply();
    }

    /**
     * Uses setValue, so it must run on the main thread, and active observers are notified before
     * it returns. The constructor and setSelectedApps use postValue instead, which can be called
     * from any thread.
     */
    public final void setShakeLock(boolean value) {
        prefs.edit().putBoolean("main_shake_lock_pref_shake", value).apply();
        lockLiveData.setValue(value);
    }

    public final void setShakeVolume(boolean value) {
        prefs.edit().putBoolean("main_shake_lock_pref_vol", value).apply();
    }

    public final void setShakeVibration(boolean value) {
        prefs.edit().putBoolean("main_shake_lock_pref_vibration", value).apply();
    }

    public final void setShakeThreshold(float value) {
        prefs.edit().putFloat("main_shake_threshold", value).apply();
        shakeThresholdLiveData.setValue(value);
    }

    public final void setCallMassagers(boolean value) {
        this.callMassagers = value;
        prefs.edit().putBoolean("main_call_massagers", this.callMassagers).apply();
    }

    public final int getCallRestart() {
        return prefs.getInt("pref_call_restart", 0);
    }

    public final void setCallRestart(int value) {
        prefs.edit().putInt("pref_call_restart", value).apply();
    }

    public final boolean isLockRotate() {
        return prefs.getBoolean("lock_rotate", false);
    }

    public final void setLockRotate(boolean value) {
        prefs.edit().putBoolean("lock_rotate", value).apply();
    }

    public final String getLanguage() {
        String string = prefs.getString("main_language", "");
        return string != null ? string : "";
    }

    public final void setLanguage(String value) {
        prefs.edit().putString("main_language", value).apply();
    }

    public final boolean isFullEmergency() {
        return prefs.getBoolean("main_full_emergency", true);
    }

    public final void setFullEmergency(boolean value) {
        prefs.edit().putBoolean("main_full_emergency", value).apply();
    }

    public final boolean isFullLockHide() {
        return prefs.getBoolean("main_full_lock_hide", true);
    }

    public final void setFullLockHide(boolean value) {
        prefs.edit().putBoolean("main_full_lock_hide", value).apply();
    }

    public final boolean isFullLock() {
        return prefs.getBoolean("main_full_lock", false);
    }

    public final void setFullLock(boolean value) {
        prefs.edit().putBoolean("main_full_lock", value).apply();
    }

    public final int getFullLockMethod() {
        return prefs.getInt("main_full_lock_lock_method", 0);
    }

    public final void setFullLockMethod(int value) {
        prefs.edit().putInt("main_full_lock_lock_method", value).apply();
    }

    public final boolean isPanelInApp() {
        return panelInApp;
    }

    public final void setPanelInApp(boolean value) {
        this.panelInApp = value;
        prefs.edit().putBoolean("main_panel_in_app", this.panelInApp).apply();
    }

    public final MutableLiveData<Boolean> getLockLiveData() {
        return lockLiveData;
    }

    public final MutableLiveData<Float> getShakeThresholdLiveData() {
        return shakeThresholdLiveData;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void setReady(boolean value) {
        ready = value;
    }

    public final boolean isMainServiceRunning() {
        return mainServiceRunning;
    }

    /**
     * Set by the lock service while it runs. Not persisted, so it is false in each new instance.
     */
    public final void setMainServiceRunning(boolean value) {
        mainServiceRunning = value;
    }

    public final MutableLiveData<Float> getArrowAlphaLiveData() {
        return arrowAlphaLiveData;
    }

    public final int getMainModeIndex() {
        return prefs.getInt("main_main_mode_idx", 4);
    }

    public final void setMainModeIndex(int value) {
        prefs.edit().putInt("main_main_mode_idx", value).apply();
    }

    /**
     * The mode used while the panel is hidden. The mode screen does not offer the panel (4) for
     * it, so the default is the standard mode (0).
     */
    public final int getStandbyMode() {
        return prefs.getInt("main_standby_mode_idx", 0);
    }

    public final void setStandbyMode(int value) {
        prefs.edit().putInt("main_standby_mode_idx", value).apply();
    }

    public final int getPanelInAppDuration() {
        return prefs.getInt("main_panel_in_app_duration_idx", 4);
    }

    public final void setPanelInAppDuration(int value) {
        prefs.edit().putInt("main_panel_in_app_duration_idx", value).apply();
    }

    public final int getKidsScreensaverIndex() {
        return prefs.getInt("main_kids_timer_screensaver_idx", 1);
    }

    public final void setKidsScreensaverIndex(int value) {
        prefs.edit().putInt("main_kids_timer_screensaver_idx", value).apply();
    }

    public final int getKidsTimerTimeIndex() {
        return prefs.getInt("main_kids_timer_time_idx", 6);
    }

    public final void setKidsTimerTimeIndex(int value) {
        prefs.edit().putInt("main_kids_timer_time_idx", value).apply();
    }

    public final boolean isKidsMode() {
        return prefs.getBoolean("main_kids_mode", false);
    }

    public final void setKidsMode(boolean value) {
        prefs.edit().putBoolean("main_kids_mode", value).apply();
    }

    /**
     * Steps run in order: the list is saved as JSON, the same list object is posted to observers,
     * then the name cache is rebuilt. Example: [A with package p, B with null package] stores both
     * entries in JSON, but selectedAppNames becomes [p].
     */
    public final void setSelectedApps(List<SelectedApp> list) {
        String json = new Gson().toJson(list);
        prefs.edit().putString("main_selected_apps", json).apply();
        selectedAppsLiveData.postValue(list);
        ArrayList<SelectedApp> withPackage = new ArrayList<>();
        for (SelectedApp app : list) {
            if (app.getPackageName() != null) {
                withPackage.add(app);
            }
        }
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withPackage, 10));
        for (SelectedApp app : withPackage) {
            String packageName = app.getPackageName();
            if (packageName == null) {
                packageName = "";
            }
            names.add(packageName);
        }
        selectedAppNames = names;
    }

    /**
     * One-shot flag that returns true on the first call because the key is absent, then stores
     * false, so every later call returns false. apply() updates memory at once, so even an
     * immediate second call gets false.
     */
    public final boolean consumeShakeAlert() {
        boolean shouldAlert = prefs.getBoolean("main_need_shake_alert", true);
        prefs.edit().putBoolean("main_need_shake_alert", false).apply();
        return shouldAlert;
    }

    /**
     * Holds no state or methods. The marker argument is ignored, and the constructor only
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

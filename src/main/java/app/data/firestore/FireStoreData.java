/*
 * Holds one user's record as eighteen long values, one boolean and two strings, all set at once by
 * the constructor. FireStoreRepository builds an instance from a fetched document, putting 0,
 * false or an empty string in place of absent fields. When saving, it turns an instance back into
 * a key-value map through the getters. Most fields can change later through setters, but version
 * is final and installTime, manufacture and model have no setter, so they change only by direct
 * field assignment or by building a new object. equals, hashCode and toString cover every field,
 * so an instance should not be modified while it sits in a hash-based collection.
 */
package app.data.firestore;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** Data class for Firestore documents used in the application. */
public final class FireStoreData {

    /**
     * The repository reads this from install_time, and a document without that field yields an
     * Error instead of an instance, so every loaded object carries a stored value here.
     */
    public long installTime;
    public long launchCount;
    public long logTime;
    public boolean premium;
    @NonNull
    public String manufacture;
    @NonNull
    public String model;
    /**
     * Final and without a setter, so it is fixed at construction and a different version needs a
     * new instance.
     */
    public final long version;
    /**
     * The counters from standardCnt to tileCnt are stored under shortened keys such as standard,
     * frame and auto (for autoStartCnt), and the repository maps each one by hand in both
     * directions.
     */
    public long standardCnt;
    public long frameCnt;
    public long darkCnt;
    public long delayCnt;
    public long videoCnt;
    public long notificationCnt;
    public long floatCnt;
    public long shakeCnt;
    public long autoStartCnt;
    public long callCnt;
    public long tileCnt;
    /**
     * unlockMethod, mainMode and secondMode are plain long codes; this class gives the values no
     * meaning and does no range check.
     */
    public long unlockMethod;
    public long mainMode;
    public long secondMode;

    /**
     * Arguments follow field order, and eighteen of them are long, so swapping two compiles
     * without complaint; callers such as the repository must pass them in exactly this sequence.
     */
    public FireStoreData(long installTime, long launchCount, long logTime, boolean premium,
                         @NonNull String manufacture, @NonNull String model, long version,
                         long standardCnt, long frameCnt, long darkCnt, long delayCnt,
                         long videoCnt, long notificationCnt, long floatCnt, long shakeCnt,
                         long autoStartCnt, long callCnt, long tileCnt, long unlockMethod,
                         long mainMode, long secondMode) {
        this.installTime = installTime;
        this.launchCount = launchCount;
        this.logTime = logTime;
        this.premium = premium;
        this.manufacture = manufacture;
        this.model = model;
        this.version = version;
        this.standardCnt = standardCnt;
        this.frameCnt = frameCnt;
        this.darkCnt = darkCnt;
        this.delayCnt = delayCnt;
        this.videoCnt = videoCnt;
        this.notificationCnt = notificationCnt;
        this.floatCnt = floatCnt;
        this.shakeCnt = shakeCnt;
        this.autoStartCnt = autoStartCnt;
        this.callCnt = callCnt;
        this.tileCnt = tileCnt;
        this.unlockMethod = unlockMethod;
        this.mainMode = mainMode;
        this.secondMode = secondMode;
    }

    /**
     * Setters only overwrite; counting up is left to the caller, for example
     * setCallCnt(getCallCnt() + 1).
     */
    public void setAutoStartCnt(long autoStartCnt) {
        this.autoStartCnt = autoStartCnt;
    }

    public void setCallCnt(long callCnt) {
        this.callCnt = callCnt;
    }

    public void setDarkCnt(long darkCnt) {
        this.darkCnt = darkCnt;
    }

    public void setDelayCnt(long delayCnt) {
        this.delayCnt = delayCnt;
    }

    public void setFloatCnt(long floatCnt) {
        this.floatCnt = floatCnt;
    }

    public void setFrameCnt(long frameCnt) {
        this.frameCnt = frameCnt;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setLaunchCount(long launchCount) {
        this.launchCount = launchCount;
    }

    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }

    public void setMainMode(long mainMode) {
        this.mainMode = mainMode;
    }

    public void setNotificationCnt(long notificationCnt) {
        this.notificationCnt = notificationCnt;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setSecondMode(long secondMode) {
        this.secondMode = secondMode;
    }

    public void setShakeCnt(long shakeCnt) {
        this.shakeCnt = shakeCnt;
    }

    public void setStandardCnt(long standardCnt) {
        this.standardCnt = standardCnt;
    }

    public void setTileCnt(long tileCnt) {
        this.tileCnt = tileCnt;
    }

    public void setUnlockMethod(long unlockMethod) {
        this.unlockMethod = unlockMethod;
    }

    public void setVideoCnt(long videoCnt) {
        this.videoCnt = videoCnt;
    }

    public long getAutoStartCnt() {
        return autoStartCnt;
    }

    public long getCallCnt() {
        return callCnt;
    }

    public long getDarkCnt() {
        return darkCnt;
    }

    public long getDelayCnt() {
        return delayCnt;
    }

    public long getFloatCnt() {
        return floatCnt;
    }

    public long getFrameCnt() {
        return frameCnt;
    }

    public long getLaunchCount() {
        return launchCount;
    }

    public long getLogTime() {
        return logTime;
    }

    public long getMainMode() {
        return mainMode;
    }

    @NonNull
    public String getManufacture() {
        return manufacture;
    }

    @NonNull
    public String getModel() {
        return model;
    }

    public long getNotificationCnt() {
        return notificationCnt;
    }

    public boolean getPremium() {
        return premium;
    }

    public long getSecondMode() {
        return secondMode;
    }

    public long getShakeCnt() {
        return shakeCnt;
    }

    public long getStandardCnt() {
        return standardCnt;
    }

    public long getTileCnt() {
        return tileCnt;
    }

    public long getUnlockMethod() {
        return unlockMethod;
    }

    public long getVersion() {
        return version;
    }

    public long getVideoCnt() {
        return videoCnt;
    }

    /**
     * Compares all 21 fields, manufacture and model through Intrinsics.areEqual and the rest by value. A field
     * added here must also go into hashCode so that equal objects keep equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; null, any other class, or a FireStoreData differing in
        // any field falls through to false.
        if (this != o) {
            if (o instanceof FireStoreData) {
                FireStoreData other = (FireStoreData) o;
                if (installTime == other.installTime && launchCount == other.launchCount
                        && logTime == other.logTime && premium == other.premium
                        && Intrinsics.areEqual(manufacture, other.manufacture) && Intrinsics.areEqual(model, other.model)
                        && version == other.version && standardCnt == other.standardCnt
                        && frameCnt == other.frameCnt && darkCnt == other.darkCnt
                        && delayCnt == other.delayCnt && videoCnt == other.videoCnt
                        && notificationCnt == other.notificationCnt && floatCnt == other.floatCnt
                        && shakeCnt == other.shakeCnt && autoStartCnt == other.autoStartCnt
                        && callCnt == other.callCnt && tileCnt == other.tileCnt
                        && unlockMethod == other.unlockMethod && mainMode == other.mainMode
                        && secondMode == other.secondMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step
        // and letting int overflow wrap. Long.hashCode(v) XORs the high and low 32 bits, so
        // installTime = 1L << 32 seeds 1, and launchCount = 2 then gives 1 * 31 + 2 = 33.
        int result = Long.hashCode(installTime);
        result = result * 31 + Long.hashCode(launchCount);
        result = result * 31 + Long.hashCode(logTime);
        result = result * 31 + (premium ? 1 : 0);
        // These null checks match Intrinsics.areEqual in equals, so a null string, though marked
        // @NonNull, hashes to 0 instead of throwing.
        result = result * 31 + (manufacture != null ? manufacture.hashCode() : 0);
        result = result * 31 + (model != null ? model.hashCode() : 0);
        result = result * 31 + Long.hashCode(version);
        result = result * 31 + Long.hashCode(standardCnt);
        result = result * 31 + Long.hashCode(frameCnt);
        result = result * 31 + Long.hashCode(darkCnt);
        result = result * 31 + Long.hashCode(delayCnt);
        result = result * 31 + Long.hashCode(videoCnt);
        result = result * 31 + Long.hashCode(notificationCnt);
        result = result * 31 + Long.hashCode(floatCnt);
        result = result * 31 + Long.hashCode(shakeCnt);
        result = result * 31 + Long.hashCode(autoStartCnt);
        result = result * 31 + Long.hashCode(callCnt);
        result = result * 31 + Long.hashCode(tileCnt);
        result = result * 31 + Long.hashCode(unlockMethod);
        result = result * 31 + Long.hashCode(mainMode);
        result = result * 31 + Long.hashCode(secondMode);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field with its value in declaration order; strings appear unquoted.
        return "FireStoreData(installTime=" + installTime + ", launchCount=" + launchCount + ", logTime=" + logTime
                + ", premium=" + premium + ", manufacture=" + manufacture + ", model=" + model + ", version="
                + version + ", standardCnt=" + standardCnt + ", frameCnt=" + frameCnt + ", darkCnt=" + darkCnt
                + ", delayCnt=" + delayCnt + ", videoCnt=" + videoCnt + ", notificationCnt=" + notificationCnt
                + ", floatCnt=" + floatCnt + ", shakeCnt=" + shakeCnt + ", autoStartCnt=" + autoStartCnt
                + ", callCnt=" + callCnt + ", tileCnt=" + tileCnt + ", unlockMethod=" + unlockMethod
                + ", mainMode=" + mainMode + ", secondMode=" + secondMode + ")";
    }
}

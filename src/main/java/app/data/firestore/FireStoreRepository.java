package app.data.firestore;

import androidx.annotation.NonNull;

import c.r.x;

import com.google.firebase.firestore.FirebaseFirestore;

import e.c.a.b.l.e_2;
import e.c.a.b.l.f_2;
import e.c.d.w.l_2;

import i.n_2;
import i.r.z;
import i.x.d.g_2;

import java.util.HashMap;

/** Repository class for managing interactions with Firestore. */
public final class FireStoreRepository {

    /**
     * Companion carries no members, and its constructor ignores the marker argument.
     */
    public static final Companion Companion = new Companion(null);
    public final FirebaseFirestore firestore = e.c.d.w.k0.a.a(e.c.d.c0.a.a);
    /**
     * Receives one UiState per loadUser outcome. It is Success, or Error with "Data is null" when
     * install_time is absent, or Error with the failure message.
     */
    public final x<UiState> stateLiveData = new x<>();

    @NonNull
    public final x<UiState> getState() {
        return stateLiveData;
    }

    /**
     * The result is reported only through stateLiveData. Nothing is returned to the caller.
     */
    public final void loadUser(@NonNull String secureId) {
        final String documentId = toDocumentId(secureId);
        firestore.a("tlUsersCollection")
                .k(documentId)
                .d()
                .f(
                        new f_2<l_2>() {
                            @Override
                            public void a(l_2 document) {
                                final Long installTime = document.i("install_time");
                                // install_time alone decides whether the document counts as
                                // present. Without it, the document is reported as "Data is null"
                                // even if other fields exist.
                                if (installTime != null) {
                                    final Long launchCount = document.i("launch_count");
                                    final Long logTime = document.i("log_time");
                                    final Boolean premium = document.g("premium");
                                    final String manufacture = document.k("manufacture");
                                    final String model = document.k("model");
                                    final Long version = document.i("version");
                                    // Firestore keys drop the Cnt suffix, and "auto" maps to
                                    // autoStartCnt. saveUser must write the same keys, or later
                                    // loads fall back to zeros.
                                    final Long standardCnt = document.i("standard");
                                    final Long frameCnt = document.i("frame");
                                    final Long darkCnt = document.i("dark");
                                    final Long delayCnt = document.i("delay");
                                    final Long videoCnt = document.i("video");
                                    final Long notificationCnt = document.i("notification");
                                    final Long floatCnt = document.i("float");
                                    final Long shakeCnt = document.i("shake");
                                    final Long autoStartCnt = document.i("auto");
                                    final Long callCnt = document.i("call");
                                    final Long tileCnt = document.i("tile");
                                    final Long unlockMethod = document.i("unlock_method");
                                    final Long mainMode = document.i("main_mode");
                                    final Long secondMode = document.i("second_mode");
                                    // Every other missing field falls back to 0, false or "". A
                                    // partial document therefore still yields Success, with zeroed
                                    // counters.
                                    stateLiveData.o(
                                            new UiState.Success(
                                                    new FireStoreData(
                                                            installTime,
                                                            launchCount != null ? launchCount : 0L,
                                                            logTime != null ? logTime : 0L,
                                                            premium != null ? premium : false,
                                                            manufacture != null ? manufacture : "",
                                                            model != null ? model : "",
                                                            version != null ? version : 0L,
                                                            standardCnt != null ? standardCnt : 0L,
                                                            frameCnt != null ? frameCnt : 0L,
                                                            darkCnt != null ? darkCnt : 0L,
                                                            delayCnt != null ? delayCnt : 0L,
                                                            videoCnt != null ? videoCnt : 0L,
                                                            notificationCnt != null ? notificationCnt : 0L,
                                                            floatCnt != null ? floatCnt : 0L,
                                                            shakeCnt != null ? shakeCnt : 0L,
                                                            autoStartCnt != null ? autoStartCnt : 0L,
                                                            callCnt != null ? callCnt : 0L,
                                                            tileCnt != null ? tileCnt : 0L,
                                                            unlockMethod != null ? unlockMethod : 0L,
                                                            mainMode != null ? mainMode : 0L,
                                                            secondMode != null ? secondMode : 0L)));
                                } else {
                                    stateLiveData.o(new UiState.Error("Data is null"));
                                }
                            }
                        })
                .d(
                        new e_2() {
                            @Override
                            public void b(Exception exception) {
                                // A failure without a message becomes "Unknown error", so Error
                                // always carries non-null text.
                                String message = exception.getMessage();
                                stateLiveData.o(
                                        new UiState.Error(message != null ? message : "Unknown error"));
                            }
                        });
    }

    /**
     * Returns secureId unchanged. loadUser and saveUser both call this, so a change here moves
     * both to the same new document id.
     */
    public final String toDocumentId(final String secureId) {
        return secureId;
    }

    public final void saveUser(@NonNull String secureId, @NonNull FireStoreData fireStoreData) {
        final String documentId = toDocumentId(secureId);
        // Writes all 21 fields under the same keys loadUser reads. Keep the two lists in step.
        final HashMap fireStoreMap =
                z.e(
                        n_2.a("install_time", fireStoreData.getInstallTime()),
                        n_2.a("launch_count", fireStoreData.getLaunchCount()),
                        n_2.a("log_time", fireStoreData.getLogTime()),
                        n_2.a("premium", fireStoreData.getPremium()),
                        n_2.a("manufacture", fireStoreData.getManufacture()),
                        n_2.a("model", fireStoreData.getModel()),
                        n_2.a("version", fireStoreData.getVersion()),
                        n_2.a("standard", fireStoreData.getStandardCnt()),
                        n_2.a("frame", fireStoreData.getFrameCnt()),
                        n_2.a("dark", fireStoreData.getDarkCnt()),
                        n_2.a("delay", fireStoreData.getDelayCnt()),
                        n_2.a("video", fireStoreData.getVideoCnt()),
                        n_2.a("notification", fireStoreData.getNotificationCnt()),
                        n_2.a("float", fireStoreData.getFloatCnt()),
                        n_2.a("shake", fireStoreData.getShakeCnt()),
                        n_2.a("auto", fireStoreData.getAutoStartCnt()),
                        n_2.a("call", fireStoreData.getCallCnt()),
                        n_2.a("tile", fireStoreData.getTileCnt()),
                        n_2.a("unlock_method", fireStoreData.getUnlockMethod()),
                        n_2.a("main_mode", fireStoreData.getMainMode()),
                        n_2.a("second_mode", fireStoreData.getSecondMode()));
        // The write's outcome is not passed to stateLiveData. Only loadUser updates the state.
        firestore.a("tlUsersCollection").k(documentId).n(fireStoreMap);
    }

    public static final class Companion {

        public Companion() {}

        /**
         * The marker is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(g_2 marker) {
            this();
        }
    }
}

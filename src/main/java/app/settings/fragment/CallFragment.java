/*
 * Builds a call settings screen with three switches and an auto-restart picker, and stores each
 * choice in MainPrefs. The first two switches store their choice and then ask for the phone state
 * permission if it is missing; a refusal turns them back off. The third switch needs the
 * accessibility service; when the service is off, it sets pendingEnable and opens the grant
 * dialog. On each resume, refreshSwitches brings the stored prefs and the switches back in line
 * with both permissions, and it turns on a pending third switch. The restart picker shares one
 * IntRef with its dialog listeners.
 */
package app.settings.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.prefs.MainPrefs;
import app.base.apps.PermissionsKt;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentCallBinding;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CallFragment extends dagger.android.support.DaggerFragment {

    public static final CallFragmentCompanion COMPANION = new CallFragmentCompanion();

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding returns it without a check, so
     * it is null outside that span.
     */
    public FragmentCallBinding binding;
    /**
     * Assigned by CallFragmentInjector; setupRestartOptions reads it in onViewCreated, so it must
     * be set by then.
     */
    public MainPrefs mainPref;

    // Set while waiting for the user to enable the accessibility service
    public boolean pendingEnable;
    public HashMap viewCache;
    /**
     * Bound to the main looper, so the delayed permission request runs on the UI thread;
     * onDestroyView clears it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final class CallFragmentCompanion {
        public CallFragmentCompanion() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = FragmentCallBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a queued permission request so it cannot fire after the view is gone.
        this.handler.removeCallbacksAndMessages(null);
        binding = null;
        clearViewCache();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Phone state permission denied: switch off the options that need it
        if (requestCode == 1100 && grantResults.length != 0 && grantResults[0] != 0) {
            // An empty grantResults, as on an interrupted request, changes nothing here; the next
            // refreshSwitches clears these prefs anyway if the permission is still missing.
            MainPrefs mainPref = this.mainPref;
            mainPref.setCallPocket(false);
            mainPref.setCallEar(false);
            getBinding().sPocket.setState(false);
            getBinding().sEar.setState(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made in system settings or in the
        // permission dialog show up.
        refreshSwitches();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSwitches();
        setupRestartOptions();
    }

    public final boolean isPhoneStatePermitted() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_PHONE_STATE") == 0;
    }

    // Requests the phone state permission after a short delay if it is missing
    public final boolean checkPhonePermission() {
        if (isPhoneStatePermitted()) {
            return true;
        }
        // Replaces any queued request, so toggling both phone switches within 500 ms leads to only
        // one permission prompt. Returns true only when already granted; the switch listeners
        // ignore the result.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                CallFragment customFragment = CallFragment.this;
                String[] strArr = {"android.permission.READ_PHONE_STATE"};
                // Request code 1100 is the one onRequestPermissionsResult checks.
                customFragment.requestPermissions(strArr, 1100);
            }
        }, 500);
        return false;
    }

    public final FragmentCallBinding getBinding() {
        FragmentCallBinding binding = this.binding;
        return binding;
    }

    public final MainPrefs getMainPref() {
        MainPrefs mainPref = this.mainPref;
        return mainPref;
    }

    final class FirstSwitchListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
        FirstSwitchListener() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onSwitchChanged(bool.booleanValue());
            return Unit.INSTANCE;
        }

        public final void onSwitchChanged(boolean isChecked) {
            getMainPref().setCallPocket(isChecked);
            CallFragment.this.checkPhonePermission();
        }
    }

    final class SecondSwitchListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
        SecondSwitchListener() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onSwitchChanged(bool.booleanValue());
            return Unit.INSTANCE;
        }

        public final void onSwitchChanged(boolean isChecked) {
            getMainPref().setCallEar(isChecked);
            CallFragment.this.checkPhonePermission();
        }
    }

    final class ThirdSwitchListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ThirdSwitchListener() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onSwitchChanged(bool.booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * The cases are: checked with the service on stores true; unchecked reaches the else-if
         * and stores false; checked with the service off sets pendingEnable, opens the dialog and
         * leaves the pref unchanged. For isChecked=true and the service off, the else-if is
         * false||false, so control reaches the else branch.
         */
        public final void onSwitchChanged(boolean isChecked) {
            MainPrefs lastPref;
            boolean state = true;
            if (isChecked && PermissionsKt.isAccessibilityEnabledForFragment(CallFragment.this)) {
                lastPref = getMainPref();
            } else if (!isChecked || PermissionsKt.isAccessibilityEnabledForFragment(CallFragment.this)) {
                lastPref = getMainPref();
                state = false;
            } else {
                pendingEnable = true;
                PermissionsKt.openGrantAccessDialog(CallFragment.this, "acc_required_extra");
                return;
            }
            lastPref.setCallMassagers(state);
        }
    }

    public final void setupSwitches() {
        getBinding().sPocket.setSwitchCallback(new FirstSwitchListener());
        getBinding().sEar.setSwitchCallback(new SecondSwitchListener());
        getBinding().sVoip.setSwitchCallback(new ThirdSwitchListener());
    }

    /**
     * The stored index picks the label from the four entries, for example 2 selects
     * s_call_restart_5, so getCallRestart must return a value from 0 to 3.
     */
    public final void setupRestartOptions() {
        final String[] strArr = new String[]{getString(R.string.s_call_restart_never), getString(R.string.s_call_restart_3), getString(R.string.s_call_restart_5), getString(R.string.s_call_restart_10)};
        // A shared mutable holder, so the select listener can write the tentative choice and the
        // confirm listener can read it.
        final Ref.IntRef itemId = new Ref.IntRef();
        MainPrefs mainPref = this.mainPref;
        itemId.element = mainPref.getCallRestart();
        PrefRgButtonView prefRgButtonView = getBinding().prbAutorestart;
        String str = strArr[itemId.element];
        prefRgButtonView.setVal(str);
        getBinding().prbAutorestart.setOnClickListener(new RestartOptionClickListener(this, strArr, itemId));
    }

    /**
     * Order matters. The phone-permission reset runs first. Then the accessibility check may force
     * the third switch off. The pendingEnable block runs last, so it can override that false. For
     * example, a user enables the service from the dialog and comes back: the third switch shows
     * the stored false, then becomes true, and the flag clears. If the user comes back without
     * enabling it, the flag stays set for a later resume.
     */
    public final void refreshSwitches() {
        MainPrefs mainPref = this.mainPref;
        if (!isPhoneStatePermitted()) {
            mainPref.setCallPocket(false);
            mainPref.setCallEar(false);
            mainPref.setCallMassagers(false);
        }
        getBinding().sPocket.setState(mainPref.isCallPocket());
        getBinding().sEar.setState(mainPref.isCallEar());
        if (!PermissionsKt.isAccessibilityEnabledForFragment(this)) {
            getBinding().sVoip.setState(false);
            mainPref.setCallMassagers(false);
        } else {
            getBinding().sVoip.setState(mainPref.isCallMassagersActive());
        }
        if (pendingEnable && PermissionsKt.isAccessibilityEnabledForFragment(this)) {
            mainPref.setCallMassagers(true);
            getBinding().sVoip.setState(true);
            pendingEnable = false;
        }
    }
}

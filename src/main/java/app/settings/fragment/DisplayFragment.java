/*
 * Shows one switch that mirrors the lock-rotate flag and writes each toggle back through
 * getMainPref. The binding is created in onCreateView, used by setupDisplaySwitch from
 * onViewCreated, and cleared in onDestroyView.
 */
package app.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentDisplayBinding;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings screen with one switch bound to the lock-rotate flag in MainPrefs. mainPref must be
 * assigned through DisplayFragmentFields before onViewCreated.
 */
public final class DisplayFragment extends dagger.android.support.DaggerFragment {
    public MainPrefs mainPref;
    public AppPrefs myPref;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragmentDisplayBinding binding;
    public HashMap viewCache;

    public final FragmentDisplayBinding getBinding() {
        FragmentDisplayBinding fragmentDisplayBinding = this.binding;
        return fragmentDisplayBinding;
    }

    public final MainPrefs getMainPref() {
        MainPrefs mainPrefs = this.mainPref;
        return mainPrefs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentDisplayBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view; getBinding returns null until the next onCreateView.
        this.binding = null;
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap _$_findViewCache = this.viewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDisplaySwitch();
    }

    public final void setupDisplaySwitch() {
        // The saved flag sets the switch first; the callback added afterwards reads mainPref
        // through getMainPref when it runs, not when it is created.
        final MySwitch lockRotateSwitch = getBinding().sLockRotate;
        MainPrefs mainPref = this.mainPref;
        lockRotateSwitch.setState(mainPref.isLockRotate());
        // Function object for the switch callback: invoke unboxes the Boolean and returns
        // Unit.INSTANCE, as a Function1 implemented in Java must.
        final class LockRotateListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
            LockRotateListener() {
                super(1);
            }

            public final void onSwitchChanged(boolean state) {
                getMainPref().setLockRotate(state);
            }

            @Override
            public Unit invoke(Boolean obj) {
                onSwitchChanged(obj.booleanValue());
                return Unit.INSTANCE;
            }
        }
        getBinding().sLockRotate.setSwitchCallback(new LockRotateListener());
    }
}

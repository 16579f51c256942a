/*
 * Builds a screen from a shared layout that holds a main switch, a hint text and a scroll
 * container, and puts a subclass's own view inside that container. onCreateView inflates the
 * layout and adds the view returned by createContentView; onViewCreated then wires the switch and
 * sets both texts from the subclass's resource ids. Each click goes to applyToggle, and only an
 * accepted change keeps the new switch state and swaps which of hint and container is faded in.
 * The binding exists only from onCreateView to onDestroyView, so every getBinding call must fall
 * inside that window.
 */
package app.settings.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.apps.ViewExtensionsKt;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentBaseSwitchBinding;

import java.util.HashMap;

public abstract class BaseSwitchFragment2 extends dagger.android.support.DaggerFragment {
    /**
     * Assigned from outside through BaseSwitchFragmentFields and handed to subclasses through
     * getMainPref.
     */
    public MainPrefs mainPref;
    public AppPrefs myPref;

    public FragmentBaseSwitchBinding binding;
    public HashMap viewCache;

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    public final FragmentBaseSwitchBinding getBinding() {
        FragmentBaseSwitchBinding fragmentBaseSwitchBinding = this.binding;
        return fragmentBaseSwitchBinding;
    }

    public final MainPrefs getMainPref() {
        MainPrefs mainPrefs = this.mainPref;
        return mainPrefs;
    }

    public final AppPrefs getMyPref() {
        AppPrefs appPrefs = this.myPref;
        return appPrefs;
    }

    /**
     * Called from each onCreateView after the shared layout is inflated; the returned view is
     * added to the binding's scroll container.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    public abstract int getHintTextRes();

    public abstract int getSwitchTextRes();

    /**
     * Receives the state the click asked for; true keeps that state and switches the visible
     * panel, while false leaves the switch at its previous state.
     */
    public abstract boolean applyToggle(boolean enabled);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        this.binding = FragmentBaseSwitchBinding.inflate(inflater, container, false);
        View contentView = createContentView(inflater, container);
        getBinding().container.addView(contentView);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        setupSwitchListener();
        getBinding().mainSwitch.setText(getSwitchTextRes());
        getBinding().tvHint.setText(getHintTextRes());
    }

    public final void setupSwitchListener() {
        getBinding().mainSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The switch has already flipped by the time onClick runs, so isChecked reports
                // the state the user asked for.
                CompoundButton switchCompat = getBinding().mainSwitch;
                boolean currentState = switchCompat.isChecked();
                // Undo the click's toggle; the new state is kept only if applyToggle accepts it.
                CompoundButton switchCompat2 = getBinding().mainSwitch;
                switchCompat2.setChecked(!currentState);
                // Example: the switch is off and the user taps it, so currentState is true and the
                // switch is set back to off; if applyToggle(true) returns true, the switch is set
                // on and showHint runs, otherwise it stays off.
                if (applyToggle(currentState)) {
                    CompoundButton switchCompat3 = getBinding().mainSwitch;
                    switchCompat3.setChecked(currentState);
                    if (currentState) {
                        showHint();
                    } else {
                        showContent();
                    }
                }
            }
        });
    }

    /**
     * Used for the on state: fades the hint text out, fades the content container in and gives the
     * switch the primary light ripple background.
     */
    public final void showHint() {
        TextView textView = getBinding().tvHint;
        // Default-argument call: duration and end action keep their defaults.
        ViewExtensionsKt.fadeOut$default(textView, 0L, null, 3, null);
        ScrollView scrollView = getBinding().container;
        ViewExtensionsKt.fadeIn(scrollView);
        CompoundButton switchCompat = getBinding().mainSwitch;
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.melmerix.odaru.voicetouchlock.R.drawable.ripple_primary_light, null);
        switchCompat.setBackground(drawable);
    }

    /**
     * Used for the off state, the reverse of showHint: the container fades out, the hint fades in
     * and the switch gets the gray ripple.
     */
    public final void showContent() {
        ScrollView scrollView = getBinding().container;
        ViewExtensionsKt.fadeOut$default(scrollView, 0L, null, 3, null);
        TextView textView = getBinding().tvHint;
        ViewExtensionsKt.fadeIn(textView);
        CompoundButton switchCompat = getBinding().mainSwitch;
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.melmerix.odaru.voicetouchlock.R.drawable.ripple_gray, null);
        switchCompat.setBackground(drawable);
    }

    /**
     * Sets the switch from code without going through applyToggle, because setChecked does not
     * fire the click listener, and then shows the panel that matches the state.
     */
    public final void updateSwitchState(boolean state) {
        CompoundButton switchCompat = getBinding().mainSwitch;
        switchCompat.setChecked(state);
        if (state) {
            showHint();
        } else {
            showContent();
        }
    }
}

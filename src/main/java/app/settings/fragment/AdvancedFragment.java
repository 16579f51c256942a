/*
 * Builds the advanced settings screen. Once the layout is inflated, it wires a button that opens
 * the system picture-in-picture settings and hides the secure card and its hint below API 26. It
 * also binds a two-option radio group to the stored fingerprint sensor type. Views come from a
 * per-id cache filled lazily from the fragment's root and emptied with the view. MainPrefs must be
 * injected before the view is set up.
 */
package app.settings.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.ViewIds;
import app.base.prefs.MainPrefs;
import app.base.apps.DeviceUtils;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.HashMap;

public final class AdvancedFragment extends dagger.android.support.DaggerFragment {
    /**
     * Set by AdvancedFragmentInjector. Until then it is null, and both reads below throw rather
     * than pass null on.
     */
    public MainPrefs mainPref;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps a later view from being handed views of the destroyed one.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advanced, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These calls run here rather than in onCreateView because findViewCached reads getView(),
        // which is null until onCreateView has returned.
        setupPipSection();
        setupFingerprintSection();
    }

    /**
     * Searches the root only on a cache miss. With no root yet it returns null and caches nothing.
     * A null from findViewById is stored, but it is searched again next time because get returns
     * null for it.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final MainPrefs getMainPref() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        return mainPrefs;
    }

    public final void openPipSettings() {
        startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void setupPipSection() {
        ((TextView) findViewCached(ViewIds.btn_pip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openPipSettings();
            }
        });
        if (Build.VERSION.SDK_INT < 26) {
            CardView cardView = (CardView) findViewCached(ViewIds.card_secure);
            cardView.setVisibility(View.GONE);
            TextView textView = (TextView) findViewCached(ViewIds.tv_secure_hint);
            textView.setVisibility(View.GONE);
        }
    }

    public final void setupFingerprintSection() {
        if (!DeviceUtils.isFingerprintSupported(getContext())) {
            CardView cardView = (CardView) findViewCached(ViewIds.card_finger);
            cardView.setVisibility(View.GONE);
        }
        RadioGroup radioGroup = (RadioGroup) findViewCached(ViewIds.rg_finger_type);
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        // Type 1 is the standard sensor, anything else is under-display
        int fingerPrintType = mainPrefs.getFingerPrintType();
        // Only the stored value 1 selects rb_standard. Stored values 0, 2 or any other value
        // select rb_under_display.
        radioGroup.check(fingerPrintType != 0 && fingerPrintType == 1 ? R.id.rb_standard : R.id.rb_under_display);
        ((RadioGroup) findViewCached(ViewIds.rg_finger_type)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                MainPrefs prefs = getMainPref();
                int type = 0;
                // Any id other than rb_standard is saved as 0, so the two buttons round-trip as 1
                // and 0.
                if (checkedId == R.id.rb_standard) {
                    type = 1;
                }
                prefs.setFingerPrintType(type);
            }
        });
    }
}

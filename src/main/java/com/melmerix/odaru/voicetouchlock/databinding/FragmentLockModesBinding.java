/*
 * Binds the lock-modes layout, whose NestedScrollView root contains a LinearLayout and two
 * SelectModeView entries. The root is kept in two fields, root and scrollContainer, which refer to
 * the same instance, and getRoot returns it. The inflate overloads hand the new tree to bind,
 * which confirms the three children by id and throws on the first absent one.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

public final class FragmentLockModesBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final LinearLayout modeContainer;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final SelectModeView smPanel;

    @NonNull
    public final SelectModeView smStandard;

    public FragmentLockModesBinding(@NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView2, 
                                     @NonNull SelectModeView selectModeView, @NonNull SelectModeView selectModeView2) {
        // root and scrollContainer are separate parameters, but bind passes one object for both.
        this.root = nestedScrollView;
        this.modeContainer = linearLayout;
        this.scrollContainer = nestedScrollView2;
        this.smPanel = selectModeView;
        this.smStandard = selectModeView2;
    }

    @NonNull
    public static FragmentLockModesBinding bind(@NonNull View view) {
        int i = R.id.mode_container;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mode_container);
        if (linearLayout != null) {
            // The root cast happens after mode_container is found and before the mode views are
            // searched. A root of any other type throws ClassCastException here.
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            i = R.id.sm_panel;
            SelectModeView selectModeView = (SelectModeView) view.findViewById(R.id.sm_panel);
            if (selectModeView != null) {
                i = R.id.sm_standard;
                SelectModeView selectModeView2 = (SelectModeView) view.findViewById(R.id.sm_standard);
                if (selectModeView2 != null) {
                    return new FragmentLockModesBinding(nestedScrollView, linearLayout, nestedScrollView, selectModeView, selectModeView2);
                }
            }
        }
        // i still holds the id whose lookup failed. For example, it is R.id.sm_panel when
        // mode_container exists but sm_panel does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLockModesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentLockModesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false lets viewGroup supply layout params for the root without attaching it. The
        // explicit addView below does the attaching when z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_lock_modes, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

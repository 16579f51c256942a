/*
 * Binds the mode layout: a NestedScrollView root, a LinearLayout container, two SelectModeView
 * entries and a view typed only as View. It needs the same ids as the lock-modes binding plus
 * v_panel, so the layout must keep all four or bind throws. As in the lock-modes binding, the root
 * appears under both root and scrollContainer, and both inflate overloads end in bind.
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

public final class FragmentModeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout modeContainer;

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final SelectModeView smPanel;

    @NonNull
    public final SelectModeView smStandard;

    /**
     * Looked up without a cast, so any view type carrying the v_panel id is accepted.
     */
    @NonNull
    public final View vPanel;

    public FragmentModeBinding(@NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView2,
                                @NonNull SelectModeView selectModeView, @NonNull SelectModeView selectModeView2, @NonNull View view) {
        this.root = nestedScrollView;
        this.modeContainer = linearLayout;
        this.scrollContainer = nestedScrollView2;
        this.smPanel = selectModeView;
        this.smStandard = selectModeView2;
        this.vPanel = view;
    }

    @NonNull
    public static FragmentModeBinding bind(@NonNull View view) {
        int i = R.id.mode_container;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mode_container);
        if (linearLayout != null) {
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            i = R.id.sm_panel;
            SelectModeView selectModeView = (SelectModeView) view.findViewById(R.id.sm_panel);
            if (selectModeView != null) {
                i = R.id.sm_standard;
                SelectModeView selectModeView2 = (SelectModeView) view.findViewById(R.id.sm_standard);
                if (selectModeView2 != null) {
                    // v_panel is checked last, so it is named in the error only when the three
                    // earlier lookups succeeded.
                    i = R.id.v_panel;
                    View findViewById = view.findViewById(R.id.v_panel);
                    if (findViewById != null) {
                        return new FragmentModeBinding(nestedScrollView, linearLayout, nestedScrollView, selectModeView, selectModeView2, findViewById);
                    }
                }
            }
        }
        // getResourceName turns the integer in i into a readable name, such as package:id/v_panel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the outermost NestedScrollView, the same object as scrollContainer.
        return this.root;
    }

    @NonNull
    public static FragmentModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the returned view is the new root, not viewGroup.
        // Attaching is left to the addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_mode, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

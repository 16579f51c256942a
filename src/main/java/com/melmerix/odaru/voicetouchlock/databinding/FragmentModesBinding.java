/*
 * Binds the modes layout, a LinearLayout root holding an AppBarLayout, a TabLayout and a
 * ViewPager, so code driving tabs and pages gets them as typed fields. bind requires all three ids
 * and throws a NullPointerException naming the first one missing. The inflate overloads build the
 * tree and pass its root to bind.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentModesBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewpager;

    public FragmentModesBinding(@NonNull LinearLayout linearLayout, @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabLayout, 
                                 @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.appBar = appBarLayout;
        this.tabs = tabLayout;
        this.viewpager = viewPager;
    }

    @NonNull
    public static FragmentModesBinding bind(@NonNull View view) {
        // Each i assignment comes before its lookup so the error names the failing id. With tabs
        // missing, the message names tabs, and viewpager is never searched.
        int i = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        if (appBarLayout != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
            if (tabLayout != null) {
                i = R.id.viewpager;
                ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
                if (viewPager != null) {
                    // The top view is cast to LinearLayout, so bind given any other root type
                    // throws ClassCastException.
                    return new FragmentModesBinding((LinearLayout) view, appBarLayout, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentModesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentModesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Unattached inflation keeps the returned view equal to the new root, which bind needs. z
        // then decides whether viewGroup receives it.
        View inflate = layoutInflater.inflate(R.layout.fragment_modes, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

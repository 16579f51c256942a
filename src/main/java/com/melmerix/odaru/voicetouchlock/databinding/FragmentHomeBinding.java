/*
 * Wraps the home layout's view tree so callers reach its launch card, parent container and four
 * MySwitch views through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which looks up each child by id and throws a NullPointerException naming the first
 * id it cannot find. The root ScrollView is stored twice, as rootView and as scrollContainer, so
 * both fields and getRoot refer to one object.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    public final CardView cvLaunch;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final MySwitch sAppTracking;

    @NonNull
    public final MySwitch sFloatingButton;

    @NonNull
    public final MySwitch sKidsMode;

    @NonNull
    public final MySwitch sShake;

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ScrollView scrollContainer;

    public FragmentHomeBinding(@NonNull ScrollView scrollView, @NonNull CardView cardView, @NonNull LinearLayout linearLayout, 
                                @NonNull MySwitch mySwitch, @NonNull MySwitch mySwitch2, @NonNull MySwitch mySwitch3, @NonNull MySwitch mySwitch4, @NonNull ScrollView scrollView2) {
        this.rootView = scrollView;
        this.cvLaunch = cardView;
        this.llParent = linearLayout;
        this.sAppTracking = mySwitch;
        this.sFloatingButton = mySwitch2;
        this.sKidsMode = mySwitch3;
        this.sShake = mySwitch4;
        this.scrollContainer = scrollView2;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // i is reassigned just before each lookup so that the throw below reports the id whose
        // lookup returned null. For example, if s_kids_mode is absent, i last held
        // R.id.s_kids_mode and the message names it.
        int i = R.id.cv_launch;
        CardView cardView = (CardView) view.findViewById(R.id.cv_launch);
        if (cardView != null) {
            i = R.id.ll_parent;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_parent);
            if (linearLayout != null) {
                i = R.id.s_app_tracking;
                MySwitch mySwitch = (MySwitch) view.findViewById(R.id.s_app_tracking);
                if (mySwitch != null) {
                    i = R.id.s_floating_button;
                    MySwitch mySwitch2 = (MySwitch) view.findViewById(R.id.s_floating_button);
                    if (mySwitch2 != null) {
                        i = R.id.s_kids_mode;
                        MySwitch mySwitch3 = (MySwitch) view.findViewById(R.id.s_kids_mode);
                        if (mySwitch3 != null) {
                            i = R.id.s_shake;
                            MySwitch mySwitch4 = (MySwitch) view.findViewById(R.id.s_shake);
                            if (mySwitch4 != null) {
                                // The passed view itself is the root and must be a ScrollView, or
                                // the cast throws ClassCastException. It fills both the rootView
                                // and scrollContainer slots.
                                ScrollView scrollView = (ScrollView) view;
                                return new FragmentHomeBinding(scrollView, cardView, linearLayout, mySwitch, mySwitch2, mySwitch3, mySwitch4, scrollView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into a
        // package:type/entry name, which is easier to read in a crash than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params while inflate returns the new root rather than the parent. A true z
        // therefore needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

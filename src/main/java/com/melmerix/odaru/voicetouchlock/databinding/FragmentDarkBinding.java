/*
 * Connects the fragment_dark layout to typed view fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds eight child views by ID and hands them to the
 * constructor, with the root cast to ScrollView. Because bind throws before construction when any
 * lookup returns null, every instance it returns has all fields non-null. Callers either inflate a
 * fresh tree or call bind directly on a view tree that already came from this layout.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.ExpandableSettingBlockView;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

public final class FragmentDarkBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ExpandableSettingBlockView activeLaunch;
    public final CardView activeLaunchContainer;
    public final CardView dark;
    public final ExpandableSettingBlockView howUse;
    public final MySwitch sBlackBg;
    public final MySwitch sBrightness;
    public final MySwitch sProximity;
    public final View vProximity;

    /**
     * Stores the given views unchecked; only bind enforces that none is null, so code calling this
     * constructor directly carries that duty itself.
     */
    public FragmentDarkBinding(ScrollView rootView, ExpandableSettingBlockView activeLaunch, CardView activeLaunchContainer, CardView dark, ExpandableSettingBlockView howUse, MySwitch sBlackBg, MySwitch sBrightness, MySwitch sProximity, View vProximity) {
        this.rootView = rootView;
        this.activeLaunch = activeLaunch;
        this.activeLaunchContainer = activeLaunchContainer;
        this.dark = dark;
        this.howUse = howUse;
        this.sBlackBg = sBlackBg;
        this.sBrightness = sBrightness;
        this.sProximity = sProximity;
        this.vProximity = vProximity;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating with no parent: the root is neither attached nor given layout params
     * from a container.
     */
    public static FragmentDarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent goes in so the inflater can build layout params for the root, while false
        // makes inflate return the layout root instead of parent, which is the view bind needs.
        // Attaching is then done by hand, and a null parent with attachToParent true fails in
        // addView.
        View root = inflater.inflate(R.layout.fragment_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDarkBinding bind(View rootView) {
        int id;
        // Each lookup runs only if the previous one succeeded, so id ends up as the first missing
        // ID in field order. For example, if active_launch and its container exist but dark does
        // not, id becomes R.id.dark and the later IDs are never searched.
        ExpandableSettingBlockView activeLaunch = (ExpandableSettingBlockView) rootView.findViewById(R.id.active_launch);
        if (activeLaunch != null) {
            CardView activeLaunchContainer = (CardView) rootView.findViewById(R.id.active_launch_container);
            if (activeLaunchContainer != null) {
                CardView dark = (CardView) rootView.findViewById(R.id.dark);
                if (dark != null) {
                    ExpandableSettingBlockView howUse = (ExpandableSettingBlockView) rootView.findViewById(R.id.how_use);
                    if (howUse != null) {
                        MySwitch sBlackBg = (MySwitch) rootView.findViewById(R.id.s_black_bg);
                        if (sBlackBg != null) {
                            MySwitch sBrightness = (MySwitch) rootView.findViewById(R.id.s_brightness);
                            if (sBrightness != null) {
                                MySwitch sProximity = (MySwitch) rootView.findViewById(R.id.s_proximity);
                                if (sProximity != null) {
                                    View vProximity = rootView.findViewById(R.id.v_proximity);
                                    if (vProximity != null) {
                                        return new FragmentDarkBinding((ScrollView) rootView, activeLaunch, activeLaunchContainer, dark, howUse, sBlackBg, sBrightness, sProximity, vProximity);
                                    }
                                    id = R.id.v_proximity;
                                } else {
                                    id = R.id.s_proximity;
                                }
                            } else {
                                id = R.id.s_brightness;
                            }
                        } else {
                            id = R.id.s_black_bg;
                        }
                    } else {
                        id = R.id.how_use;
                    }
                } else {
                    id = R.id.dark;
                }
            } else {
                id = R.id.active_launch_container;
            }
        } else {
            id = R.id.active_launch;
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

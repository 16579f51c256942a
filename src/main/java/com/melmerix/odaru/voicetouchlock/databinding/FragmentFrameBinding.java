/*
 * Gives typed access to the fragment_frame layout: two expandable blocks, a card, a text button,
 * an alpha seek view and two switches under a ScrollView root. inflate builds the tree from the
 * layout and always ends in bind, which finds the seven children by ID in a fixed order.
 * Construction happens only after all seven are found; the first missing one aborts bind with a
 * NullPointerException naming it.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.ExpandableSettingBlockView;
import com.melmerix.odaru.voicetouchlock.settings.view.FrameAreaSeekView;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

public final class FragmentFrameBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ExpandableSettingBlockView activeLaunch;
    public final CardView activeLaunchContainer;
    public final TextView btnAreaSett;
    public final FrameAreaSeekView fasAlpha;
    public final ExpandableSettingBlockView howUse;
    public final MySwitch sFrameDark;
    public final MySwitch sLaunch;

    /**
     * Stores references as passed; a null here is not caught, unlike in bind.
     */
    public FragmentFrameBinding(ScrollView rootView, ExpandableSettingBlockView activeLaunch, CardView activeLaunchContainer, TextView btnAreaSett, FrameAreaSeekView fasAlpha, ExpandableSettingBlockView howUse, MySwitch sFrameDark, MySwitch sLaunch) {
        this.rootView = rootView;
        this.activeLaunch = activeLaunch;
        this.activeLaunchContainer = activeLaunchContainer;
        this.btnAreaSett = btnAreaSett;
        this.fasAlpha = fasAlpha;
        this.howUse = howUse;
        this.sFrameDark = sFrameDark;
        this.sLaunch = sLaunch;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and attachToParent false, so the returned root is
     * detached.
     */
    public static FragmentFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root, not parent, so bind always gets the right
        // view; when attachToParent is true the root is added by hand and parent must not be null.
        View root = inflater.inflate(R.layout.fragment_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFrameBinding bind(View rootView) {
        int id;
        // Nested checks mean the reported id is the first absent view in order. If fas_alpha is
        // missing, for example, id is R.id.fas_alpha even if how_use and later views are missing
        // too.
        ExpandableSettingBlockView activeLaunch = (ExpandableSettingBlockView) rootView.findViewById(R.id.active_launch);
        if (activeLaunch != null) {
            CardView activeLaunchContainer = (CardView) rootView.findViewById(R.id.active_launch_container);
            if (activeLaunchContainer != null) {
                TextView btnAreaSett = (TextView) rootView.findViewById(R.id.btn_area_sett);
                if (btnAreaSett != null) {
                    FrameAreaSeekView fasAlpha = (FrameAreaSeekView) rootView.findViewById(R.id.fas_alpha);
                    if (fasAlpha != null) {
                        ExpandableSettingBlockView howUse = (ExpandableSettingBlockView) rootView.findViewById(R.id.how_use);
                        if (howUse != null) {
                            MySwitch sFrameDark = (MySwitch) rootView.findViewById(R.id.s_frame_dark);
                            if (sFrameDark != null) {
                                MySwitch sLaunch = (MySwitch) rootView.findViewById(R.id.s_launch);
                                if (sLaunch != null) {
                                    // The ScrollView cast is the last check and throws
                                    // ClassCastException for another root type.
                                    return new FragmentFrameBinding((ScrollView) rootView, activeLaunch, activeLaunchContainer, btnAreaSett, fasAlpha, howUse, sFrameDark, sLaunch);
                                }
                                id = R.id.s_launch;
                            } else {
                                id = R.id.s_frame_dark;
                            }
                        } else {
                            id = R.id.how_use;
                        }
                    } else {
                        id = R.id.fas_alpha;
                    }
                } else {
                    id = R.id.btn_area_sett;
                }
            } else {
                id = R.id.active_launch_container;
            }
        } else {
            id = R.id.active_launch;
        }
        // The int id is turned into its resource name so the message says which view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

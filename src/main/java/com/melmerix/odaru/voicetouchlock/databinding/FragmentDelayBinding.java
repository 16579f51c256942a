/*
 * Ties the fragment_delay layout to typed fields holding two expandable blocks, two cards, a
 * BubbleSeekBar and a MySwitch. The inflate overloads create the tree and always finish in bind,
 * which resolves each child by ID. bind builds the binding only when all six are found; otherwise
 * it throws a NullPointerException naming the missing ID. The root itself is not looked up but
 * cast, so the layout root must be a ScrollView.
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
import com.xw.repo.BubbleSeekBar;

public final class FragmentDelayBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ExpandableSettingBlockView activeLaunch;
    public final CardView activeLaunchContainer;
    public final CardView block;
    public final ExpandableSettingBlockView howUse;
    public final BubbleSeekBar mBubbleSeekBar;
    public final MySwitch sDelay;

    public FragmentDelayBinding(ScrollView rootView, ExpandableSettingBlockView activeLaunch, CardView activeLaunchContainer, CardView block, ExpandableSettingBlockView howUse, BubbleSeekBar mBubbleSeekBar, MySwitch sDelay) {
        this.rootView = rootView;
        this.activeLaunch = activeLaunch;
        this.activeLaunchContainer = activeLaunchContainer;
        this.block = block;
        this.howUse = howUse;
        this.mBubbleSeekBar = mBubbleSeekBar;
        this.sDelay = sDelay;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Delegates to the three-argument form with no parent and no attaching.
     */
    public static FragmentDelayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDelayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the inflated root rather than parent;
        // addView then attaches by hand when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_delay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDelayBinding bind(View rootView) {
        int id;
        // Lookups nest in field order and the first null stops the chain; if mBubbleSeekBar is
        // absent, for example, id is set to R.id.mBubbleSeekBar and s_delay is not searched.
        ExpandableSettingBlockView activeLaunch = (ExpandableSettingBlockView) rootView.findViewById(R.id.active_launch);
        if (activeLaunch != null) {
            CardView activeLaunchContainer = (CardView) rootView.findViewById(R.id.active_launch_container);
            if (activeLaunchContainer != null) {
                CardView block = (CardView) rootView.findViewById(R.id.block);
                if (block != null) {
                    ExpandableSettingBlockView howUse = (ExpandableSettingBlockView) rootView.findViewById(R.id.how_use);
                    if (howUse != null) {
                        BubbleSeekBar mBubbleSeekBar = (BubbleSeekBar) rootView.findViewById(R.id.mBubbleSeekBar);
                        if (mBubbleSeekBar != null) {
                            MySwitch sDelay = (MySwitch) rootView.findViewById(R.id.s_delay);
                            if (sDelay != null) {
                                // A root of another type makes this cast throw ClassCastException
                                // even though all children were found.
                                return new FragmentDelayBinding((ScrollView) rootView, activeLaunch, activeLaunchContainer, block, howUse, mBubbleSeekBar, sDelay);
                            }
                            id = R.id.s_delay;
                        } else {
                            id = R.id.mBubbleSeekBar;
                        }
                    } else {
                        id = R.id.how_use;
                    }
                } else {
                    id = R.id.block;
                }
            } else {
                id = R.id.active_launch_container;
            }
        } else {
            id = R.id.active_launch;
        }
        // Only failed lookups get here; the message carries the resource name resolved from the
        // recorded id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

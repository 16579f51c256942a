/*
 * Binds the fragment_full_lock layout to typed fields under a LinearLayout root. inflate creates
 * the tree and passes its root to bind, which treats the root itself as contentLayout and then
 * finds seven children by ID. The binding is built only if all seven are present; the first absent
 * one ends bind with a NullPointerException naming it. Both rootView and contentLayout refer to
 * the root, so changes through either field affect the same view.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

public final class FragmentFullLockBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final CardView emergencyContainer;
    public final LinearLayout panelGestureContainer;
    public final PrefRgButtonView rgbLockMethod;
    public final MySwitch sEmergencyButton;
    public final MySwitch sHardwareButtons;
    public final MySwitch sHideHint;
    public final TextView tvHint;

    /**
     * No argument is checked; only bind guarantees the fields are non-null.
     */
    public FragmentFullLockBinding(LinearLayout rootView, LinearLayout contentLayout, CardView emergencyContainer, LinearLayout panelGestureContainer, PrefRgButtonView rgbLockMethod, MySwitch sEmergencyButton, MySwitch sHardwareButtons, MySwitch sHideHint, TextView tvHint) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emergencyContainer = emergencyContainer;
        this.panelGestureContainer = panelGestureContainer;
        this.rgbLockMethod = rgbLockMethod;
        this.sEmergencyButton = sEmergencyButton;
        this.sHardwareButtons = sHardwareButtons;
        this.sHideHint = sHideHint;
        this.tvHint = tvHint;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no parent.
     */
    public static FragmentFullLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFullLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // still returning the layout root; addView then attaches only on request, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_full_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFullLockBinding bind(View rootView) {
        int id;
        // contentLayout is the root, not a looked-up child, so it is never reported missing; the
        // cast throws ClassCastException at once if the root is not a LinearLayout, before any
        // child lookup runs.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // Children are searched from emergency_container to tv_hint, each only after the last was
        // found. If s_hardware_buttons is missing, id is R.id.s_hardware_buttons and s_hide_hint
        // and tv_hint are not searched.
        CardView emergencyContainer = (CardView) rootView.findViewById(R.id.emergency_container);
        if (emergencyContainer != null) {
            LinearLayout panelGestureContainer = (LinearLayout) rootView.findViewById(R.id.panel_gesture_container);
            if (panelGestureContainer != null) {
                PrefRgButtonView rgbLockMethod = (PrefRgButtonView) rootView.findViewById(R.id.rgb_lock_method);
                if (rgbLockMethod != null) {
                    MySwitch sEmergencyButton = (MySwitch) rootView.findViewById(R.id.s_emergency_button);
                    if (sEmergencyButton != null) {
                        MySwitch sHardwareButtons = (MySwitch) rootView.findViewById(R.id.s_hardware_buttons);
                        if (sHardwareButtons != null) {
                            MySwitch sHideHint = (MySwitch) rootView.findViewById(R.id.s_hide_hint);
                            if (sHideHint != null) {
                                TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
                                if (tvHint != null) {
                                    return new FragmentFullLockBinding((LinearLayout) rootView, contentLayout, emergencyContainer, panelGestureContainer, rgbLockMethod, sEmergencyButton, sHardwareButtons, sHideHint, tvHint);
                                }
                                id = R.id.tv_hint;
                            } else {
                                id = R.id.s_hide_hint;
                            }
                        } else {
                            id = R.id.s_hardware_buttons;
                        }
                    } else {
                        id = R.id.s_emergency_button;
                    }
                } else {
                    id = R.id.rgb_lock_method;
                }
            } else {
                id = R.id.panel_gesture_container;
            }
        } else {
            id = R.id.emergency_container;
        }
        // Only a failed lookup reaches here, with id already set by the branch that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the fragment_general layout, a NestedScrollView root holding seven PrefButtonView children
 * with IDs btn_call through btn_volume. inflate builds the tree, and bind looks each button up by
 * ID, building the binding only when all seven exist. A missing button causes a
 * NullPointerException naming the first absent ID, so a returned binding never has a null field.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefButtonView;

public final class FragmentGeneralBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final PrefButtonView btnCall;
    public final PrefButtonView btnDisplay;
    public final PrefButtonView btnFullLock;
    public final PrefButtonView btnNotification;
    public final PrefButtonView btnPlayback;
    public final PrefButtonView btnVoice;
    public final PrefButtonView btnVolume;

    /**
     * Accepts any views, including null; callers that skip bind lose the non-null guarantee.
     */
    public FragmentGeneralBinding(NestedScrollView rootView, PrefButtonView btnCall, PrefButtonView btnDisplay, PrefButtonView btnFullLock, PrefButtonView btnNotification, PrefButtonView btnPlayback, PrefButtonView btnVoice, PrefButtonView btnVolume) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnDisplay = btnDisplay;
        this.btnFullLock = btnFullLock;
        this.btnNotification = btnNotification;
        this.btnPlayback = btnPlayback;
        this.btnVoice = btnVoice;
        this.btnVolume = btnVolume;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Detached inflate: null parent, nothing attached.
     */
    public static FragmentGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent but not attaching keeps the return value the inflated root. Attaching is
        // done separately, only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGeneralBinding bind(View rootView) {
        int id;
        // The seven lookups nest in field order, each running only after the previous one
        // succeeded. With btn_call and btn_display present but btn_full_lock absent, id becomes
        // R.id.btn_full_lock and the four later buttons are never searched.
        PrefButtonView btnCall = (PrefButtonView) rootView.findViewById(R.id.btn_call);
        if (btnCall != null) {
            PrefButtonView btnDisplay = (PrefButtonView) rootView.findViewById(R.id.btn_display);
            if (btnDisplay != null) {
                PrefButtonView btnFullLock = (PrefButtonView) rootView.findViewById(R.id.btn_full_lock);
                if (btnFullLock != null) {
                    PrefButtonView btnNotification = (PrefButtonView) rootView.findViewById(R.id.btn_notification);
                    if (btnNotification != null) {
                        PrefButtonView btnPlayback = (PrefButtonView) rootView.findViewById(R.id.btn_playback);
                        if (btnPlayback != null) {
                            PrefButtonView btnVoice = (PrefButtonView) rootView.findViewById(R.id.btn_voice);
                            if (btnVoice != null) {
                                PrefButtonView btnVolume = (PrefButtonView) rootView.findViewById(R.id.btn_volume);
                                if (btnVolume != null) {
                                    // The root is cast to NestedScrollView, so a layout with
                                    // another root type throws ClassCastException here after all
                                    // buttons are found.
                                    return new FragmentGeneralBinding((NestedScrollView) rootView, btnCall, btnDisplay, btnFullLock, btnNotification, btnPlayback, btnVoice, btnVolume);
                                }
                                id = R.id.btn_volume;
                            } else {
                                id = R.id.btn_voice;
                            }
                        } else {
                            id = R.id.btn_playback;
                        }
                    } else {
                        id = R.id.btn_notification;
                    }
                } else {
                    id = R.id.btn_full_lock;
                }
            } else {
                id = R.id.btn_display;
            }
        } else {
            id = R.id.btn_call;
        }
        // The message names the resource for id, resolved through the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

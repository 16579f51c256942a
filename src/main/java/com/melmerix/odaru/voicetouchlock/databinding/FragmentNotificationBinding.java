/*
 * Binds the notification layout: a LinearLayout root with a MySwitch under id s_silent and a
 * CardView under id silent_container. bind looks up both children, the switch first, and throws
 * naming whichever id it could not find. Both inflate overloads end in bind.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

public final class FragmentNotificationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MySwitch sSilent;

    @NonNull
    public final CardView silentContainer;

    public FragmentNotificationBinding(@NonNull LinearLayout linearLayout, @NonNull MySwitch mySwitch, @NonNull CardView cardView) {
        this.root = linearLayout;
        this.sSilent = mySwitch;
        this.silentContainer = cardView;
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View view) {
        // If s_silent is missing, the message names it and silent_container is never searched.
        int i = R.id.s_silent;
        MySwitch mySwitch = (MySwitch) view.findViewById(R.id.s_silent);
        if (mySwitch != null) {
            i = R.id.silent_container;
            CardView cardView = (CardView) view.findViewById(R.id.silent_container);
            if (cardView != null) {
                // Casting the passed view means bind expects the layout's LinearLayout root, not a
                // child.
                return new FragmentNotificationBinding((LinearLayout) view, mySwitch, cardView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new root. The manual addView below attaches
        // it only when z is true, and then viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

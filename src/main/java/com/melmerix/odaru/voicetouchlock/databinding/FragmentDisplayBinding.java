/*
 * Binds the fragment_display layout to a typed object whose root is the layout's ScrollView and
 * whose only named child is the MySwitch with ID s_lock_rotate; inflate builds the tree and bind
 * checks the switch.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

public final class FragmentDisplayBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MySwitch sLockRotate;

    public FragmentDisplayBinding(ScrollView rootView, MySwitch sLockRotate) {
        this.rootView = rootView;
        this.sLockRotate = sLockRotate;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root rather than parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDisplayBinding bind(View rootView) {
        // With a single required view no id variable is needed: a missing switch throws a
        // NullPointerException naming s_lock_rotate's resource, and a non-ScrollView root fails
        // the cast.
        MySwitch sLockRotate = (MySwitch) rootView.findViewById(R.id.s_lock_rotate);
        if (sLockRotate != null) {
            return new FragmentDisplayBinding((ScrollView) rootView, sLockRotate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.s_lock_rotate)));
    }
}

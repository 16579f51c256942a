/*
 * Binds the panel layout: a ScrollView root holding two ExpandableSettingBlockView sections and a
 * CardView under id active_launch_container. bind resolves the three ids in order (active_launch,
 * active_launch_container, how_use) and throws naming the first one it cannot find. Both inflate
 * overloads route through bind.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.ExpandableSettingBlockView;

public final class FragmentPanelBinding implements ViewBinding {

    @NonNull
    public final ExpandableSettingBlockView activeLaunch;

    @NonNull
    public final CardView activeLaunchContainer;

    @NonNull
    public final ExpandableSettingBlockView howUse;

    @NonNull
    public final ScrollView rootView;

    public FragmentPanelBinding(@NonNull ScrollView scrollView, @NonNull ExpandableSettingBlockView expandableSettingBlockView, @NonNull CardView cardView, 
                                 @NonNull ExpandableSettingBlockView expandableSettingBlockView2) {
        this.rootView = scrollView;
        this.activeLaunch = expandableSettingBlockView;
        this.activeLaunchContainer = cardView;
        this.howUse = expandableSettingBlockView2;
    }

    @NonNull
    public static FragmentPanelBinding bind(@NonNull View view) {
        // i is updated before each lookup, so with active_launch present and how_use missing, the
        // message names how_use.
        int i = R.id.active_launch;
        ExpandableSettingBlockView expandableSettingBlockView = (ExpandableSettingBlockView) view.findViewById(R.id.active_launch);
        if (expandableSettingBlockView != null) {
            i = R.id.active_launch_container;
            CardView cardView = (CardView) view.findViewById(R.id.active_launch_container);
            if (cardView != null) {
                i = R.id.how_use;
                ExpandableSettingBlockView expandableSettingBlockView2 = (ExpandableSettingBlockView) view.findViewById(R.id.how_use);
                if (expandableSettingBlockView2 != null) {
                    // The root is cast to ScrollView in place, so bind must be given the layout's
                    // top view.
                    return new FragmentPanelBinding((ScrollView) view, expandableSettingBlockView, cardView, expandableSettingBlockView2);
                }
            }
        }
        // Thrown as a NullPointerException carrying the resource name from i, e.g.
        // package:id/active_launch_container when that card is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView root that bind received.
        return this.rootView;
    }

    @NonNull
    public static FragmentPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is only consulted for layout params here. Attachment happens in the addView
        // below when z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_panel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

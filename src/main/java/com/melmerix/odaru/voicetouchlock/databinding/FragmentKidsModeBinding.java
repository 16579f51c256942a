/*
 * Binds the kids-mode layout: a ScrollView root holding a TextView under btn_pip, a card, a
 * RecyclerView, a PrefRgButtonView and a hint TextView. bind checks each child in a fixed order
 * and stops at the first missing one. Both inflate overloads feed their freshly inflated tree into
 * bind, so bindings made through them have all six fields non-null.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

public final class FragmentKidsModeBinding implements ViewBinding {

    @NonNull
    public final TextView btnPip;

    @NonNull
    public final CardView cardSecure;

    @NonNull
    public final RecyclerView screensavers;

    @NonNull
    public final PrefRgButtonView timeSelector;

    @NonNull
    public final TextView tvPipHint;

    @NonNull
    public final ScrollView rootView;

    public FragmentKidsModeBinding(@NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull CardView cardView, 
                                    @NonNull RecyclerView recyclerView, @NonNull PrefRgButtonView prefRgButtonView, @NonNull TextView textView2) {
        this.rootView = scrollView;
        this.btnPip = textView;
        this.cardSecure = cardView;
        this.screensavers = recyclerView;
        this.timeSelector = prefRgButtonView;
        this.tvPipHint = textView2;
    }

    @NonNull
    public static FragmentKidsModeBinding bind(@NonNull View view) {
        // The order of these nested checks decides which id is reported when several are missing.
        // Only the first one found absent appears in the message, so btn_pip is named before
        // card_secure.
        int i = R.id.btn_pip;
        TextView textView = (TextView) view.findViewById(R.id.btn_pip);
        if (textView != null) {
            i = R.id.card_secure;
            CardView cardView = (CardView) view.findViewById(R.id.card_secure);
            if (cardView != null) {
                i = R.id.screensavers;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.screensavers);
                if (recyclerView != null) {
                    i = R.id.time_selector;
                    PrefRgButtonView prefRgButtonView = (PrefRgButtonView) view.findViewById(R.id.time_selector);
                    if (prefRgButtonView != null) {
                        i = R.id.tv_pip_hint;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_pip_hint);
                        if (textView2 != null) {
                            // The root is cast in place rather than looked up by id, so bind must
                            // receive the layout's top view itself, not one of its children.
                            return new FragmentKidsModeBinding((ScrollView) view, textView, cardView, recyclerView, prefRgButtonView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentKidsModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attachment, leaving the caller to add getRoot() to a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentKidsModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached and only added when z is true. This way bind runs on
        // the new tree alone; attaching through inflate would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_kids_mode, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

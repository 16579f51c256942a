/*
 * Gives typed access to the views of the widget_rate_us layout. inflate adds the layout to the
 * caller's parent and binds that parent, which then serves as the root. bind finds five required
 * views by id and throws a NullPointerException naming the first absent one.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

@SuppressWarnings("PMD")
public final class WidgetRateUsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final MaterialButton btnRate;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView rateTitle;

    public WidgetRateUsBinding(View rootView, MaterialButton btnNo, MaterialButton btnRate, LinearLayout container, TextView message, TextView rateTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnRate = btnRate;
        this.container = container;
        this.message = message;
        this.rateTitle = rateTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetRateUsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent before any inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.widget_rate_us, parent);
        // Lookups run over the whole parent, so a view it already held with one of these ids, for
        // instance from an earlier inflate into it, can be returned in place of the new one.
        return bind(parent);
    }

    @NonNull
    public static WidgetRateUsBinding bind(@NonNull View rootView) {
        int id;
        // id names the lookup in progress, so a null result leaves the nested ifs with it set. If
        // btn_rate is missing, container, tv_message and tv_rate_title are skipped and btn_rate is
        // reported.
        missingId:
        {
            id = R.id.btn_no;
            MaterialButton btnNo = rootView.findViewById(R.id.btn_no);
            if (btnNo != null) {
                id = R.id.btn_rate;
                MaterialButton btnRate = rootView.findViewById(R.id.btn_rate);
                if (btnRate != null) {
                    id = R.id.container;
                    LinearLayout container = rootView.findViewById(R.id.container);
                    if (container != null) {
                        // The id tv_message fills the field message, and tv_rate_title below fills
                        // rateTitle.
                        id = R.id.tv_message;
                        TextView message = rootView.findViewById(R.id.tv_message);
                        if (message != null) {
                            id = R.id.tv_rate_title;
                            TextView rateTitle = rootView.findViewById(R.id.tv_rate_title);
                            if (rateTitle != null) {
                                return new WidgetRateUsBinding(rootView, btnNo, btnRate, container,
                                        message, rateTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the widget_rate_quality layout. inflate adds the layout's
 * content to the caller's parent and then calls bind on that parent, so the parent becomes the
 * binding's root. bind finds twelve required views by id, including five star ImageViews, and
 * throws a NullPointerException naming the first missing one. The results sit in public final
 * fields.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Objects;

@SuppressWarnings("PMD")
public final class WidgetRateQualityBinding implements ViewBinding {

    /**
     * Holds whatever view bind received; through inflate that is the caller's parent, not a view
     * from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView rateAppIcon;

    @NonNull
    public final ConstraintLayout starsLayout;

    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final TextView rateTitle;

    /**
     * Assigns without null checks; bind's path is what guarantees every view is present.
     */
    public WidgetRateQualityBinding(View rootView, MaterialButton btnCancel, MaterialButton btnOk, MaterialCheckBox checkbox, ConstraintLayout container, ImageView rateAppIcon, ConstraintLayout starsLayout, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView rateTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.checkbox = checkbox;
        this.container = container;
        this.rateAppIcon = rateAppIcon;
        this.starsLayout = starsLayout;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.rateTitle = rateTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind, which after inflate is the parent the layout was added
        // to.
        return rootView;
    }

    @NonNull
    public static WidgetRateQualityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The null check comes first, so a null parent fails with a NullPointerException labelled
        // parent before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated content to parent,
        // so this layout has no detached path.
        inflater.inflate(R.layout.widget_rate_quality, parent);
        // Binding the whole parent means the lookups may also reach views the parent already held.
        // An earlier child with one of these ids, such as one from a previous inflation into the
        // same parent, can be returned instead of the new one.
        return bind(parent);
    }

    @NonNull
    public static WidgetRateQualityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so the first null result exits the nested ifs
        // with id naming that view. If star_3 is missing, star_4, star_5 and tv_rate_title are
        // never searched and star_3 is reported.
        missingId:
        {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.btn_ok;
                MaterialButton btnOk = rootView.findViewById(R.id.btn_ok);
                if (btnOk != null) {
                    id = R.id.checkbox;
                    MaterialCheckBox checkbox = rootView.findViewById(R.id.checkbox);
                    if (checkbox != null) {
                        id = R.id.container;
                        ConstraintLayout container = rootView.findViewById(R.id.container);
                        if (container != null) {
                            // Field names differ from some ids here: iv_rate_app fills
                            // rateAppIcon, ll_stars fills starsLayout and, below, tv_rate_title
                            // fills rateTitle.
                            id = R.id.iv_rate_app;
                            ImageView rateAppIcon = rootView.findViewById(R.id.iv_rate_app);
                            if (rateAppIcon != null) {
                                id = R.id.ll_stars;
                                ConstraintLayout starsLayout = rootView.findViewById(R.id.ll_stars);
                                if (starsLayout != null) {
                                    id = R.id.star_1;
                                    ImageView star1 = rootView.findViewById(R.id.star_1);
                                    if (star1 != null) {
                                        id = R.id.star_2;
                                        ImageView star2 = rootView.findViewById(R.id.star_2);
                                        if (star2 != null) {
                                            id = R.id.star_3;
                                            ImageView star3 = rootView.findViewById(R.id.star_3);
                                            if (star3 != null) {
                                                id = R.id.star_4;
                                                ImageView star4 = rootView.findViewById(R.id.star_4);
                                                if (star4 != null) {
                                                    id = R.id.star_5;
                                                    ImageView star5 = rootView.findViewById(R.id.star_5);
                                                    if (star5 != null) {
                                                        id = R.id.tv_rate_title;
                                                        TextView rateTitle = rootView.findViewById(R.id.tv_rate_title);
                                                        if (rateTitle != null) {
                                                            // Unlike the onboarding bindings there is no cast:
                                                            // the root is kept as the View passed in.
                                                            return new WidgetRateQualityBinding(rootView, btnCancel, btnOk, checkbox, container,
                                                                    rateAppIcon, starsLayout, star1, star2, star3,
                                                                    star4, star5, rateTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message ends in id/star_3 for
        // the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated activity_anal layout and holds typed references to its loading FrameLayout
 * and six TextViews, so callers reach them without repeated lookups. Both inflate overloads
 * produce a view and hand it to bind, which resolves all seven children by ID and builds the
 * instance. bind can also be called on a view that is already inflated. Once construction
 * succeeds, every field is final and non-null, and root is the very view that was passed to bind.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ActivityAnalBinding implements ViewBinding {

    public final FrameLayout root;
    public final FrameLayout loading;
    public final TextView mainModePercent;
    public final TextView methodPercent;
    public final TextView modePercent;
    public final TextView premium;
    public final TextView unlockPercent;
    public final TextView userCount;

    public ActivityAnalBinding(final FrameLayout root, final FrameLayout loading, final TextView mainModePercent, final TextView methodPercent, final TextView modePercent, final TextView premium, final TextView unlockPercent, final TextView userCount) {
        this.root = root;
        this.loading = loading;
        this.mainModePercent = mainModePercent;
        this.methodPercent = methodPercent;
        this.modePercent = modePercent;
        this.premium = premium;
        this.unlockPercent = unlockPercent;
        this.userCount = userCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityAnalBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityAnalBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is always inflated unattached and only added to parent afterwards when asked;
        // passing parent still lets its layout params apply to the root. A null parent with
        // attachToParent true fails at addView with a NullPointerException.
        final View view = inflater.inflate(R.layout.activity_anal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityAnalBinding.bind(view);
    }

    @NonNull
    public static ActivityAnalBinding bind(@NonNull final View view) {
        // id is rewritten just before each lookup, so a null result that breaks out of the labeled
        // block leaves it holding the missing ID. For example, if only method_percent is absent,
        // loading and main_mode_percent resolve, id becomes R.id.method_percent, and the thrown
        // message ends in that resource name.
        int id;
        missingId: {
            id = R.id.loading;
            final FrameLayout loading = view.findViewById(id);
            if (loading == null) break missingId;
            id = R.id.main_mode_percent;
            final TextView mainModePercent = view.findViewById(id);
            if (mainModePercent == null) break missingId;
            id = R.id.method_percent;
            final TextView methodPercent = view.findViewById(id);
            if (methodPercent == null) break missingId;
            id = R.id.mode_percent;
            final TextView modePercent = view.findViewById(id);
            if (modePercent == null) break missingId;
            id = R.id.premium;
            final TextView premium = view.findViewById(id);
            if (premium == null) break missingId;
            id = R.id.unlock_percent;
            final TextView unlockPercent = view.findViewById(id);
            if (unlockPercent == null) break missingId;
            id = R.id.user_count;
            final TextView userCount = view.findViewById(id);
            if (userCount == null) break missingId;
            // The cast throws ClassCastException if the given view is not a FrameLayout, even
            // after all seven children were found.
            return new ActivityAnalBinding((FrameLayout) view, loading, mainModePercent, methodPercent, modePercent, premium, unlockPercent, userCount);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

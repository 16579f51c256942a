/*
 * Binds the activity_report_bug layout, exposing 28 child views plus the FrameLayout root. They
 * are an AppBarLayout, a MyToolbar, a title TextView, a LinearLayout, cancel and send buttons, a
 * loading FrameLayout, and a TextInputEditText with a TextInputLayout for each of apps,
 * description, email, method, modes, order, type and unlock; five of these also have a FrameLayout
 * container. Both inflate overloads pass the inflated view to bind, which walks every ID sorted by
 * name. bind either returns a fully populated holder or throws an exception naming the first
 * missing view. The root appears twice, as root and as contentRoot.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MyToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityReportBugBinding implements ViewBinding {

    public final FrameLayout root;
    public final AppBarLayout appBar;
    /**
     * Only apps, methods, modes, type and unlock have a container field; the order, email and
     * description inputs are bound without one.
     */
    public final FrameLayout appsContainer;
    public final TextInputEditText appsInput;
    public final TextInputLayout appsInputLayout;
    public final LinearLayout buttons;
    public final MaterialButton cancel;
    /**
     * Refers to the same FrameLayout as root, because bind passes the one cast view for both
     * constructor parameters.
     */
    public final FrameLayout contentRoot;
    public final TextInputEditText descriptionInput;
    public final TextInputLayout descriptionInputLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    public final FrameLayout loading;
    public final TextInputEditText methodInput;
    public final TextInputLayout methodInputLayout;
    public final FrameLayout methodsContainer;
    public final FrameLayout modesContainer;
    public final TextInputEditText modesInput;
    public final TextInputLayout modesInputLayout;
    public final TextInputEditText orderInput;
    public final TextInputLayout orderInputLayout;
    public final MaterialButton send;
    public final TextView title;
    public final MyToolbar toolbar;
    public final FrameLayout typeContainer;
    public final TextInputEditText typeInput;
    public final TextInputLayout typeInputLayout;
    public final FrameLayout unlockContainer;
    public final TextInputEditText unlockInput;
    public final TextInputLayout unlockInputLayout;

    /**
     * Parameter order matches field declaration order. Several parameters share a type, for
     * example the eight TextInputEditText ones, so swapping two arguments in the call from bind
     * would still compile but would bind the wrong views.
     */
    public ActivityReportBugBinding(final FrameLayout root, final AppBarLayout appBar, final FrameLayout appsContainer, final TextInputEditText appsInput, final TextInputLayout appsInputLayout, final LinearLayout buttons, final MaterialButton cancel, final FrameLayout contentRoot, final TextInputEditText descriptionInput, final TextInputLayout descriptionInputLayout, final TextInputEditText emailInput, final TextInputLayout emailInputLayout, final FrameLayout loading, final TextInputEditText methodInput, final TextInputLayout methodInputLayout, final FrameLayout methodsContainer, final FrameLayout modesContainer, final TextInputEditText modesInput, final TextInputLayout modesInputLayout, final TextInputEditText orderInput, final TextInputLayout orderInputLayout, final MaterialButton send, final TextView title, final MyToolbar toolbar, final FrameLayout typeContainer, final TextInputEditText typeInput, final TextInputLayout typeInputLayout, final FrameLayout unlockContainer, final TextInputEditText unlockInput, final TextInputLayout unlockInputLayout) {
        this.root = root;
        this.appBar = appBar;
        this.appsContainer = appsContainer;
        this.appsInput = appsInput;
        this.appsInputLayout = appsInputLayout;
        this.buttons = buttons;
        this.cancel = cancel;
        this.contentRoot = contentRoot;
        this.descriptionInput = descriptionInput;
        this.descriptionInputLayout = descriptionInputLayout;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.loading = loading;
        this.methodInput = methodInput;
        this.methodInputLayout = methodInputLayout;
        this.methodsContainer = methodsContainer;
        this.modesContainer = modesContainer;
        this.modesInput = modesInput;
        this.modesInputLayout = modesInputLayout;
        this.orderInput = orderInput;
        this.orderInputLayout = orderInputLayout;
        this.send = send;
        this.title = title;
        this.toolbar = toolbar;
        this.typeContainer = typeContainer;
        this.typeInput = typeInput;
        this.typeInputLayout = typeInputLayout;
        this.unlockContainer = unlockContainer;
        this.unlockInput = unlockInput;
        this.unlockInputLayout = unlockInputLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityReportBugBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the layout_* attributes on the layout's root; the
        // three-argument form keeps them.
        return ActivityReportBugBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBugBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so view is always the layout root that
        // bind needs. A null parent with attachToParent true throws NullPointerException at
        // addView.
        final View view = inflater.inflate(R.layout.activity_report_bug, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityReportBugBinding.bind(view);
    }

    @NonNull
    public static ActivityReportBugBinding bind(@NonNull final View view) {
        int id;
        // All 28 lookups share one labeled block, and each sets id before searching, so a break
        // leaves the failing ID behind. For example, with only type_input missing, the 23 lookups
        // before it succeed, id is set to R.id.type_input, the null result breaks out, and the
        // message ends in id/type_input.
        missingId: {
            id = R.id.app_bar;
            final AppBarLayout appBar = view.findViewById(id);
            if (appBar == null) break missingId;
            id = R.id.apps_container;
            final FrameLayout appsContainer = view.findViewById(id);
            if (appsContainer == null) break missingId;
            id = R.id.apps_input;
            final TextInputEditText appsInput = view.findViewById(id);
            if (appsInput == null) break missingId;
            id = R.id.apps_input_layout;
            final TextInputLayout appsInputLayout = view.findViewById(id);
            if (appsInputLayout == null) break missingId;
            id = R.id.buttons;
            final LinearLayout buttons = view.findViewById(id);
            if (buttons == null) break missingId;
            id = R.id.cancel;
            final MaterialButton cancel = view.findViewById(id);
            if (cancel == null) break missingId;
            // The root is cast midway through the lookups. If the root is not a FrameLayout,
            // ClassCastException is thrown before description_input and the later IDs are checked.
            // A missing view from app_bar through cancel is still reported first.
            final FrameLayout contentRoot = (FrameLayout) view;
            id = R.id.description_input;
            final TextInputEditText descriptionInput = view.findViewById(id);
            if (descriptionInput == null) break missingId;
            id = R.id.description_input_layout;
            final TextInputLayout descriptionInputLayout = view.findViewById(id);
            if (descriptionInputLayout == null) break missingId;
            id = R.id.email_input;
            final TextInputEditText emailInput = view.findViewById(id);
            if (emailInput == null) break missingId;
            id = R.id.email_input_layout;
            final TextInputLayout emailInputLayout = view.findViewById(id);
            if (emailInputLayout == null) break missingId;
            id = R.id.loading;
            final FrameLayout loading = view.findViewById(id);
            if (loading == null) break missingId;
            id = R.id.method_input;
            final TextInputEditText methodInput = view.findViewById(id);
            if (methodInput == null) break missingId;
            id = R.id.method_input_layout;
            final TextInputLayout methodInputLayout = view.findViewById(id);
            if (methodInputLayout == null) break missingId;
            id = R.id.methods_container;
            final FrameLayout methodsContainer = view.findViewById(id);
            if (methodsContainer == null) break missingId;
            id = R.id.modes_container;
            final FrameLayout modesContainer = view.findViewById(id);
            if (modesContainer == null) break missingId;
            id = R.id.modes_input;
            final TextInputEditText modesInput = view.findViewById(id);
            if (modesInput == null) break missingId;
            id = R.id.modes_input_layout;
            final TextInputLayout modesInputLayout = view.findViewById(id);
            if (modesInputLayout == null) break missingId;
            id = R.id.order_input;
            final TextInputEditText orderInput = view.findViewById(id);
            if (orderInput == null) break missingId;
            id = R.id.order_input_layout;
            final TextInputLayout orderInputLayout = view.findViewById(id);
            if (orderInputLayout == null) break missingId;
            id = R.id.send;
            final MaterialButton send = view.findViewById(id);
            if (send == null) break missingId;
            // title is the only TextView looked up here; a view of any TextView subclass under
            // this ID also satisfies the lookup.
            id = R.id.title;
            final TextView title = view.findViewById(id);
            if (title == null) break missingId;
            id = R.id.toolbar;
            final MyToolbar toolbar = view.findViewById(id);
            if (toolbar == null) break missingId;
            id = R.id.type_container;
            final FrameLayout typeContainer = view.findViewById(id);
            if (typeContainer == null) break missingId;
            id = R.id.type_input;
            final TextInputEditText typeInput = view.findViewById(id);
            if (typeInput == null) break missingId;
            id = R.id.type_input_layout;
            final TextInputLayout typeInputLayout = view.findViewById(id);
            if (typeInputLayout == null) break missingId;
            id = R.id.unlock_container;
            final FrameLayout unlockContainer = view.findViewById(id);
            if (unlockContainer == null) break missingId;
            id = R.id.unlock_input;
            final TextInputEditText unlockInput = view.findViewById(id);
            if (unlockInput == null) break missingId;
            id = R.id.unlock_input_layout;
            final TextInputLayout unlockInputLayout = view.findViewById(id);
            if (unlockInputLayout == null) break missingId;
            // contentRoot fills both the first and the eighth argument, which is how root and
            // contentRoot end up as the same view.
            return new ActivityReportBugBinding(contentRoot, appBar, appsContainer, appsInput, appsInputLayout, buttons, cancel, contentRoot, descriptionInput, descriptionInputLayout, emailInput, emailInputLayout, loading, methodInput, methodInputLayout, methodsContainer, modesContainer, modesInput, modesInputLayout, orderInput, orderInputLayout, send, title, toolbar, typeContainer, typeInput, typeInputLayout, unlockContainer, unlockInput, unlockInputLayout);
        }
        // This line is reached only through a break. getResourceName resolves the ID kept in id;
        // if only the last lookup fails, the name ends in id/unlock_input_layout.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

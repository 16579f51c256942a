/*
 * A panel page that shows a card listing the active modes and a how-to card whose button opens a
 * video. Its views come from a binding that exists only from onCreateView to onDestroyView.
 * onViewCreated fills the how-to card first, then builds the active-mode list from mainPref and
 * appIconPref, so both fields must be assigned before the view is created, for example through
 * PanelFragmentFieldsKt.
 */
package app.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import app.base.apps.ExtensionFunctionsKt;
import app.base.apps.YoutubeLauncher;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentPanelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PanelFragment extends dagger.android.support.DaggerFragment {
    public FragmentPanelBinding binding;
    public MiscPrefs appIconPref;
    public MainPrefs mainPref;
    public HashMap viewCache;

    public static final void callLaunchSetup(final PanelFragment fragment) {
        fragment.launchSetup();
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentPanelBinding.inflate(layoutInflater, viewGroup, false);
        final ScrollView root = this.getBinding().getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Nulled before super.onDestroyView so the fragment holds nothing from the destroyed view
        // tree; getBinding fails from here until the next onCreateView.
        this.binding = null;
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache == null) {
            return;
        }
        viewCache.clear();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.setupPanelContent();
        this.updateLaunchList();
        this.onPanelReady();
    }

    public final FragmentPanelBinding getBinding() {
        final FragmentPanelBinding binding = this.binding;
        // Fails when called outside the onCreateView to onDestroyView window, because binding is
        // null there.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final void updateLaunchList() {
        int b = 0;
        final PanelFragment panelFragment = this;
        // Three of the four entries need main mode index 4; shake lock is listed whatever the mode
        // is.
        final boolean b2 = panelFragment.mainPref.getMainModeIndex() == 4;
        final boolean b3 = panelFragment.mainPref.isNotification() && b2;
        final boolean shakeLock = panelFragment.mainPref.isShakeLock();
        final boolean b4 = panelFragment.mainPref.isPanelInApp() && b2;
        if (panelFragment.appIconPref.isMainAppIcon() && b2) {
            b = 1;
        }
        // Entries are added in a fixed order: notification, shake, float, auto. Example: mode
        // index 2 with notifications and shake lock on gives only the shake entry, because the
        // notification entry also needs index 4.
        final ArrayList<Integer> list = new ArrayList<Integer>();
        if (b3) {
            list.add(R.string.s_modes_notification);
        }
        if (shakeLock) {
            list.add(R.string.s_modes_shake);
        }
        if (b4) {
            list.add(R.string.s_modes_float_short);
        }
        if (b != 0) {
            list.add(R.string.s_modes_auto);
        }
        // An empty list hides the whole card. setContent is called only when the card is shown, so
        // a hidden card keeps its earlier content.
        if (!list.isEmpty()) {
            final CardView activeLaunchContainer = this.getBinding().activeLaunchContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activeLaunchContainer, "binding.activeLaunchContainer");
            ExtensionFunctionsKt.makeVisible(activeLaunchContainer);
            this.getBinding().activeLaunch.setContent(list);
        }
        else {
            final CardView activeLaunchContainer2 = this.getBinding().activeLaunchContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activeLaunchContainer2, "binding.activeLaunchContainer");
            ExtensionFunctionsKt.makeGone(activeLaunchContainer2);
        }
        // Applied on both branches, after any content update.
        this.getBinding().activeLaunch.setAnimated(false);
    }

    public final void onPanelReady() {
    }

    public final void setupPanelContent() {
        final List content = kotlin.collections.CollectionsKt.listOf(R.string.s_use_panel_1);
        this.getBinding().howUse.setContent(content);
        this.getBinding().howUse.setButton(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                PanelFragment.callLaunchSetup(PanelFragment.this);
                return kotlin.Unit.INSTANCE;
            }
        });
        this.getBinding().howUse.setAnimated(false);
    }

    public final void launchSetup() {
        // requireContext throws IllegalStateException if the fragment is not attached; the id
        // string is passed to YoutubeLauncher as it stands.
        new YoutubeLauncher(requireContext()).openVideo("_iC80ij2dac");
    }
}

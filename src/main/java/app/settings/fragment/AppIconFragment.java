/*
 * Drives the app-icon settings screen. Once the activity is created, it shows the stored back
 * variant and the hint-disable switch, and routes changes through dialogs before saving them. The
 * back-variant choice depends on accessibility access. Turning the hint off is refused while
 * notifications are off; the user is instead offered to enable them and build the lock
 * notification. Views come from a lazily filled per-id cache cleared with the view, and the
 * NotificationHelper is injected while the other preference objects come from the base class.
 */
package app.settings.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.ViewIds;
import app.base.apps.NotificationHelper;
import app.base.apps.PermissionsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

import java.util.HashMap;

public final class AppIconFragment extends BaseSwitchFragment {
    /**
     * Injected by AppIconFieldInjector; getNotificationHelper throws while this is null.
     */
    public NotificationHelper notificationHelper;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onToggled(boolean z) {
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_app_icon, viewGroup, false);
        return inflate;
    }

    /**
     * Falls back to the root view on a miss and returns null when there is no view, so it yields
     * views only between onCreateView and onDestroyView.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final NotificationHelper getNotificationHelper() {
        NotificationHelper helper = this.notificationHelper;
        if (helper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
        }
        return helper;
    }

    public final void setupSettings() {
        // The three labels line up with back variants 0, 1 and 2, so the stored variant must stay
        // in that range to index this array.
        final String[] list = new String[]{getString(R.string.s_app_icon_back_list_1), getString(R.string.s_app_icon_back_list_2), getString(R.string.s_app_icon_back_list_3)};
        // Without accessibility access only the third back variant is allowed
        if (getAppIconPref().getBackVariant() != 2 && !PermissionsKt.isAccessibilityEnabledForFragment(this)) {
            // Saved before the label is shown, so the button and the preference agree.
            getAppIconPref().setBackVariant(2);
        }
        ((PrefRgButtonView) findViewCached(ViewIds.rgb_back)).setVal(list[getAppIconPref().getBackVariant()]);
        ((PrefRgButtonView) findViewCached(ViewIds.rgb_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showBackVariantDialog(list);
            }
        });
        ((MySwitch) findViewCached(ViewIds.ps_disable_hint)).setState(getAppIconPref().isAppIconDisableHint());
        // Wraps the switch handler as a one-argument function for setSwitchCallback; invoke
        // unboxes the Boolean and returns Unit.
        final class SwitchCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SwitchCallback() {
                super(1);
            }

            public final void onSwitchChanged(boolean isChecked) {
                // Example: turning the switch off while notifications are off puts the switch back
                // on and shows the notification alert. The saved flag is left untouched.
                if (!isChecked && !AppIconFragment.this.getMainPref().isNotification()) {
                    ((MySwitch) AppIconFragment.this.findViewCached(ViewIds.ps_disable_hint)).setState(true);
                    AppIconFragment.this.showNotificationAlert();
                    return;
                }
                AppIconFragment.this.getAppIconPref().setAppIconDisableHint(isChecked);
                // Only the off transition gets the follow-up alert; turning the hint back on saves
                // silently.
                if (!isChecked) {
                    AppIconFragment.this.showSettingsAlert();
                }
            }

            @Override
            public Object invoke(Object obj) {
                onSwitchChanged((Boolean) obj);
                return kotlin.Unit.INSTANCE;
            }
        }

        ((MySwitch) findViewCached(ViewIds.ps_disable_hint)).setSwitchCallback(new SwitchCallback());
    }

    public final void showSettingsAlert() {
        new MaterialAlertDialogBuilder(requireActivity(), R.style.myDialog)
                .setTitle(R.string.s_app_icon_settings_alert_title)
                .setMessage(R.string.s_app_icon_settings_alert_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public final void showBackVariantDialog(final String[] list) {
        // A mutable holder is needed because the listeners below can only capture effectively
        // final locals. It starts at the saved variant so the dialog preselects it.
        final kotlin.jvm.internal.Ref.IntRef selectedIndex = new kotlin.jvm.internal.Ref.IntRef();
        selectedIndex.element = getAppIconPref().getBackVariant();
        new MaterialAlertDialogBuilder(requireActivity(), R.style.myDialog)
                .setTitle(R.string.s_app_icon_back).setSingleChoiceItems(list, selectedIndex.element, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Tapping an item only records it; nothing is saved until OK.
                        selectedIndex.element = which;
                    }
                }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Choosing variant 0 or 1 without accessibility opens the grant dialog and
                        // keeps the old variant. Variant 2, or any choice made with access, is
                        // saved and shown.
                        if (selectedIndex.element != 2 && !PermissionsKt.isAccessibilityEnabledForFragment(AppIconFragment.this)) {
                            PermissionsKt.openGrantAccessDialog(AppIconFragment.this, "acc_required_extra");
                        } else {
                            getAppIconPref().setBackVariant(selectedIndex.element);
                            ((PrefRgButtonView) findViewCached(ViewIds.rgb_back)).setVal(list[selectedIndex.element]);
                        }
                    }
                }).create().show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup waits until here so findViewCached can reach the inflated views through getView().
        setupSettings();
    }

    public final void showNotificationAlert() {
        new MaterialAlertDialogBuilder(requireActivity(), R.style.myDialog)
                .setTitle(R.string.s_app_icon_notif_alert_title)
                .setMessage(R.string.s_app_icon_notif_alert_message)
                .setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Enable turns notifications on and builds the lock notification. The
                        // switch stays on because onSwitchChanged already reset it, so the user
                        // must toggle it again to turn the hint off.
                        getMainPref().setNotification(true);
                        getNotificationHelper().buildLockNotification();
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog, leaving the hint enabled and notifications
                    // off.
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the base class mode before any view setup runs.
        setCurrentMode(BaseSwitchFragment.ToggleMode.VOICE);
    }
}

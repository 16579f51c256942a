package app.settings.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.ViewIds;
import app.base.apps.NotificationHelper;
import app.base.apps.PermissionsKt;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

import java.util.HashMap;

/**
 * App-icon settings: the back-button variant and the disable-hint switch. Both write through
 * getAppIconPref.
 */
public final class AppIconFragment extends BaseSwitchFragment {
    public NotificationHelper notificationHelper;
    public HashMap viewCache;

    @Override
    public void G0() {
        super.G0();
        clearViewCache();
    }

    @Override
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

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = d0();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Filled only by AppIconFieldInjector, so this must not run before injection.
     */
    public final NotificationHelper getNotificationHelper() {
        NotificationHelper helper = this.notificationHelper;
        if (helper == null) {
            i.x.d.k_2.q("notificationHelper");
        }
        return helper;
    }

    public final void setupSettings() {
        // Three entries, variants 0 to 2. The stored variant is used directly as an index, so it
        // must stay in range.
        final String[] list = new String[]{a0(R.string.s_app_icon_back_list_1), a0(R.string.s_app_icon_back_list_2), a0(R.string.s_app_icon_back_list_3)};
        // Without accessibility access only the third back variant is allowed
        if (getAppIconPref().getBackVariant() != 2 && !PermissionsKt.isAccessibilityEnabledForFragment(this)) {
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
        final class SwitchCallback extends i.x.d.l_2 implements i.x.c.l_2 {
            SwitchCallback() {
                super(1);
            }

            /**
             * The hint cannot be turned off while notifications are off. The switch is put back
             * on, the preference is left untouched, and the user is asked to enable notifications.
             */
            public final void onSwitchChanged(boolean isChecked) {
                if (!isChecked && !AppIconFragment.this.getMainPref().isNotification()) {
                    ((MySwitch) AppIconFragment.this.findViewCached(ViewIds.ps_disable_hint)).setState(true);
                    AppIconFragment.this.showNotificationAlert();
                    return;
                }
                AppIconFragment.this.getAppIconPref().setAppIconDisableHint(isChecked);
                if (!isChecked) {
                    // Shown only when the hint is turned off, after the preference is saved.
                    AppIconFragment.this.showSettingsAlert();
                }
            }

            @Override
            public Object o(Object obj) {
                onSwitchChanged((Boolean) obj);
                return i.q.a;
            }
        }

        ((MySwitch) findViewCached(ViewIds.ps_disable_hint)).setSwitchCallback(new SwitchCallback());
    }

    public final void showSettingsAlert() {
        new e.c.a.c.y.b_2(z1(), R.style.myDialog)
                .N(R.string.s_app_icon_settings_alert_title)
                .B(R.string.s_app_icon_settings_alert_message)
                .J(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).a().show();
    }

    public final void showBackVariantDialog(final String[] list) {
        // The pick is held in a mutable holder and applied only on OK.
        final i.x.d.s selectedIndex = new i.x.d.s();
        selectedIndex.o = getAppIconPref().getBackVariant();
        new e.c.a.c.y.b_2(z1(), R.style.myDialog)
                .N(R.string.s_app_icon_back).M(list, selectedIndex.o, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        selectedIndex.o = which;
                    }
                }).J(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Variant 2 needs no accessibility access. For any other variant without
                        // it, the grant dialog opens and neither the preference nor the label
                        // changes.
                        if (selectedIndex.o != 2 && !PermissionsKt.isAccessibilityEnabledForFragment(AppIconFragment.this)) {
                            PermissionsKt.openGrantAccessDialog$default(AppIconFragment.this, null, 1, null);
                        } else {
                            getAppIconPref().setBackVariant(selectedIndex.o);
                            ((PrefRgButtonView) findViewCached(ViewIds.rgb_back)).setVal(list[selectedIndex.o]);
                        }
                    }
                }).a().show();
    }

    @Override
    public void t0(Bundle savedInstanceState) {
        super.t0(savedInstanceState);
        setupSettings();
    }

    public final void showNotificationAlert() {
        new e.c.a.c.y.b_2(z1(), R.style.myDialog)
                .N(R.string.s_app_icon_notif_alert_title)
                .B(R.string.s_app_icon_notif_alert_message)
                .J(R.string.enable, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only notifications are enabled here. The hint stays on, so the user must
                        // turn the switch off again.
                        getMainPref().setNotification(true);
                        getNotificationHelper().showNotification();
                    }
                }).E(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                    }
                }).a().show();
    }

    /**
     * This fragment always runs in VOICE mode.
     */
    @Override
    public void z0(Bundle savedInstanceState) {
        super.z0(savedInstanceState);
        setMode(BaseSwitchFragment.ToggleMode.VOICE);
    }
}

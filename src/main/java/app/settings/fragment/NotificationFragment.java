/*
 * A BaseSwitchFragment page for notification mode, which onCreate registers as ToggleMode.NOTIF.
 * When the main toggle changes, onToggled passes the requested state to applySilentMode. That
 * method checks notification and accessibility permissions and may revert the toggle and open a
 * dialog instead. On API 29 and later, setupSilentSwitch wires a second switch for silent
 * notifications. Dialog choices that send the user to system settings store a pendingAction, which
 * onResume runs once when the user comes back. Most paths end by starting the main service with
 * the "no_destroy_extra" extra.
 */
package app.settings.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.base.ViewIds;
import app.base.apps.ExtensionFunctionsKt;
import app.base.apps.PermissionsKt;
import app.base.prefs.MainPrefs;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationFragment extends BaseSwitchFragment {

    /**
     * Holds at most one deferred action, and a later setPendingAction replaces it. It runs at the
     * next onResume call and is then cleared, so it fires once.
     */
    public Function0<Unit> pendingAction;
    public HashMap viewCache;

    public static final void setPendingAction(final NotificationFragment fragment, final Function0 action) {
        fragment.pendingAction = action;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped together with the view, so an action queued before the view was destroyed never
        // runs against a later view.
        this.pendingAction = null;
        clearCachedViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        final Function0<Unit> action = this.pendingAction;
        if (action != null) {
            // onResume is the first callback after the user leaves a system settings screen, so
            // the permission checks inside the action see the choice just made.
            action.invoke();
        }
        // Cleared after running so a later onResume does not repeat it.
        this.pendingAction = null;
    }

    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap == null) {
            return;
        }
        hashMap.clear();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupSilentSwitch();
    }

    @Override // app.settings.fragment.BaseSwitchFragment
    public void onToggled(final boolean b) {
        applySilentMode(b);
    }

    @Override // app.settings.fragment.BaseSwitchFragment
    public View createContentView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026cation, container, false)");
        return inflate;
    }

    /**
     * Same rules as in ModesFragment: null results are retried, and nothing is cached while
     * getView() is null.
     */
    public View findCachedViewById(final int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        final View d0 = getView();
        if (d0 == null) {
            return null;
        }
        final View viewById = d0.findViewById(i);
        this.viewCache.put(i, viewById);
        return viewById;
    }

    /**
     * Either keeps the requested state or reverts it. Turning on without notification permission
     * sets the toggle back to false and offers the notification permission screen. Turning off
     * while accessibility is off and shake lock is on keeps the toggle and the notification
     * preference on until the dialog is answered. In any other case nothing changes before the
     * final step.
     */
    public final void applySilentMode(final boolean b) {
        if (b && !PermissionsKt.isNotificationEnabledForFragment(this)) {
            this.updateToggle(false);
            ExtensionFunctionsKt.showEnableNotificationDialog(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    PermissionsKt.openNotificationPermissionFromFragment(NotificationFragment.this);
                    return Unit.INSTANCE;
                }
            }, null, null);
        } else if (!b && !PermissionsKt.isAccessibilityEnabledForFragment(this) && this.getMainPref().isShakeLock()) {
            this.updateToggle(true);
            this.getMainPref().setNotification(true);
            // The option that gives up shake lock instead: it clears shake lock and lets the
            // toggle go off.
            final Function0<Unit> _disabledAction = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    NotificationFragment.this.getMainPref().setShakeLock(false);
                    NotificationFragment.this.updateToggle(false);
                    return Unit.INSTANCE;
                }
            };
            // The callbacks are passed in this order: turn off shake lock; keep notifications with
            // silent mode off; open accessibility settings and re-check at the next onResume; do
            // nothing.
            ExtensionFunctionsKt.showDisableNotificationDialog(this, _disabledAction, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Keeps notification mode on with silent off, updates both the preference and
                    // the switch, then restarts the service.
                    NotificationFragment.this.updateToggle(true);
                    NotificationFragment.this.getMainPref().setNotificationSilent(false);
                    ((MySwitch) NotificationFragment.this.findCachedViewById(ViewIds.s_silent)).setState(false);
                    ExtensionFunctionsKt.startMainService(NotificationFragment.this, "no_destroy_extra");
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Queued before settings open. At the next onResume the toggle is set to the
                    // opposite of accessibility status, so accessibility now enabled gives
                    // updateToggle(false) and the turn-off goes through, while accessibility still
                    // disabled keeps the toggle on.
                    NotificationFragment.setPendingAction(NotificationFragment.this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            NotificationFragment.this.updateToggle(!PermissionsKt.isAccessibilityEnabledForFragment(NotificationFragment.this));
                            return Unit.INSTANCE;
                        }
                    });
                    PermissionsKt.openAccessibilityPermissionFromFragment(NotificationFragment.this);
                    return Unit.INSTANCE;
                }
            }, NoOpAction.INSTANCE);
        }
        // Runs after either branch, including right after a dialog appears and before the user
        // answers, so with app tracking off every call starts the main service.
        if (!this.getMainPref().isAppTracking()) {
            ExtensionFunctionsKt.startMainService(this, "no_destroy_extra");
        }
    }

    public final void setupSilentSwitch() {
        // Below API 29 the silent card is hidden and no switch callback is installed, so silent
        // mode cannot be changed from this page.
        if (Build.VERSION.SDK_INT < 29) {
            final CardView view = (CardView) this.findCachedViewById(ViewIds.silent_container);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "silent_container");
            ExtensionFunctionsKt.makeGone(view);
            return;
        }

        ((MySwitch) this.findCachedViewById(ViewIds.s_silent)).setState(this.getMainPref().isNotificationSilent());
        ((MySwitch) this.findCachedViewById(ViewIds.s_silent)).setSwitchCallback(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(final Boolean checked) {
                final boolean b = checked;
                // Computed from the current accessibility status and the new checked value before
                // any preference changes; when true, silent mode is enabled without asking.
                final boolean shouldLockWithDefaults = MainPrefs.shouldLock$default(NotificationFragment.this.getMainPref(), PermissionsKt.isAccessibilityEnabledForFragment(NotificationFragment.this), false, b, false, 10, null);
                // Turning off clears the silent preference. With app tracking on it returns
                // without starting the service; otherwise it falls through to the service start at
                // the end.
                if (!b) {
                    NotificationFragment.this.getMainPref().setNotificationSilent(false);
                    if (NotificationFragment.this.getMainPref().isAppTracking()) {
                        return Unit.INSTANCE;
                    }
                }
                else {
                    if (shouldLockWithDefaults) {
                        NotificationFragment.this.getMainPref().setNotificationSilent(true);
                    }
                    else {
                        // Silent mode cannot be enabled directly, so the dialog offers four
                        // choices in this order: turn off shake lock and enable silent; cancel
                        // without restarting the service; open accessibility settings and decide
                        // at the next onResume; cancel and restart the service.
                        ExtensionFunctionsKt.showDisableNotificationDialog(NotificationFragment.this, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                NotificationFragment.this.getMainPref().setShakeLock(false);
                                NotificationFragment.this.getMainPref().setNotificationSilent(true);
                                ExtensionFunctionsKt.startMainService(NotificationFragment.this, "no_destroy_extra");
                                return Unit.INSTANCE;
                            }
                        }, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                ((MySwitch) NotificationFragment.this.findCachedViewById(ViewIds.s_silent)).setState(false);
                                NotificationFragment.this.getMainPref().setNotificationSilent(false);
                                return Unit.INSTANCE;
                            }
                        }, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                NotificationFragment.setPendingAction(NotificationFragment.this, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // The switch and the preference both follow the
                                        // accessibility status found on return; for example,
                                        // accessibility still disabled sets both to false.
                                        final boolean enabled = PermissionsKt.isAccessibilityEnabledForFragment(NotificationFragment.this);
                                        ((MySwitch) NotificationFragment.this.findCachedViewById(ViewIds.s_silent)).setState(enabled);
                                        NotificationFragment.this.getMainPref().setNotificationSilent(enabled);
                                        ExtensionFunctionsKt.startMainService(NotificationFragment.this, "no_destroy_extra");
                                        return Unit.INSTANCE;
                                    }
                                });
                                PermissionsKt.openAccessibilityPermissionFromFragment(NotificationFragment.this);
                                return Unit.INSTANCE;
                            }
                        }, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                ((MySwitch) NotificationFragment.this.findCachedViewById(ViewIds.s_silent)).setState(false);
                                NotificationFragment.this.getMainPref().setNotificationSilent(false);
                                ExtensionFunctionsKt.startMainService(NotificationFragment.this, "no_destroy_extra");
                                return Unit.INSTANCE;
                            }
                        });
                        // Returns before the shared service start below, so the service never
                        // starts before the user picks a dialog option.
                        return Unit.INSTANCE;
                    }
                }
                // Reached after silent mode is turned on directly, or after it is turned off while
                // app tracking is off.
                ExtensionFunctionsKt.startMainService(NotificationFragment.this, "no_destroy_extra");
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate, which runs before onCreateView and onViewCreated, so the mode is in
        // place when the view is built.
        this.setCurrentMode(ToggleMode.NOTIF);
    }
}

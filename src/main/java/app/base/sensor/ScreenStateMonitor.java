/*
 * Turns screen broadcasts into calls on one listener that can be replaced: unlock (user present)
 * reports true and screen-off reports false. The constructor builds the receiver, register
 * subscribes it to user-present, screen-off and screen-on, and unregister needs an earlier
 * register on the same Context or the platform throws. Screen-on broadcasts arrive but match no
 * case, so they cause no callback.
 */
package app.base.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ScreenStateMonitor {
    public BroadcastReceiver receiver;
    public final Context context;
    public ScreenStateListener listener;

    /**
     * The receiver reads this field on each broadcast, so the listener can be swapped or cleared
     * at any time.
     */
    public void setListener(ScreenStateListener c) {
        listener = c;
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        context.unregisterReceiver(receiver);
    }

    public ScreenStateMonitor(Context context) {
        this.context = context;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action == null)
                    return;
                // cases are the hash codes of the action strings
                switch (action.hashCode()) {
                    case 823795052:
                        // The equals check keeps a different action with the same hash code from
                        // being taken for this one.
                        if (action.equals(Intent.ACTION_USER_PRESENT)) {
                            // With no listener set, the broadcast is dropped.
                            if (listener == null) return;
                            listener.onScreenChanged(true);
                        }
                        break;

                    case -2128145023:
                        if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                            if (listener == null) return;
                            listener.onScreenChanged(false);
                        }
                        break;
                }
            }
        };
    }

    public interface ScreenStateListener {
        // true when the device gets unlocked, false when the screen turns off
        void onScreenChanged(boolean on);
    }
}

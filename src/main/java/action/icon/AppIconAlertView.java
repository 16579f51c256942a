/*
 * Shows an alert overlay whose lock button, close icon and background area each ask the listener
 * to lock, while a disable button asks it to disable and a checkbox reports its state. An optional
 * countdown on the shared handler relabels the lock button each second and requests the lock when
 * it runs out. The disable click and detaching from the window both clear every pending handler
 * message, which stops that countdown. Events are dropped while no listener is set.
 */
package action.icon;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.base.ViewIds;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;

public final class AppIconAlertView extends FrameLayout {

    public interface Listener {
        void onLockRequested();
        void onDisableRequested();
        void onNoShowAgainChanged(boolean noShowAgain);
    }
    /**
     * Bound to the looper of the thread that builds the view; in this class only the countdown
     * posts to it, so clearing it with a null token stops the countdown.
     */
    private final Handler handler = new Handler();
    private Listener listener;
    public AppIconAlertView(Context context){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_app_icon_alert, this, true);
        ((AppCompatCheckBox) findCachedView(ViewIds.sw_no_again)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onNoShowAgainChanged(isChecked);
                }
            }
        });
        ((MaterialButton) findCachedView(ViewIds.btn_disable)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Cancels a running countdown first, so it cannot request a lock after the user
                // chose to disable.
                handler.removeCallbacksAndMessages(null);
                if (listener != null) {
                    listener.onDisableRequested();
                }
            }
        });
        ((MaterialButton) findCachedView(ViewIds.btn_lock)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    listener.onLockRequested();
                }
            }
        });
        ((ImageView) findCachedView(ViewIds.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    listener.onLockRequested();
                }
            }
        });
        findCachedView(ViewIds.v_area_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    listener.onLockRequested();
                }
            }
        });
    }

    /**
     * Looks each id up once and keeps the result in viewCache; an id with no view stores null,
     * which the get treats as a miss, so that lookup repeats on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final void setListener(Listener l) {
        listener = l;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so the countdown neither relabels the detached button nor
        // requests a lock afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public final void setNoShowAgain(boolean status) {
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedView(ViewIds.sw_no_again);
        appCompatCheckBox.setChecked(!status);
    }

    public final void setTimer(int timeout) {
        // IntRef gives the anonymous runnable a counter it can change, since a captured local must
        // be effectively final.
        final Ref.IntRef timeLeft = new Ref.IntRef();
        timeLeft.element = timeout;
        Button button = (MaterialButton) findCachedView(ViewIds.btn_lock);
        // The label is read once, before any tick, so each tick appends the count to the original
        // text rather than to the previous count.
        String text = button.getText().toString();
        // Counts down once per second on the lock button, then requests the lock
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Button button = (MaterialButton) findCachedView(ViewIds.btn_lock);
                button.setText(text + "(" + timeLeft.element + ")");
                Ref.IntRef left = timeLeft;
                int i = left.element - 1;
                left.element = i;
                // Example with timeout 3: ticks at 0 s, 1 s and 2 s show (3), (2) and (1); after
                // (1) the counter reaches 0, the lock is requested and nothing more is posted. A
                // timeout of 1 or less shows that value once and requests the lock on the first
                // tick.
                if (i < 1) {
                    if (listener != null) {
                        listener.onLockRequested();
                    }
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // The first tick runs as soon as the looper reaches it, not after a one-second wait.
        handler.post(runnable);
    }

    private HashMap viewCache;
}

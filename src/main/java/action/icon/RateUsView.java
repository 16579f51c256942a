/*
 * Shows a rating prompt over a half-transparent black backdrop and reports the choice through one
 * boolean callback: true for the rate button, false for the no button. Nothing is reported while
 * no callback is set.
 */
package action.icon;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melmerix.odaru.voicetouchlock.databinding.WidgetRateUsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RateUsView extends FrameLayout {

    private final WidgetRateUsBinding binding;
    private Function1<? super Boolean, Unit> callback;

    public RateUsView(Context context) {
        super(context);
        WidgetRateUsBinding inflate = WidgetRateUsBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;
        setBackgroundColor(Color.parseColor("#80000000"));
        // The empty listener still makes the backdrop clickable, so taps outside the buttons stop
        // here and do not reach what lies behind.
        setOnClickListener(NoOpClickListener.INSTANCE);
        binding.btnRate.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Function1 onRate = RateUsView.this.callback;
                if (onRate != null) {
                     Unit unit = (Unit) onRate.invoke(true);
                }
            }
        });
        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Function1 onRate = RateUsView.this.callback;
                if (onRate != null) {
                     Unit unit = (Unit) onRate.invoke(false);
                }
            }
        });
    }

    public final void setCallback(Function1<? super Boolean, Unit> onRate) {
        callback = onRate;
    }
}

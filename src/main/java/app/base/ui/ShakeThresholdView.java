/*
 * A LinearLayout that inflates a sensor label, a threshold label and a seek bar, and lets the user
 * pick a shake threshold. Seek bar moves pass through applyProgressThreshold into setThreshold,
 * which maps progress to a float, shows it and reports it to the optional callback. setSensorVal
 * shows the peak reading it is given and uses the shared handler to reset that peak to zero one
 * second after the last higher value. Detaching from the window cancels any pending reset.
 */
package app.base.ui;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShakeThresholdView extends LinearLayout {
   /**
    * Threshold at progress zero; each progress step adds a tenth on top of it.
    */
   public final float baseThreshold;
   /**
    * Optional listener that gets each new threshold; while it is null, changes are only shown in
    * the label.
    */
   public Function1<? super Float, Unit> callback;
   /**
    * Bound to the constructing thread's looper, so resets run there; it holds at most one pending
    * reset because each new peak clears it first.
    */
   public final Handler handler;
   /**
    * Highest reading since the last reset; back to zero once a reset runs.
    */
   public float sensorValue;
   public final TextView sensorLabel;
   public final SeekBar thresholdBar;
   public final TextView thresholdLabel;

   public ShakeThresholdView(Context context) {
      super(context);
      this.handler = new Handler();
      this.baseThreshold = 1.0F;
      LayoutInflater.from(context).inflate(R.layout.view_shake_treshold, this, true);
      View view = this.findViewById(R.id.tv_sensor);
      this.sensorLabel = (TextView)view;
      view = this.findViewById(R.id.tv_threshold);
      this.thresholdLabel = (TextView)view;
      view = this.findViewById(R.id.sb_threshold);
      this.thresholdBar = (SeekBar)view;
      this.thresholdBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ShakeThresholdView.applyProgressThreshold(ShakeThresholdView.this, progress);
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      });
      // Shows the starting reading of 0 before any sensor value arrives.
      this.updateSensorLabel();
   }

   public static final void assignSensorValue(ShakeThresholdView view, float value) {
      view.sensorValue = value;
   }

   public static final void refreshSensorLabelTask(ShakeThresholdView view) {
      view.updateSensorLabel();
   }

   public static final void applyProgressThreshold(ShakeThresholdView view, int progress) {
      view.setThreshold(progress);
   }

   // Each progress step adds a tenth to the base threshold.
   private final void setThreshold(int progress) {
      // Example: progress 25 gives 1.0 + 25 / 10 = 3.5.
      float threshold = this.baseThreshold + (float)progress / (float)10;
      TextView label = this.thresholdLabel;
      String text = this.getContext().getString(R.string.s_shake_sens_threshold);
      // Uses the default locale, unlike the sensor label, which fixes US number formatting.
      text = String.format(text, Arrays.copyOf(new Object[]{Float.valueOf(threshold)}, 1));
      label.setText(text);
      Function1<? super Float, Unit> callback = this.callback;
      if (callback != null) {
         callback.invoke(threshold);
      }

   }

   public final void updateSensorLabel() {
      TextView label = this.sensorLabel;
      // Fixes number formatting to US conventions whatever the device language.
      Locale locale = Locale.US;
      String text = this.getContext().getString(R.string.s_shake_sens_sensor);
      text = String.format(locale, text, Arrays.copyOf(new Object[]{Float.valueOf(this.sensorValue)}, 1));
      label.setText(text);
   }

   @Override
   public void onDetachedFromWindow() {
      Handler handler = this.handler;
      // Drops the pending peak reset so it cannot run after the view leaves the window.
      handler.removeCallbacksAndMessages(null);
      super.onDetachedFromWindow();
   }

   public final void setCallback(Function1<? super Float, Unit> callback) {
      this.callback = callback;
   }

   public final void setProgress(float threshold) {
      // Inverse of setThreshold: threshold 3.5 gives (3.5 - 1.0) * 10 = 25; the int cast truncates
      // toward zero, and SeekBar clamps values outside its range.
      this.thresholdBar.setProgress((int)((threshold - this.baseThreshold) * (float)10));
      // Reads back the clamped progress and applies it directly, because SeekBar skips the
      // listener when progress does not change.
      this.setThreshold(this.thresholdBar.getProgress());
   }

   // Shows the peak reading and clears it one second after the last new peak.
   public final void setSensorVal(float value) {
      // Readings at or below the current peak are ignored, so the label holds the peak until the
      // reset.
      if (value > this.sensorValue) {
         this.sensorValue = value;
         this.updateSensorLabel();
         Handler handler = this.handler;
         // Clears the earlier reset, so the one-second wait restarts from this new peak.
         handler.removeCallbacksAndMessages(null);
         handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
               ShakeThresholdView.assignSensorValue(ShakeThresholdView.this, 0.0F);
               ShakeThresholdView.refreshSensorLabelTask(ShakeThresholdView.this);
            }
         }, 1000L);
      }

   }
}

/*
 * Lets the user preview and save the transparency of the manipulator image with a seek bar. The
 * preview follows the bar while it is dragged. The value is written to MainPrefs only when the
 * drag ends and the user is premium; otherwise the saved alpha is restored and the tariffs screen
 * opens. The layout is inflated from the layout id given to the Fragment constructor and is bound
 * through a view binding delegate.
 */
package app.settings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentTransparencyBinding;
import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;

import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import java.util.HashMap;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TransparencyFragment extends dagger.android.support.DaggerFragment {
  // Property reference passed to the view binding delegate
  public static final KProperty[] propertyRefs = {
      Reflection.property1(new PropertyReference1Impl(TransparencyFragment.class, "binding", "getBinding()Lcom/melmerix/odaru/voicetouchlock/databinding/FragmentTransparencyBinding;", 0)),
  };

  public TransparencyFragment() {
    // Passing the layout id makes Fragment inflate the view itself, so no onCreateView override is
    // needed.
    super(R.layout.fragment_transparency);
  }

  public MainPrefs mainPref;
  public AppPrefs myPref;
  
  public final ViewBindingProperty<Fragment, FragmentTransparencyBinding> binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentTransparencyBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
  public HashMap _$_findViewCache;

  public final FragmentTransparencyBinding getBinding() {
    // Reads the binding through the delegate, passing propertyRefs[0] as the property it stands
    // for.
    return (FragmentTransparencyBinding) binding.getValue(this, propertyRefs[0]);
  }

  public final MainPrefs getMainPref() {
    return mainPref;
  }

  public final AppPrefs getMyPref() {
    return myPref;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    initAlpha();
  }

  public final void initAlpha() {
    // Holder so the listener below can update the current alpha
    final float[] alpha = new float[1];
    alpha[0] = mainPref.getArrowAlpha();

    // The bar and alpha run in opposite directions: alpha 0.25 gives 100 - 25 = 75, and full alpha
    // 1.0 gives 0.
    getBinding().sbAlpha.setProgress(100 - (int) (alpha[0] * 100));
    getBinding().ivManipulator.setAlpha(alpha[0]);

    getBinding().sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The float cast keeps the division from being integer division: progress 75 gives 1 -
        // 0.75 = 0.25, where integer division would give 1 - 0 = 1.
        alpha[0] = 1f - (float) i / 100;
        getBinding().ivManipulator.setAlpha(alpha[0]);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // Only premium users persist the value; a change made only in the preview is never saved.
        if (getMyPref().isPremium()) {
          getMainPref().setArrowAlpha(alpha[0]);
        } else {
          // Without premium the saved value is restored and the tariffs screen is opened
          alpha[0] = getMainPref().getArrowAlpha();
          getBinding().sbAlpha.setProgress(100 - (int) (alpha[0] * 100));
          getBinding().ivManipulator.setAlpha(alpha[0]);
          startActivity(new Intent(requireActivity(), TariffsActivity.class));
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }
  public void clearViewCache() {
    HashMap hashMap = _$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}

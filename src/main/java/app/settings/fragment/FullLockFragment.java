/*
 * Settings screen for the full lock feature: switches show stored preferences and write changes
 * back through getMainPref(). Options that depend on the accessibility service check
 * isAccessibilityEnabledForFragment. When it is off, turning one on sets the switch back to off
 * and opens the accessibility settings instead, and onResume clears the stored values that need
 * it. The lock method picker stores the chosen list index, and updateHideHint shows the hide-hint
 * switch only for method 0.
 */
package app.settings.fragment;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.transition.TransitionManager;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentFullLockBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.base.apps.ExtensionFunctionsKt;
import app.base.ui.SingleChoiceDialog;

import kotlin.Unit;

import static app.base.apps.PermissionsKt.isAccessibilityEnabledForFragment;
import static app.base.apps.PermissionsKt.openAccessibilityPermissionFromFragment;
import static app.base.apps.PermissionsKt.openGrantAccessDialog;

public final class FullLockFragment extends BaseSwitchFragment2 {

  /**
   * Set in createContentView and cleared in onDestroyView, so it is non-null only while the view
   * exists.
   */
  private FragmentFullLockBinding binding;

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container) {
    binding = FragmentFullLockBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view references so the fragment keeps none after its view is destroyed; any use
    // before the view is recreated throws NullPointerException.
    binding = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Read once so every branch below sees the same answer; when it is false, the hide and
    // hardware-button preferences are forced off so the switches match the stored values.
    boolean isAccessibility = isAccessibilityEnabledForFragment(this);
    if(!isAccessibility) {
      binding.sHideHint.setState(false);
      getMainPref().setFullLockHide(false);
      getMainPref().setHardwareButtonsLocked(false);
    } else {
      binding.sHideHint.setState(getMainPref().isFullLockHide());
    }
    binding.sHardwareButtons.setState(getMainPref().isHardwareButtonsLocked());

    // Method 1 needs the accessibility service; fall back to method 0 once it is turned off.
    if(getMainPref().getFullLockMethod() == 1 && !isAccessibility) {
      getMainPref().setFullLockMethod(0);
      updateMethodText();
      updateHideHint(false);
    }
  }

  @Override
  public int getSwitchTextRes() {
    return R.string.s_full_lock;
  }

  @Override
  public int getHintTextRes() {
    return R.string.s_full_lock_settings_hint;
  }

  @Override public boolean applyToggle(boolean state) {
    getMainPref().setFullLock(state);
    if(state && !isAccessibilityEnabledForFragment(this)) {
      // The full lock setting is already stored even if the user declines this dialog, and the
      // method returns true in every case.
      openGrantAccessDialog(this, "acc_optional_extra");
    }
    return true;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    updateSwitchState(getMainPref().isFullLock());
    LinearLayout panelContainer = binding.panelGestureContainer;
    // Lets the container animate its size when updateHideHint shows or hides the hide-hint switch.
    panelContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

    setupPanelSwitch();
    setupMethodPicker();
    setupEmergencySwitch();
  }

  private void setupEmergencySwitch() {
    // The emergency option is only offered on Android 8.0 (API 26) and newer
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      CardView cardEmergency = binding.emergencyContainer;
      ExtensionFunctionsKt.makeGone(cardEmergency);
    }

    // On releases before API 26 the card is hidden, yet its switch is still bound to the stored
    // value.
    binding.sEmergencyButton.setState(getMainPref().isFullEmergency());
    binding.sEmergencyButton.setSwitchCallback(val -> {
      getMainPref().setFullEmergency(val);
      return Unit.INSTANCE;
    });
  }

  private void setupPanelSwitch() {
    binding.sHardwareButtons.setSwitchCallback(val -> {
      // Turning on needs accessibility: with it, the preference is saved; without it, the switch
      // goes back to off, the stored value stays as it was and the accessibility settings open.
      // Turning off is always saved.
      if(val && isAccessibilityEnabledForFragment(FullLockFragment.this)) {
        getMainPref().setHardwareButtonsLocked(true);
      } else if(val && !isAccessibilityEnabledForFragment(FullLockFragment.this)) {
        binding.sHardwareButtons.setState(false);
        openAccessibilityPermissionFromFragment(FullLockFragment.this);
      } else {
        getMainPref().setHardwareButtonsLocked(val);
      }
      return Unit.INSTANCE;
    });
  }

  private void setupMethodPicker() {
    updateMethodText();

    // Index i here is the stored lock method, so the order of these two strings must match the
    // values 0 and 1 kept in preferences.
    final String[] methods = new String[] {getString(R.string.s_full_lock_methods_8), getString(R.string.s_full_lock_methods_5),};

    binding.rgbLockMethod.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new SingleChoiceDialog(requireActivity())
            .show(R.string.s_full_lock_methods, methods, getMainPref().getFullLockMethod(), idx -> {
              // Example: picking index 1 with kids mode on and accessibility on asks for
              // confirmation and changes nothing on cancel; with accessibility off it opens the
              // accessibility settings and leaves the method unchanged, whatever kids mode is;
              // index 0 is always saved directly.
              if(idx==1 && getMainPref().isKidsMode() && isAccessibilityEnabledForFragment(FullLockFragment.this)) { // Choosing method 1 turns kids mode off
                new MaterialAlertDialogBuilder(requireContext(), R.style.myDialog)
                    .setTitle(R.string.attention)
                    .setMessage(R.string.kids_will_be_disabled)
                    .setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) (dialog, which) -> {
                      getMainPref().setKidsMode(false);
                      getMainPref().setFullLockMethod(1);
                      binding.rgbLockMethod.setVal(methods[idx]);
                      updateHideHint(true);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
              } else if(idx==1 && !isAccessibilityEnabledForFragment(FullLockFragment.this)) {
                openAccessibilityPermissionFromFragment(FullLockFragment.this);
              } else {
                getMainPref().setFullLockMethod(idx);
                binding.rgbLockMethod.setVal(methods[idx]);
                updateHideHint(true);
              }
              return Unit.INSTANCE;
            });
      }
    });

    binding.sHideHint.setSwitchCallback(val -> {
      if(val && !isAccessibilityEnabledForFragment(FullLockFragment.this)) {
        binding.sHideHint.setState(false);
        openAccessibilityPermissionFromFragment(FullLockFragment.this);
      } else {
        getMainPref().setFullLockHide(val);
      }
      return Unit.INSTANCE;
    });
    // Sets the initial visibility without animation.
    updateHideHint(false);
  }

  private void updateMethodText() {
    final String[] methods = new String[] {getString(R.string.s_full_lock_methods_8), getString(R.string.s_full_lock_methods_5),};

    // The stored method must be 0 or 1; any other value falls outside this array.
    binding.rgbLockMethod.setVal(methods[getMainPref().getFullLockMethod()]);
  }

  private void updateHideHint(boolean hasDelay) {
    if(hasDelay) {
      // Animates the next layout change of the container; setup and onResume pass false, a choice
      // in the picker passes true.
      TransitionManager.beginDelayedTransition(binding.panelGestureContainer);
    }
    if(getMainPref().getFullLockMethod()==0) {
      ExtensionFunctionsKt.makeVisible(binding.sHideHint);
    } else {
      ExtensionFunctionsKt.makeGone(binding.sHideHint);
    }
  }
}

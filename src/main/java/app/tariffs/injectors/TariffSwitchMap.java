package app.tariffs.injectors;

import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;

import app.money.state.PremiumState;

/**
 * Maps enum ordinals to case numbers for switch statements over Period and PremiumState.
 */
public final class TariffSwitchMap {
  /**
   * Sized by values().length, so every constant has a slot; a constant not listed below keeps 0
   * and takes the default branch.
   */
  public static final int[] $SwitchMap$com$bur$odaru$voicetouchlock$money$ui$TariffsActivity$Period =
      new int[TariffsActivity.Period.values().length];
  public static final int[] $SwitchMap$app$money$state$PremiumState;

  static {
    $SwitchMap$com$bur$odaru$voicetouchlock$money$ui$TariffsActivity$Period[TariffsActivity.Period.MONTH.ordinal()] = 1;
    $SwitchMap$com$bur$odaru$voicetouchlock$money$ui$TariffsActivity$Period[TariffsActivity.Period.HALF.ordinal()] = 2;
    $SwitchMap$com$bur$odaru$voicetouchlock$money$ui$TariffsActivity$Period[TariffsActivity.Period.YEAR.ordinal()] = 3;
    // Only PREMIUM and SUBSCRIBED get case numbers here; every other PremiumState maps to 0.
    $SwitchMap$app$money$state$PremiumState = new int[PremiumState.values().length];
    $SwitchMap$app$money$state$PremiumState[PremiumState.PREMIUM.ordinal()] = 1;
    $SwitchMap$app$money$state$PremiumState[PremiumState.SUBSCRIBED.ordinal()] = 2;
  }
}

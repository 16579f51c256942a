package app.tariffs.injectors;

import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;

import app.billing.model.PremiumStatus;

/**
 * Maps enum ordinals to case numbers for switch statements over Tariff and PremiumStatus.
 */
public final class TariffSwitchMap {
  /**
   * Sized by values().length, so every constant has a slot; a constant not listed below keeps 0
   * and takes the default branch.
   */
  public static final int[] $SwitchMap$com$bur$odaru$voicetouchlock$money$ui$TariffsActivity$Period =
      new int[TariffsActivity.Tariff.values().length];
  public static final int[] $SwitchMap$app$money$state$PremiumState;

  static {
    $SwitchMap$com$bur$odaru$voicetouchlock$money$ui$TariffsActivity$Period[TariffsActivity.Tariff.MONTH.ordinal()] = 1;
    $SwitchMap$com$bur$odaru$voicetouchlock$money$ui$TariffsActivity$Period[TariffsActivity.Tariff.HALF.ordinal()] = 2;
    $SwitchMap$com$bur$odaru$voicetouchlock$money$ui$TariffsActivity$Period[TariffsActivity.Tariff.YEAR.ordinal()] = 3;
    // Only PREMIUM and SUBSCRIBED get case numbers here; every other PremiumStatus maps to 0.
    $SwitchMap$app$money$state$PremiumState = new int[PremiumStatus.values().length];
    $SwitchMap$app$money$state$PremiumState[PremiumStatus.PREMIUM.ordinal()] = 1;
    $SwitchMap$app$money$state$PremiumState[PremiumStatus.SUBSCRIBED.ordinal()] = 2;
  }
}

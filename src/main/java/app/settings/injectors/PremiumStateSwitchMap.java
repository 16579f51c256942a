package app.settings.injectors;

import app.money.state.PremiumState;

/**
 * Case table for PREMIUM, SUBSCRIBED, FREE and CANCEL. Any constant not listed keeps 0 and takes
 * the default branch.
 */
public final class PremiumStateSwitchMap {
  public static final int[] $SwitchMap$app$money$state$PremiumState =
      new int[PremiumState.values().length];

  static {
    $SwitchMap$app$money$state$PremiumState[PremiumState.PREMIUM.ordinal()] = 1;
    $SwitchMap$app$money$state$PremiumState[PremiumState.SUBSCRIBED.ordinal()] = 2;
    $SwitchMap$app$money$state$PremiumState[PremiumState.FREE.ordinal()] = 3;
    $SwitchMap$app$money$state$PremiumState[PremiumState.CANCEL.ordinal()] = 4;
  }
}

/*
 * Turns PremiumStatus ordinals into fixed int case numbers, so a switch over PremiumStatus can
 * branch on a plain int.
 */
package app.settings.injectors;

import app.billing.model.PremiumStatus;

public final class PremiumStateSwitchMap {
  /**
   * The array is sized by values().length. Any constant not assigned below keeps 0, which matches
   * no case and falls to the default; FREE, for example, reads 3.
   */
  public static final int[] $SwitchMap$app$money$state$PremiumState =
      new int[PremiumStatus.values().length];

  static {
    $SwitchMap$app$money$state$PremiumState[PremiumStatus.PREMIUM.ordinal()] = 1;
    $SwitchMap$app$money$state$PremiumState[PremiumStatus.SUBSCRIBED.ordinal()] = 2;
    $SwitchMap$app$money$state$PremiumState[PremiumStatus.FREE.ordinal()] = 3;
    $SwitchMap$app$money$state$PremiumState[PremiumStatus.CANCEL.ordinal()] = 4;
  }
}

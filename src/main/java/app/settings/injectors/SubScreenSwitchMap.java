/*
 * Fills an int table once, when the class loads, so switch statements over SubScreenDestination
 * can branch on case numbers instead of enum constants.
 */
package app.settings.injectors;

import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;

/**
 * Maps each SubScreenActivity.SubScreenDestination ordinal to a case number from 1 to 19, used by
 * switch statements over SubScreenDestination.
 */
public final class SubScreenSwitchMap {
  /**
   * The length equals the number of SubScreenDestination constants. Any constant with no
   * assignment below keeps the default 0, which matches no case, so a switch drops to its default
   * branch.
   */
  public static final int[] $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen =
      new int[SubScreenActivity.SubScreenDestination.values().length];

  static {
    // Ordinals are read at class load rather than written as literals, so reordering the enum
    // constants keeps each one paired with its case number. KIDS, for example, maps to 1 wherever
    // it is declared. Only the case numbers must stay in step with the switches that read this
    // table.
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.KIDS.ordinal()] = 1;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.ADVANCED.ordinal()] = 2;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.SHAKE.ordinal()] = 3;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.FLOAT.ordinal()] = 4;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.FULL.ordinal()] = 5;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.APPS.ordinal()] = 6;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.NOTIFICATION.ordinal()] = 7;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.APP_ICON.ordinal()] = 8;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.PANEL.ordinal()] = 9;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.STANDARD.ordinal()] = 10;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.FRAME.ordinal()] = 11;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.DARK.ordinal()] = 12;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.DELAY.ordinal()] = 13;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.SELECT_APPS.ordinal()] = 14;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.CALL.ordinal()] = 15;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.VOLUME.ordinal()] = 16;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.DISPLAY.ordinal()] = 17;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.PLAYBACK.ordinal()] = 18;
    // TRANSPARENCY takes the highest case number, 19. The nineteen assignments each use a distinct
    // number from 1 upward.
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.SubScreenDestination.TRANSPARENCY.ordinal()] = 19;
  }
}

package app.settings.injectors;

import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;

/**
 * Maps each SubScreenActivity.Screen ordinal to a case number from 1 to 19, used by switch
 * statements over Screen.
 */
public final class SubScreenSwitchMap {
  /**
   * The table is indexed by ordinal, so it tracks reordered constants. A constant missing below
   * keeps 0 and falls to the default branch.
   */
  public static final int[] $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen =
      new int[SubScreenActivity.Screen.values().length];

  static {
    // Case numbers follow the order of this list, not declaration order. KIDS gets 1 whatever its
    // ordinal; if it were 5, slot 5 would hold 1.
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.KIDS.ordinal()] = 1;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.ADVANCED.ordinal()] = 2;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.SHAKE.ordinal()] = 3;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.FLOAT.ordinal()] = 4;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.FULL.ordinal()] = 5;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.APPS.ordinal()] = 6;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.NOTIFICATION.ordinal()] = 7;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.APP_ICON.ordinal()] = 8;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.PANEL.ordinal()] = 9;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.STANDARD.ordinal()] = 10;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.FRAME.ordinal()] = 11;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.DARK.ordinal()] = 12;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.DELAY.ordinal()] = 13;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.SELECT_APPS.ordinal()] = 14;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.CALL.ordinal()] = 15;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.VOLUME.ordinal()] = 16;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.DISPLAY.ordinal()] = 17;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.PLAYBACK.ordinal()] = 18;
    $SwitchMap$com$bur$odaru$voicetouchlock$settings$SubScreenActivity$Screen[SubScreenActivity.Screen.TRANSPARENCY.ordinal()] = 19;
  }
}

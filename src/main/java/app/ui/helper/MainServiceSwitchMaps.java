/*
 * Builds int arrays indexed by enum ordinal, the form a Java switch over an enum uses. Each listed
 * constant gets a case number counting up from 1, and any constant not listed keeps the default 0.
 * Each array is sized from values().length, so adding enum constants never pushes an ordinal past
 * the end of the array.
 */
package app.ui.helper;

import com.melmerix.odaru.voicetouchlock.lock.MainService;

/** Ordinal lookup tables for switches over the enums of {@link MainService}. */
public final class MainServiceSwitchMaps {
    /**
     * LockMode.DELAY is not set here, so it maps to 0. Only LOCK_MODE_WITH_DELAY_MAP gives it a
     * case, which is 4.
     */
    public static final int[] LOCK_MODE_MAP = new int[MainService.LockMode.values().length];
    public static final int[] LOCK_MODE_OPTION_MAP;
    public static final int[] LOCK_MODE_MAP_ALT;
    public static final int[] LOCK_MODE_WITH_DELAY_MAP;
    public static final int[] LOCK_TRIGGER_MAP;

    static {
        MainService.LockMode standard = MainService.LockMode.STANDARD;
        LOCK_MODE_MAP[standard.ordinal()] = 1;
        MainService.LockMode frame = MainService.LockMode.FRAME;
        LOCK_MODE_MAP[frame.ordinal()] = 2;
        MainService.LockMode dark = MainService.LockMode.DARK;
        LOCK_MODE_MAP[dark.ordinal()] = 3;
        // LockModeOption gets its own table because its ordinals need not match those of LockMode.
        // Here DELAY is case 2 and FRAME is 3.
        LOCK_MODE_OPTION_MAP = new int[MainService.LockModeOption.values().length];
        LOCK_MODE_OPTION_MAP[MainService.LockModeOption.STANDARD.ordinal()] = 1;
        LOCK_MODE_OPTION_MAP[MainService.LockModeOption.DELAY.ordinal()] = 2;
        LOCK_MODE_OPTION_MAP[MainService.LockModeOption.FRAME.ordinal()] = 3;
        LOCK_MODE_OPTION_MAP[MainService.LockModeOption.DARK.ordinal()] = 4;
        LOCK_MODE_MAP_ALT = new int[MainService.LockMode.values().length];
        LOCK_MODE_MAP_ALT[standard.ordinal()] = 1;
        LOCK_MODE_MAP_ALT[frame.ordinal()] = 2;
        LOCK_MODE_MAP_ALT[dark.ordinal()] = 3;
        LOCK_MODE_WITH_DELAY_MAP = new int[MainService.LockMode.values().length];
        LOCK_MODE_WITH_DELAY_MAP[standard.ordinal()] = 1;
        LOCK_MODE_WITH_DELAY_MAP[frame.ordinal()] = 2;
        LOCK_MODE_WITH_DELAY_MAP[dark.ordinal()] = 3;
        LOCK_MODE_WITH_DELAY_MAP[MainService.LockMode.DELAY.ordinal()] = 4;
        // Trigger constants not named below stay at 0.
        LOCK_TRIGGER_MAP = new int[MainService.LockTrigger.values().length];
        LOCK_TRIGGER_MAP[MainService.LockTrigger.NOTIFICATION.ordinal()] = 1;
        LOCK_TRIGGER_MAP[MainService.LockTrigger.FLOAT.ordinal()] = 2;
        LOCK_TRIGGER_MAP[MainService.LockTrigger.SHAKE.ordinal()] = 3;
        LOCK_TRIGGER_MAP[MainService.LockTrigger.TILE.ordinal()] = 4;
        LOCK_TRIGGER_MAP[MainService.LockTrigger.CALL.ordinal()] = 5;
        LOCK_TRIGGER_MAP[MainService.LockTrigger.AUTO.ordinal()] = 6;
    }
}

/*
 * Two lookup tables, indexed by ToggleMode ordinal, that turn each mode into a small case number
 * for switch statements: SHAKE 1, FLOAT 2, VOICE 3, NOTIF 4.
 */
package app.settings.fragment;

// Ordinal mappings for switches over BaseSwitchFragment.ToggleMode
public final class FragmentTypeSwitchMap {
    /**
     * Sized to the full constant count, so any mode not set in the static block reads 0, which
     * matches none of the case numbers 1 to 4.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[BaseSwitchFragment.ToggleMode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        BaseSwitchFragment.ToggleMode shake = BaseSwitchFragment.ToggleMode.SHAKE;
        // Example: if SHAKE had ordinal 2, slot 2 would hold 1, so reordering the enum moves the
        // slot but keeps the case number.
        $EnumSwitchMapping$0[shake.ordinal()] = 1;
        BaseSwitchFragment.ToggleMode floatMode = BaseSwitchFragment.ToggleMode.FLOAT;
        $EnumSwitchMapping$0[floatMode.ordinal()] = 2;
        BaseSwitchFragment.ToggleMode voice = BaseSwitchFragment.ToggleMode.VOICE;
        $EnumSwitchMapping$0[voice.ordinal()] = 3;
        BaseSwitchFragment.ToggleMode notif = BaseSwitchFragment.ToggleMode.NOTIF;
        $EnumSwitchMapping$0[notif.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[BaseSwitchFragment.ToggleMode.values().length];
        $EnumSwitchMapping$1[shake.ordinal()] = 1;
        $EnumSwitchMapping$1[floatMode.ordinal()] = 2;
        $EnumSwitchMapping$1[voice.ordinal()] = 3;
        $EnumSwitchMapping$1[notif.ordinal()] = 4;
    }
}

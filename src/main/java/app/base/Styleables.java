package app.base;

import com.melmerix.odaru.voicetouchlock.R;

/**
 * Attribute arrays of the custom views, read by slot number; each equals its R.styleable
 * (res/values/attrs.xml declares the attributes in slot order).
 */
public final class Styleables {
    public static final int[] action_icon = R.styleable.action_icon;
    public static final int[] ExpandableSettingBlockView = R.styleable.ExpandableSettingBlockView;
    public static final int[] FrameAreaSeekView = R.styleable.FrameAreaSeekView;
    public static final int[] PrefGroupView = R.styleable.PrefGroupView;
    public static final int[] RgButton = R.styleable.RgButton;
    public static final int[] SelectModeView = R.styleable.SelectModeView;
    public static final int[] ShakePanelView = R.styleable.ShakePanelView;

    private Styleables() {
    }
}

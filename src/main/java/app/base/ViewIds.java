package app.base;

import com.melmerix.odaru.voicetouchlock.R;

/**
 * View ids under the names the views and fragments use; each equals its R.id.
 */
public final class ViewIds {
    public static final int app_bar = R.id.app_bar;
    public static final int arrow = R.id.arrow;
    public static final int btn_disable = R.id.btn_disable;
    public static final int btn_lock = R.id.btn_lock;
    public static final int btn_pip = R.id.btn_pip;
    public static final int btn_positive = R.id.btn_positive;
    public static final int btn_shake_hint = R.id.btn_shake_hint;
    public static final int card_finger = R.id.card_finger;
    public static final int card_secure = R.id.card_secure;
    public static final int cb_no_show = R.id.cb_no_show;
    public static final int container = R.id.container;
    public static final int gesture = R.id.gesture;
    public static final int iv_close = R.id.iv_close;
    public static final int l_vol_shake_hint = R.id.l_vol_shake_hint;
    public static final int ll_bottom_panel = R.id.ll_bottom_panel;
    public static final int ll_double = R.id.ll_double;
    public static final int ll_shake_hint = R.id.ll_shake_hint;
    public static final int ll_vol_down = R.id.ll_vol_down;
    public static final int ll_vol_hint = R.id.ll_vol_hint;
    public static final int ll_vol_shake_hint = R.id.ll_vol_shake_hint;
    public static final int ll_vol_up = R.id.ll_vol_up;
    public static final int loading_container = R.id.loading_container;
    public static final int mBubbleSeekBar = R.id.mBubbleSeekBar;
    public static final int ps_disable_hint = R.id.ps_disable_hint;
    public static final int rg_finger_type = R.id.rg_finger_type;
    public static final int rgb_back = R.id.rgb_back;
    public static final int rv_language = R.id.rv_language;
    public static final int s_delay = R.id.s_delay;
    public static final int s_silent = R.id.s_silent;
    public static final int sb_frame_area = R.id.sb_frame_area;
    public static final int silent_container = R.id.silent_container;
    public static final int sw_no_again = R.id.sw_no_again;
    public static final int tabs = R.id.tabs;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_frame_area_title = R.id.tv_frame_area_title;
    public static final int tv_frame_area_val = R.id.tv_frame_area_val;
    public static final int tv_hint_message = R.id.tv_hint_message;
    public static final int tv_hint_message_double = R.id.tv_hint_message_double;
    public static final int tv_hint_message_down = R.id.tv_hint_message_down;
    public static final int tv_hint_message_unlock = R.id.tv_hint_message_unlock;
    public static final int tv_hint_message_up = R.id.tv_hint_message_up;
    public static final int tv_message_resume = R.id.tv_message_resume;
    public static final int tv_secure_hint = R.id.tv_secure_hint;
    public static final int tv_shadow = R.id.tv_shadow;
    public static final int unlock_1 = R.id.unlock_1;
    public static final int unlock_title = R.id.unlock_title;
    public static final int v_area_bg = R.id.v_area_bg;
    public static final int v_background = R.id.v_background;
    public static final int v_frame_area = R.id.v_frame_area;
    public static final int v_overlay = R.id.v_overlay;
    public static final int viewpager = R.id.viewpager;

    private ViewIds() {
    }
}

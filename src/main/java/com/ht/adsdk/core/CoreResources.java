/*
 * Holds resource ids as static final constants, grouped into nested classes by resource kind:
 * animations, attributes, colors, drawables, view ids, layouts, one string, styles and styleable
 * data. There are no methods; a caller names a constant, and since each int is a compile-time
 * constant its value is copied into the caller when compiled, so an edited value reaches callers
 * only after they are rebuilt. CoreAttrRes and CoreStyleableRes work as a pair, with the styleable
 * array listing the four attribute ids in the order the index constants expect. Twelve view ids
 * and one layout id repeat AdsdkResources values.
 */
package com.ht.adsdk.core;

/**
 * Only a namespace for the nested classes; a constant is reached by its full path, such as
 * CoreResources.CoreIdRes.btn_agree.
 */
public final class CoreResources {

    public static final class CoreAnimRes {

        /**
         * The entering and leaving animations are two separate ids, so code that plays both
         * directions has to name each one.
         */
        public static final int com_ht_adsdk_anim_privacy_in = 2130772009;

        public static final int com_ht_adsdk_anim_privacy_out = 2130772010;
    }

    /**
     * These four ids reappear, in this order, as the entries of
     * CoreStyleableRes.com_ht_adsdk_circle_image_view; no code links the two places, so editing a
     * value here leaves the array unchanged.
     */
    public static final class CoreAttrRes {

        /**
         * 圆形图片 边缘颜色
         */
        public static final int civ_border_color = 2130969900;

        /**
         * 圆形图片 是否叠加在边缘
         */
        public static final int civ_border_overlay = 2130969901;

        /**
         * 圆形图片 边缘大小
         */
        public static final int civ_border_width = 2130969902;

        /**
         * 圆形图片 填充色
         */
        public static final int civ_fill_color = 2130969903;
    }

    /**
     * No color id here equals one in AdsdkResources.ColorRes, so each color is reached only
     * through the class that declares it.
     */
    public static final class CoreColorRes {

        public static final int com_ht_adsdk_black = 2131100473;

        public static final int com_ht_adsdk_blue = 2131100474;

        public static final int com_ht_adsdk_line = 2131100475;

        /**
         * 透明色
         */
        public static final int com_ht_adsdk_transparent = 2131100476;

        public static final int com_ht_adsdk_white = 2131100477;
    }

    /**
     * com_ht_adsdk_bg_toast and com_ht_adsdk_toast_bg carry the same description yet are different
     * ids, so they select two distinct drawables; using one in place of the other changes which
     * image is drawn.
     */
    public static final class CoreDrawableRes {

        /**
         * 渐变描边
         */
        public static final int com_ht_adsdk_bg_border_gradient = 2131231710;

        /**
         * 对话框圆角背景
         */
        public static final int com_ht_adsdk_bg_rounded_dialog = 2131231711;

        /**
         * 启动页背景
         */
        public static final int com_ht_adsdk_bg_splash = 2131231712;

        /**
         * Toast背景
         */
        public static final int com_ht_adsdk_bg_toast = 2131231713;

        public static final int com_ht_adsdk_btn_aggreement = 2131231714;

        /**
         * 关闭按钮
         */
        public static final int com_ht_adsdk_btn_close = 2131231715;

        public static final int com_ht_adsdk_btn_privacy = 2131231716;

        /**
         * 圆角按钮背景
         */
        public static final int com_ht_adsdk_btn_rounded = 2131231717;

        public static final int com_ht_adsdk_btn_rounded_frame = 2131231718;

        public static final int com_ht_adsdk_dialog_game_rewar_claim = 2131231719;

        public static final int com_ht_adsdk_dialog_game_reward_bg = 2131231720;

        public static final int com_ht_adsdk_icon_check = 2131231721;

        public static final int com_ht_adsdk_icon_moregame = 2131231722;

        public static final int com_ht_adsdk_icon_privacy = 2131231723;

        public static final int com_ht_adsdk_icon_privacy_choice = 2131231724;

        public static final int com_ht_adsdk_icon_privacy_logo = 2131231725;

        public static final int com_ht_adsdk_icon_service = 2131231726;

        public static final int com_ht_adsdk_icon_shiling = 2131231727;

        public static final int com_ht_adsdk_icon_uncheck = 2131231728;

        public static final int com_ht_adsdk_rest_bg = 2131231730;

        public static final int com_ht_adsdk_rest_chest = 2131231731;

        public static final int com_ht_adsdk_rest_close = 2131231732;

        public static final int com_ht_adsdk_rest_receive = 2131231733;

        public static final int com_ht_adsdk_shadow = 2131231734;

        /**
         * Toast背景
         */
        public static final int com_ht_adsdk_toast_bg = 2131231735;
    }

    /**
     * boban, btn_claim, but1, chapin, cjgg, cjgg_et, com_ht_adsdk_btn_introduce,
     * com_ht_adsdk_privacy_root, jzmb, quanping, zxr1 and zxr2 hold the same values as their
     * namesakes in AdsdkResources.IdRes, so either class finds the same view; they stay equal only
     * while both copies are edited together.
     */
    public static final class CoreIdRes {

        public static final int boban = 2131363123;

        public static final int btn_agree = 2131362018;

        public static final int btn_back = 2131363125;

        /**
         * 取消按钮：
         */
        public static final int btn_cancel = 2131362019;

        /**
         * 领取按钮
         */
        public static final int btn_claim = 2131363127;

        public static final int btn_decline = 2131363128;

        /**
         * 重试：
         */
        public static final int btn_retry = 2131363130;

        public static final int but1 = 2131363131;

        public static final int chapin = 2131363133;

        public static final int cjgg = 2131363135;

        public static final int cjgg_et = 2131363136;

        public static final int com_ht_adsdk_aggree_choice_text = 2131363137;

        public static final int com_ht_adsdk_btn_introduce = 2131363140;

        public static final int com_ht_adsdk_main_advice = 2131363141;

        public static final int com_ht_adsdk_main_permission_intro = 2131363142;

        public static final int com_ht_adsdk_main_progressbar = 2131363143;

        public static final int com_ht_adsdk_main_progressbar_container = 2131363144;

        public static final int com_ht_adsdk_main_splash_container = 2131363145;

        public static final int com_ht_adsdk_main_splash_logo = 2131363146;

        public static final int com_ht_adsdk_main_splash_logo_img = 2131363147;

        public static final int com_ht_adsdk_main_splash_logo_wrapper = 2131363148;

        /**
         * 重试：
         */
        public static final int com_ht_adsdk_network_btn_retry = 2131363150;

        /**
         * com_ht_adsdk_network_btn_retry just above and btn_retry earlier share a description but
         * differ in value (2131363150 against 2131363130), so a lookup with one id does not find a
         * view declared with the other.
         */
        public static final int com_ht_adsdk_network_content = 2131363151;

        public static final int com_ht_adsdk_network_line1 = 2131363152;

        public static final int com_ht_adsdk_network_line2 = 2131363153;

        public static final int com_ht_adsdk_privacy_btn_agree = 2131363154;

        public static final int com_ht_adsdk_privacy_btn_cancel = 2131363155;

        /**
         * 关闭按钮：
         */
        public static final int com_ht_adsdk_privacy_btn_close = 2131363156;

        /**
         * In the same way, com_ht_adsdk_privacy_btn_close above and privacy_close below are
         * distinct close-button ids, 2131363156 and 2131363190.
         */
        public static final int com_ht_adsdk_privacy_choice = 2131363157;

        public static final int com_ht_adsdk_privacy_content = 2131363158;

        public static final int com_ht_adsdk_privacy_line1 = 2131363159;

        public static final int com_ht_adsdk_privacy_line2 = 2131363160;

        public static final int com_ht_adsdk_privacy_root = 2131363161;

        public static final int com_ht_adsdk_service_copy = 2131363162;

        public static final int com_ht_adsdk_service_email = 2131363163;

        public static final int com_ht_adsdk_splash_LinearLayout = 2131363164;

        public static final int com_ht_adsdk_splash_progressbar_container = 2131363165;

        public static final int com_ht_adsdk_web_container = 2131363166;

        public static final int custom_toast_container = 2131363168;

        public static final int icon_lin = 2131363173;

        public static final int icon_re = 2131363174;

        public static final int jzmb = 2131363180;

        /**
         * 隐私政策关闭按钮：
         */
        public static final int privacy_close = 2131363190;

        public static final int privacy_content = 2131363191;

        public static final int privacy_logo = 2131363192;

        public static final int privacy_sltx = 2131363193;

        public static final int privacy_title = 2131363194;

        /**
         * 全屏
         */
        public static final int quanping = 2131363196;

        public static final int refuse_agreement = 2131363199;

        public static final int remind_agree = 2131363200;

        public static final int remind_title = 2131363201;

        public static final int splash_rz = 2131363204;

        public static final int tp = 2131363206;

        public static final int text = 2131362940;

        public static final int tv_agreement = 2131363223;

        /**
         * 标题
         */
        public static final int tv_title = 2131362990;

        public static final int tv_message = 2131363232;

        public static final int zxr1 = 2131363242;

        public static final int zxr2 = 2131363243;

        public static final int webView_close = 2131363240;

        public static final int webView_title = 2131363241;
    }

    /**
     * com_ht_adsdk_layout_test holds the same value as
     * AdsdkResources.LayoutRes.com_ht_adsdk_layout_test, so both names refer to one layout
     * resource.
     */
    public static final class CoreLayoutRes {

        public static final int com_ht_adsdk_activity_main = 2131558838;

        public static final int com_ht_adsdk_activity_splash = 2131558839;

        public static final int com_ht_adsdk_activity_web = 2131558840;

        /**
         * Dialog 奖励
         */
        public static final int com_ht_adsdk_dialog_game_reward = 2131558841;

        public static final int com_ht_adsdk_dialog_gdpr = 2131558842;

        /**
         * Dialog 网络
         */
        public static final int com_ht_adsdk_dialog_network = 2131558843;

        /**
         * Dialog 网络拒绝
         */
        public static final int com_ht_adsdk_dialog_network_refuse = 2131558844;

        /**
         * Dialog 隐私弹框
         */
        public static final int com_ht_adsdk_dialog_privacy = 2131558845;

        /**
         * Dialog 隐私拒绝
         */
        public static final int com_ht_adsdk_dialog_privacy_refuse = 2131558846;

        /**
         * 服务协议弹框：
         */
        public static final int com_ht_adsdk_dialog_service = 2131558847;

        public static final int com_ht_adsdk_dialog_sltx = 2131558848;

        /**
         * 更多游戏：
         */
        public static final int com_ht_adsdk_layout_more_game = 2131558850;

        /**
         * 隐私政策：
         */
        public static final int com_ht_adsdk_layout_privacy = 2131558854;

        /**
         * 服务协议：
         */
        public static final int com_ht_adsdk_layout_service = 2131558855;

        /**
         * 测试：
         */
        public static final int com_ht_adsdk_layout_test = 2131558856;

        /**
         * Toast
         */
        public static final int com_ht_adsdk_toast = 2131558859;

        /**
         * Toast 倒计时样式
         */
        public static final int com_ht_adsdk_toast_countdown = 2131558860;
    }

    /**
     * app_name is the only string id in either resource holder; AdsdkResources declares no string
     * class.
     */
    public static final class CoreStringRes {

        public static final int app_name = 2131886172;
    }

    /**
     * com_ht_adsdk_anim_privacy is a style id, separate from the two CoreAnimRes animation ids
     * whose names it partly shares.
     */
    public static final class CoreStyleRes {

        public static final int com_ht_adsdk_anim_privacy = 2131952922;

        /**
         * 根主题
         */
        public static final int com_ht_adsdk_base_theme = 2131952923;

        /**
         * Dialog公用主题
         */
        public static final int com_ht_adsdk_dialog_common_theme = 2131952924;

        /**
         * 隐私主题：
         */
        public static final int com_ht_adsdk_privacy_theme = 2131952925;

        /**
         * 启动页
         */
        public static final int com_ht_adsdk_splash_theme = 2131952926;
    }

    /**
     * These are array positions, not resource ids: each index selects an entry of
     * com_ht_adsdk_circle_image_view, and the entry at that position equals the CoreAttrRes id
     * with the same suffix. For example, civ_border_width is 2, and the array's entry at 2 is
     * 2130969902, which is CoreAttrRes.civ_border_width.
     */
    public static final class CoreStyleableRes {

        /**
         * 圆形图片 边缘颜色
         */
        public static final int com_ht_adsdk_circle_image_view_civ_border_color = 0;

        /**
         * 圆形图片 是否叠加在边缘
         */
        public static final int com_ht_adsdk_circle_image_view_civ_border_overlay = 1;

        /**
         * 圆形图片 边缘大小
         */
        public static final int com_ht_adsdk_circle_image_view_civ_border_width = 2;

        /**
         * 圆形图片 填充色
         */
        public static final int com_ht_adsdk_circle_image_view_civ_fill_color = 3;

        /**
         * The entry order has to stay in step with the index constants 0 to 3; swapping two
         * entries without renumbering would make a read by index return the other attribute. With
         * exactly four entries, any index of 4 or more falls outside the array.
         */
        public static final int[] com_ht_adsdk_circle_image_view = {
                2130969900, 2130969901, 2130969902, 2130969903
        };
    }
}

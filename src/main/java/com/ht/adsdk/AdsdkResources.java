/*
 * Exposes resource ids as static final int constants, grouped into nested classes by resource
 * kind: colors, dimensions, drawables, view ids, layouts and XML files. There are no methods and
 * no state; a caller names a constant by class and field. Because each is a compile-time constant,
 * its value is copied into the caller when that code is compiled, so an edited value reaches
 * callers only after they are rebuilt. Twelve view ids and one layout id repeat values also held
 * in CoreResources, as separate constants.
 */
package com.ht.adsdk;

public final class AdsdkResources {

    public static final class ColorRes {

        public static final int action_bn_text_color = 2131100472;

        public static final int colorAccent = 2131099742;

        public static final int colorPrimary = 2131099743;

        public static final int colorPrimaryDark = 2131099744;

        public static final int desc_color = 2131100478;

        public static final int reply_font = 2131100481;

        /**
         * 启动页背景颜色
         */
        public static final int splash_bg_color = 2131100482;

        /**
         * 标签字体颜色
         */
        public static final int tag_font = 2131100483;

        /**
         * 标题字体颜色
         */
        public static final int title_color = 2131100484;
    }

    public static final class DimenRes {

        public static final int action_bn_size = 2131166010;

        public static final int content_item_padding = 2131166011;

        public static final int desc_size = 2131166012;

        /**
         * 标题字体大小
         */
        public static final int title_size = 2131166017;
    }

    /**
     * No drawable id here equals one in CoreResources.CoreDrawableRes, so each drawable is reached
     * only through the class that declares it.
     */
    public static final class DrawableRes {

        public static final int com_ad_adsdk_ads_close_img = 2131231709;

        public static final int com_ht_adsdk_red_dian = 2131231729;

        public static final int com_reward_one = 2131231736;

        public static final int com_reward_tow = 2131231737;

        public static final int com_vivo_privileg_icon = 2131231738;
    }

    /**
     * Twelve ids here, from boban to zxr2, equal their namesakes in CoreResources.CoreIdRes;
     * editing one copy does not change the other, so a view looked up through either class would
     * then differ.
     */
    public static final class IdRes {

        public static final int banner = 2131363122;

        public static final int boban = 2131363123;

        public static final int btn_action = 2131363124;

        public static final int btn_chest = 2131363126;

        /**
         * 领取按钮
         */
        public static final int btn_claim = 2131363127;

        /**
         * This is not the same id as CoreIdRes.com_ht_adsdk_privacy_btn_close or privacy_close, so
         * a view declared with either of those is not found by this id.
         */
        public static final int btn_close = 2131362021;

        public static final int btn_rest_close = 2131363129;

        public static final int but1 = 2131363131;

        public static final int chapin = 2131363133;

        public static final int cjgg = 2131363135;

        public static final int cjgg_et = 2131363136;

        public static final int com_ht_adsdk_banner_close = 2131363138;

        public static final int com_ht_adsdk_banner_container = 2131363139;

        public static final int com_ht_adsdk_btn_introduce = 2131363140;

        public static final int com_ht_adsdk_native_express_container = 2131363149;

        public static final int com_ht_adsdk_privacy_root = 2131363161;

        public static final int customizedhide = 2131363169;

        public static final int customizedshow = 2131363170;

        public static final int jzmb = 2131363180;

        public static final int patch_ad_view = 2131363184;

        public static final int patch_content = 2131363185;

        public static final int patch_linear_layout = 2131363186;

        public static final int patch_reward = 2131363187;

        public static final int patch_title = 2131363188;

        /**
         * 全屏
         */
        public static final int quanping = 2131363196;

        public static final int red_dot = 2131363198;

        /**
         * reward_one and reward_two are view ids; the drawables with similar names, com_reward_one
         * and com_reward_tow in DrawableRes, hold different values.
         */
        public static final int reward_one = 2131363202;

        public static final int reward_two = 2131363203;

        /**
         * 提示
         */
        public static final int tv_tip = 2131363235;

        public static final int tpgg = 2131363207;

        public static final int zxr1 = 2131363242;

        public static final int zxr2 = 2131363243;
    }

    public static final class LayoutRes {

        public static final int com_ht_adsdk_layout_banner = 2131558849;

        public static final int com_ht_adsdk_layout_native = 2131558851;

        public static final int com_ht_adsdk_layout_native_express = 2131558852;

        public static final int com_ht_adsdk_layout_native_patch = 2131558853;

        /**
         * Holds the same value as CoreResources.CoreLayoutRes.com_ht_adsdk_layout_test, so both
         * names refer to one layout resource.
         */
        public static final int com_ht_adsdk_layout_test = 2131558856;

        public static final int com_ht_adsdk_layout_vivo_privileg = 2131558857;

        public static final int com_ht_adsdk_layout_vivo_reward = 2131558858;
    }

    public static final class XmlRes {

        public static final int file_paths = 2132082698;

        public static final int gdt_file_path = 2132082699;

        public static final int mimo_file_paths = 2132082700;

        public static final int network_security_config = 2132082701;
    }
}

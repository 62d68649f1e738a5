/*
 * Static entry points that forward ad display requests to Ads only when that class can be loaded,
 * and pass reward results on to AndroidBridge.
 */
package com.ht.adsdk.compat;

import com.android.demo.unity.androidbridge.AndroidBridge;
import com.ht.adsdk.ya.Ads;

import java.util.ArrayList;

/**
 * Ironsource 兼容层
 */

public class HTIronsourceCompat {

    private static final String TAG = "HT_AD_HTIronsourceCompat";

    /**
     * 展示插屏广告
     */
    public static void showInsert() {
        // Each show method checks this first, so a missing Ads class makes the call return without
        // reaching Ads.
        if (!isSdkAvailable()) {
            return;
        }

        Ads.triggerScene("7");
    }

    /**
     * 展示全屏广告
     */
    public static void showFullVideo() {
        if (!isSdkAvailable()) {
            return;
        }

        Ads.showFullVideo();
    }

    /**
     * 展示激励视频广告
     */
    public static void showRewardVideo(Object o) {
        if (!isSdkAvailable()) {
            return;
        }

        // Order matters: the integer 2 goes first and the caller's object second.
        ArrayList<Object> params = new ArrayList<Object>();
        params.add(2);
        params.add(o);

        Ads.showRewardVideo(params);

    }

    /**
     * 发放奖励
     */
    public static void doReward(Object o) {
        // Throws ClassCastException unless o is a String or null.
        AndroidBridge.getInstance().doReward((String) o);
    }

    /**
     * 奖励失败
     */
    public static void doFailure(Object o) {
        AndroidBridge.getInstance().doFailed();
    }

    private static boolean isSdkAvailable() {
        try {
            Class.forName("com.ht.adsdk.ya.Ads");
            return true;
        } catch ( ClassNotFoundException e) {
            return false;
        }
    }

}

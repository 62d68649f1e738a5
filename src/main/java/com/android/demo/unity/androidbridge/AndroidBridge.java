/*
 * A singleton that forwards a rewarded video's result to the Unity game object named
 * AndroidBridge. It sends OnReward with the reward string, or OnRewardFailed with an empty string.
 */
package com.android.demo.unity.androidbridge;

import com.unity3d.player.UnityPlayer;

/**
 * Hands the outcome of a rewarded video to the game's scripts through Unity.
 */
public class AndroidBridge {

    private static final String GAME_OBJECT = "AndroidBridge";

    private static final AndroidBridge INSTANCE = new AndroidBridge();

    public static AndroidBridge getInstance() {
        return INSTANCE;
    }

    public void doReward(String reward) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnReward", reward);
    }

    public void doFailed() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnRewardFailed", "");
    }
}

/*
 * Static helpers that hand plug-ins the current Unity activity and pause or resume its player.
 * pause finds the player by reflection on every call, so the current activity must be a
 * UnityPlayerActivity at that moment.
 */
package com.zalvaza;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Reaches the Unity engine from the plug-ins.
 */
public final class UnityApi {

    private UnityApi() {
    }

    public static Activity getCurrentActivity() {
        return UnityPlayer.currentActivity;
    }

    /**
     * Pauses (true) or resumes (false) the Unity player of the current activity. Unity's activity
     * keeps its player in the protected field mUnityPlayer, so it is read by reflection.
     */
    public static void pause(boolean shouldPause) {
        try {
            java.lang.reflect.Field field = UnityPlayerActivity.class.getDeclaredField("mUnityPlayer");
            field.setAccessible(true);
            // If the current activity is null, field.get throws NullPointerException, and the
            // catch below does not handle it.
            UnityPlayer player = (UnityPlayer) field.get(getCurrentActivity());
            if (shouldPause) {
                player.pause();
            } else {
                player.resume();
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access is rethrown as an unchecked exception, so callers
            // need no checked-exception handling.
            throw new IllegalStateException(e);
        }
    }
}

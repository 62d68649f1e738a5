// Stand-in for the Unity engine's player, which is not rebuilt here: it keeps the current
// activity, logs the messages sent to the game's scripts and whether the game is paused.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    private static final String TAG = "Unity";

    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Only logs here, whereas Unity delivers the message to the named GameObject's script method.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + methodName + "(\"" + message + "\")");
    }

    public void pause() {
        Log.i(TAG, "paused: true");
    }

    public void resume() {
        Log.i(TAG, "paused: false");
    }
}

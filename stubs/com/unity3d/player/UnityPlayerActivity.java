// Stand-in for the Unity engine's activity, which is not rebuilt here: like Unity's, it makes
// its UnityPlayer in onCreate and keeps it in mUnityPlayer.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Unlike Unity's activity, this one never shows the player's view and forwards no lifecycle events
 * to it.
 */
public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
    }
}

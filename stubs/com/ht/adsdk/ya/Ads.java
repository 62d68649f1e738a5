// Stand-in for the ad SDK, which is not rebuilt here: each ad is a plain dialog on Unity's
// current activity that says what was asked, and the rewarded one calls the compat layer back.
package com.ht.adsdk.ya;

import android.app.AlertDialog;

import com.ht.adsdk.compat.HTIronsourceCompat;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

public class Ads {

    private static final Integer COMPAT_MARK = 2;

    public static void triggerScene(String sceneId) {
        show(placeholder("Interstitial ad for scene " + sceneId));
    }

    public static void showFullVideo() {
        show(placeholder("Full-screen video ad"));
    }

    /** params: the compat layer's mark (2), then the object to hand back to it. */
    public static void showRewardVideo(ArrayList<Object> params) {
        boolean[] watched = {false};
        AlertDialog.Builder builder = placeholder("Rewarded video ad")
                .setPositiveButton("Watch to the end", (dialog, which) -> watched[0] = true)
                .setOnDismissListener(dialog -> {
                    if (!COMPAT_MARK.equals(params.get(0))) {
                        return;
                    }
                    if (watched[0]) {
                        HTIronsourceCompat.doReward(params.get(1));
                    } else {
                        HTIronsourceCompat.doFailure(params.get(1));
                    }
                });
        show(builder);
    }

    private static AlertDialog.Builder placeholder(String message) {
        return new AlertDialog.Builder(UnityPlayer.currentActivity)
                .setTitle("Ad")
                .setMessage(message)
                .setNegativeButton("Close", null);
    }

    private static void show(AlertDialog.Builder builder) {
        UnityPlayer.currentActivity.runOnUiThread(builder::show);
    }
}

/*
 * Robolectric tests that each ad call shows its own dialog and that both endings of the rewarded
 * video reach the game through AndroidBridge. A UnityPlayerActivity is started before each test.
 * Results are read from the dialog's message and from the newest log line tagged Unity.
 */
package com.ht.adsdk.compat;

import static com.dorrovik.plane.landing.Screen.dialog;
import static com.dorrovik.plane.landing.Screen.lastLog;
import static com.dorrovik.plane.landing.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HTIronsourceCompatTest {

    @Before
    public void startUnity() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @Test
    public void showInsertShowsTheInterstitialOfSceneSeven() {
        HTIronsourceCompat.showInsert();
        assertEquals("Interstitial ad for scene 7", shownAd());
    }

    @Test
    public void showFullVideoShowsTheFullScreenVideo() {
        HTIronsourceCompat.showFullVideo();
        assertEquals("Full-screen video ad", shownAd());
    }

    @Test
    public void rewardVideoWatchedToTheEndSendsTheRewardToTheGame() {
        HTIronsourceCompat.showRewardVideo("coins");
        assertEquals("Rewarded video ad", shownAd());
        tap(DialogInterface.BUTTON_POSITIVE);
        // The last line tagged Unity records the UnitySendMessage call, which shows that "coins"
        // reached OnReward on AndroidBridge.
        assertEquals("UnitySendMessage AndroidBridge.OnReward(\"coins\")", lastLog("Unity").msg);
    }

    @Test
    public void rewardVideoClosedEarlySendsTheFailureToTheGame() {
        HTIronsourceCompat.showRewardVideo("gems");
        tap(DialogInterface.BUTTON_NEGATIVE);
        // Closing early sends OnRewardFailed with an empty argument.
        assertEquals("UnitySendMessage AndroidBridge.OnRewardFailed(\"\")", lastLog("Unity").msg);
    }

    private static String shownAd() {
        return shadowOf(dialog()).getMessage().toString();
    }
}

/*
 * Robolectric tests of GoogleAdvertisingId.fetchAdvertisingIdInfo, whose answer arrives later at a
 * listener rather than as a return value. fetch turns that answer into one string, "main thread:
 * <onMain>, <limit>, <id>, <error>", so each test compares a single line, and StartExample prints
 * the same text. Device values are written to the secure settings before each fetch.
 */
package com.zalvaza.gaid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.os.Looper;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zalvaza.gaid.unityproxy.UnityProxyListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdvertisingIdTest {

    /**
     * The secure settings written through this resolver are where the fetch reads the id and the
     * limit flag.
     */
    private final ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void startUnity() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @Test
    public void answersTheDeviceIdOnTheMainThread() throws InterruptedException {
        Settings.Secure.putString(settings, "advertising_id", "6f1d2c3a-0000-4000-8000-000000000001");
        Settings.Secure.putInt(settings, "limit_ad_tracking", 1);
        assertEquals("main thread: true, true, 6f1d2c3a-0000-4000-8000-000000000001, ", fetch());
    }

    @Test
    public void answersWhatFailedWithoutAnIdOrAnActivity() throws InterruptedException {
        // With no id set, the answer is limit false, an empty id and an error text. With no
        // current activity, the error reports a null ApplicationContext instead.
        assertEquals("main thread: true, false, , AdvertisingIdClient.Info.id is null", fetch());
        UnityPlayer.currentActivity = null;
        assertEquals("main thread: true, false, , ApplicationContext is null", fetch());
    }

    /** Fetches as Unity does and waits for the answer, run on the main looper as it comes. */
    public static String fetch() throws InterruptedException {
        StringBuilder answer = new StringBuilder();
        GoogleAdvertisingId.fetchAdvertisingIdInfo(new UnityProxyListener() {
            @Override
            public void AdvertisingIdInfoReceived(boolean isLimitAdTrackingEnabled, String advertisingId, String error) {
                boolean onMain = Looper.myLooper() == Looper.getMainLooper();
                answer.append("main thread: " + onMain + ", " + isLimitAdTrackingEnabled + ", " + advertisingId + ", " + error);
            }
        });
        // Checks every 10 ms, for up to 5000 ms, and idles the main looper each time, since the
        // answer is run there only when the looper is idled. If time runs out, it returns the
        // empty string.
        for (int waited = 0; answer.length() == 0 && waited < 5000; waited += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.toString();
    }
}

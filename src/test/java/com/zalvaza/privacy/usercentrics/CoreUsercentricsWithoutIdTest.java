/*
 * Checks the failure path when there is no rule set id and the settings id is blank.
 * CoreUsercentrics logs that it can't initialize, and the banner request answers ResponseFailed
 * because the SDK was never initialized. The meta-data is written before the activity starts, so
 * anything that runs at startup already sees it.
 */
package com.zalvaza.privacy.usercentrics;

import static com.zalvaza.privacy.usercentrics.CoreUsercentricsTest.setMetaData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * Instrumenting the SDK stand-in gives this class a sandbox of its own, so the SDK starts
 * uninitialized, as in a fresh run of the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.android.demo.sdk")
public class CoreUsercentricsWithoutIdTest {

    @Test
    public void withNeitherIdTheSdkIsNotStartedAndTheShowFails() throws Exception {
        // The expected log line shows that a single space counts as no settings id, so a blank
        // value is treated like a missing one.
        setMetaData(null, " ", 3);
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        CoreUsercentricsTest.Answers listener = new CoreUsercentricsTest.Answers();
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(listener, true, 3, false);

        assertTrue(ShadowLog.getLogsForTag(CoreUsercentrics.TAG).stream().anyMatch(log -> log.msg.equals(
                "Can't initialize Usercentrics SDK: no ruleSetId or settingsId specified in application manifest")));
        assertEquals(List.of("failed Usercentrics.initialize was not called"), listener);
    }
}

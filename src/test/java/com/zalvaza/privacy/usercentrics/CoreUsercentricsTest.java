/*
 * Robolectric tests of CoreUsercentrics' banner requests and initialize. Results are checked
 * through the answers recorded by Answers, the banner window's gravity and the newest log lines.
 * Unity's pause state is read from the "paused: …" line tagged Unity. setMetaData rewrites the
 * manifest meta-data that initialize reads, and StartExample uses it as well.
 */
package com.zalvaza.privacy.usercentrics;

import static com.dorrovik.plane.landing.Screen.dialog;
import static com.dorrovik.plane.landing.Screen.lastLog;
import static com.dorrovik.plane.landing.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;

import com.unity3d.player.UnityPlayerActivity;
import com.zalvaza.privacy.usercentrics.unityproxy.UnityProxyListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreUsercentricsTest {

    /** The prefix of the meta-data keys that CoreUsercentrics.initialize reads. */
    public static final String KEY = "com.zalvaza.privacy.usercentrics.";
    /**
     * The string comparison depends on order: analytics, advertising, crash-reports, the SDK's
     * service order.
     */
    static final String ALL_GRANTED = "[{\"templateId\":\"analytics\",\"status\":true},"
            + "{\"templateId\":\"advertising\",\"status\":true},{\"templateId\":\"crash-reports\",\"status\":true}]";

    /** Records the answers as Unity's proxy would receive them. */
    public static class Answers extends ArrayList<String> implements UnityProxyListener {
        @Override
        public void ResponseReceived(String json) {
            add("received " + json);
        }

        @Override
        public void ResponseFailed(String message) {
            add("failed " + message);
        }
    }

    private final Answers listener = new Answers();

    @Before
    public void startUnity() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @Test
    public void firstLayerPausesUnityUntilAcceptAllIsAnswered() {
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(listener, true, 3, false);
        // pause true with layout 3: the banner is centred and Unity is paused until it is
        // answered.
        assertEquals(Gravity.CENTER, bannerGravity());
        assertEquals("paused: true", lastLog("Unity").msg);

        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals("paused: false", lastLog("Unity").msg);
        // shouldCollectConsent is true because nothing was stored when the request began, and
        // Unity's resume is logged before this answer is checked.
        assertEquals(List.of("received {\"shouldCollectConsent\":true,\"consents\":" + ALL_GRANTED
                + ",\"userInteraction\":\"ACCEPT_ALL\"}"), listener);
    }

    @Test
    public void savedConsentIsAnsweredWithoutBannerUnlessDisplayIsForced() {
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(listener, false, 1, false);
        tap(DialogInterface.BUTTON_POSITIVE);
        Object firstBanner = ShadowAlertDialog.getLatestAlertDialog();

        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(listener, false, 1, false);
        // No new dialog was created, so the second unforced request was answered from the saved
        // consent without a banner.
        assertEquals(firstBanner, ShadowAlertDialog.getLatestAlertDialog());
        // Answer 1 is that saved status: shouldCollectConsent false and no userInteraction key,
        // since it comes from the status constructor.
        assertEquals("received {\"shouldCollectConsent\":false,\"consents\":" + ALL_GRANTED + "}", listener.get(1));

        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(listener, false, 2, true);
        // force true shows a new banner anyway, and layout 2 puts it at the bottom.
        assertEquals(Gravity.BOTTOM, bannerGravity());
    }

    @Test
    public void secondLayerStartsFromTheSavedConsentsAndSavesEachTick() {
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(listener, false, 1, false);
        tap(DialogInterface.BUTTON_POSITIVE);

        CoreUsercentrics.getInstance().showSecondLayer(listener, true);
        // The checklist starts all ticked from the saved Accept all, and clicking item 1 unticks
        // advertising.
        shadowOf(dialog()).clickOnItem(1);
        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals("paused: false", lastLog("Unity").msg);
        // Index 1 because index 0 is the first banner's answer. GRANULAR with only advertising
        // false shows that the untick was saved.
        assertEquals("received {\"shouldCollectConsent\":false,\"consents\":["
                + "{\"templateId\":\"analytics\",\"status\":true},{\"templateId\":\"advertising\",\"status\":false},"
                + "{\"templateId\":\"crash-reports\",\"status\":true}],\"userInteraction\":\"GRANULAR\"}", listener.get(1));
    }

    @Test
    public void cancelledBannerFailsAndResumesUnity() {
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(listener, true, 0, false);
        // cancel() dismisses without a choice, so the banner's callback gets null.
        dialog().cancel();
        // The dismiss listener runs through the main looper, so the answer and the resume appear
        // only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("paused: false", lastLog("Unity").msg);
        assertEquals(List.of("failed Usercentrics banner returned null response"), listener);
    }

    @Test
    public void initializePrefersTheRuleSetIdAndLogsAsTheLevelSays() throws Exception {
        setMetaData("rules-1", "settings-1", 1);
        CoreUsercentrics.getInstance().initialize(RuntimeEnvironment.getApplication());
        // Both ids are set, and the SDK starts with the rule set id; level 1 makes its log line an
        // ERROR.
        assertEquals("started with id rules-1", lastLog("Usercentrics").msg);
        assertEquals(Log.ERROR, lastLog("Usercentrics").type);

        setMetaData(null, "settings-1", 0);
        CoreUsercentrics.getInstance().initialize(RuntimeEnvironment.getApplication());
        assertEquals("Initializing Usercentrics SDK with settingsId: settings-1", lastLog(CoreUsercentrics.TAG).msg);
        // Level 0: the plug-in still logs under its own TAG, but the SDK's tag keeps only the
        // single line from the first initialize.
        assertEquals(1, ShadowLog.getLogsForTag("Usercentrics").size());
    }

    /**
     * Installs the app's package again with new meta-data holding the three keys, which later
     * getApplicationInfo(..., GET_META_DATA) calls see. A null id is stored as a null entry and
     * reads back as null. A bundle read earlier keeps its old values.
     */
    public static void setMetaData(String ruleSetId, String settingsId, int loggerLevel) throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = packageManager.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
        Bundle metaData = new Bundle();
        metaData.putString(KEY + "RULE_SET_ID", ruleSetId);
        metaData.putString(KEY + "SETTINGS_ID", settingsId);
        metaData.putInt(KEY + "LOGGER_LEVEL", loggerLevel);
        info.applicationInfo.metaData = metaData;
        shadowOf(packageManager).installPackage(info);
    }

    private static int bannerGravity() {
        // The gravity that the banner sets on its window after it is shown.
        return dialog().getWindow().getAttributes().gravity;
    }
}

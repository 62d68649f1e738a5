/*
 * A walkthrough that plays the game's side of the plug-ins under Robolectric and prints each
 * step's screen and listener output. The order is fixed: launch, consent without ids, ads,
 * advertising-id fetches, then consent with the manifest's ids. All steps share one sandbox, so
 * saved consent and device settings carry over from step to step; the choice saved by Accept all
 * is why the next unforced request shows no banner. The ids and logger level are read from the
 * manifest once, and setMetaData writes them back after each change.
 */
package com.dorrovik.plane.landing;

import static com.dorrovik.plane.landing.Screen.dialog;
import static com.dorrovik.plane.landing.Screen.tap;
import static com.zalvaza.gaid.GoogleAdvertisingIdTest.fetch;
import static com.zalvaza.privacy.usercentrics.CoreUsercentricsTest.KEY;
import static com.zalvaza.privacy.usercentrics.CoreUsercentricsTest.setMetaData;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ht.adsdk.compat.HTIronsourceCompat;
import com.unity3d.player.UnityPlayer;
import com.zalvaza.privacy.usercentrics.CoreUsercentrics;
import com.zalvaza.privacy.usercentrics.unityproxy.UnityProxyListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Unity's part under Robolectric. It starts the manifest's launcher activity,
 * calls every job as the game's scripts do, taps what a player taps and prints what comes back.
 * Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /**
     * Prints each consent answer as it arrives, so the JSON or failure message appears right after
     * the step that caused it.
     */
    private final UnityProxyListener consentListener = new UnityProxyListener() {
        @Override
        public void ResponseReceived(String json) {
            say("listener <- ResponseReceived(" + json + ")");
        }

        @Override
        public void ResponseFailed(String message) {
            say("listener <- ResponseFailed(\"" + message + "\")");
        }
    };

    @Test
    public void run() throws Exception {
        // Sends Robolectric's captured Log calls to standard output, so the plug-ins' log lines
        // appear between the say lines.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        // Read once here. setMetaData later installs new bundles, and these saved values are what
        // each step writes back.
        Bundle manifest = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        String settingsId = manifest.getString(KEY + "SETTINGS_ID");
        int loggerLevel = manifest.getInt(KEY + "LOGGER_LEVEL");

        // Finds the activity with the MAIN/LAUNCHER filter. If the manifest has none, it returns
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        say("== starting the launcher activity " + launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before any plug-in call.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup();

        say("== consent, a fresh run with neither id in the meta-data");
        // Clears both ids but keeps the logger level, to show what a request answers when no id is
        // configured.
        setMetaData(null, null, loggerLevel);
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(consentListener, true, 3, false);
        // Restores the settings id so the later initialize calls find one; the rule set id stays
        // null until the last section.
        setMetaData(null, settingsId, loggerLevel);

        say("== ads: showInsert(), then the player closes it");
        HTIronsourceCompat.showInsert();
        // look prints the ad dialog, and tapping the negative button stands for the player closing
        // it.
        look();
        tap(DialogInterface.BUTTON_NEGATIVE);
        say("== ads: showFullVideo(), then the player closes it");
        HTIronsourceCompat.showFullVideo();
        look();
        tap(DialogInterface.BUTTON_NEGATIVE);
        say("== ads: showRewardVideo(\"coins\"), watched to the end");
        HTIronsourceCompat.showRewardVideo("coins");
        look();
        // The positive button stands for watching to the end, which sends OnReward with "coins" to
        // the AndroidBridge object.
        tap(DialogInterface.BUTTON_POSITIVE);
        say("== ads: showRewardVideo(\"gems\"), closed early");
        HTIronsourceCompat.showRewardVideo("gems");
        // No look here, but tap still checks that the dialog is showing before it presses Close.
        tap(DialogInterface.BUTTON_NEGATIVE);

        // The fetches read the id and the limit flag from these secure settings, so each put
        // changes the next answer.
        ContentResolver deviceSettings = app.getContentResolver();
        say("== advertising id: none set on the device");
        // fetch() returns text that begins with "main thread: ", so the printed line reads, for
        // example, "…on the main thread: true, false, , AdvertisingIdClient.Info.id is null".
        say("listener <- AdvertisingIdInfoReceived on the " + fetch());
        Settings.Secure.putString(deviceSettings, "advertising_id", "6f1d2c3a-0000-4000-8000-000000000001");
        say("== advertising id: 6f1d2c3a-0000-4000-8000-000000000001, limit off");
        say("listener <- AdvertisingIdInfoReceived on the " + fetch());
        Settings.Secure.putString(deviceSettings, "advertising_id", "0b7e9a55-1111-4111-9111-000000000002");
        // 1 turns the limit flag on for the next fetch. The id written above is replaced, not
        // added.
        Settings.Secure.putInt(deviceSettings, "limit_ad_tracking", 1);
        say("== advertising id: 0b7e9a55-1111-4111-9111-000000000002, limit on");
        say("listener <- AdvertisingIdInfoReceived on the " + fetch());
        // Keeps the activity so it can be put back. Without it, the fetch answers
        // "ApplicationContext is null", and the consent steps below need it again.
        Activity unityActivity = UnityPlayer.currentActivity;
        UnityPlayer.currentActivity = null;
        say("== advertising id: no current activity");
        say("listener <- AdvertisingIdInfoReceived on the " + fetch());
        UnityPlayer.currentActivity = unityActivity;

        say("== consent: initialize(activity) with the manifest's meta-data");
        // Initializes with the settings id restored earlier, so the banner requests below can be
        // answered instead of failing.
        CoreUsercentrics.getInstance().initialize(unityActivity);
        say("== consent: showFirstLayerIfNeeded(listener, pause, layout 3, no force); the player taps Accept all");
        // pause true holds Unity while the banner is up, and layout 3 centres the banner, which
        // look reports as "placed centre".
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(consentListener, true, 3, false);
        look();
        tap(DialogInterface.BUTTON_POSITIVE);
        say("== consent: asked again, no force");
        // Consent was just saved and force is false, so no banner appears; the listener gets the
        // saved consents with shouldCollectConsent false.
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(consentListener, true, 3, false);
        say("== consent: showSecondLayer(listener, pause); the player unticks Advertising and Save");
        CoreUsercentrics.getInstance().showSecondLayer(consentListener, true);
        // The checklist starts from the saved choices, all ticked after Accept all. Item 1 is
        // Advertising, so Save stores analytics true, advertising false, crash-reports true, with
        // GRANULAR.
        shadowOf(dialog()).clickOnItem(1);
        look();
        tap(DialogInterface.BUTTON_POSITIVE);
        say("== consent: forced, layout 2; the player taps Deny all");
        // force true shows the banner despite the saved consent. pause false leaves Unity running,
        // and layout 2 places the banner at the bottom.
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(consentListener, false, 2, true);
        look();
        tap(DialogInterface.BUTTON_NEGATIVE);
        say("== consent: forced, layout 4; the player presses back");
        CoreUsercentrics.getInstance().showFirstLayerIfNeeded(consentListener, true, 4, true);
        look();
        // Back cancels the dialog, so no choice is set and the listener gets ResponseFailed. The
        // idle runs the dismiss callback that reports it.
        dialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        say("== consent: a rule set id beside the settings id");
        // When both ids are present, initialize passes the rule set id rather than the settings
        // id, and the SDK logs that id if the manifest's level allows logging.
        setMetaData("plane-landing-rules", settingsId, loggerLevel);
        CoreUsercentrics.getInstance().initialize(unityActivity);
        // Re-initializes at each level from 0 to 4. Per CoreUsercentricsTest, level 0 logs nothing
        // from the SDK and level 1 logs at ERROR.
        for (int level = 0; level <= 4; level++) {
            say("== consent: logger level " + level);
            setMetaData(null, settingsId, level);
            CoreUsercentrics.getInstance().initialize(unityActivity);
        }
    }

    /** Prints the dialog on top as a player sees it. */
    private static void look() {
        AlertDialog dialog = dialog();
        // The title always comes first; the message and list items are added only when the dialog
        // has them.
        StringBuilder screen = new StringBuilder("screen: dialog \"" + shadowOf(dialog).getTitle() + "\"");
        CharSequence message = shadowOf(dialog).getMessage();
        if (message != null && message.length() > 0) {
            screen.append(" \"").append(message).append('"');
        }
        ListView items = dialog.getListView();
        // getListView is null for a dialog without items, and the loop condition checks for that
        // before each count.
        for (int i = 0; items != null && i < items.getCount(); i++) {
            // Each item prints with its tick; after unticking item 1 this gives " [x] Analytics [
            // ] Advertising [x] Crash reports".
            screen.append(items.isItemChecked(i) ? " [x] " : " [ ] ").append(items.getItemAtPosition(i));
        }
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // Only visible buttons are printed, so a one-button dialog shows just <Save>.
            if (dialog.getButton(button).getVisibility() == View.VISIBLE) {
                screen.append(" <").append(dialog.getButton(button).getText()).append('>');
            }
        }
        int gravity = dialog.getWindow().getAttributes().gravity;
        int height = dialog.getWindow().getAttributes().height;
        // Height is tested first because the full layout sets only the window size, not its
        // gravity. Otherwise CENTER prints "centre" and any other gravity prints "bottom".
        say(screen + ", placed " + (height == ViewGroup.LayoutParams.MATCH_PARENT ? "full screen" : gravity == Gravity.CENTER ? "centre" : "bottom"));
    }

    private static void say(String line) {
        System.out.println(line);
    }
}

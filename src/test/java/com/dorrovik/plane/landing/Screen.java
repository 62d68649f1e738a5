/*
 * Helpers for the Robolectric tests and StartExample that find the newest alert dialog, press its
 * buttons and fetch a tag's newest log line. tap goes through dialog, so it also fails when that
 * dialog is no longer showing.
 */
package com.dorrovik.plane.landing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/** What a player sees and taps, and what the app logs: for the tests and the start example. */
public final class Screen {

    private Screen() {
    }

    /** The dialog on top, which must be showing, once the main thread has drawn a frame. */
    public static AlertDialog dialog() {
        // Runs main-looper tasks due within the next 20 ms, so a dialog posted to the main thread
        // is on screen before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps a button of the dialog on top and lets the main thread handle what follows. */
    public static void tap(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ShadowLog.LogItem lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Returns null rather than throwing when the tag has never logged.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1);
    }
}

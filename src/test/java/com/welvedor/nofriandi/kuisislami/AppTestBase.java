/*
 * Gives each screen test one harness under Robolectric. Before each test it sets the sound clip
 * length. Tests start screens with start and open what a screen launched with follow. They drive
 * the main looper with tap and idle, then read results back from drawables, dialogs and the scores
 * database. A click is only handled once the looper runs, so tests tap or idle before they assert.
 */
package com.welvedor.nofriandi.kuisislami;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Starts the app's screens under Robolectric as the app joins them, with the host's settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String MARKET = "market://details?id=com.welvedor.quiz.astronomyquiz";
    static final String WEB = "http://play.google.com/store/apps/details?id=com.welvedor.quiz.astronomyquiz";

    /**
     * Runs before every test so each MediaPlayer reports a 500 ms clip; helpers that idle 600 ms
     * after a tap rely on the clip having ended by then.
     */
    @Before
    public void setUpHost() {
        // The host's setting: each sound clip lasts half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen is already showing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen that the given one started last, as the phone would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the intent off the started queue, so each call reads the next one the screen
        // started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    static void idle(long millis) {
        // Moves the looper clock on by the given time, running every timer and delayed post that
        // falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int drawableOf(View view) {
        // Gives the resource id that an ImageView's drawable, or any other view's background, was
        // created from, so tests can compare it with R.drawable ids.
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
                .getCreatedFromResId();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Lets no app handle the market: link, and a browser handle the web link. */
    static void storeAppMissing() {
        // With checking on, startActivity fails for an intent that no registered activity
        // resolves, so only the web link can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(WEB)), browser);
    }

    static String topScore() {
        UserDbHelper helper = new UserDbHelper(RuntimeEnvironment.getApplication());
        Cursor cursor = helper.queryTopUser(helper.getReadableDatabase());
        // Column 2 of the first row is the stored score string; the result is null when the table
        // has no rows.
        return cursor.moveToFirst() ? cursor.getString(2) : null;
    }
}

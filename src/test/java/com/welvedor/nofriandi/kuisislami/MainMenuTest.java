/*
 * Checks the screens around the quiz. These are the splash that runs on to the main menu, the
 * menu's music and its one-time seeding of ten score rows, and the menu's four buttons. They also
 * cover the back-press rate dialog, the quiz intro, and the help and about screens. Each test
 * starts its screens through AppTestBase and follows the intents they start.
 */
package com.welvedor.nofriandi.kuisislami;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import com.welvedor.quiz.astronomyquiz.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class MainMenuTest extends AppTestBase {

    @Test
    public void splashCountsToHundredThenOpensMainMenu() throws Exception {
        SplashscreenActivity splash = start(SplashscreenActivity.class);
        // The splash works on its own thread, so the test polls for up to ten seconds and idles
        // the looper on each pass; that lets the thread's posted updates and its start of the menu
        // land.
        long began = System.currentTimeMillis();
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() - began < 10000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // At least 4.5 seconds must pass before the menu opens, and by then the bar must read 100
        // and the splash must be finishing.
        assertTrue(System.currentTimeMillis() - began >= 4500);
        assertEquals("Loading...", ((TextView) splash.findViewById(R.id.textView1)).getText().toString());
        assertEquals(100, splash.progressBar.getProgress());
        assertTrue(splash.isFinishing());
        assertNotNull(follow(splash, MainActivity.class).findViewById(R.id.foto1));
    }

    @Test
    public void mainMenuPlaysMusicWhileVisibleAndSeedsScoresOnce() {
        List<MediaPlayer> players = new ArrayList<>();
        // Records each MediaPlayer the app creates; the menu's music is the last one created
        // during setup.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer music = players.get(players.size() - 1);
        assertEquals(R.raw.happy, shadowOf(music).getSourceResId());
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        // Stopping the screen must release the player into the END state, and restarting must
        // create a new player that plays again.
        menu.stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        menu.restart();
        assertTrue(players.get(players.size() - 1).isPlaying());

        // A second start of the menu must add no rows: the table still holds ten, with ids 001 to
        // 010, and the last row's score is 0000.
        start(MainActivity.class);
        UserDbHelper helper = new UserDbHelper(RuntimeEnvironment.getApplication());
        Cursor rows = helper.getReadableDatabase().rawQuery(
                "SELECT id_user, nama_user, poin_user FROM user_info ORDER BY id_user", null);
        assertEquals(10, rows.getCount());
        rows.moveToFirst();
        assertEquals("001", rows.getString(0));
        assertEquals("Budi Santoso", rows.getString(1));
        rows.moveToLast();
        assertEquals("010", rows.getString(0));
        assertEquals("0000", rows.getString(2));
    }

    @Test
    public void menuButtonsOpenQuizIntroScoresHelpAndRateDialog() {
        MainActivity menu = start(MainActivity.class);
        tap(menu.findViewById(R.id.foto1));
        // follow checks the class and takes the intent off the queue, so the same menu can be
        // tapped again for the next button.
        follow(menu, SplashscreenKuisActivity.class);
        tap(menu.findViewById(R.id.foto2));
        follow(menu, PoinActivity.class);
        tap(menu.findViewById(R.id.foto3));
        follow(menu, BantuanActivity.class);

        tap(menu.findViewById(R.id.foto4));
        // The fourth button opens a dialog whose negative button reads Exit.
        android.support.v7.app.AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // No storeAppMissing call has been made, so the positive button's first choice, the market
        // link, is the one started.
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MARKET, store.getDataString());
    }

    @Test
    public void backOnMainMenuAsksToRateAndFallsBackToWebLink() {
        MainActivity menu = start(MainActivity.class);
        menu.onBackPressed();
        android.support.v7.app.AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // Back only opens the dialog; the menu stays open until a button is chosen.
        assertFalse(menu.isFinishing());
        assertEquals("Rate", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Called after the dialog is already showing, so only the tap meets the missing store app
        // and falls back to the web link.
        storeAppMissing();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(WEB, shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void quizIntroStartsQuizAndCloses() {
        SplashscreenKuisActivity intro = start(SplashscreenKuisActivity.class);
        tap(intro.findViewById(R.id.mulai));
        follow(intro, KuisActivity.class);
        // The intro must be finishing once it has started the quiz.
        assertTrue(intro.isFinishing());
    }

    @Test
    public void helpAndAboutScreensShowTheirText() {
        BantuanActivity help = start(BantuanActivity.class);
        assertNotNull(help.findViewById(R.id.adView));
        // The help text must state the 30-second limit, the same maximum that the quiz timer's bar
        // uses.
        assertTrue(help.getString(R.string.bantuan_text).contains("30 seconds"));
        // About is opened by its intent, so the manifest must register it.
        Intent about = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(about, 0));
        assertNotNull(start(AboutActivity.class, about).findViewById(R.id.adView));
    }
}

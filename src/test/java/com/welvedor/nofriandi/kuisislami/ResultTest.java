/*
 * Checks the result screen and the best-score screen. They show the score passed in key_message,
 * the best stored score, and a tier image and text chosen from the score. The tests also cover the
 * row saved for each game and the retry, menu, share and rate buttons. Scores are stored as
 * four-digit strings, so the first row read is the highest.
 */
package com.welvedor.nofriandi.kuisislami;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import com.welvedor.quiz.astronomyquiz.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ResultTest extends AppTestBase {

    static HasilActivity result(String score) {
        // Starts the result screen the same way the quiz does, with the score as a string extra.
        return start(HasilActivity.class, new Intent(RuntimeEnvironment.getApplication(), HasilActivity.class)
                .putExtra("key_message", score));
    }

    static void storeScore(String score) {
        UserDbHelper helper = new UserDbHelper(RuntimeEnvironment.getApplication());
        // Seeds a score row directly; callers pass the score already padded to four digits.
        helper.insertUser("001", "Budi Santoso", score, helper.getWritableDatabase());
    }

    /** Taps retry, menu, share and rate, and checks where each one leads. */
    static void assertButtonsWork(Activity screen, String shownScore) {
        // Share opens a chooser that wraps a plain-text send intent whose text ends with the shown
        // score.
        tap(screen.findViewById(R.id.share));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": " + shownScore));
        tap(screen.findViewById(R.id.rate));
        // No storeAppMissing call has been made, so rate starts the market link.
        assertEquals(MARKET, shadowOf(screen).getNextStartedActivity().getDataString());
        // Retry starts the quiz again and finishes this screen.
        tap(screen.findViewById(R.id.ulangi));
        assertEquals(KuisActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultShowsScoreBestAndTierThenSavesIt() {
        storeScore("0500");
        HasilActivity screen = result("450");
        // With 0500 stored as best, a 450 game shows 450, shows the best as 500 without its
        // leading zero, and picks the 400 to 599 tier.
        assertEquals("450", screen.scoreText.getText().toString());
        assertEquals("500", screen.highScoreText.getText().toString());
        assertEquals(R.drawable.emoji_hebat, drawableOf(screen.resultImage));
        assertEquals("You're great", screen.resultText.getText().toString());
        UserDbHelper helper = new UserDbHelper(RuntimeEnvironment.getApplication());
        Cursor saved = helper.getReadableDatabase().rawQuery(
                "SELECT id_user, nama_user FROM user_info WHERE poin_user = ?", new String[] {"0450"});
        assertTrue(saved.moveToFirst());
        // The game's row is stored as 0450, under id 17 with the name New Player.
        assertEquals("17", saved.getString(0));
        assertEquals("New Player", saved.getString(1));
    }

    @Test
    public void resultButtonsRetryCloseShareAndRate() {
        HasilActivity screen = result("450");
        // Menu only closes the screen, so a fresh screen is started to check the other buttons.
        tap(screen.menuButton);
        assertTrue(screen.isFinishing());
        assertButtonsWork(result("450"), "450");
    }

    @Test
    public void scoresArePaddedSoTheTopRowIsTheHighest() {
        // Padding makes text order match number order: 0045 sorts above 0007 and 0320 above 0045,
        // whereas unpadded 45 would sort above 320.
        result("7");
        assertEquals("0007", topScore());
        result("45");
        assertEquals("0045", topScore());
        result("320");
        result("45");
        assertEquals("0320", topScore());
        // A low game still shows the stored best, 320, without its zeros.
        assertEquals("320", result("9").highScoreText.getText().toString());
    }

    @Test
    public void tiersFollowTheThresholds() {
        // A stored best of 1000 keeps every tested score from counting as a new record.
        storeScore("1000");
        // Each pair is a score and its image, taken at both edges of each band: below 400, 400 to
        // 599, 600 to 799, 800 to 899, and 900 or more.
        int[][] tiers = {{399, R.drawable.emoji_nilai_rendah}, {400, R.drawable.emoji_hebat},
                {599, R.drawable.emoji_hebat}, {600, R.drawable.emoji_luarbiasa},
                {799, R.drawable.emoji_luarbiasa}, {800, R.drawable.emoji_mengagumkan},
                {899, R.drawable.emoji_mengagumkan}, {900, R.drawable.emoji_jenius}};
        for (int[] tier : tiers) {
            assertEquals("score " + tier[0], tier[1], drawableOf(result(String.valueOf(tier[0])).resultImage));
        }
    }

    @Test
    public void newRecordOnlyAboveTheBest() {
        storeScore("0500");
        // A score equal to the best is not a record; only 501 gets the record text and image and
        // becomes the shown best.
        HasilActivity equal = result("500");
        assertEquals("You're great", equal.resultText.getText().toString());
        HasilActivity above = result("501");
        assertEquals("Wow! new record", above.resultText.getText().toString());
        assertEquals(R.drawable.emoji_new_record, drawableOf(above.resultImage));
        assertEquals("501", above.highScoreText.getText().toString());
    }

    @Test
    public void bestScoreScreenShowsTopScoreAndItsButtonsWork() {
        // With no stored score, the screen shows the lowest tier image.
        assertEquals(R.drawable.emoji_nilai_rendah, drawableOf(start(PoinActivity.class).resultImage));
        storeScore("0650");
        storeScore("0420");
        PoinActivity screen = start(PoinActivity.class);
        // The higher of the two stored rows, 0650, shows as 650 with the 600 to 799 image.
        assertEquals("650", screen.highScoreText.getText().toString());
        assertEquals("Wow! you're a genius", screen.resultText.getText().toString());
        assertEquals(R.drawable.emoji_luarbiasa, drawableOf(screen.resultImage));
        tap(screen.menuButton);
        assertTrue(screen.isFinishing());
        assertButtonsWork(start(PoinActivity.class), "650");
    }
}

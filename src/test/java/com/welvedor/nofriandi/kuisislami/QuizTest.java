/*
 * Plays the quiz screen under Robolectric. It covers the start level, read from and written back
 * to the level database, and the scoring and hearts for each pick. It also covers the 30-second
 * timer, the five-question stages, the three help buttons, how a game ends and the back dialog.
 * Helpers map a letter to its option button and pick a wrong letter. They answer by tapping and
 * then idling 600 ms, so the half-second sound ends and the next question loads. Expected text
 * comes from QuizData and is trimmed before it is compared.
 */
package com.welvedor.nofriandi.kuisislami;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.Button;

import com.welvedor.quiz.astronomyquiz.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends AppTestBase {
    /**
     * Holds the same question, option and key arrays the quiz reads, indexed the same way.
     */
    private final QuizData data = new QuizData();

    static Button option(KuisActivity quiz, String letter) {
        // Maps a letter to a button by its place in ABCD; for example C is index 2, optionCButton.
        // Any other letter gives index -1 and throws.
        return new Button[] {quiz.optionAButton, quiz.optionBButton, quiz.optionCButton,
                quiz.optionDButton}["ABCD".indexOf(letter)];
    }

    static String wrongLetter(KuisActivity quiz) {
        // Any letter other than the key counts as wrong: A, or B when A is the key.
        return quiz.correctAnswer.equals("A") ? "B" : "A";
    }

    /** Taps an option and lets its sound play out, after which the quiz moves on. */
    static void answer(KuisActivity quiz, boolean right) {
        tap(option(quiz, right ? quiz.correctAnswer : wrongLetter(quiz)));
        idle(600);
    }

    static String question(KuisActivity quiz) {
        return quiz.questionText.getText().toString();
    }

    static void saveLevel(String level) {
        // Stores a level row, which the next quiz start reads as the last level played.
        LevelDbHelper helper = new LevelDbHelper(RuntimeEnvironment.getApplication());
        helper.insertLevel(level, helper.getWritableDatabase());
    }

    static String savedLevel() {
        LevelDbHelper helper = new LevelDbHelper(RuntimeEnvironment.getApplication());
        Cursor cursor = helper.queryLevels(helper.getReadableDatabase());
        // Column 0 of the first row is the stored level; the result is null when no row remains.
        return cursor.moveToFirst() ? cursor.getString(0) : null;
    }

    @Test
    public void quizOpensAtNextLevelWithFirstQuestion() {
        // A saved 12 makes the quiz open at level 13, store 13 and start at question index 10.
        saveLevel("12");
        KuisActivity quiz = start(KuisActivity.class);
        assertEquals("13", savedLevel());
        assertEquals(data.solarQuestions[10].trim(), question(quiz));
        assertEquals("A. " + data.solarOptionA[10].trim(), quiz.optionAButton.getText().toString());
        assertEquals("D. " + data.solarOptionD[10].trim(), quiz.optionDButton.getText().toString());
        assertEquals(data.solarKeys[10].trim(), quiz.correctAnswer);
        assertEquals("Score : 0", quiz.scoreText.getText().toString());
        assertEquals(R.drawable.ic_heart, drawableOf(quiz.heart3Image));
        assertEquals(R.drawable.rounded_active, drawableOf(quiz.levelText1));
        // The timer may already have ticked once during setup, so either 30 or 29 can show.
        assertTrue(quiz.timerText.getText().toString().matches("29|30"));
        assertEquals(30, quiz.timerProgress.getMax());
    }

    @Test
    public void levelsCycleThroughNineOffsetsAndResetAfter89() {
        // A saved 18 opens level 19 at offset 40, and the next start, level 20, wraps to 0.
        // Offsets therefore run ((level - 11) mod 9) times 5; for example 13 gives 2 times 5,
        // which is 10.
        saveLevel("18");
        assertEquals(data.solarQuestions[40].trim(), question(start(KuisActivity.class)));
        assertEquals(data.solarQuestions[0].trim(), question(start(KuisActivity.class)));
        assertEquals("20", savedLevel());
        saveLevel("88");
        // Level 89 gives (78 mod 9) times 5, which is 30. It also clears the saved level, so the
        // next start begins again at level 11 with offset 0.
        assertEquals(data.solarQuestions[30].trim(), question(start(KuisActivity.class)));
        assertNull(savedLevel());
        assertEquals(data.solarQuestions[0].trim(), question(start(KuisActivity.class)));
        assertEquals("11", savedLevel());
    }

    @Test
    public void rightAnswerScoresOnceAndShowsNextQuestion() {
        KuisActivity quiz = start(KuisActivity.class);
        Button right = option(quiz, quiz.correctAnswer);
        tap(right);
        assertEquals(R.drawable.rounded_benar, drawableOf(right));
        assertEquals(R.raw.benar, shadowOf(quiz.soundPlayer).getSourceResId());
        // This second tap lands before the question moves on, so it must change nothing: the score
        // stays at one right answer's 2 and no heart is lost.
        tap(option(quiz, wrongLetter(quiz)));
        assertEquals(2, quiz.score);
        assertEquals(0, quiz.wrongCount);
        idle(600);
        assertEquals(data.solarQuestions[1].trim(), question(quiz));
        // Once the next question shows, the right option's background is back to the plain style.
        assertEquals(R.drawable.rounded_abcd, drawableOf(right));
        assertEquals("Score : 2", quiz.scoreText.getText().toString());
    }

    @Test
    public void wrongAnswerCostsHeartAndShowsRightOption() {
        KuisActivity quiz = start(KuisActivity.class);
        Button right = option(quiz, quiz.correctAnswer);
        Button picked = option(quiz, wrongLetter(quiz));
        tap(picked);
        assertEquals(R.drawable.rounded_salah, drawableOf(picked));
        assertEquals(R.drawable.rounded_benar, drawableOf(right));
        assertEquals(R.raw.failed, shadowOf(quiz.soundPlayer).getSourceResId());
        // The first miss empties heart one.
        assertEquals(R.drawable.ic_hearth_failed, drawableOf(quiz.heart1Image));
        assertEquals(0, quiz.score);
        idle(600);
        assertEquals(data.solarQuestions[1].trim(), question(quiz));
    }

    @Test
    public void eachOptionScoresOnlyWhenItIsTheKey() {
        KuisActivity quiz = start(KuisActivity.class);
        for (String picked : new String[] {"A", "B", "C", "D"}) {
            for (String key : new String[] {"A", "B", "C", "D"}) {
                // The key is forced and wrongCount cleared before each tap, so all sixteen
                // pick-and-key pairs are scored, not only the current question's key.
                quiz.correctAnswer = key;
                quiz.wrongCount = 0;
                int before = quiz.score;
                tap(option(quiz, picked));
                String combo = picked + " for " + key;
                assertEquals(combo, before + (picked.equals(key) ? quiz.scoreMultiplier : 0), quiz.score);
                assertEquals(combo, picked.equals(key) ? 0 : 1, quiz.wrongCount);
                assertEquals(combo, R.drawable.rounded_benar, drawableOf(option(quiz, key)));
                if (!picked.equals(key)) {
                    assertEquals(combo, R.drawable.rounded_salah, drawableOf(option(quiz, picked)));
                }
                // Lets the question move on so the next forced pair gets a fresh first tap.
                idle(600);
            }
        }
    }

    @Test
    public void keyedOptionNamesTheRightAnswer() {
        // Each row pairs a question with the option text that must carry its key.
        String[][] rightOptions = {{data.orbitQuestions[1], "B. July 4th"},
                {data.generalScienceQuestions[4], "A. Neptune"},
                {data.distanceQuestions[5], "C. Perihelion"},
                {data.telescopeQuestions[13], "B. Hydrogen"}};
        int checked = 0;
        // Each opening moves one level on, so the three games start at offsets 0, 5 and 10.
        for (int game = 0; game < 3; game++) {
            KuisActivity quiz = start(KuisActivity.class);
            // Answering right until the screen finishes plays one whole game, so every question at
            // that start offset is seen once.
            while (!quiz.isFinishing()) {
                for (String[] row : rightOptions) {
                    if (row[0].trim().equals(question(quiz))) {
                        assertEquals(row[1], option(quiz, quiz.correctAnswer).getText().toString());
                        checked++;
                    }
                }
                answer(quiz, true);
            }
        }
        // Four matches in all are expected across the three games.
        assertEquals(4, checked);
    }

    @Test
    public void timeoutCountsWrongAndMovesOn() {
        KuisActivity quiz = start(KuisActivity.class);
        idle(15000);
        // Seconds left, as two digits, a tick behind the clock.
        assertTrue(quiz.timerText.getText().toString().matches("1[45]"));
        // A further 15.1 seconds passes the 30-second limit, and the timeout counts as a miss: one
        // heart is emptied and the key's option turns red.
        idle(15100);
        assertEquals(1, quiz.wrongCount);
        assertEquals(R.drawable.ic_hearth_failed, drawableOf(quiz.heart1Image));
        assertEquals(R.drawable.rounded_salah, drawableOf(option(quiz, quiz.correctAnswer)));
        idle(600);
        assertEquals(data.solarQuestions[1].trim(), question(quiz));
        // After the timeout, the next question is open for a tap.
        assertEquals(0, quiz.attempts);
    }

    @Test
    public void fiveAnswersLoadTheNextStage() {
        KuisActivity quiz = start(KuisActivity.class);
        for (int i = 0; i < 5; i++) {
            answer(quiz, true);
        }
        assertEquals("Score = 4", ShadowToast.getTextOfLatestToast());
        assertEquals(data.universeQuestions[0].trim(), question(quiz));
        // Stage one's marker takes the passed style and stage two's takes the active style.
        assertEquals(R.drawable.rounded_lewat, drawableOf(quiz.levelText1));
        assertEquals(R.drawable.rounded_active, drawableOf(quiz.levelText2));
        answer(quiz, true);
        // The sixth right answer, the first of stage two, lifts the score to 14.
        assertEquals(14, quiz.score);
        assertEquals(data.universeQuestions[1].trim(), question(quiz));
    }

    @Test
    public void perfectGameEndsAfterStageTenWithThousandPoints() {
        KuisActivity quiz = start(KuisActivity.class);
        for (int i = 0; i < 50; i++) {
            answer(quiz, true);
        }
        // Fifty right answers reach stage ten and end the game with 1000 points. The result screen
        // shows 1000, the database stores it and the best-score screen reads it back.
        assertEquals(R.drawable.rounded_active, drawableOf(quiz.levelText10));
        assertTrue(quiz.isFinishing());
        HasilActivity result = follow(quiz, HasilActivity.class);
        assertEquals("1000", result.scoreText.getText().toString());
        assertEquals("1000", topScore());
        PoinActivity best = start(PoinActivity.class);
        assertEquals("1000", best.highScoreText.getText().toString());
    }

    @Test
    public void heartsGoOneByOneAndFourthMissEndsGame() {
        KuisActivity quiz = start(KuisActivity.class);
        answer(quiz, true);
        // One right answer comes first, so the score is 2 when the game ends; each miss then
        // empties hearts one, two and three in turn.
        answer(quiz, false);
        assertEquals(R.drawable.ic_hearth_failed, drawableOf(quiz.heart1Image));
        assertEquals(R.drawable.ic_heart, drawableOf(quiz.heart2Image));
        answer(quiz, false);
        assertEquals(R.drawable.ic_hearth_failed, drawableOf(quiz.heart2Image));
        assertEquals(R.drawable.ic_heart, drawableOf(quiz.heart3Image));
        answer(quiz, false);
        assertEquals(R.drawable.ic_hearth_failed, drawableOf(quiz.heart3Image));
        // Three misses still leave the game running; the fourth one ends it.
        assertFalse(quiz.isFinishing());
        answer(quiz, false);
        assertEquals("GAME OVER!", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
        // The result screen receives the score as the key_message string extra.
        assertEquals("2", shadowOf(quiz).getNextStartedActivity().getStringExtra("key_message"));
    }

    @Test
    public void closedAdOpensResults() {
        KuisActivity quiz = start(KuisActivity.class);
        answer(quiz, true);
        // Closing the ad also finishes the quiz and passes the current score, 2, to the result
        // screen.
        new QuizAdListener(quiz).onAdClosed();
        assertTrue(quiz.isFinishing());
        assertEquals("2", shadowOf(quiz).getNextStartedActivity().getStringExtra("key_message"));
    }

    @Test
    public void helpOneHidesTwoWrongOptionsNeverTheKey() {
        KuisActivity quiz = start(KuisActivity.class);
        // The first help greys itself out at half opacity and blanks two options.
        tap(quiz.help1Image);
        assertFalse(quiz.help1Image.isEnabled());
        assertEquals(128, quiz.help1Image.getImageAlpha());
        assertTwoHiddenButNotKey(quiz);
        // For each forced key, all options are enabled and relabelled, then help one is clicked
        // directly; it must again hide exactly two options and never the key.
        for (String key : new String[] {"A", "B", "C", "D"}) {
            quiz.correctAnswer = key;
            for (String letter : new String[] {"A", "B", "C", "D"}) {
                option(quiz, letter).setEnabled(true);
                option(quiz, letter).setText(letter);
            }
            quiz.help1Image.performClick();
            assertTwoHiddenButNotKey(quiz);
        }
    }

    private static void assertTwoHiddenButNotKey(KuisActivity quiz) {
        int hidden = 0;
        for (String letter : new String[] {"A", "B", "C", "D"}) {
            if (!option(quiz, letter).isEnabled()) {
                hidden++;
                assertEquals("", option(quiz, letter).getText().toString());
            }
        }
        assertEquals(2, hidden);
        assertTrue(quiz.correctAnswer, option(quiz, quiz.correctAnswer).isEnabled());
        assertNotEquals("", option(quiz, quiz.correctAnswer).getText().toString());
    }

    @Test
    public void helpTwoRevealsAnswerWithoutScoring() {
        KuisActivity quiz = start(KuisActivity.class);
        Button right = option(quiz, quiz.correctAnswer);
        tap(quiz.help2Image);
        assertFalse(quiz.help2Image.isEnabled());
        assertEquals(R.drawable.rounded_benar, drawableOf(right));
        // Help two marks the answer right and counts it, but adds no score; a later tap on that
        // option adds none either.
        assertEquals(1, quiz.correctCount);
        assertEquals(0, quiz.score);
        tap(right);
        assertEquals(0, quiz.score);
        idle(600);
        assertEquals(data.solarQuestions[1].trim(), question(quiz));
    }

    @Test
    public void helpThreeRefillsHearts() {
        KuisActivity quiz = start(KuisActivity.class);
        // Two misses empty two hearts before the refill.
        answer(quiz, false);
        answer(quiz, false);
        tap(quiz.help3Image);
        assertFalse(quiz.help3Image.isEnabled());
        assertEquals(0, quiz.wrongCount);
        assertEquals(R.drawable.ic_heart, drawableOf(quiz.heart1Image));
        assertEquals(R.drawable.ic_heart, drawableOf(quiz.heart2Image));
        // After the refill, three more misses still leave the game running, because wrongCount
        // starts again from 0.
        answer(quiz, false);
        answer(quiz, false);
        answer(quiz, false);
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void backAsksBeforeClosingQuiz() {
        KuisActivity quiz = start(KuisActivity.class);
        quiz.onBackPressed();
        android.support.v7.app.AlertDialog dialog = latestDialog();
        // Negative only closes the dialog and leaves the quiz open; positive closes the quiz.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        tap(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(quiz.isFinishing());
    }
}

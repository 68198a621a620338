/*
 * Runs a timed, ten-stage multiple-choice quiz screen in which each stage shows five questions
 * from one category of QuizData and carries a higher score multiplier than the last. onCreate
 * reads a stored level number from SQLite, stores the next one, turns it into a starting question
 * offset with setQuestionIndex and shows the first question. From then on, showNextQuestion shows
 * the next question of the stage, hands over to loadLevel for the next category, or calls endGame
 * on too many wrong answers or after the last stage. Answer buttons and help icons get listener
 * objects that are each given this activity. A 30-second countdown is started in onStart and
 * cancelled in onStop, and endGame either shows an interstitial ad or opens HasilActivity with the
 * score.
 */
package com.welvedor.nofriandi.kuisislami;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welvedor.quiz.astronomyquiz.R;

import java.util.concurrent.TimeUnit;

/**
 * Most fields have package access, so classes in this package that are handed this activity, such
 * as the listeners built in onCreate, can reach them directly.
 */
public class KuisActivity extends AppCompatActivity {

    TextView questionText;
    Button optionAButton;
    Button optionBButton;
    Button optionCButton;
    Button optionDButton;
    /**
     * Holds the trimmed answer key of the question on screen; it is set together with the option
     * texts in showNextQuestion and in every loadLevel branch, so it stays matched to the visible
     * question.
     */
    String correctAnswer;

    /**
     * The three help icons; onCreate gives them HideOptionsListener, RevealAnswerListener and
     * RefillHeartsListener, in that order.
     */
    ImageView help1Image, help2Image, help3Image;
    TextView scoreText;

    /**
     * One marker per stage; loadLevel paints earlier markers with rounded_lewat and the current
     * one with rounded_active, and no shown code sets them back.
     */
    TextView levelText1;
    TextView levelText2;
    TextView levelText3;
    TextView levelText4;
    TextView levelText5;
    TextView levelText6;
    TextView levelText7;
    TextView levelText8;
    TextView levelText9;
    TextView levelText10;

    /**
     * Three life icons greyed out by updateHearts as wrongCount rises; there is no fourth icon,
     * and a fourth wrong answer ends the game in showNextQuestion.
     */
    ImageView heart1Image, heart2Image, heart3Image;

    /**
     * Only used in onCreate to read the stored level; the cursor is closed as soon as its first
     * row has been read.
     */
    SQLiteDatabase readableDatabase;
    Cursor levelCursor;
    /**
     * Reassigned by the level 89 and level 90 branches of setQuestionIndex, where each new helper
     * is closed after one delete.
     */
    LevelDbHelper dbHelper;

    /**
     * Created by loadInterstitialAd at the very start of onCreate, so it exists before any path
     * can reach endGame, which calls isLoaded on it.
     */
    InterstitialAd interstitialAd;
    /**
     * Each play method replaces this with a fresh MediaPlayer, so the instance built here is only
     * held until the first sound plays.
     */
    MediaPlayer soundPlayer = new MediaPlayer();
    private QuizData questionBank;

    /**
     * Six parallel arrays: one questionIndex picks a question, its four option texts and its key.
     * The one-element starting values are replaced by the solar category in onCreate before
     * showNextQuestion first reads them, and loadLevel swaps all six at once so a question is
     * never paired with another category's options.
     */
    String[] questionTexts = {""};
    String[] optionATexts = {""};
    String[] optionBTexts = {""};
    String[] optionCTexts = {""};
    String[] optionDTexts = {""};
    String[] answerKeys = {""};

    /**
     * Works in whole seconds rather than milliseconds; resetProgressBar sets both its maximum and
     * its progress from the time limit.
     */
    ProgressBar timerProgress;
    TextView timerText;

    /**
     * Null until startTimer first runs; cancelTimer calls cancel on it without a check, so
     * stopping relies on a timer having been started.
     */
    private CountDownTimer countDownTimer;

    /**
     * Used as is when the level table gives no row; otherwise onCreate replaces it with the stored
     * value plus one, and setQuestionIndex maps it to a question offset.
     */
    private int levelNumber = 11;
    /**
     * Current stage from 1 to 10; showNextQuestion raises it after five questions and ends the
     * game once it reaches 11.
     */
    private int stage = 1;
    /**
     * Number of questions shown in the current stage; showNextQuestion counts it up and loadLevel
     * sets it to 1 because loadLevel shows the new stage's first question itself.
     */
    private int questionCount;
    /**
     * This starting value is replaced with 30000 by setTimeLimit in onStart before startGame's
     * startTimer builds a timer from it.
     */
    private long timeLimitMillis = 60000L;
    int questionIndex;
    int score;
    /**
     * Value for stage 1; loadLevel raises it to 4, 6, 8, 16, 20, 24, 30, 40 and 50 for stages 2 to
     * 10.
     */
    int scoreMultiplier = 2;
    /**
     * Set back to 0 for every new question by showNextQuestion.
     */
    int attempts;
    int correctCount;
    /**
     * Read both by updateHearts and by the game-over check in showNextQuestion, which fires at 4
     * or more.
     */
    int wrongCount;

    /*
    FUNGSI-FUNGSI SOAL
     */

    String formatTime(long millis) {
        // Keeps only the seconds inside the current minute and pads them to two digits: 75000 ms
        // is 75 seconds minus 60 for one whole minute, giving "15", and 30000 ms gives "30". Whole
        // minutes are dropped, so 90000 ms also prints "30".
        return String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * Cancelling before starting keeps the old and new timers from running side by side; the old
     * timer must already exist, because cancelTimer does not check for null.
     */
    final void restartTimer() {
        cancelTimer();
        startTimer();
    }

    /**
     * Order matters: the limit must be set before resetProgressBar sizes the bar from it and
     * before startTimer builds the timer with it. Because onStart calls this, every return to the
     * foreground starts a full 30-second countdown again instead of resuming the old one.
     */
    private void startGame() {
        // Mengatur nilai batas waktu dalam milidetik
        setTimeLimit();

        // Mengatur progress bar menggunakan nilai milidetik waktu batas
        resetProgressBar();

        // Memulai penghitung waktu
        startTimer();
    }

    /**
     * Used by onStop and by both paths in showNextQuestion that end the game.
     */
    private void stopTimer() {
        cancelTimer();
    }

    private void setTimeLimit() {
        // Overrides the 60000 field default; both the progress bar and the new timer read this
        // value.
        timeLimitMillis = 30000;
    }

    private void startTimer() {
       /* Memulai objek countdowntimer. Parameter pertama
        adalah durasi batas waktu dalam milidetik. Parameter
        kedua menentukan interval tick. */

        countDownTimer = new QuizCountDownTimer(this, timeLimitMillis, 1000L);
        // Each call builds a new timer and overwrites the field without cancelling the previous
        // one, which is why restartTimer calls cancelTimer first.
        countDownTimer.start();
    }

    private void cancelTimer() {
        // Membatalkan timer yang sedang berjalan.
        countDownTimer.cancel();
    }

    /**
     * The cast applies to timeLimitMillis before the division, so 30000 becomes 30 and the bar
     * gets a maximum of 30.
     */
    private void resetProgressBar() {
        /*  Progress bar diatur dalam detik, bukan milidetik. */

        timerProgress.setMax((int) timeLimitMillis / 1000);
        // Progress starts equal to the maximum, so the bar begins full.
        timerProgress.setProgress((int) timeLimitMillis / 1000);
    }

    /**
     * Each call creates a new MediaPlayer for the benar sound and stores it in soundPlayer; the
     * four play methods differ only in the sound resource and in the completion listener class
     * attached after playback starts.
     */
    public void playCorrectSound(Activity activity) {
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.benar);
        soundPlayer.start();
        soundPlayer.setOnCompletionListener(new SoundFinishedListener(this));
    }

    /**
     * Plays the same sound as playCorrectSound; the only difference is that PlayerFinishedListener
     * is attached instead of SoundFinishedListener.
     */
    public void playCorrectSoundFinal(Activity activity) {
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.benar);
        soundPlayer.start();
        soundPlayer.setOnCompletionListener(new PlayerFinishedListener(this));
    }

    /**
     * Plays the click sound and attaches QuizMusicReleaseListener for when playback ends.
     */
    public void playClickSound(Activity activity) {
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        soundPlayer.start();
        soundPlayer.setOnCompletionListener(new QuizMusicReleaseListener(this));
    }

    /**
     * Plays the failed sound and attaches QuizMusicCompletionListener for when playback ends.
     */
    public void playFailedSound(Activity activity) {
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.failed);
        soundPlayer.start();
        soundPlayer.setOnCompletionListener(new QuizMusicCompletionListener(this));
    }

    /*
    FUNGSI-FUNGSI PENGUJI PERTANYAAN
     */

    public void showNextQuestion() {
        // Counting first means the call from onCreate moves questionCount from 0 to 1, so
        // questions are shown for counts 1 to 5 and the sixth call within a stage moves on to the
        // next stage.
        questionCount++;
        attempts = 0;
        scoreText.setText("Score : " + String.valueOf(score));
        // The loss check comes before the question check, so a fourth wrong answer ends the game
        // even in the middle of a stage.
        if (wrongCount >= 4) {
            stopTimer();
            Toast.makeText(this, "GAME OVER!", Toast.LENGTH_LONG).show();
            endGame();
        } else if (questionCount < 6) {
            // questionIndex is not changed here, so a different question appears only if the index
            // was moved before this call.
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            // Every background is reset to rounded_abcd, so each new question starts with the same
            // button look whatever was set before.
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
        } else {
            // Stage 11 is past the last category, so reaching it ends the game instead of loading
            // another category.
            stage++;
            if (stage < 11) {
                loadLevel();
            } else {
                stopTimer();
                endGame();
            }
        }
        // The buttons are re-enabled on every path, including the two that have just called
        // endGame.
        optionAButton.setEnabled(true);
        optionBButton.setEnabled(true);
        optionCButton.setEnabled(true);
        optionDButton.setEnabled(true);
    }


    public void loadLevel() {
        // Every branch repeats the same steps for a different category: swap all six arrays, set
        // the stage multiplier, count this as the stage's first question, step questionIndex back
        // 5, show the question, repaint the stage markers and toast the multiplier. A stage of 1,
        // or any value outside 2 to 10, matches no branch and changes nothing.
        if (stage == 2) {
            scoreMultiplier = 4;
            questionTexts = questionBank.universeQuestions;
            optionATexts = questionBank.universeOptionA;
            optionBTexts = questionBank.universeOptionB;
            optionCTexts = questionBank.universeOptionC;
            optionDTexts = questionBank.universeOptionD;
            answerKeys = questionBank.universeKeys;
            // Set to 1, not 0, because this branch shows the stage's first question directly
            // instead of going through the increment in showNextQuestion.
            questionCount = 1;
            // Five questions of the previous stage were shown, so stepping back 5 returns the
            // index to that stage's starting offset if it moved by one per question; for example
            // an offset of 10 that reached 15 goes back to 10, so every category is read from the
            // same offset.
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            // Markers before the current stage get rounded_lewat and the current one gets
            // rounded_active; later markers are left untouched.
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_active);
            // The toast repeats the multiplier set at the top of the branch, so the two have to be
            // changed together.
            Toast.makeText(this, "Score = 4", Toast.LENGTH_SHORT).show();
        } else if (stage == 3) {
            scoreMultiplier = 6;
            questionTexts = questionBank.telescopeQuestions;
            optionATexts = questionBank.telescopeOptionA;
            optionBTexts = questionBank.telescopeOptionB;
            optionCTexts = questionBank.telescopeOptionC;
            optionDTexts = questionBank.telescopeOptionD;
            answerKeys = questionBank.telescopeKeys;
            questionCount = 1;
            // If questionIndex were below 5 here, the subtraction would give a negative index and
            // the array read just below would throw ArrayIndexOutOfBoundsException.
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_lewat);
            levelText3.setBackgroundResource(R.drawable.rounded_active);
            Toast.makeText(this, "Score = 6", Toast.LENGTH_SHORT).show();
        } else if (stage == 4) {
            // Stage 4 follows the same steps as stage 2, with the earthFact arrays and a
            // multiplier of 8.
            scoreMultiplier = 8;
            questionTexts = questionBank.earthFactQuestions;
            optionATexts = questionBank.earthFactOptionA;
            optionBTexts = questionBank.earthFactOptionB;
            optionCTexts = questionBank.earthFactOptionC;
            optionDTexts = questionBank.earthFactOptionD;
            answerKeys = questionBank.earthFactKeys;
            questionCount = 1;
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_lewat);
            levelText3.setBackgroundResource(R.drawable.rounded_lewat);
            levelText4.setBackgroundResource(R.drawable.rounded_active);
            Toast.makeText(this, "Scrore = 8", Toast.LENGTH_SHORT).show();
        } else if (stage == 5) {
            // From stage 5 the multiplier grows faster: 8 jumps to 16, and later stages use 20,
            // 24, 30, 40 and 50.
            scoreMultiplier = 16;
            questionTexts = questionBank.satelliteQuestions;
            optionATexts = questionBank.satelliteOptionA;
            optionBTexts = questionBank.satelliteOptionB;
            optionCTexts = questionBank.satelliteOptionC;
            optionDTexts = questionBank.satelliteOptionD;
            answerKeys = questionBank.satelliteKeys;
            questionCount = 1;
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_lewat);
            levelText3.setBackgroundResource(R.drawable.rounded_lewat);
            levelText4.setBackgroundResource(R.drawable.rounded_lewat);
            levelText5.setBackgroundResource(R.drawable.rounded_active);
            Toast.makeText(this, "Score = 16", Toast.LENGTH_SHORT).show();
        } else if (stage == 6) {
            scoreMultiplier = 20;
            questionTexts = questionBank.geocentricQuestions;
            optionATexts = questionBank.geocentricOptionA;
            optionBTexts = questionBank.geocentricOptionB;
            optionCTexts = questionBank.geocentricOptionC;
            optionDTexts = questionBank.geocentricOptionD;
            answerKeys = questionBank.geocentricKeys;
            questionCount = 1;
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_lewat);
            levelText3.setBackgroundResource(R.drawable.rounded_lewat);
            levelText4.setBackgroundResource(R.drawable.rounded_lewat);
            levelText5.setBackgroundResource(R.drawable.rounded_lewat);
            levelText6.setBackgroundResource(R.drawable.rounded_active);
            Toast.makeText(this, "Score = 20", Toast.LENGTH_SHORT).show();
        } else if (stage == 7) {
            scoreMultiplier = 24;
            questionTexts = questionBank.orbitQuestions;
            optionATexts = questionBank.orbitOptionA;
            optionBTexts = questionBank.orbitOptionB;
            optionCTexts = questionBank.orbitOptionC;
            optionDTexts = questionBank.orbitOptionD;
            answerKeys = questionBank.orbitKeys;
            questionCount = 1;
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_lewat);
            levelText3.setBackgroundResource(R.drawable.rounded_lewat);
            levelText4.setBackgroundResource(R.drawable.rounded_lewat);
            levelText5.setBackgroundResource(R.drawable.rounded_lewat);
            levelText6.setBackgroundResource(R.drawable.rounded_lewat);
            levelText7.setBackgroundResource(R.drawable.rounded_active);
            Toast.makeText(this, "Score = 24", Toast.LENGTH_SHORT).show();
        } else if (stage == 8) {
            scoreMultiplier = 30;
            questionTexts = questionBank.generalScienceQuestions;
            optionATexts = questionBank.generalScienceOptionA;
            optionBTexts = questionBank.generalScienceOptionB;
            optionCTexts = questionBank.generalScienceOptionC;
            optionDTexts = questionBank.generalScienceOptionD;
            answerKeys = questionBank.generalScienceKeys;
            questionCount = 1;
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_lewat);
            levelText3.setBackgroundResource(R.drawable.rounded_lewat);
            levelText4.setBackgroundResource(R.drawable.rounded_lewat);
            levelText5.setBackgroundResource(R.drawable.rounded_lewat);
            levelText6.setBackgroundResource(R.drawable.rounded_lewat);
            levelText7.setBackgroundResource(R.drawable.rounded_lewat);
            levelText8.setBackgroundResource(R.drawable.rounded_active);
            Toast.makeText(this, "Score = 30", Toast.LENGTH_SHORT).show();
        } else if (stage == 9) {
            scoreMultiplier = 40;
            questionTexts = questionBank.speedQuestions;
            optionATexts = questionBank.speedOptionA;
            optionBTexts = questionBank.speedOptionB;
            optionCTexts = questionBank.speedOptionC;
            optionDTexts = questionBank.speedOptionD;
            answerKeys = questionBank.speedKeys;
            questionCount = 1;
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_lewat);
            levelText3.setBackgroundResource(R.drawable.rounded_lewat);
            levelText4.setBackgroundResource(R.drawable.rounded_lewat);
            levelText5.setBackgroundResource(R.drawable.rounded_lewat);
            levelText6.setBackgroundResource(R.drawable.rounded_lewat);
            levelText7.setBackgroundResource(R.drawable.rounded_lewat);
            levelText8.setBackgroundResource(R.drawable.rounded_lewat);
            levelText9.setBackgroundResource(R.drawable.rounded_active);
            Toast.makeText(this, "Score = 40", Toast.LENGTH_SHORT).show();
        } else if (stage == 10) {
            // Stage 10 is the last category; the next stage advance in showNextQuestion takes
            // stage to 11 and ends the game.
            scoreMultiplier = 50;
            questionTexts = questionBank.distanceQuestions;
            optionATexts = questionBank.distanceOptionA;
            optionBTexts = questionBank.distanceOptionB;
            optionCTexts = questionBank.distanceOptionC;
            optionDTexts = questionBank.distanceOptionD;
            answerKeys = questionBank.distanceKeys;
            questionCount = 1;
            questionIndex = questionIndex - 5;
            questionText.setText(questionTexts[questionIndex].trim());
            optionAButton.setText("A. " + optionATexts[questionIndex].trim());
            optionBButton.setText("B. " + optionBTexts[questionIndex].trim());
            optionCButton.setText("C. " + optionCTexts[questionIndex].trim());
            optionDButton.setText("D. " + optionDTexts[questionIndex].trim());
            correctAnswer = answerKeys[questionIndex].trim();
            optionAButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionBButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionCButton.setBackgroundResource(R.drawable.rounded_abcd);
            optionDButton.setBackgroundResource(R.drawable.rounded_abcd);
            levelText1.setBackgroundResource(R.drawable.rounded_lewat);
            levelText2.setBackgroundResource(R.drawable.rounded_lewat);
            levelText3.setBackgroundResource(R.drawable.rounded_lewat);
            levelText4.setBackgroundResource(R.drawable.rounded_lewat);
            levelText5.setBackgroundResource(R.drawable.rounded_lewat);
            levelText6.setBackgroundResource(R.drawable.rounded_lewat);
            levelText7.setBackgroundResource(R.drawable.rounded_lewat);
            levelText8.setBackgroundResource(R.drawable.rounded_lewat);
            levelText9.setBackgroundResource(R.drawable.rounded_lewat);
            // levelText10 is the last marker, so at this point all earlier markers read as passed.
            levelText10.setBackgroundResource(R.drawable.rounded_active);
            Toast.makeText(this, "Score = 50", Toast.LENGTH_SHORT).show();
        }
    }

    public void setQuestionIndex() {
        // The offset repeats every nine levels: for 11 to 90 it equals ((levelNumber - 11) mod 9)
        // * 5, so level 52 gives 41 mod 9 = 5, or 25, and level 20 gives 0 again. Any level below
        // 11 or above 90 reaches the final else and gets 0. The highest offset, 40, must be a
        // valid index into the solar arrays that onCreate shows first.
        if (levelNumber == 11) {
            questionIndex = 0;
        } else if (levelNumber == 12) {
            questionIndex = 5;
        } else if (levelNumber == 13) {
            questionIndex = 10;
        } else if (levelNumber == 14) {
            questionIndex = 15;
        } else if (levelNumber == 15) {
            questionIndex = 20;
        } else if (levelNumber == 16) {
            questionIndex = 25;
        } else if (levelNumber == 17) {
            questionIndex = 30;
        } else if (levelNumber == 18) {
            questionIndex = 35;
        } else if (levelNumber == 19) {
            questionIndex = 40;
        } else if (levelNumber == 20) {
            questionIndex = 0;
        } else if (levelNumber == 21) {
            questionIndex = 5;
        } else if (levelNumber == 22) {
            questionIndex = 10;
        } else if (levelNumber == 23) {
            questionIndex = 15;
        } else if (levelNumber == 24) {
            questionIndex = 20;
        } else if (levelNumber == 25) {
            questionIndex = 25;
        } else if (levelNumber == 26) {
            questionIndex = 30;
        } else if (levelNumber == 27) {
            questionIndex = 35;
        } else if (levelNumber == 28) {
            questionIndex = 40;
        } else if (levelNumber == 29) {
            questionIndex = 0;
        } else if (levelNumber == 30) {
            questionIndex = 5;
        } else if (levelNumber == 31) {
            questionIndex = 10;
        } else if (levelNumber == 32) {
            questionIndex = 15;
        } else if (levelNumber == 33) {
            questionIndex = 20;
        } else if (levelNumber == 34) {
            questionIndex = 25;
        } else if (levelNumber == 35) {
            questionIndex = 30;
        } else if (levelNumber == 36) {
            questionIndex = 35;
        } else if (levelNumber == 37) {
            questionIndex = 40;
        } else if (levelNumber == 38) {
            questionIndex = 0;
        } else if (levelNumber == 39) {
            questionIndex = 5;
        } else if (levelNumber == 40) {
            questionIndex = 10;
        } else if (levelNumber == 41) {
            questionIndex = 15;
        } else if (levelNumber == 42) {
            questionIndex = 20;
        } else if (levelNumber == 43) {
            questionIndex = 25;
        } else if (levelNumber == 44) {
            questionIndex = 30;
        } else if (levelNumber == 45) {
            questionIndex = 35;
        } else if (levelNumber == 46) {
            questionIndex = 40;
        } else if (levelNumber == 47) {
            questionIndex = 0;
        } else if (levelNumber == 48) {
            questionIndex = 5;
        } else if (levelNumber == 49) {
            questionIndex = 10;
        } else if (levelNumber == 50) {
            questionIndex = 15;
        } else if (levelNumber == 51) {
            questionIndex = 20;
        } else if (levelNumber == 52) {
            questionIndex = 25;
        } else if (levelNumber == 53) {
            questionIndex = 30;
        } else if (levelNumber == 54) {
            questionIndex = 35;
        } else if (levelNumber == 55) {
            questionIndex = 40;
        } else if (levelNumber == 56) {
            questionIndex = 0;
        } else if (levelNumber == 57) {
            questionIndex = 5;
        } else if (levelNumber == 58) {
            questionIndex = 10;
        } else if (levelNumber == 59) {
            questionIndex = 15;
        } else if (levelNumber == 60) {
            questionIndex = 20;
        } else if (levelNumber == 61) {
            questionIndex = 25;
        } else if (levelNumber == 62) {
            questionIndex = 30;
        } else if (levelNumber == 63) {
            questionIndex = 35;
        } else if (levelNumber == 64) {
            questionIndex = 40;
        } else if (levelNumber == 65) {
            questionIndex = 0;
        } else if (levelNumber == 66) {
            questionIndex = 5;
        } else if (levelNumber == 67) {
            questionIndex = 10;
        } else if (levelNumber == 68) {
            questionIndex = 15;
        } else if (levelNumber == 69) {
            questionIndex = 20;
        } else if (levelNumber == 70) {
            questionIndex = 25;
        } else if (levelNumber == 71) {
            questionIndex = 30;
        } else if (levelNumber == 72) {
            questionIndex = 35;
        } else if (levelNumber == 73) {
            questionIndex = 40;
        } else if (levelNumber == 74) {
            questionIndex = 0;
        } else if (levelNumber == 75) {
            questionIndex = 5;
        } else if (levelNumber == 76) {
            questionIndex = 10;
        } else if (levelNumber == 77) {
            questionIndex = 15;
        } else if (levelNumber == 78) {
            questionIndex = 20;
        } else if (levelNumber == 79) {
            questionIndex = 25;
        } else if (levelNumber == 80) {
            questionIndex = 30;
        } else if (levelNumber == 81) {
            questionIndex = 35;
        } else if (levelNumber == 82) {
            questionIndex = 40;
        } else if (levelNumber == 83) {
            questionIndex = 0;
        } else if (levelNumber == 84) {
            questionIndex = 5;
        } else if (levelNumber == 85) {
            questionIndex = 10;
        } else if (levelNumber == 86) {
            questionIndex = 15;
        } else if (levelNumber == 87) {
            questionIndex = 20;
        } else if (levelNumber == 88) {
            questionIndex = 25;
        } else if (levelNumber == 89) {
            questionIndex = 30;
            // Only levels 89 and 90 also call deleteAllLevels. They use a fresh helper that is
            // closed right after, so the helper opened in onCreate is not reused here.
            dbHelper = new LevelDbHelper(getApplicationContext());
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            dbHelper.deleteAllLevels(writableDatabase);
            dbHelper.close();
        } else if (levelNumber == 90) {
            // Level 90 repeats the clearing done for level 89 but with offset 35; if queryLevels
            // then finds no row, the next onCreate falls back to its default of 11.
            questionIndex = 35;
            dbHelper = new LevelDbHelper(getApplicationContext());
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            dbHelper.deleteAllLevels(writableDatabase);
            dbHelper.close();
        } else {
            questionIndex = 0;
        }
    }

    public void updateHearts() {
        // Only greys out icons and never restores them, so a lower wrongCount does not refill
        // hearts here. A count of 0, or above 4, changes nothing, and 4 looks the same as 3
        // because there are only three icons.
        if (wrongCount == 1) {
            heart1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
        } else if (wrongCount == 2) {
            heart1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
            heart2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
        } else if (wrongCount == 3) {
            heart1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
            heart2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
            heart3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
        } else if (wrongCount == 4) {
            heart1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
            heart2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
            heart3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_hearth_failed));
        }
    }

    /*
    FUNGSI ADD INTER-STITIAL AD
     */

    public void loadInterstitialAd() {
        // The ad unit id comes from a string resource and is set before loadAdRequest asks for the
        // first ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intersial_ads));
        loadAdRequest();
    }

    public void loadAdRequest() {
        // Reuses the existing InterstitialAd, so loadInterstitialAd must have run first; endGame
        // also calls this to ask for another ad when none is ready.
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
    }

    /*
    FUNGSI-FUNGSI BACKPRESS UNTUK EXIT
     */

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly; the dialog is made non-cancelable so the back
        // key cannot dismiss it, leaving only the Yes and No buttons to close it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new FinishDialogListener(this))
                .setNegativeButton("No", new CancelDialogListener(this));

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /*
     FUNGSI-FUNGSI PEMBUAT HALAMAN KUIS
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuis);

        // Order matters in onCreate: the ad object is made first so endGame can use it, the views
        // and the solar arrays must be set before showNextQuestion reads them, and
        // setQuestionIndex must run before that first question is shown.
        loadInterstitialAd();

        // Menghubungkan view soal, pilihan, bantuan, poin, level dan nyawa
        questionText = findViewById(R.id.soal);
        optionAButton = findViewById(R.id.pilihanA);
        optionBButton = findViewById(R.id.pilihanB);
        optionCButton = findViewById(R.id.pilihanC);
        optionDButton = findViewById(R.id.pilihanD);
        help1Image = findViewById(R.id.bantuan1);
        help2Image = findViewById(R.id.bantuan2);
        help3Image = findViewById(R.id.bantuan3);
        scoreText = findViewById(R.id.poin);
        levelText1 = findViewById(R.id.textlevel1);
        levelText2 = findViewById(R.id.textlevel2);
        levelText3 = findViewById(R.id.textlevel3);
        levelText4 = findViewById(R.id.textlevel4);
        levelText5 = findViewById(R.id.textlevel5);
        levelText6 = findViewById(R.id.textlevel6);
        levelText7 = findViewById(R.id.textlevel7);
        levelText8 = findViewById(R.id.textlevel8);
        levelText9 = findViewById(R.id.textlevel9);
        levelText10 = findViewById(R.id.textlevel10);
        heart1Image = findViewById(R.id.hearth1);
        heart2Image = findViewById(R.id.hearth2);
        heart3Image = findViewById(R.id.hearth3);

        // Menginisialisasi questionBank
        questionBank = new QuizData();

        // Menunjukkan alamat progress bar dan text
        timerProgress = findViewById(R.id.progressBarCircle);
        timerText = findViewById(R.id.textViewTime);

        // Mengambil pertanyaan, jawaban, dan kunci dari level pertama
        questionTexts = questionBank.solarQuestions;
        // Stage 1 uses the solar category with the default multiplier of 2; loadLevel switches
        // categories from stage 2 on.
        optionATexts = questionBank.solarOptionA;
        optionBTexts = questionBank.solarOptionB;
        optionCTexts = questionBank.solarOptionC;
        optionDTexts = questionBank.solarOptionD;
        answerKeys = questionBank.solarKeys;

        // Membaca nilai yang ada pada sqlite
        dbHelper = new LevelDbHelper(getApplicationContext());
        // Which stored level comes first in the cursor depends on queryLevels.
        readableDatabase = dbHelper.getReadableDatabase();
        levelCursor = dbHelper.queryLevels(readableDatabase);

        // Column 0 of the first row is parsed and raised by one, so a stored "14" gives level 15
        // and offset 20; with no row the default 11 stays. A value that is not a number makes
        // parseInt throw NumberFormatException.
        if (levelCursor.moveToFirst()) {
            levelNumber = Integer.parseInt(levelCursor.getString(0)) + 1;
        }
        // Closed before the writable database is opened.
        levelCursor.close();

        // Menginsert nilai levelNumber ke dalam sqlite
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // The level is stored on every creation of this activity, before any question is answered.
        dbHelper.insertLevel(String.valueOf(levelNumber), writableDatabase); // Menambahkan level ke database
        // After this the readable handle in readableDatabase is not used again in the shown code.
        dbHelper.close();

        // Memeriksa nilai levelNumber
        setQuestionIndex();

        // This first call raises questionCount from 0 to 1 and shows the question at the offset
        // set just above.
        showNextQuestion();

        // The listeners are attached after the first question is on screen, and each one receives
        // this activity.
        optionAButton.setOnClickListener(new AnswerAListener(this));
        optionBButton.setOnClickListener(new AnswerBListener(this));
        optionCButton.setOnClickListener(new AnswerCListener(this));
        optionDButton.setOnClickListener(new AnswerDListener(this));
        help1Image.setOnClickListener(new HideOptionsListener(this));
        help2Image.setOnClickListener(new RevealAnswerListener(this));
        help3Image.setOnClickListener(new RefillHeartsListener(this));

        // A banner ad, separate from the interstitial that endGame uses.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Runs after onCreate and again each time the screen comes back from being stopped, so
        // onStop always finds a timer to cancel.
        super.onStart();

        // Memulai permainan dan penghitung waktu
        startGame();
    }

    @Override
    protected void onStop() {
        // Cancelling here stops the countdown while the screen is not visible; onStart builds a
        // new one on return.
        super.onStop();

        // Menghentikan timer
        stopTimer();
    }

    /*
    FUNGSI MELIHAT HASIL PERMAINAN
     */

    public void endGame() {
        // With an ad ready, the ad is shown and what follows is left to QuizAdListener; otherwise
        // another ad is requested and the result screen opens at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new QuizAdListener(this));
        } else {
            loadAdRequest();
            Intent intent = new Intent(this, HasilActivity.class);
            // The score is sent as a String under key_message, so the result screen has to read it
            // as a string extra.
            intent.putExtra("key_message", String.valueOf(score));
            startActivity(intent);
            // finish removes the quiz from the back stack, so pressing back on the result screen
            // does not return here.
            finish();
        }
    }
}

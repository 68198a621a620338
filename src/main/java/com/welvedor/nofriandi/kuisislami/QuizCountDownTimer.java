/*
 * Drives the per-question countdown of KuisActivity. Each tick writes the formatted remaining time
 * and the remaining whole seconds to the activity's timer views. When time runs out with attempts
 * still 0, it marks the correct option's button and advances questionIndex. It then counts a wrong
 * answer, plays the fail sound, updates the hearts, zeroes the display and asks the activity to
 * restart the timer. In every case the finish ends by setting attempts to 1.
 */
package com.welvedor.nofriandi.kuisislami;

import android.os.CountDownTimer;

import com.welvedor.quiz.astronomyquiz.R;

class QuizCountDownTimer extends CountDownTimer {
    final KuisActivity activity;

    QuizCountDownTimer(KuisActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // A timeout counts as a miss only while attempts is 0; any other value skips straight to
        // setting the flag.
        if (activity.attempts == 0) {

            // If correctAnswer is none of "A" to "D", no button is marked and questionIndex stays
            // put, yet the miss is still counted below.
            if (activity.correctAnswer.equals("A")) {

                activity.optionAButton.setBackgroundResource(R.drawable.rounded_salah);
                activity.questionIndex++;
            } else if (activity.correctAnswer.equals("B")) {

                activity.optionBButton.setBackgroundResource(R.drawable.rounded_salah);
                activity.questionIndex++;
            } else if (activity.correctAnswer.equals("C")) {

                activity.optionCButton.setBackgroundResource(R.drawable.rounded_salah);
                activity.questionIndex++;
            } else if (activity.correctAnswer.equals("D")) {

                activity.optionDButton.setBackgroundResource(R.drawable.rounded_salah);
                activity.questionIndex++;
            }

            activity.wrongCount++;
            activity.playFailedSound(activity);
            activity.updateHearts();
            activity.timerText.setText("00");

            activity.timerProgress.setProgress(0);
            activity.restartTimer();
        }

        activity.attempts = 1;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timerText.setText(activity.formatTime(millisUntilFinished));
        // Progress is in whole seconds by integer division: 7,900 ms left gives 7.
        activity.timerProgress.setProgress((int) (millisUntilFinished / 1000));
    }

}

/*
 * Handles a tap on option A. On the first answer to the current question it records the result,
 * colours the buttons and plays a sound. All state lives in shared KuisActivity fields (attempts,
 * questionIndex, correctAnswer, the counters and score), which the other option listeners update
 * the same way.
 */
package com.welvedor.nofriandi.kuisislami;

import android.view.View;

import com.welvedor.quiz.astronomyquiz.R;

class AnswerAListener implements View.OnClickListener {
    final KuisActivity activity;

    AnswerAListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // attempts works as a once-per-question latch: once it is 1, further taps on any option
        // are ignored.
        if (activity.attempts == 0) {
            activity.restartTimer();
            activity.attempts = 1;

            // The index moves on as soon as the answer is taken, before the feedback sound ends.
            activity.questionIndex++;

            // A value other than A to D matches no case, but attempts and questionIndex have
            // already changed by this point.
            switch (activity.correctAnswer) {
                case "A":
                    activity.correctCount++;
                    activity.playCorrectSound(activity);
                    activity.optionAButton.setBackgroundResource(R.drawable.rounded_benar);
                    // Each correct answer adds scoreMultiplier, so three correct answers with a
                    // multiplier of 10 give 30.
                    activity.score += activity.scoreMultiplier;
                    break;
                case "B":
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionAButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionBButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;
                case "C":
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionAButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionCButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;
                case "D":
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionAButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionDButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;
            }
        }
    }
}

package com.welvedor.nofriandi.kuisislami;

import android.view.View;

import com.welvedor.quiz.astronomyquiz.R;

/**
 * Scores a tap on option C: right only when correctAnswer is "C", wrong for "A", "B" or "D".
 */
class AnswerCListener implements View.OnClickListener {

    final KuisActivity activity;

    AnswerCListener(KuisActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Only handle the first answer given for the current question
        if (activity.attempts==0) {
            activity.restartTimer();
            //mark the current question as answered
            activity.attempts = 1;
            //Increase pointer to next question
            activity.questionIndex++;
            switch (activity.correctAnswer) {
                case "A":
                    //answer is A, so this answer is wrong
                    activity.wrongCount++;
                    // Runs after wrongCount++ so updateHearts sees the new count.
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    // A wrong pick paints C as wrong and the right option as right, so both show.
                    activity.optionCButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionAButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;

                case "B":
                    //answer is B, so this answer is wrong
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionCButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionBButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;

                case "C":
                    //answer is C, so this answer is correct
                    activity.correctCount++;
                    activity.playCorrectSound(activity);
                    activity.optionCButton.setBackgroundResource(R.drawable.rounded_benar);
                    // Each right answer adds scoreMultiplier, e.g. 2 right with a multiplier of 5
                    // give 10.
                    activity.score+=activity.scoreMultiplier;
                    break;

                case "D":
                    //answer is D, this answer is wrong
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionCButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionDButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;

                // Any other letter scores nothing, yet the question stays answered and the index
                // has moved on.
                default:
                    break;
            }
        }
    }
}

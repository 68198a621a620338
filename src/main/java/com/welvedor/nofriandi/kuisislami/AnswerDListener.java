package com.welvedor.nofriandi.kuisislami;

import android.view.View;

import com.welvedor.quiz.astronomyquiz.R;

/**
 * Scores a tap on option D: right only when correctAnswer is "D", wrong for "A", "B" or "C".
 */
class AnswerDListener implements View.OnClickListener {

    final KuisActivity activity;

    AnswerDListener(KuisActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Only handle the first answer given for the current question
        if (activity.attempts==0) {
            activity.restartTimer();
            //mark the current question as answered
            activity.attempts =1;
            //Increase pointer to next question
            activity.questionIndex++;

            switch (activity.correctAnswer) {
                case "A":
                    //answer is A, so this answer is wrong
                    activity.wrongCount++;
                    // Runs after wrongCount++ so updateHearts sees the new count.
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    // A wrong pick paints the right option as right and D as wrong, so both show.
                    activity.optionAButton.setBackgroundResource(R.drawable.rounded_benar);
                    activity.optionDButton.setBackgroundResource(R.drawable.rounded_salah);
                    break;
                case "B":
                    //answer is B, so this answer is wrong
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionBButton.setBackgroundResource(R.drawable.rounded_benar);
                    activity.optionDButton.setBackgroundResource(R.drawable.rounded_salah);
                    break;

                case "C":
                    //answer is C, so this answer is wrong
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionDButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionCButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;

                case "D":
                    //answer is D, so this answer is correct
                    activity.correctCount++;
                    activity.playCorrectSound(activity);
                    activity.optionDButton.setBackgroundResource(R.drawable.rounded_benar);
                    // Each right answer adds scoreMultiplier, e.g. 4 right with a multiplier of 10
                    // give 40.
                    activity.score+=activity.scoreMultiplier;
                    break;

                // Any other letter scores nothing, yet the question stays answered and the index
                // has moved on.
                default:
                    break;
            }
        }
    }
}

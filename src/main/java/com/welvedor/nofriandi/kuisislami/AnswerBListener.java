package com.welvedor.nofriandi.kuisislami;

import android.view.View;

import com.welvedor.quiz.astronomyquiz.R;

/**
 * Scores a tap on option B: right only when correctAnswer is "B", wrong for "A", "C" or "D".
 */
class AnswerBListener implements View.OnClickListener{

    final KuisActivity activity;

    AnswerBListener(KuisActivity activity){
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
                    //Answer is A, this answer is wrong
                    activity.wrongCount++;
                    // Runs after wrongCount++ so updateHearts sees the new count.
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    // A wrong pick paints B as wrong and the right option as right, so both show.
                    activity.optionBButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionAButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;

                case "B":
                    //answer is B, so this answer is correct
                    activity.correctCount++;
                    activity.playCorrectSound(activity);
                    activity.optionBButton.setBackgroundResource(R.drawable.rounded_benar);
                    // Each right answer adds scoreMultiplier, e.g. 3 right with a multiplier of 10
                    // give 30.
                    activity.score+=activity.scoreMultiplier;
                    break;

                case "C":
                    //Answer is C, this answer is wrong
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionBButton.setBackgroundResource(R.drawable.rounded_salah);
                    activity.optionCButton.setBackgroundResource(R.drawable.rounded_benar);
                    break;

                case "D":
                    //Answer is D, this answer is wrong
                    activity.wrongCount++;
                    activity.updateHearts();
                    activity.playFailedSound(activity);
                    activity.optionBButton.setBackgroundResource(R.drawable.rounded_salah);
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

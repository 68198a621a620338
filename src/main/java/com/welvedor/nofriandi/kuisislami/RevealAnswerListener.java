/*
 * One-shot help that answers the current question for the player. It greys out its icon, closes
 * the question, counts it correct, marks the right option green and plays playCorrectSoundFinal
 * instead of the normal sound.
 */
package com.welvedor.nofriandi.kuisislami;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.View;

import com.welvedor.quiz.astronomyquiz.R;

class RevealAnswerListener implements View.OnClickListener {

    final KuisActivity activity;

    RevealAnswerListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //disable this button and load unclickable and darker variation
        activity.help2Image.setEnabled(false);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);  // 0 means grayscale

        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);

        activity.help2Image.setColorFilter(cf);
        // setImageAlpha exists from API 16; older devices fall back to ImageView.setAlpha(int).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.help2Image.setImageAlpha(128);
        }
        else {
            activity.help2Image.setAlpha(128); // 128 = 0.5
        }
        //mark the current question as answered
        activity.attempts =1;
        //Increase pointer to next question
        activity.questionIndex++;
        //Reveal the answer immediately
        if (activity.correctAnswer.equals("A")){
            // Every branch counts the question correct but, unlike an option tap, adds nothing to
            // score and does not restart the timer. With attempts set to 1, option taps are
            // ignored for this question, yet questionIndex is incremented even if attempts was
            // already 1. Any value other than A, B or C lands on D.
            activity.correctCount++;
            activity.playCorrectSoundFinal(activity);
            activity.optionAButton.setBackgroundResource(R.drawable.rounded_benar);
        }
        else if (activity.correctAnswer.equals("B")) {
            activity.correctCount++;
            activity.playCorrectSoundFinal(activity);
            activity.optionBButton.setBackgroundResource(R.drawable.rounded_benar);
        }
        else if (activity.correctAnswer.equals("C"))  {
            activity.correctCount++;
            activity.playCorrectSoundFinal(activity);
            activity.optionCButton.setBackgroundResource(R.drawable.rounded_benar);
        }
        else {
            activity.correctCount++;
            activity.playCorrectSoundFinal(activity);
            activity.optionDButton.setBackgroundResource(R.drawable.rounded_benar);
        }
    }
}

/*
 * One-shot help that greys out its own icon and removes two options from the current question by
 * clearing their text and disabling them. It leaves attempts and questionIndex untouched, so the
 * question stays open.
 */
package com.welvedor.nofriandi.kuisislami;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.View;

class HideOptionsListener implements View.OnClickListener {

    final KuisActivity activity;

    HideOptionsListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Disabling the icon limits the help to one use, and the grey filter with half alpha shows
        // it as spent.
        activity.help1Image.setEnabled(false);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);  // 0 means grayscale

        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);

        activity.help1Image.setColorFilter(cf);
        // setImageAlpha exists from API 16; older devices fall back to ImageView.setAlpha(int)
        // with the same 0 to 255 value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.help1Image.setImageAlpha(128);
        }
        else {
            activity.help1Image.setAlpha(128); // 128 = 0.5
        }
        //Hide the two wrong options
        if (activity.correctAnswer.equals("A")) {
            // Two buttons always stay usable. For A, the code hides B and C, leaving A and D. For
            // B or C, it hides A and D, leaving B and C. Any other value, including D, leaves A
            // and D. correctAnswer must be non-null, or equals throws.
            activity.optionBButton.setText("");
            activity.optionCButton.setText("");
            activity.optionBButton.setEnabled(false);
            activity.optionCButton.setEnabled(false);
        }
        else if (activity.correctAnswer.equals("B")) {
            activity.optionAButton.setText("");
            activity.optionDButton.setText("");
            activity.optionAButton.setEnabled(false);
            activity.optionDButton.setEnabled(false);
        }
        else if (activity.correctAnswer.equals("C")) {
            activity.optionAButton.setText("");
            activity.optionDButton.setText("");
            activity.optionAButton.setEnabled(false);
            activity.optionDButton.setEnabled(false);
        }
        else {
            activity.optionBButton.setText("");
            activity.optionCButton.setText("");
            activity.optionBButton.setEnabled(false);
            activity.optionCButton.setEnabled(false);
        }
    }
}

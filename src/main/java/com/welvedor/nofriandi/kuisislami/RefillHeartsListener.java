/*
 * One-shot help that greys out its icon, resets the wrong-answer count, redraws all three heart
 * images as full and plays a click sound. It never checks attempts, so it works before or after
 * the current question is answered.
 */
package com.welvedor.nofriandi.kuisislami;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.View;

import com.welvedor.quiz.astronomyquiz.R;

class RefillHeartsListener implements View.OnClickListener {

    final KuisActivity activity;

    RefillHeartsListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //disable this button and load unclickable and darker variation
        activity.help3Image.setEnabled(false);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);  // 0 means grayscale

        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);

        activity.help3Image.setColorFilter(cf);
        // setImageAlpha exists from API 16; older devices use ImageView.setAlpha(int), where 128
        // of 255 is about half opacity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.help3Image.setImageAlpha(128);
        }
        else {
            activity.help3Image.setAlpha(128); // 128 = 0.5
        }
        //Reset the current wrong answer count to 0 and refill the hearts
        activity.wrongCount = 0;
        // The three images are reset together with wrongCount so the hearts shown match the zero
        // count, whatever number had been lost.
        activity.heart1Image.setImageDrawable(activity.getResources().getDrawable( R.drawable.ic_heart ));
        activity.heart2Image.setImageDrawable(activity.getResources().getDrawable( R.drawable.ic_heart ));
        activity.heart3Image.setImageDrawable(activity.getResources().getDrawable( R.drawable.ic_heart ));
        //Play click sound
        activity.playClickSound(activity);
    }
}

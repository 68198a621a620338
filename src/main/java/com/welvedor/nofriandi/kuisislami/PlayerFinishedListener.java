/*
 * When a sound finishes, releases that MediaPlayer, which cannot be used afterwards, and moves the
 * quiz on to its next question.
 */
package com.welvedor.nofriandi.kuisislami;

import android.media.MediaPlayer;

class PlayerFinishedListener implements MediaPlayer.OnCompletionListener {

    final KuisActivity activity;

    PlayerFinishedListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        activity.showNextQuestion();
    }
}

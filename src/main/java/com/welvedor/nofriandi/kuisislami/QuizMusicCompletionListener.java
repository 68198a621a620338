/*
 * When the player it is attached to finishes, releases that player and then calls
 * showNextQuestion, so the next question waits for playback to end.
 */
package com.welvedor.nofriandi.kuisislami;

import android.media.MediaPlayer;

class QuizMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    final KuisActivity activity;

    QuizMusicCompletionListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        activity.showNextQuestion();
    }
}

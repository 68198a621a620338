/*
 * Completion callback that only releases the finished player, without moving the quiz on; the
 * stored activity is never used.
 */
package com.welvedor.nofriandi.kuisislami;

import android.media.MediaPlayer;

class QuizMusicReleaseListener implements MediaPlayer.OnCompletionListener {
    final KuisActivity activity;

    QuizMusicReleaseListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}

package com.welvedor.nofriandi.kuisislami;

import android.media.MediaPlayer;

/**
 * Frees activity.soundPlayer, not mp, then moves on to the next question.
 */
class SoundFinishedListener implements MediaPlayer.OnCompletionListener {

    final KuisActivity activity;

    SoundFinishedListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        //release the sound player after playing and set it to null
        activity.soundPlayer.release();
        // Nulled after release so the field never holds a released player.
        activity.soundPlayer = null;
        //Show the next question once the sound has finished playing
        activity.showNextQuestion();
    }


}

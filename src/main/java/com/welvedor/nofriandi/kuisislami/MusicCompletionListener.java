/*
 * Completion callback for the main menu music that releases the finished player; the stored
 * activity is never used.
 */
package com.welvedor.nofriandi.kuisislami;

import android.media.MediaPlayer;

class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    final MainActivity activity;

    MusicCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}

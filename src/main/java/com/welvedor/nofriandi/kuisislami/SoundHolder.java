/*
 * Holds a MediaPlayer created in its constructor; no method exposes or releases it.
 */
package com.welvedor.nofriandi.kuisislami;

import android.media.MediaPlayer;

public class SoundHolder {
    private MediaPlayer mediaPlayer;

    public SoundHolder() {
        mediaPlayer = new MediaPlayer();
    }
}

/*
 * Wraps a MediaPlayer the caller owns: play restarts it on a new file, and stop halts it only
 * while it is playing.
 */
package com.telnono.one.util;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays and stops the background music.
 */
public class MusicControl {

    /**
     * Plays the audio file at path on a loop. A file that cannot be played is logged and left
     * silent.
     */
    public static void play(MediaPlayer mediaPlayer, String path) {
        try {
            // Reset first returns the player to idle, the only state setDataSource accepts, so a
            // playing or stopped player can be reused.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("MusicControl", "cannot play " + path, e);
        }
    }

    public static void stop(MediaPlayer mediaPlayer) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
}

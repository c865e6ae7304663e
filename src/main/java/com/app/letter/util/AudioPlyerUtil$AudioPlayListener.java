/*
 * Callbacks for AudioPlayer events; each passes the source path and the MediaPlayer involved, and
 * onError also passes the player's what and extra codes.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

public interface AudioPlyerUtil$AudioPlayListener {
    void onCompletion(String path, MediaPlayer player);

    void onError(String path, MediaPlayer player, int what, int extra);

    void onPrepare(String path, MediaPlayer player);

    void onStop(String path, MediaPlayer player);
}

package com.app.shortvideo.view.adapter;

import android.media.MediaPlayer;

/**
 * The preview player of the music list: the player, whether it has prepared, and whether it was
 * asked to stop before it had (then it is released as soon as it prepares).
 */
public class SongAdapter$PlayerWrapper {
    public MediaPlayer mMediaPlayer;
    public boolean mPrepare;
    public boolean mNeedStop;
}

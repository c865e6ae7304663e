/*
 * Holds a SoundPool sound ID together with the stream ID that its playback returned.
 */
package com.app.shortvideo.presenter;

public class BgmPresenter$Sound {
    public int soundId;
    public int streamId;

    public BgmPresenter$Sound() {
    }
}

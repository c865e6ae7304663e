/*
 * Plays each SoundPool sample as soon as it finishes loading and records the sound and stream IDs
 * of every playback that starts.
 */
package com.app.shortvideo.presenter;

import android.media.SoundPool;

class BgmPresenter$7 implements SoundPool.OnLoadCompleteListener {
    final BgmPresenter presenter;

    public BgmPresenter$7(BgmPresenter bgmPresenter) {
        this.presenter = bgmPresenter;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        int streamId = this.presenter.soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        // SoundPool.play returns 0 when no stream starts, and such sounds are not added to the
        // presenter's sounds list. Playback uses full volume on both sides, priority 0, no loop
        // and normal rate.
        if (streamId != 0) {
            BgmPresenter$Sound sound = new BgmPresenter$Sound();
            sound.soundId = soundId;
            sound.streamId = streamId;
            this.presenter.sounds.add(sound);
        }
    }
}

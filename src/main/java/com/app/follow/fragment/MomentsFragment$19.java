/*
 * Player listener for one video card, holding that card's progress bar, resume image and
 * container. When the player is prepared, it posts a runnable to the outer main handler that hides
 * the loading views. When playback ends, it restarts the outer videoHolder if one is set, so the
 * video loops. The info and per-minute callbacks are empty.
 */
package com.app.follow.fragment;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.app.beam.data.BeamDataUtils;
import com.app.homepage.FondStringCipher;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.view.LMCommonImageView;

class MomentsFragment$19 implements PlayerListener {
    final ProgressBar progressBar;

    final LMCommonImageView videoResume;

    final ViewGroup parentView;

    final MomentsFragment outer;

    public MomentsFragment$19(MomentsFragment momentsFragment, ProgressBar progressBar, LMCommonImageView lMCommonImageView, ViewGroup viewGroup) {
        this.outer = momentsFragment;
        this.progressBar = progressBar;
        this.videoResume = lMCommonImageView;
        this.parentView = viewGroup;
    }

    @Override
    public void onPlayerPrepared() {
        FondStringCipher.decrypt(BeamDataUtils.resolveAndPairAlt("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // The view changes are not made here; they are posted through the outer mainHandler, and
        // the runnable reads the views captured by this listener.
        this.outer.mainHandler.post(new MomentsFragment$19$1(this));
    }

    @Override
    public void onPlayerError(int what, int extra) {
        FondStringCipher.decrypt(BeamDataUtils.resolveAndPairAlt("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onPlayerEnd() {
        FondStringCipher.decrypt(BeamDataUtils.resolveAndPairAlt("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // The null check skips the restart when the outer fragment holds no video holder.
        if (this.outer.videoHolder != null) {
            this.outer.videoHolder.start();
        }
    }

    @Override
    public void onPlayerPlayingTick(long tick, long total) {
        String str1 = StringDecryptor.decrypt("", "");
        String str2 = StringDecryptor.decrypt("", "");
        FondStringCipher.decrypt(str1, str2);
    }

    @Override
    public void onPlayerInfo(int what, int extra) {
    }

    @Override
    public void onPlayingEveryMinuteCalled(long currentTimeMs, String time) {
    }
}

/*
 * Inflates the audio-room title layout from a view stub and keeps a reference to its subtitle text
 * view for later use.
 */
package com.torrovex.video.chat.presenter.audiobase;

import android.view.View;
import android.view.ViewStub;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

import app.live.ui.LiveRoomCallback;

public class LiveAudioBasePresenter implements ILiveAudioBasePresenter {

    /**
     * Stays null until initSubtitle finds and inflates the stub.
     */
    public LMTextView subtitleView;

    public final boolean initSubtitle(View root, LiveRoomCallback liveRoomCallback) {

        ViewStub liveAudioTitleStub = (ViewStub) root.findViewById(R.id.liveAudioTitle);
        // The stub is missing if the layout lacks it or it was already inflated, because inflating
        // replaces it in the hierarchy; subtitleView is then left unchanged.
        if (liveAudioTitleStub != null) {
            View view = liveAudioTitleStub.inflate();
            subtitleView = (LMTextView) view.findViewById(R.id.subtitle);
        }
        // Returns false whether or not the stub was found.
        return false;
    }
}

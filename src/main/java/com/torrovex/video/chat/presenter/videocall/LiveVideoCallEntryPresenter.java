/*
 * Presenter for the video call entry button in a live room. bindView stores the host, inflates the
 * entry stub on first use and leaves the view hidden. It schedules EntryImageLoader one second
 * later and wires clicks to LiveVideoCallEntryPresenter$1, which uses the shared public fields
 * (host, confirmMessage, callExtras, clickListener, accountInfo). destroy cancels the pending load
 * and releases the image controller and callbacks.
 */
package com.torrovex.video.chat.presenter.videocall;

import android.view.View;
import android.view.ViewStub;

import com.app.common.run.MainThreadHandler;
import com.app.livesdk.R$id;
import com.app.user.account.AccountInfo;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;

import org.json.JSONObject;

import app.live.ui.LiveRoomCallback;

public class LiveVideoCallEntryPresenter implements ILiveVideoCallEntryPresenter {
    public interface IClickListener {
        void onClick(AccountInfo anchorInfo);
    }

    public View entryView;
    public LMTextView priceText;
    public ServerFrescoImage videoCallImage;
    /**
     * Used as the confirmation dialog title.
     */
    public String confirmMessage = "";
    public LiveRoomCallback host;
    public IClickListener clickListener;
    public AccountInfo accountInfo;
    /**
     * When null, every report in the click and dialog handlers is skipped.
     */
    public JSONObject callExtras = null;
    public EntryImageLoader imageLoader = null;

    /**
     * Animation backend wrapper that forwards everything to the wrapped backend but reports a
     * fixed loop count; LiveVideoCallEntryPresenter$2 uses it with a count of 2.
     */
    public static class LoopCountModifyingBackend extends AnimationBackendDelegate {

        private final int mLoopCount;

        public LoopCountModifyingBackend(
                AnimationBackend animationBackend,
                int loopCount) {
            super(animationBackend);
            mLoopCount = loopCount;
        }

        @Override
        public int getLoopCount() {
            return mLoopCount;
        }
    }


    public final boolean bindView(View rootView, LiveRoomCallback liveRoomCallback) {
        host = liveRoomCallback;
        ViewStub entry = (ViewStub) rootView.findViewById(R$id.live_video_call_entry);
        // The stub is inflated only on the first call. On later calls, entryView is already set
        // and only host is replaced, so no second loader or listener is added.
        if (entryView == null) {
            entryView = entry.inflate();
            entryView.setVisibility(View.GONE);
            videoCallImage = (ServerFrescoImage) entryView.findViewById(R$id.live_video_call);
            priceText = (LMTextView) entryView.findViewById(R$id.live_video_call_price_tv);
            LMTextView titleText = (LMTextView) entryView.findViewById(R$id.live_video_call_title);
            if (videoCallImage != null) {
                imageLoader = new EntryImageLoader(this);
                // The delay gives the view time to attach, since EntryImageLoader does nothing for
                // a view not attached to a window.
                MainThreadHandler.postDelayed(imageLoader, 1000L);
            }
            entryView.setOnClickListener(new LiveVideoCallEntryPresenter$1(this));
        }
        // Always returns true, whether or not inflation happened.
        return true;
    }

    @Override
    public final void destroy() {
        if (imageLoader != null) {
            // Removing the callback first stops a delayed load from running after teardown and
            // touching cleared fields.
            MainThreadHandler.removeCallbacks(imageLoader);
            imageLoader = null;
        }
        if (videoCallImage != null) {
            // Clearing the controller releases the current image and stops its animation before
            // the view reference is dropped.
            videoCallImage.setController(null);
        }
        videoCallImage = null;
        host = null;
        clickListener = null;
    }
}

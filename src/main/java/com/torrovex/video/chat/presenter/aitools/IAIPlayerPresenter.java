/*
 * Presenter contract for the AI video player. It combines IViewPresenter with FrameProcessor and
 * gives every inherited lifecycle and frame method an empty default, so implementers override only
 * what they use. The nested callback interface is how the presenter reports first frames,
 * small-window toggles and drag events to its owner.
 */
package com.torrovex.video.chat.presenter.aitools;

import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.FrameProcessor;
import com.torrovex.video.chat.presenter.IViewPresenter;

import app.media.frame.VideoFrame2;

public interface IAIPlayerPresenter extends IViewPresenter, FrameProcessor {

    @Override
    default void addFrameListener(Frame.Listener listener) {

    }

    @Override
    default void onNewFrame(FrameData frame) {

    }

    @Override
    default void processorStart() {
    }

    @Override
    default void resume() {
    }

    @Override
    default void stop() {
    }

    @Override
    default void stopBefore() {
    }

    @Override
    default void pause() {
    }

    @Override
    default void processorStop() {

    }

    public static interface IAIPlayerStateCallBack {

        /**
         * videoFrame2 can be null, because startPlayer reports before any frame is decoded.
         */
        void onPlayerFirstFrame(VideoFrame2 videoFrame2, int playMode);

        void switchPlayerInSmallWindow(boolean smallWindowState);

        void onPlayerDragStart();

        /**
         * In AIPlayerPresenter, x and y are either the laid-out rect's left and top or the live
         * drag position, and width and height are the video rect's size.
         */
        void onPlayerDrag(float x, float y, int width, int height);

        void onPlayerDragEnd();

    }
}

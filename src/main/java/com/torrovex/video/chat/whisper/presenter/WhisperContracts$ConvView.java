/*
 * A conversation-list view only needs to accept its presenter.
 */
package com.torrovex.video.chat.whisper.presenter;

public interface WhisperContracts$ConvView {
    void setPresenter(Object obj);
}

/*
 * Abstract fragment base for conversation views that holds a public conversation listener, which
 * WhisperConvFra passes to its adapter.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$ConvView;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnConvListener;

public abstract class ConvBaseFra extends BaseFra implements WhisperContracts$ConvView {

    public WhisperContracts$OnConvListener listener;
}

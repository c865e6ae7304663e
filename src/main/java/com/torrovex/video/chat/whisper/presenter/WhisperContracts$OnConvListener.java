/*
 * Reports a tapped conversation item together with the source it came from.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.letter.view.BO.LetterItem;

public interface WhisperContracts$OnConvListener {
    void onItemClick(WhisperContracts$SOURCE whisperContracts$SOURCE, LetterItem letterItem);
}

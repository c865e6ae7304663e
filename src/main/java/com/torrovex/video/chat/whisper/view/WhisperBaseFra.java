/*
 * Empty abstract base class that adds nothing to LMDialogFragmentProxy.
 */
package com.torrovex.video.chat.whisper.view;

import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;

public abstract class WhisperBaseFra extends LMDialogFragmentProxy {
}

/*
 * Forwards a LanguageSelectDialog save to the listener of the owning BottomChatSetDialog, passing
 * all three arguments unchanged.
 */
package com.misatec.view;

public final class LanguageSettingsBridge implements LanguageSelectDialog.LanguageSelectDialogListener {
    public final BottomChatSetDialog dialog;

    public LanguageSettingsBridge(BottomChatSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onLanguageSettingsSaved(boolean isChecked, String selectedLanguage, boolean showToast) {
        // The listener is read when the callback fires, not when the bridge is built, so a null
        // listener simply drops the event.
        BottomChatSetDialog.BottomChatSetDialogListener listener = dialog.listener;
        if (listener != null) {
            listener.handleLanguageChange(isChecked, selectedLanguage, showToast);
        }
    }
}

package com.torrovex.video.chat.gift;

/**
 * States of the gift panel's send button, as GiftPanelDialog.setSendButtonState shows them: hidden, greyed out,
 * a plain send, a send that can be tapped but does not send (greyed or highlighted), and the grade picker.
 */
public enum GiftSendUtils$SEND_BUTTON_STATE {
    GONE,
    DISABLE,
    SINGLE,
    SINGLE_ENABLE_CLICK_NOT_SEND_DISABLE,
    SINGLE_ENABLE_CLICK_NOT_SEND_HIGHLIGHT,
    GRADE
}

/*
 * Holds the server's answer on whether the angel and poc assistant chats are shown, plus the
 * feedback page address. It has plain fields with getters and setters.
 */
package com.app.message.recovery.request;

/** Which assistant chats the account is offered (angel, poc) and the feedback page's link. */
public class CheckAiBotMessage$Result {
    /**
     * Flags never set stay false and the address stays null.
     */
    private boolean showChatAngel;
    private boolean showChatPoc;
    private String feedBackUrl;

    public boolean isShowChatAngel() {
        return showChatAngel;
    }

    public void setShowChatAngel(boolean showChatAngel) {
        this.showChatAngel = showChatAngel;
    }

    public boolean isShowChatPoc() {
        return showChatPoc;
    }

    public void setShowChatPoc(boolean showChatPoc) {
        this.showChatPoc = showChatPoc;
    }

    public String getFeedBackUrl() {
        return feedBackUrl;
    }

    public void setFeedBackUrl(String feedBackUrl) {
        this.feedBackUrl = feedBackUrl;
    }
}

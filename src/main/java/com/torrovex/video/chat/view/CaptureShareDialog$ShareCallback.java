package com.torrovex.video.chat.view;

/** What a screenshot share dialog tells its room: share was tapped (with the text to share), or the dialog went away. */
public interface CaptureShareDialog$ShareCallback {
    void onClickShare(String shareText);

    void onDismiss();
}

package com.torrovex.video.chat.request.param;

/** The answer to a sticker update: its review status (2 refused). */
public class UpdateStickerMessage$Result {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

package com.app.gift.hand;

public interface LMHandGiftEditor$LMHandGiftEditorListener {
    void onLMHandGiftEditorDataChanged(int strokeSize, int pointsSize);

    void onLMHandGiftEditorBitmapNotExist();

    void onLMHandGiftEditorDataSizeLimited(int maxTime);
}

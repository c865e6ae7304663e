package com.app.gift.hand;

/**
 * The hand-drawn gift editor's callbacks, under the outer name that the view and its users
 * name them by.
 */
public final class LMHandGiftEditor {

    private LMHandGiftEditor() {
    }

    public interface LMHandGiftEditorListener {
        void onLMHandGiftEditorDataChanged(int strokeSize, int pointsSize);

        void onLMHandGiftEditorBitmapNotExist();

        void onLMHandGiftEditorDataSizeLimited(int maxTime);
    }
}

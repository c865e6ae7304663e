package com.app.letter.Presenter;

import com.app.letter.view.BO.LetterItem;

/** The chat box screen, told by ChatBoxPresenter when the conversations of the box change. */
public interface MsgChatBoxPresenter$OnChatBoxListener {
    void notifyItemDataChangeByBo(LetterItem item);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);

    void refreshTitleChatNum();

    void removeFootLoad();

    void refreshALL();
}

/*
 * Callback for a full refresh or for one changed range of items.
 */
package com.app.letter.Presenter;

public interface MsgPresenter$OnMajorRefreshListener {
    void refreshALL();

    void itemRangeChanged(int positionStart, int itemCount);
}

package com.app.letter.Presenter;

/** The group notice page (MyFamNoticeActivity), told by MsgPresenter when its notices are loaded or a new one came. */
public interface MsgPresenter$OnGroupNoticeListener {
    /** The last page of stored notices came in: no further page to load. */
    void onLoadComplete();

    /** The notice lists changed (a page or a new notice came in). */
    void refreshGroupNotice();
}

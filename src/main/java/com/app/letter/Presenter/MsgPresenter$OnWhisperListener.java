package com.app.letter.Presenter;

public interface MsgPresenter$OnWhisperListener {
    void refreshMajorList();

    void refreshMinorList();
}

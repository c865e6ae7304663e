package com.app.letter.Presenter;

public interface MsgPresenter$OnPicMessageWithdrawListener {
    void onPicMessageWithDraw(String msgId);
}

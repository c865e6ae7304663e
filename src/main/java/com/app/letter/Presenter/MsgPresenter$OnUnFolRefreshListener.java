package com.app.letter.Presenter;

public interface MsgPresenter$OnUnFolRefreshListener
{

    public abstract void refreshUnFolMsgList();

    public abstract void hideFooterView();

    public abstract void itemRemoved(int i);

    public abstract void showNotDisturbHint();
}

package com.app.letter.Presenter;

public interface MsgPresenter$OnSysRefreshListener
{

    public abstract void refreshSysList();
}

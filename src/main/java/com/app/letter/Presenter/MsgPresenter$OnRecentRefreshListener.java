package com.app.letter.Presenter;

public interface MsgPresenter$OnRecentRefreshListener
{

    public abstract void refreshCompleted();
}

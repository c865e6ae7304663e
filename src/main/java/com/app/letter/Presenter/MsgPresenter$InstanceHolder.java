/*
 * Holds the single MsgPresenter, created thread-safely when getInstance first loads this class.
 */
package com.app.letter.Presenter;

final class MsgPresenter$InstanceHolder {
    private static final MsgPresenter INSTANCE = new MsgPresenter();

    private MsgPresenter$InstanceHolder() {}

    public static MsgPresenter getInstance() {
        return INSTANCE;
    }
}

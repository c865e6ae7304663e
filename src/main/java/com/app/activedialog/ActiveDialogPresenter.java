/*
 * Presenter for the active dialog that only holds a live-room callback.
 */
package com.app.activedialog;

import app.live.ui.LiveRoomCallback;

public class ActiveDialogPresenter implements IActiveDialogPresenter {

    public LiveRoomCallback view;

}

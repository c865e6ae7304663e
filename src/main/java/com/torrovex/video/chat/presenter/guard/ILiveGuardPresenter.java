package com.torrovex.video.chat.presenter.guard;

import com.app.user.guardin.NewGuardManager$GuardCallback;
import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveGuardPresenter extends IViewPresenter, NewGuardManager$GuardCallback {

    /** Asks the server for the room's guard info (the guard pendant shows once it answers). */
    void startGuardManager();

    /** Opens the guard purchase panel; code tells where it was opened from. */
    void showGuardPurchase(int code, boolean isChat);
}

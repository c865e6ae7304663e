package com.torrovex.video.chat.presenter.guard;

import com.app.user.guardin.NewGuardManager$GuardCallback;
import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveGuardPresenter extends IViewPresenter, NewGuardManager$GuardCallback {
}

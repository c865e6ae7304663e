/*
 * Passes a settings request's result code and object to the presenter by posting a
 * LiveSettingPresenter$1 built from them onto the presenter's handler.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

import com.app.common.common.ResultCallback;

public final class LiveSettingPresenterCallback implements ResultCallback {
    public final LiveSettingPresenter presenter;

    public LiveSettingPresenterCallback(LiveSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(final int result, final Object resultObject) {
        // 切回主线程处理结果
        presenter.handler.post(new LiveSettingPresenter$1(presenter, result, resultObject));
    }
}

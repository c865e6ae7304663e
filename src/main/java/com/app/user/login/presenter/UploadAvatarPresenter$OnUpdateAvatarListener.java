/*
 * Callbacks for an avatar and cover upload: one when it starts, one with its result.
 */
package com.app.user.login.presenter;

public interface UploadAvatarPresenter$OnUpdateAvatarListener {
    void startUploadAvatarAndCover();

    void uploadAvatarAndCoverResult(int i, Object obj);
}

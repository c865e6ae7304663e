/*
 * Turns FollowUtil's callbacks into ResultCallback calls: 1 with the updated UserInfo on success,
 * and 2 with the unchanged UserInfo on error.
 */
package com.app.follow;

import androidx.annotation.Nullable;

import com.app.common.common.ResultCallback;
import com.app.follow.bean.UserInfo;
import com.app.user.dialog.FollowCallback;

class DynamicPresenter$4 implements FollowCallback {
    final UserInfo userInfo;
    final ResultCallback callback;

    public DynamicPresenter$4(UserInfo userInfo, ResultCallback resultCallback) {
        this.userInfo = userInfo;
        this.callback = resultCallback;
    }

    @Override
    public void onErrorCallback(@Nullable Object o, boolean left) {
        callback.onResult(2, userInfo);
    }

    @Override
    public void onFollowCallBack(Object content, boolean isFollow) {
        // The confirmed state is written back before the caller reads it, so is_follow matches the
        // server.
        userInfo.setIs_follow(isFollow ? 1 : 0);
        callback.onResult(1, userInfo);
    }


}

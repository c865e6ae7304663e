/*
 * A UserInfoCallBack bound to one manager, whose onData and onFinish both do nothing, so passing
 * it to requestUserInfo only starts or joins a load.
 */
package com.cmcm.user.dialog;

public final class AnchorDialogCacheManager$1 implements AnchorDialogCacheManager.UserInfoCallBack {
    final AnchorDialogCacheManager manager;

    public AnchorDialogCacheManager$1(AnchorDialogCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onData(Object userInfo) {
    }

    @Override
    public final void onFinish() {
    }
}

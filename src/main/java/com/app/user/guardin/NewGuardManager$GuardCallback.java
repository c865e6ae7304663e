/*
 * Receives guard updates; NewGuardManager invokes these methods on the main thread after a guard
 * info request.
 */
package com.app.user.guardin;

import app.guard.GuardFansInfo;

public interface NewGuardManager$GuardCallback {
    /**
     * 守护星数据
     */
    void onGuardStarChanged(GuardFansInfo guardFansInfo);

    /**
     * 守护增益效果
     */
    void onGuardBuffStart(int switchTime, int sleepTime);

    /**
     * 显示/隐藏宝箱弹窗
     */
    void onNotifyBoxChainDialog(boolean isVisibility);
}

package com.torrovex.money;

import android.os.Handler;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.activity.fragment.WebViewFragment;
import com.torrovex.money.message.RechargeWhitelistMessage$Result;

/**
 * Answer of the whitelist query that {@link LiveRechargeManager#startRecharge} sends for a viewer: a user in the
 * whitelist gets the native recharge page, any other the web page that the answer points at; without a page to
 * show, the native page opens. The page is put in on the main thread, through the manager's handler.
 */
class LiveRechargeManager$2 implements ResultCallback {
    final LiveRechargeManager manager;

    LiveRechargeManager$2(LiveRechargeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int code, Object obj) {
        final RechargeWhitelistMessage$Result result =
                code == 1 && obj instanceof RechargeWhitelistMessage$Result ? (RechargeWhitelistMessage$Result) obj : null;
        Handler handler = manager.handler; // the manager's main-thread handler, dropped when its page goes
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (manager.activity == null || manager.listener == null) {
                    return;
                }
                if (result != null && !result.isInWhitelist && !TextUtils.isEmpty(result.jumpUrl)) {
                    manager.listener.onLoadingShow(false);
                    WebViewFragment fragment = WebViewFragment.newInstance(result.jumpUrl, false, "", false, false, null);
                    fragment.sourceType = manager.productCode;
                    manager.listener.onAddH5RechargeFrag(fragment);
                } else {
                    manager.openNativeRecharge();
                }
            }
        });
    }
}

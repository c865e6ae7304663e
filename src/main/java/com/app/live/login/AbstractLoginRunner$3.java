/*
 * Shows a login error toast from a string resource and an error code, first hiding the loading
 * indicator when the runner's activity is a BaseActivity.
 */
package com.app.live.login;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.util.LoginToastUtil;

class AbstractLoginRunner$3 implements Runnable {
    final AbstractLoginRunner this$0;
    final int val$code;
    final int val$strId;

    public AbstractLoginRunner$3(AbstractLoginRunner this$0, int i, int i2) {
        this.this$0 = this$0;
        // The constructor takes strId before code, the reverse of the field order, so callers pass
        // the resource id first.
        this.val$strId = i;
        this.val$code = i2;
    }

    @Override
    public void run() {
        // Destroyed or finishing activities are skipped so their UI is not touched.
        if (this.this$0.activity != null && (this.this$0.activity instanceof BaseActivity) && !this.this$0.activity.isDestroyed() && !this.this$0.activity.isFinishing()) {
            ((BaseActivity) this.this$0.activity).dismissLoading();
        }
        LoginToastUtil.Companion.getInstance().showToastResource(this.val$strId, new LoginToastUtil.ErrData(this.val$code));
    }
}

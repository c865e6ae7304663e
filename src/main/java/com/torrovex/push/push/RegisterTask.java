/*
 * Runs the registration report off the main thread: doInBackground sends the register's id and
 * param change code through PushUtil's two-try reportWithRetry, and the result is discarded, with
 * nothing done afterwards.
 */
package com.torrovex.push.push;

import android.os.AsyncTask;

import com.torrovex.push.push.base.PushRegister;

/**
 * 执行注册的类
 */

public final class RegisterTask extends AsyncTask {
    final PushUtil pushUtil;

    public RegisterTask(PushUtil pushUtil) {
        super();
        this.pushUtil = pushUtil;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        pushUtil.reportWithRetry(pushUtil.context,
                PushRegister.ReportType.TYPE_Reg,
                pushUtil.register.getRegId(),
                pushUtil.register.getParamChangeCode());
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
    }
}

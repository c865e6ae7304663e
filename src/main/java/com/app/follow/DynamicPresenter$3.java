/*
 * Forwards a successful detail-fetch result, cast to int, to the caller's callback. Results other
 * than 1 are dropped without a call back.
 */
package com.app.follow;

import com.app.homepage.FondStringCipher;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;

class DynamicPresenter$3 implements ResultCallback {
    final ResultCallback callback;

    public DynamicPresenter$3(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (result == 1) {
            try {
                if (callback != null) {
                    // An exception from the cast or from the callback itself is caught and logged
                    // under cipher-derived strings instead of reaching the caller.
                    callback.onResult(result, (int) objParam);
                }
            } catch (Exception e) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            }
        }
    }
}

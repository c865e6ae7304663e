/*
 * Runnable posted to the manager's handler that turns the raw outcome of the private key request
 * into the PaidCallback's success flag. Only code 1 with a PaidLiveFetchPrivateKeyRequest$Result
 * payload counts as success and passes that object on; any other code or payload reports false
 * with null.
 */
package com.app.live.pay;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.Objects;

class PaidLiveRequestManager$2$1 implements Runnable {
     final int code;
     final Object objParam;
     final PaidLiveRequestManager$2 outer;

    public PaidLiveRequestManager$2$1(PaidLiveRequestManager$2 r1, int code, Object objParam) {
        this.outer = r1;
        this.code = code;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(objParam);
        // Example: code 1 with an info-request result still fails this type check and reports
        // false with null.
        if (this.code == 1) {
            Object obj = objParam;
            if (obj != null && (obj instanceof PaidLiveFetchPrivateKeyRequest$Result)) {
                PaidLiveRequestManager$PaidCallback callback = outer.callback;
                // With no callback set, the outcome is dropped in both branches.
                if (callback != null) {
                    callback.onResult(true, objParam);
                    return;
                }
                return;
            }
        }
        PaidLiveRequestManager$PaidCallback callback = outer.callback;
        if (callback != null) {
            callback.onResult(false, (Object) null);
        }
    }
}

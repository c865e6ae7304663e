/*
 * Runnable posted to the manager's handler that turns the raw outcome of the info request into the
 * PaidCallback's success flag. Only code 1 with a PaidLiveFetchRequest$Result payload counts as
 * success and passes that object on; any other code or payload reports false with null.
 */
package com.app.live.pay;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.Objects;

class PaidLiveRequestManager$1$1 implements Runnable {
     final int code;
     final Object objParam;
     final PaidLiveRequestManager$1 outer;

    public PaidLiveRequestManager$1$1(PaidLiveRequestManager$1 r1, int code, Object objParam) {
        this.outer = r1;
        this.code = code;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(objParam);
        // Example: code 1 with a String payload fails the type check and falls through to report
        // false with null.
        if (this.code == 1) {
            Object obj = objParam;
            if (obj != null && (obj instanceof PaidLiveFetchRequest$Result)) {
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

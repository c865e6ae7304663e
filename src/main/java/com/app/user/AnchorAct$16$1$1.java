/*
 * Runs on the main thread once the user API reply from AnchorAct$16 arrives. When the result code
 * is 1, the payload is a VirtualCallMessage$VirtualCallResult and the activity reached through the
 * callback chain is still alive, the payload goes to CallMsgManager; any other code or payload
 * type has no effect.
 */
package com.app.user;

import codec.TextDecoder;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.misatec.manager.CallMsgManager;
import com.misatec.net.VirtualCallMessage$VirtualCallResult;

import java.util.Objects;

class AnchorAct$16$1$1 implements Runnable {
    final AnchorAct$16$1 callback;
    final int result;
    final Object objParam;

    public AnchorAct$16$1$1(AnchorAct$16$1 callback, int result, Object objParam) {
        this.callback = callback;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        // Both checks must pass before the cast below, so a result of 1 with some other payload
        // type falls through and does nothing.
        if (result == 1 && objParam instanceof VirtualCallMessage$VirtualCallResult) {
            // Activity state is read when this task runs, not when the reply came in, because the
            // activity may have started finishing in between.
            if (!callback.outer.anchorAct.isFinishing() && !callback.outer.anchorAct.isDestroyed()) {
                StringDecoder.decode(TextDecoder.decode("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                Objects.toString(objParam);
                CallMsgManager.getInstance().handleVirtualCallResult((VirtualCallMessage$VirtualCallResult) objParam);
            } else {
                StringDecoder.decode(TextDecoder.decode("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                callback.outer.anchorAct.isFinishing();
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                callback.outer.anchorAct.isDestroyed();
            }
        }
    }
}

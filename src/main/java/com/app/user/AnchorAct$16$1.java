/*
 * Receives the reply to the type 26 user API request sent by AnchorAct$16 on whatever thread the
 * HTTP client delivers it, and posts the result code and payload unchanged to the main handler
 * inside an AnchorAct$16$1$1, which does the activity checks and the CallMsgManager hand-off.
 */
package com.app.user;

import codec.TextDecoder;
import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import java.util.Objects;

class AnchorAct$16$1 implements ResultCallback {
    final AnchorAct$16 outer;

    public AnchorAct$16$1(AnchorAct$16 outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(int result, Object objParam) {
        StringDecoder.decode(TextDecoder.decode("", "",
                TextDecoder.decode("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(objParam);
        MainThreadHandler.getMainHandler().post(new AnchorAct$16$1$1(this, result, objParam));
    }
}

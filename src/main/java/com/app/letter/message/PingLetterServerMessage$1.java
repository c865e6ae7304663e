/*
 * Result callback bound to a PingServerMessage. Whatever resultType and object it receives,
 * onResult writes two debug log entries through DebugFlags.log and reads the outer message's url
 * between them.
 */
package com.app.letter.message;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;

import debug.DebugFlags;

class PingLetterServerMessage$1 implements ResultCallback {
    final PingServerMessage this$0;

    public PingLetterServerMessage$1(PingServerMessage pingLetterServerMessage) {
        this$0 = pingLetterServerMessage;
    }

    @Override
    public void onResult(int resultType, Object obj) {
        DebugFlags.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String url = this$0.url;
        DebugFlags.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}

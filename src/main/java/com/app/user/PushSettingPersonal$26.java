/*
 * Delayed task that allocates memSize megabytes as a local byte array and reports the count
 * through showResult; with the 512 cap from the memory click handler the size stays within int,
 * e.g. 512 * 1024 * 1024 = 536,870,912 bytes.
 */
package com.app.user;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class PushSettingPersonal$26 implements Runnable {
    final /* synthetic */ int val$memSize;
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$26(PushSettingPersonal personal, int i) {
        this.this$0 = personal;
        this.val$memSize = i;
    }

    @Override
    public void run() {
        // Allocates the requested number of megabytes.
        byte[] bytes = new byte[(this.val$memSize * 1024 * 1024)];
        // The count is prefixed to a decoded suffix by string concatenation.
        this.this$0.showResult(this.val$memSize + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}

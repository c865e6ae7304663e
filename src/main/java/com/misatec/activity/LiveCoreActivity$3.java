/*
 * UI callback for RetweetCallFragment that lets the user take or dismiss the recommended anchor.
 * Both actions run only while isInitialized is false. Answering sets the flag and sends a type-13
 * MultiTypeHttpMessage with the room vid and the given text, and LiveCoreActivity$3$1 handles the
 * reply; cancelling reports the choice and resets the views.
 */
package com.misatec.activity;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.report.ReportConstants;
import com.misatec.fragment.RetweetCallFragment;

import app.crypto9.StringCrypto;

class LiveCoreActivity$3 implements RetweetCallFragment.IRetweetUiCallback {
    final LiveCoreActivity this$0;

    public LiveCoreActivity$3(LiveCoreActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void answerRetweet(String text) {
        if (!this.this$0.isInitialized) {
            ReportConstants.reportChatCall(StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    "");
            // Setting the flag before sending means a second tap sends nothing, and cancel also
            // does nothing from then on.
            this.this$0.isInitialized = true;
            ResultCallback callback = new LiveCoreActivity$3$1(this);
            MultiTypeHttpMessage message = new MultiTypeHttpMessage(this.this$0.callRoomInfo.vid, text, callback, 13);
            HttpClient.getInstance().send(message);
        }
    }

    @Override
    public void cancel() {
        if (!this.this$0.isInitialized) {
            ReportConstants.reportChatCall(StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    "");
            // Cancel only reports and resets; no request is sent.
            this.this$0.resetViews();
        }
    }
}

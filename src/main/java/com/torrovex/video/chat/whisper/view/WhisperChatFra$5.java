/*
 * Parses the paid-message settings reported for this peer and keeps the fragment's paidMessageInfo
 * in step with them. A result is dropped when the activity is gone, AppConfig.isFingerprintOn() is
 * false, or the payload is empty. Point 288 also posts a not-paid toast, but parsing still goes
 * on. The show flag, fans mode and price are written first, then refreshPaidState is posted to
 * mainHandler so the input bar changes run there.
 */
package com.torrovex.video.chat.whisper.view;

import android.text.TextUtils;
import android.widget.Toast;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.letter.util.PaidInfoListener;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.util.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

class WhisperChatFra$5 implements PaidInfoListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$5(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPaidInfoResult(int point, String s) {
        if (this.this$0.isActivityAlive() && AppConfig.isFingerprintOn() && !TextUtils.isEmpty(s)) {
            if (point == 288) {
                this.this$0.mainHandler.post(() -> showNotPaidToast());
            }
            try {
                JSONObject obj = new JSONObject(s);
                // Created on the first result and updated in place after that; bad JSON fails
                // before this, leaving the old state and posting no refresh.
                if (this.this$0.paidMessageInfo == null) {
                    this.this$0.paidMessageInfo = new PaidMessageInfoMessage$Result();
                }
                // Each flag is true only for the value 1; a missing key reads as 0, which is
                // false.
                this.this$0.paidMessageInfo.setShow(obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                this.this$0.paidMessageInfo.setFansMode(obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                this.this$0.paidMessageInfo.setPrice(obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.this$0.mainHandler.post(() -> refreshPaidStateOnUi());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showNotPaidToast() {
        ToastUtils.showToast(this.this$0.activity, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R$string.paid_letter_price_user_not_paid));
    }

    private void refreshPaidStateOnUi() {
        this.this$0.refreshPaidState();
    }
}

/*
 * Reports the outcome of showing a rewarded ad back to the dialog's web page. Both outcomes build
 * a small JSON object and pass its text to WebViewUtil.evaluateJs on the fragment's webView, keyed
 * by AdConstants.APP_KEY. A failure is logged and an action code is reported before the call. A
 * success sends a status flag together with the reward amount and label. Every exception is caught
 * and dropped, so a failed JSON put or script call leaves the page without any result.
 */
package com.torrovex.video.chat.pet;

import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.lorbenix.ads.AdConstants;
import com.lorbenix.ads.AdShowCallback;
import com.lorbenix.ads.RewardInfo;
import com.ralviria.recordlib.service.util.LogHelper;

import org.json.JSONObject;

class PetDialogFragment$10 implements AdShowCallback {
    final /* synthetic */ PetDialogFragment this$0;

    PetDialogFragment$10(PetDialogFragment petDialogFragment) {
        this.this$0 = petDialogFragment;
    }

    /**
     * The numeric error code is written both to the log message and into the JSON body, so the
     * page receives the same value that was logged.
     */
    public void onShowFailed(int error) {
        try {
            LogHelper.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + error);
            JSONObject jbody = new JSONObject();
            try {
                jbody.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), error);
                ActionReporter.reportCode(174410);
                WebViewUtil.evaluateJs(this.this$0.webView, AdConstants.APP_KEY, null, new String[]{jbody.toString()});
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
    }

    public void onShowSuccess(RewardInfo finishRewardInfo) {
        try {
            JSONObject jbody = new JSONObject();
            try {
                // A status value of 1 is put first, then the reward details. If finishRewardInfo
                // is null, the exception thrown here lands in the empty catch below, and no script
                // call is made.
                jbody.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                jbody.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), finishRewardInfo.amount);
                jbody.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), finishRewardInfo.label);
                LogHelper.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                WebViewUtil.evaluateJs(this.this$0.webView, AdConstants.APP_KEY, null, new String[]{jbody.toString()});
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
    }
}

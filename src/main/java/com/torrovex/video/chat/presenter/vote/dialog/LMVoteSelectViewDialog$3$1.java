/*
 * Handles the vote request's outcome on the main thread, using the result code and payload
 * captured by LMVoteSelectViewDialog$3. A result of 1 with a SectionInfo payload counts as
 * success: it builds a vote message for the current account, shows a success toast, posts the
 * message on the EventBus and dismisses the dialog. A String payload is read as JSON error data
 * and mapped to a toast. Nothing happens while the dialog's cancelable flag is set.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import android.content.Context;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.SectionInfo;
import com.app.immsg.bean.SimpleInfo;
import com.app.immsg.msg.LMVoteVoteMessageContent;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class LMVoteSelectViewDialog$3$1 implements Runnable {
    final LMVoteSelectViewDialog$3 callback;
    final int result;
    final Object objParam;

    public LMVoteSelectViewDialog$3$1(LMVoteSelectViewDialog$3 callback, int result, Object param) {
        this.callback = callback;
        this.result = result;
        this.objParam = param;
    }

    @Override
    public void run() {
        if (!this.callback.dialog.cancelable) {
            // The else branch below pairs with this whole condition, so a String payload goes to
            // error handling even when result is 1; a payload of any other type does nothing.
            if (this.result == 1 && (this.objParam instanceof SectionInfo)) {
                ActionReporter.reportCode(12032);
                SectionInfo info = (SectionInfo) this.objParam;
                LMVoteVoteMessageContent content = new LMVoteVoteMessageContent();
                SimpleInfo host = new SimpleInfo();
                AccountManager2 accountManager = AccountManager2.instance;
                String uid = accountManager.getCurrentAccount().uid;
                host.id = accountManager.getCurrentAccount().uid;
                String nickName = accountManager.getCurrentAccount().nickName;
                String faceUrl = accountManager.getCurrentAccount().faceUrl;
                String faceId = accountManager.getCurrentAccount().face;
                long rank = accountManager.getCurrentAccount().rankPosition;
                content.setVoteHostInfoBean(host);
                content.setStatus(1);
                // isMine true flags the message as coming from this user, and the SectionInfo
                // returned by the server becomes its vote info.
                content.setIsMine(true);
                content.setVoteInfoBean(info);
                ToastUtils.showToastResId(this.callback.dialog.context, R.string.lm_vote_success, 0);
                // Subscribers on the default EventBus receive the message, and the dialog is
                // dismissed only after the post.
                EventBus.getDefault().post(content);
                this.callback.dialog.dismiss();
            } else if (this.objParam instanceof String) {
                // Malformed JSON throws into the empty catch, so no toast is shown at all.
                try {
                    // optInt returns 0 when the key is absent or not numeric, and 0 falls through
                    // to the generic failure text.
                    int errorCode = new JSONObject((String) this.objParam).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    Context context = AppGlobals.application.getApplicationContext();
                    // Without an application context no message is shown.
                    if (context != null) {
                        int resId = R.string.lm_vote_fail;
                        // Codes 40401 to 40405 select specific messages; any other code, for
                        // example 0 or 50000, keeps lm_vote_fail.
                        if (40401 == errorCode) {
                            resId = R.string.lm_vote_max_count;
                        } else if (40402 == errorCode) {
                            resId = R.string.lm_vote_not_exist;
                        } else if (40403 == errorCode) {
                            resId = R.string.lm_vote_myself;
                        } else if (40404 == errorCode) {
                            // Too few coins is handled separately: it shows its own toast, reports
                            // error 2016 to the listener when one is set, then returns so the
                            // common toast below is not shown a second time.
                            resId = R.string.lm_vote_gold_less;
                            ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(resId));
                            if (this.callback.dialog.resultListener != null) {
                                this.callback.dialog.resultListener.onErrorReported(2016, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                return;
                            }
                            return;
                        } else if (40405 == errorCode) {
                            resId = R.string.lm_vote_voted_other;
                        }
                        ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(resId));
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}

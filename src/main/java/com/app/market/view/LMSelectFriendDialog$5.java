/*
 * Handles the server reply to the give-away request sent by the dialog in mode 4. It ignores
 * replies once the dialog's cancelable flag is set. It checks that flag again inside the task
 * posted to the main-looper handler, because the state can change before that task runs. A failure
 * passes an integer code, parsed from a JSON string reply, to resultCallback. A success pushes a
 * private-letter message about the gift to the letter callback, reports "1" and sends an action
 * report. Both paths end by dismissing the dialog.
 */
package com.app.market.view;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.market.message.LMLiveCardGiveMessage$Result;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.util.ActionReporter;
import com.app.common.common.ResultCallback;

import org.json.JSONObject;

class LMSelectFriendDialog$5 implements ResultCallback {
    final AnchorFriend anchorFriend;
    final LMSelectFriendDialog owner;

    public LMSelectFriendDialog$5(LMSelectFriendDialog dialog, AnchorFriend friend) {
        owner = dialog;
        anchorFriend = friend;
    }

    @Override
    public void onResult(int code, Object data) {
        if (!owner.cancelable) {
            owner.handler.post(() -> {
                if (!owner.cancelable) {
                    // The failure branch runs only when code is not 1 and data is not a give
                    // result. For example, code 0 with a String goes here, while any code with a
                    // result object takes the success branch.
                    if (code != 1 && !(data instanceof LMLiveCardGiveMessage$Result)) {
                        // Stays 0 when data is not a String, is not valid JSON, or lacks the key;
                        // parse errors are swallowed below.
                        int resultCode = 0;

                        try {
                            if (data instanceof String) {
                                JSONObject json = new JSONObject((String) data);
                                if (json.has(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                    resultCode = json.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                            }
                        } catch (Exception ignored) {
                        }

                        if (owner.resultCallback != null) {
                            owner.resultCallback.accept(String.valueOf(resultCode));
                        }
                    } else {
                        LMLiveCardGiveMessage$Result result = (LMLiveCardGiveMessage$Result) data;
                        // The letter entry's peer info is copied from the chosen friend; gender is
                        // stored in statusCode as it stands.
                        UserInfo userInfo = new UserInfo();
                        userInfo.userId = anchorFriend.accountInfo.userId;
                        userInfo.nickname = anchorFriend.accountInfo.nickname;
                        userInfo.statusCode = anchorFriend.accountInfo.gender;
                        userInfo.avatarUrl = anchorFriend.accountInfo.avatarUrl;
                        userInfo.weight = anchorFriend.accountInfo.weight;
                        // The message goes from the current user to the friend, with type 75 and
                        // the give result's JSON as its body.
                        ImSessionRequest message = new ImSessionRequest(AccountManager2.instance.getUserId(), anchorFriend.accountInfo.userId, "", 75, result.buildJson(), null);
                        // Both timestamps come from the local clock, and updateTime is also passed
                        // to the PureMsg.
                        message.updateTime = System.currentTimeMillis();
                        message.serverTime = System.currentTimeMillis();
                        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(message, userInfo, 262, message.updateTime));
                        // Success is reported as the string "1", the same code the branch test
                        // above treats as success.
                        if (owner.resultCallback != null) {
                            owner.resultCallback.accept(String.valueOf(1));
                        }

                        // The report is best-effort: a JSON error drops it without stopping the
                        // dismiss below.
                        try {
                            JSONObject report = new JSONObject();
                            report.putOpt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                            report.putOpt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorFriend.accountInfo.userId);
                            report.putOpt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), owner.roomId);
                            ActionReporter.reportFourFields(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), report.toString());
                        } catch (Exception ignored) {
                        }
                    }

                    // Reached from both branches, so any reply handled while the dialog is not
                    // cancelable closes it.
                    owner.dismiss();
                }
            });
        }
    }
}

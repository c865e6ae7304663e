/*
 * Turns the outcome of an IM session request into result codes for a UserInfoCallback, and sets a
 * flag in the pending message's extra JSON when the response carries paid info. Codes 2, 261 and
 * 260 stamp updateTime and forward 257, 261 or 260. Any other outcome is read as a message code
 * string, either bare or as the first element of a Pair whose second element is JSON text. That
 * code is matched against a chain of constants from CipherHelper.decrypt that map to codes such as
 * 262, 259, 258 and 264. Most outcomes are also reported through BugReportUtil under category
 * 2015.
 */
package com.app.letter.util;

import android.util.Pair;

import app.request4.RequestParamEncoder;

import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.live.StringDecryptor;
import com.app.util.BugReportUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LetterDispatcher$11 implements ResultCallback {
    final LetterDispatcher this$0;

    final ImSessionRequest val$msg;

    final UserInfoCallback val$resultInterface;

    LetterDispatcher$11(LetterDispatcher letterDispatcher, ImSessionRequest imSessionRequest, UserInfoCallback userInfoCallback) {
        this.this$0 = letterDispatcher;
        this.val$msg = imSessionRequest;
        this.val$resultInterface = userInfoCallback;
    }

    public void onResult(int resultCode, Object obj) {
        // Result code 2 reaches the callback as 257, while the report still carries the raw code
        // 2.
        if (resultCode == 2) {
            this.val$msg.updateTime = System.currentTimeMillis();
            this.val$resultInterface.onResult(257, this.val$msg);
            BugReportUtil.reportBug(2015, 0, String.valueOf(resultCode));
        } else if (resultCode == 261) {
            this.val$msg.updateTime = System.currentTimeMillis();
            this.val$resultInterface.onResult(261, this.val$msg);
            BugReportUtil.reportBug(2015, 0, String.valueOf(resultCode));
        } else if (resultCode == 260) {
            this.val$msg.updateTime = System.currentTimeMillis();
            this.val$resultInterface.onResult(260, this.val$msg);
            BugReportUtil.reportBug(2015, 0, String.valueOf(resultCode));
        } else {
            Pair<String, String> pair = null;
            String msgCode = null;
            // obj is either a Pair of code and JSON payload or a bare code string; any other type
            // throws ClassCastException. A null obj leaves msgCode null, so no constant matches
            // and the callback gets 262.
            if (obj instanceof Pair) {
                pair = (Pair<String, String>) obj;
                msgCode = (String) pair.first;
            } else {
                msgCode = (String) obj;
            }
            if (CipherHelper.decrypt(RequestParamEncoder.encode("", "", RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                // Paid info is forwarded first with the JSON text, or with an empty string when
                // there is no payload; in both cases onResult(262) follows.
                if (!(pair == null || pair.second == null)) {
                    this.val$resultInterface.onPaidInfoResult(262, (String) ((Pair) obj).second);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject((String) pair.second);
                        // Three integer fields are read with defaults of -1, -1 and 0, so a
                        // missing key can be told apart from a real value.
                        int maleCallMinute = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), -1);
                        int userMinute = jsonObject.optInt(CipherHelper.decrypt( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                        int firstFree_call = jsonObject.optInt(CipherHelper.decrypt( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                        // A third field equal to 1 sets the flag through withFlagSetOrNew.
                        // Otherwise the flag is set only when both minute values are present and
                        // the first does not exceed the second: 5 and 10 set it, while 12 and 10
                        // or a missing value do not.
                        if (firstFree_call == 1) {

                            this.val$msg.extra = MessageJsonCodec.withFlagSetOrNew(this.val$msg.extra);
                        } else if (!(maleCallMinute == -1 || userMinute == -1 || maleCallMinute > userMinute)) {

                            this.val$msg.extra = MessageJsonCodec.withFlagSet(this.val$msg.extra);
                        }

                    } catch (JSONException e) {
                        // A malformed payload escapes as a RuntimeException after onPaidInfoResult
                        // has already run and before onResult(262) is delivered.
                        throw new RuntimeException(e);
                    }
                } else {
                    this.val$resultInterface.onPaidInfoResult(262, "");
                }
                this.val$resultInterface.onResult(262, this.val$msg);
            } else if (CipherHelper.decrypt( StringDecryptor.decrypt( "", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                this.val$resultInterface.onResult(259, this.val$msg);
            } else if (CipherHelper.decrypt(StringDecryptor.decrypt( "", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                this.val$resultInterface.onResult(258, this.val$msg);
            } else if (CipherHelper.decrypt(StringDecryptor.decrypt( "", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                this.val$resultInterface.onResult(264, this.val$msg);
            } else if (CipherHelper.decrypt( StringDecryptor.decrypt( "", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                this.val$resultInterface.onResult(277, this.val$msg);
            } else if (CipherHelper.decrypt( StringDecryptor.decrypt( "", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                this.val$resultInterface.onResult(278, this.val$msg);
            } else if (CipherHelper.decrypt( StringDecryptor.decrypt( "", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                this.val$resultInterface.onResult(279, this.val$msg);
            } else if (CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                this.val$resultInterface.onResult(280, this.val$msg);
            } else if (CipherHelper.decrypt( StringDecryptor.decrypt( "", ""), StringDecryptor.decrypt("", "")).equals(msgCode)) {
                // Here onResult(288) runs before onPaidInfoResult, the reverse of the 262 branch.
                this.val$resultInterface.onResult(288, this.val$msg);
                if (pair != null && pair.second != null) {
                    this.val$resultInterface.onPaidInfoResult(288, (String) pair.second);
                }
            } else {
                // Any code that is not recognised falls back to 262, the same as the first branch.
                this.val$resultInterface.onResult(262, this.val$msg);
            }
            // Every code except one constant is reported; the three numeric branches above report
            // the raw result code on their own.
            if (!CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(msgCode))
                BugReportUtil.reportBug(2015, 0, msgCode);
        }
    }
}

/*
 * Builds and parses one of two request kinds, chosen once by the final mode field. The first
 * constructor sets mode 0 for a call request carrying user, chat type, source and scene, and
 * parses a call-setup result. The second sets mode 1, whose request body and reply go through the
 * default branches and yield a SevenControlPositionMessage$Result. getPostTextParam, getBaseUrl
 * and onRawResultContent each switch on mode, so a message always uses one matching branch across
 * all three. A successful parse is stored with setResultObject and reported as 1; failure paths
 * report 2.
 */
package com.misatec.net;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.misatec.data.ChatCallUserInfo;

import app.crypto9.StringCrypto;
import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenControlPositionMessage$Result;

public final class ChatCallInitiateMsg extends SessionManager$BaseSessionHttpMsg2 {

    // 0: chat call request, otherwise a seven-control position request
    public final int mode;
    /**
     * Both body branches put userId into the parameter map, and the mode 1 constructor leaves it
     * null unless a caller assigns it afterwards.
     */
    public String userId;
    /**
     * chatType is sent as a request parameter and, in mode 0 parsing, copied into
     * chatCallUserInfo.level.
     */
    public int chatType;
    public int source;
    public int scene;
    /**
     * isVideo picks the mode 0 URL path and the call-type value in the other body branch, and is
     * copied into chatCallUserInfo.isFollowed.
     */
    public boolean isVideo;

    public ChatCallInitiateMsg(String userId, int chatType, int source, int scene,boolean isVideo, ResultCallback callback) {
        super(true);
        mode = 0;
        this.userId = userId;
        this.chatType = chatType;
        this.source = source;
        this.scene = scene;
        this.isVideo = isVideo;
        setCallback(callback);
    }

    /**
     * The flag goes to the base constructor unchanged; no call fields or callback are set, so the
     * public fields keep their defaults (null, 0, false) until assigned.
     */
    public ChatCallInitiateMsg(boolean secondTestApi) {
        super(secondTestApi);
        mode = 1;
    }


    @Override
    public String getPostTextParam() {
        switch (mode) {
            case 0: {
                HashMap<String, String> params = new HashMap<String, String>();

                String param0 = StringCrypto
                        .decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The userId key is the decrypted return of putAccountParam, which also receives
                // the map and param0, so that call runs before userId is inserted.
                params.put(StringCrypto.decryptString(AnchorSubJsonUtils.putAccountParam(AccountManager2.instance, params, param0, "", ""), StringDecryptor.decrypt("", "")), userId);

                String param2 = StringCrypto
                        .decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Each putIntParam call gets one int, the map and the key from the previous step,
                // and its decrypted return becomes the next key, so chatType, source and scene
                // must stay in this order.
                String param3 = StringCrypto
                        .decryptString(RequestParamEncoder.putIntParam(chatType, params, param2, "", ""), StringDecryptor.decrypt("", ""));

                String param4 = StringCrypto
                        .decryptString(RequestParamEncoder.putIntParam(source, params, param3, "", ""), StringDecryptor.decrypt("", ""));
                // The last helper takes scene, the map and the final key, and its return is the
                // POST body.
                return com.vk.sdk.api.model.b.e(scene, params, param4, params);
            }
            default: {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);

                String chatTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The helper gets a fresh StringBuilder, the int value, the map and the key;
                // source and scene follow the same pattern below.
                androidx.work.impl.workers.a_2.z(new StringBuilder(), chatType, "", params, chatTypeKey);

                String sourceKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), source, "", params, sourceKey);

                String sceneKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), scene, "", params, sceneKey);

                String callTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String callTypeFirst;
                String callTypeSecond;
                String callTypeThird;
                // isVideo only selects which decoded value is put under callTypeKey.
                if (isVideo) {
                    callTypeFirst = StringDecryptor.decrypt("", "");
                    callTypeSecond = "";
                    callTypeThird = "";
                } else {
                    callTypeFirst = StringDecryptor.decrypt("", "");
                    callTypeSecond = "";
                    callTypeThird = "";
                }
                params.put(callTypeKey, StringDecoder.decode(callTypeFirst, StringDecryptor.decrypt(callTypeSecond, callTypeThird)));
                // The current account's user id is sent as text by string concatenation.
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        "" + AccountManager2.instance.getUserId());
                // The map is turned into the body string; HashMap iteration order is unspecified,
                // so parameter order in the body is not fixed.
                return UrlQueryBuilder.buildQuery(params);
            }
        }
    }

    @Override
    public int onRawResultContent(String raw) {
        switch (mode) {
            case 0: {
                if (!TextUtils.isEmpty(raw)) {
                    try {
                        JSONObject answer = new JSONObject(raw);
                        int status = answer.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The result is created before the status check, so a non-200 reply still
                        // stores an empty result and returns 1.
                        ChatCallInitiateMessage$Result rs = new ChatCallInitiateMessage$Result();
                        if (status == 200) {
                            JSONObject dataJc = answer.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int code = dataJc.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rs.code = code;
                            JSONObject dataJo = dataJc.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                            // A missing inner data object returns 2 without storing a result,
                            // unlike a non-200 status.
                            if (dataJo == null) {
                                return 2;
                            }

                            // do_not_disturb is assigned only when its key is present; otherwise
                            // it keeps the result's default.
                            if (dataJo.has(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                rs.do_not_disturb = dataJo.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                            // The branch is chosen by the reply's code. For example, code 0 fills
                            // the call-setup fields, and code 40842 fills the answer window and
                            // timezone. Any other value, say 5, stores a result carrying only code
                            // and possibly do_not_disturb.
                            if (code == 0) {
                                JSONObject userJo = dataJo.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // User info is built only when the nested user object exists;
                                // otherwise chatCallUserInfo keeps its default.
                                if (userJo != null) {
                                    rs.chatCallUserInfo = new ChatCallUserInfo();
                                    rs.chatCallUserInfo.userId = userJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    rs.chatCallUserInfo.avatarUrl = userJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    rs.chatCallUserInfo.avatarFrame = userJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    rs.chatCallUserInfo.gender = userJo.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    rs.chatCallUserInfo.nickname = userJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    // level and isFollowed come from this message's own fields,
                                    // not from the reply.
                                    rs.chatCallUserInfo.level = chatType;
                                    rs.chatCallUserInfo.isFollowed = isVideo;
                                    // extra is read from the outer data object rather than the
                                    // user object, defaulting to an empty string.
                                    rs.chatCallUserInfo.extra = dataJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                                }
                                rs.roomid = dataJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                rs.timeOut = dataJo.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // Absent values fall back to the given defaults: sdkType and payer
                                // become 1, recommendWaitTime -1 and sigTencent empty.
                                rs.sdkType = dataJo.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                                rs.payer = dataJo.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                                rs.free_type = dataJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                rs.price = dataJo.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                rs.recommendWaitTime = dataJo.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                                rs.sigTencent = dataJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                                setResultObject(rs);
                            } else if (code == 40842) {
                                rs.answerStartTime = dataJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                rs.answerEndTime = dataJo.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                rs.timezone = dataJo.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setResultObject(rs);
                            } else {
                                setResultObject(rs);
                            }
                        } else {
                            setResultObject(rs);
                        }
                        // Every reply that parsed and did not hit the missing-data return ends
                        // here with 1.
                        return 1;
                    } catch (JSONException e) {
                        // an unparsable response is reported as an error
                    }
                }
                // Empty or unparsable mode 0 replies break out to the shared return of 2.
                break;
            }
            default: {
                if (!TextUtils.isEmpty(raw)) {
                    try {
                        JSONObject answer = new JSONObject(raw);
                        int status = answer.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (status == 200) {
                            JSONObject dataJc = answer.optJSONObject(ObfuscatedStrings.RESULT_OBJECT_KEY);
                            SevenControlPositionMessage$Result rs = new SevenControlPositionMessage$Result();
                            rs.jointype = dataJc.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rs.result = dataJc.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // curposition is true only when the value equals 1; any other or
                            // absent value gives false.
                            rs.curposition = dataJc.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                            setResultObject(rs);
                            return 1;
                        }
                    } catch (JSONException e) {
                        // The exception is printed and control falls through to return 2 with no
                        // result stored.
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        // Shared failure result for both branches.
        return 2;
    }

    @Override
    public String getBaseUrl() {
        switch (mode) {
            case 0: {
                // The mode 0 URL is the base host plus a path whose decrypt inputs are both chosen
                // by isVideo.
                return ObfuscatedStrings.getBaseHost() + StringCrypto.decryptString(isVideo ?
                        StringDecryptor.decrypt("", ""):
                        StringDecryptor.decrypt("", "")
                       , isVideo ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
            }
            default: {
                StringBuilder sb = new StringBuilder();
                // Other modes build the URL with a helper over a fresh StringBuilder.
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
            }
        }
    }

    @Override
    public Map getGetTextParam() {
        // Both cases break, so no GET parameters are sent in either mode.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
        return null;
    }
}

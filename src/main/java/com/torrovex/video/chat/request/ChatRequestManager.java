package com.torrovex.video.chat.request;

import android.text.TextUtils;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpManager;
import com.cm.common.common.AsyncActionCallback;
import com.torrovex.cmvideo.chat.cmim.token.IMTokenQueryMsg;
import com.torrovex.video.chat.request.result.AccessTokenResult;
import com.app.common.http.HttpRequest;
import com.app.legion.message.LegionRequest;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.MultiModeHttpRequest;
import com.torrovex.money.util.TokenState;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.video.chat.request.result.IconListResult;
import com.torrovex.video.chat.util.ChatRecordManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ChatRequestManager {
    static {
        // Runs once when this class loads, which happens before getInstance can return the
        // holder's instance.
        ObfuscatedStrings.init();
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Holder idiom: RequestManagerHolder is initialized on first use here, so the one instance is
     * created lazily, and class initialization makes that thread-safe.
     */
    public static ChatRequestManager getInstance() {
        return RequestManagerHolder.getInstance();
    }

    /** The Rong chat token of the signed-in account; ConnectionManager sets and clears it. */
    public String accessToken;

    /**
     * Asks the server for the signed-in account's chat token (IMTokenQueryMsg reads the account's
     * id itself) and posts the answer as an AccessTokenResult, which ConnectionManager waits for:
     * status 200 with the user id and token on success, the request's failure code otherwise.
     */
    public final void requestAccessToken(String userId, String nickname, String userIcon) {
        HttpManager.getInstance().send(new IMTokenQueryMsg(new AsyncActionCallback() {
            @Override
            public void onResult(int code, Object data) {
                AccessTokenResult result = new AccessTokenResult();
                // status starts as the raw code, so failures keep it; only code 1 with a
                // JSONObject body becomes 200. Example: code 1 with {"userId":"7","token":"t"}
                // posts status 200, userId 7, token t; code 1 with a non-JSON body posts status 1
                // and null data.
                result.status = code;
                if (code == 1 && data instanceof JSONObject) {
                    result.status = 200;
                    result.data = new AccessTokenResult.Data();
                    result.data.userId = ((JSONObject) data).optString("userId");
                    result.data.token = ((JSONObject) data).optString("token");
                }
                EventBus.getDefault().post(result);
            }
        }));
    }

    /**
     * @param uid,用户的uid
     * @param requestTag,请求的tag
     */
    public final void fetchUserInfo(final String uid, final String eid, final String requestTag) {
        HttpRequest request = new LegionRequestMessage2(uid, eid, 0, new ResultCallback() {
            @Override
            public void onResult(int status, Object data) {
                // Both branches set name to the requested uid, so subscribers can match a
                // TokenState to its user; a failure still posts a default TokenState rather than
                // nothing.
                if (status == 1 && data != null && (data instanceof TokenState)) {
                    TokenState result = (TokenState) data;
                    result.name = uid;
                    EventBus.getDefault().post(result);
                } else {
                    TokenState errorResult = new TokenState();
                    errorResult.name = uid;
                    EventBus.getDefault().post(errorResult);
                }
            }
        }, 14);
        // The tag is set before addTask, so the request already carries it once the client holds
        // it.
        request.setTag(requestTag);
        HttpClient.getInstance().addTask(request);
    }

    /**
     * Unlike the other methods, reports through the given callback rather than the EventBus; txt,
     * legionId and dot_index become the request's payload, text and pageSize.
     */
    public final void fetchIconList(String txt, String legionId, int dot_index, final MultiResultCallback callback,
                                    String requestTag) {
        // url is a scratch builder passed to both a_2 calls; their result becomes request.baseUrl.
        StringBuilder url = new StringBuilder();
        String baseUrl = androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(url, "", ""), url);
        ResultCallback resultCallback = new ResultCallback() {

            @Override
            public void onResult(int status, Object data) {
                if (status == 1) {
                    String result = (String) data;
                    // A status-1 reply with a null or empty body matches neither branch, so the
                    // callback is not called in that case.
                    if (!TextUtils.isEmpty(result)) {
                        IconListResult iconListResult1 = IconListResult.parse(result);

                        // A null or unsuccessful parse is replaced by an error result; the return
                        // keeps the raw parse from being sent as well.
                        if (iconListResult1 == null || !iconListResult1.isSuccess()) {
                            IconListResult errorResult = new IconListResult();
                            errorResult.setError();

                            if (callback != null) {
                                // status is still 1 here, so the callback sees status 1 together
                                // with an error result.
                                callback.onResult(status, errorResult);
                                return;
                            }
                        }

                        if (callback != null) {
                            callback.onResult(status, iconListResult1);
                        }
                    }
                } else {
                    // Any status other than 1 also yields an error result, and the original status
                    // is passed through.
                    IconListResult errorResult = new IconListResult();
                    errorResult.setError();
                    if (callback != null) {
                        callback.onResult(status, errorResult);
                    }
                }
            }
        };
        LegionRequest request = new LegionRequest(false, 2);
        request.baseUrl = baseUrl;
        request.payload = txt;
        request.text = legionId;
        request.pageSize = dot_index;
        request.setCallback(resultCallback);
        // build runs only after every field and the callback are assigned; tagging and queuing
        // follow it.
        request.build();
        request.setTag(requestTag);
        HttpClient.getInstance().addTask(request);
    }

    public final void requestChatForbid(int liveCount, String roomId, String lastLiveToken,
                                        String roomToken) {
        StringBuilder url = new StringBuilder();
        String baseUrl = androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(url, "", ""), url);
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(int status, Object data) {
                if (status == 1) {
                    String result = (String) data;
                    if (!TextUtils.isEmpty(result)) {

                    }
                }
            }
        };
        // roomId, lastLiveToken, roomToken and liveCount fill accountId, targetId, extra and
        // beamCount; this request gets no tag.
        MultiModeHttpRequest request = new MultiModeHttpRequest(true, 1);
        request.sessionKey = baseUrl;
        request.accountId = roomId;
        request.targetId = lastLiveToken;
        request.extra = roomToken;
        request.beamCount = liveCount;
        request.setCallback(resultCallback);
        request.build();
        HttpClient.getInstance().addTask(request);
    }

    /**
     * Downloads the history file for cdnUrl and uid, and reacts to the download task's state
     * changes.
     */
    public final void fetchChatHistory(final String cdnUrl, final String uid) {
        ChatRecordManager.getInstance().downloadWithName(cdnUrl, uid, new DownloadStateListener() {
            @Override
            public void onDownloadStateChanged(DownloadTask task) {
                // On the waiting state the reader is opened and the next lines read; a successful
                // parse is posted, otherwise a status-0 result is.
                if (task.isWaiting()) {
                    ChatRecordManager.getInstance().openReader();
                    ArrayList<String> chatList = ChatRecordManager.getInstance().readNextLines();
                    // A null line list posts nothing at all.
                    if (chatList != null) {
                        ChatHistoryListResult result =
                                ChatHistoryListResult.parse(chatList);
                        if (result != null && result.isSuccess()) {
                            EventBus.getDefault().post(result);
                            return;
                        }
                        result = new ChatHistoryListResult();
                        result.status = 0;
                        EventBus.getDefault().post(result);
                    }
                } else if (task.isCompleted()) {
                    ChatHistoryListResult result = new ChatHistoryListResult();
                    result.status = 0;
                    EventBus.getDefault().post(result);
                }
            }
        });
    }

    /**
     * Hands cdnUrl, uid and historyLastMsgID to downloadIfMissing; this listener posts only a
     * status-0 result, and only when it sees the waiting state.
     */
    public final void fetchChatHistoryPage(final String cdnUrl, final String uid, String historyLastMsgID) {
        ChatRecordManager.getInstance().downloadIfMissing(new DownloadStateListener() {
            @Override
            public void onDownloadStateChanged(DownloadTask task) {
                if (task.isWaiting()) {
                    ChatHistoryListResult result = new ChatHistoryListResult();
                    result.status = 0;
                    EventBus.getDefault().post(result);
                }
            }
        }, cdnUrl, uid, historyLastMsgID);
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which getInstance triggers.
     */
    private static class RequestManagerHolder {
        private static ChatRequestManager INSTANCE = new ChatRequestManager();

        private RequestManagerHolder() {
        }

        public static ChatRequestManager getInstance() {
            return INSTANCE;
        }
    }
}

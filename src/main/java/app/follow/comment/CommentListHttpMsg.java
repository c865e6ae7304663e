/*
 * Builds and parses one signed HTTP request for comment data in one of two modes. The boolean
 * constructor sets mode 0. The three-argument constructor sets mode 1, fills targetId and lastId,
 * creates the Gson parser, signs, attaches the callback and builds. Both modes post targetId and
 * lastId as a query string and supply no GET parameters. onRawResultContent turns the response
 * into a reply list in mode 0 or a comment list with nested replies in mode 1, stores it with
 * setResultObject and returns 1, or returns 2 on any rejection.
 */
package app.follow.comment;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.follow.bean.CommentBean;
import com.app.follow.bean.CommentReplayBean;
import com.app.follow.bean.CommentReplayInfo;
import com.app.follow.bean.DynamicBean;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.google.gson.Gson;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.follow.message.CommentReplayMessage$Result;
import com.app.follow.message.MyCommentMessage$Result;

public final class CommentListHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Set once by a constructor; 0 and 1 are the only values assigned, and each override switches
     * on it.
     */
    public final int mode;

    /**
     * Only mode is set here, so targetId, lastId and gson stay null; a mode 0 message needs them
     * assigned before parameters are built or a response is parsed.
     */
    public CommentListHttpMsg(boolean useExclusiveWorkQueue) {
        super(useExclusiveWorkQueue);
        mode = 0;
    }

    public CommentListHttpMsg(String fromDynamicId, String lastId, ResultCallback callback) {
        super(false);
        mode = 1;
        this.targetId = "";
        this.lastId = "";
        gson = new Gson();
        this.lastId = lastId;
        this.targetId = fromDynamicId;
        // build runs last, after the ids, signature and callback are in place.
        addSignature();
        setCallback(callback);
        build();
    }

    public String lastId;

    public String targetId;

    @Override
    public final Map<String, String> getGetTextParam() {
        // Both modes return null, so no GET-style parameters are supplied and the ids travel only
        // in the POST text.
        switch (mode) {
            case 0:
            default:
                return null;
            case 1:
                return null;
        }
    }

    @Override
    public final String getPostTextParam() {
        switch (mode) {
            case 0:
            default:
                final Map<String, String> param = new HashMap<>();
                // String.valueOf turns a null targetId into the text null, while lastId is put as
                // it is.
                param.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(targetId));
                param.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastId);
                return UrlQueryBuilder.buildQuery(param);
            case 1:
                final Map<String, String> param2 = new HashMap<>();
                param2.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
                param2.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastId);
                return UrlQueryBuilder.buildQuery(param2);
        }
    }

    @Override
    public final String getBaseUrl() {
        // Both branches run the identical helper calls on a fresh StringBuilder.
        switch (mode) {
            case 0:
            default:
                StringBuilder sb = new StringBuilder();
                return BeamDataUtils.appendAll("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
            case 1:
                StringBuilder sb2 = new StringBuilder();
                return BeamDataUtils.appendAll("", "", androidx.work.impl.workers.a_2.m(sb2, "", ""), sb2);
        }
    }

    @Override
    public final int onRawResultContent(String rawResultContent) {
        // Unlike the other overrides, any mode other than 0 falls through to the mode 1 parser
        // here.
        switch (mode) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(rawResultContent);
                    // The status must equal 200 and the data array must be non-empty, so a 200
                    // response with no items still returns 2. hasMore, msg and last_id use opt
                    // getters, so missing fields become 0 or empty text.
                    if (jsonObject.optInt(ObfuscatedStrings.STATUS_KEY) == 200) {
                        final CommentReplayMessage$Result result = new CommentReplayMessage$Result();
                        result.hasMore = jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.msg = jsonObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.last_id = jsonObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        final JSONArray jsonArray = jsonObject.optJSONArray(ObfuscatedStrings.DATA_KEY);
                        if (jsonArray != null && jsonArray.length() > 0) {
                            result.data = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final String commentReplayJsonPart = jsonArray.optString(i);
                                // Each element is parsed twice, by Gson into the bean and by
                                // parseAtJson from the same raw text. Elements that Gson turns
                                // into null are skipped, so 3 elements with one null give a list
                                // of 2.
                                final CommentReplayInfo commentReplayInfo = gson.fromJson(commentReplayJsonPart, CommentReplayInfo.class);
                                if (commentReplayInfo != null) {
                                    commentReplayInfo.setmAtMap(DynamicBean.parseAtJson(commentReplayJsonPart));
                                    setResultObject(commentReplayInfo);
                                    result.data.add(commentReplayInfo);
                                }
                            }
                            setResultObject(result);
                            return 1;
                        }
                    }
                } catch (final JSONException ex) {
                    // Only JSONException is caught in this branch; it is logged with the raw body
                    // before returning 2, and exceptions of other types thrown during parsing are
                    // not caught here.
                    LogHelper.logInfo(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ex + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + rawResultContent);
                }
                return 2;
            case 1:
            default:
                // Stays 2 unless the full parse below completes.
                int resultCode = 2;
                try {
                    JSONObject jsonObject = new JSONObject(rawResultContent);
                    if (jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        final MyCommentMessage$Result result = new MyCommentMessage$Result();
                        // getInt throws when hasMore is missing or not numeric, and the catch
                        // turns that into 2 for the whole response.
                        result.hasMore = jsonObject.getInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.msg = jsonObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.last_id = jsonObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        final JSONArray jsonArray = jsonObject.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (jsonArray != null && jsonArray.length() > 0) {
                            result.data = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final String commentBeanJsonPart = jsonArray.optString(i);
                                final CommentBean commentBean = gson.fromJson(commentBeanJsonPart, CommentBean.class);
                                if (commentBean != null) {
                                    commentBean.setmAtMap(DynamicBean.parseAtJson(commentBeanJsonPart));
                                    final CommentReplayBean commentReplayBean = commentBean.getReply_list();
                                    if (commentReplayBean != null) {
                                        final LinkedList<CommentReplayInfo> replayList = commentReplayBean.getData();
                                        if (replayList != null && replayList.size() > 0) {
                                            // Reply maps come from the raw JSON of this comment's
                                            // nested reply array, paired by index with the beans
                                            // Gson built, so bean j gets element j. If the nested
                                            // object is absent, optJSONObject gives null and the
                                            // chained call throws, which makes the whole response
                                            // 2.
                                            final JSONArray replyJsonArray = jsonArray.getJSONObject(i).optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            for (int j = 0; j < replayList.size(); j++) {
                                                final CommentReplayInfo replayInfo = replayList.get(j);
                                                final String replyStr = replyJsonArray.optString(j);
                                                replayInfo.setmAtMap(DynamicBean.parseAtJson(replyStr));
                                            }
                                        }
                                    }
                                    result.data.add(commentBean);
                                }
                            }
                            setResultObject(result);
                            resultCode = 1;
                        }
                    }
                } catch (Exception e) {
                    // Catches every Exception, so any failure in parsing or pairing discards the
                    // partial result and returns 2.
                    LogHelper.logInfo(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + rawResultContent);
                }
                return resultCode;
        }
    }

    /**
     * Set only by the three-argument constructor; both parsing branches use it for each array
     * element.
     */
    public Gson gson;
}

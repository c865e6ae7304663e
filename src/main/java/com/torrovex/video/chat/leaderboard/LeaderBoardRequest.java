/*
 * Fetches a room's leaderboard: getPostTextParam sends roomId and userId as the request body, and
 * onRawResultContent turns the JSON reply into a LeaderBoardInfo passed to setResultObject. The
 * parser returns 1 only when the integer read from the reply's first key equals 200 and a data
 * object exists. Every other path, including malformed JSON, returns 2 and sets no result. All
 * JSON keys and parameter names are produced at runtime through StringDecryptor and StringDecoder
 * rather than written as literals. roomId and userId must be assigned before the body is built.
 */
package com.torrovex.video.chat.leaderboard;

import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BoxInfo;
import com.app.immsg.bean.ContributionUserInfo;
import com.app.immsg.bean.LeaderBoardExtra;
import com.app.immsg.bean.LeaderBoardInfo;
import com.app.immsg.bean.PKInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LeaderBoardRequest extends SessionManager$BaseSessionHttpMsg2 {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
    /**
     * Room identifier sent in the POST body; set it before the request builds its parameters,
     * since getPostTextParam reads it at that moment.
     */
    public String roomId;
    /**
     * User identifier sent alongside roomId in the same body.
     */
    public String userId;

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        // No GET parameters: everything this request sends goes through getPostTextParam.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // The two values go into a HashMap under decoded names and are serialized by
        // UrlQueryBuilder.buildQuery; a null roomId or userId is put into the map unchanged, so
        // buildQuery's handling of null decides the output.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String rawContent) {
        // When BeamDataUtils.isResolvedEmpty returns true for the raw content, nothing is parsed
        // and the call ends with 2, the same code every failure below returns.
        if (BeamDataUtils.isResolvedEmpty("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                                StringDecryptor.decrypt("", ""), "", ""), "", ""), rawContent)) {
            return 2;
        }

        try {
            // JSONObject's constructor throws JSONException on text that is not a JSON object; the
            // catch below turns that into result 2.
            JSONObject rootObject = new JSONObject(rawContent);
            // optInt yields 0 when the key is missing or not numeric, so a reply without this
            // field falls through to return 2, like any value other than 200.
            int errorCode = rootObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (errorCode == 200) {
                JSONObject dataObject = rootObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A 200 reply without this nested object still counts as failure.
                if (dataObject == null) {
                    return 2;
                }
                ContributionUserInfo entry;
                ArrayList<ContributionUserInfo> contributionList = new ArrayList<>();
                LeaderBoardInfo boardInfo = new LeaderBoardInfo();
                // Contributors are read in array order; optJSONObject returns null for elements
                // that are not objects, and those are skipped, so three elements where one is a
                // string give a list of two. Missing int fields become 0 and missing string fields
                // become empty strings.
                JSONArray contrArray = dataObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (null != contrArray) {
                    for (int i = 0; i < contrArray.length(); i++) {
                        JSONObject jsonContr = contrArray.optJSONObject(i);
                        if (jsonContr != null) {
                            entry = new ContributionUserInfo();
                            entry.rank = jsonContr.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            entry.nickname = jsonContr.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            entry.avatar = jsonContr.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            entry.userId = jsonContr.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            entry.score = jsonContr.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            entry.userLevel = jsonContr.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            entry.contribution = jsonContr.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            contributionList.add(entry);
                        }
                    }
                }
                // contributors and boxes are assigned even when their arrays are absent, so on
                // success both are non-null lists, possibly empty.
                boardInfo.contributors = contributionList;

                ArrayList<BoxInfo> boxList = new ArrayList<>();
                // Box entries follow the same rule as contributors: non-object elements are
                // skipped.
                JSONArray boxArray = dataObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (null != boxArray) {
                    for (int j = 0; j < boxArray.length(); j++) {
                        JSONObject jsonBox = boxArray.optJSONObject(j);
                        if (jsonBox != null) {
                            BoxInfo box = new BoxInfo();
                            box.title = jsonBox.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            box.count = jsonBox.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            box.kind = jsonBox.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            boxList.add(box);
                        }
                    }
                }
                boardInfo.boxes = boxList;

                // The fields below are filled only when this nested object is present; otherwise
                // boardInfo keeps whatever LeaderBoardInfo's constructor set.
                JSONObject typeObject = dataObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (null != typeObject) {
                    boardInfo.roomName = typeObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // This is the only lookup here that passes an explicit fallback, an empty
                    // string.
                    boardInfo.nickname = typeObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    boardInfo.level = typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.totalScore = typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.status = typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.score = typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.rankType = typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.pkCount = typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.summary = typeObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.description = typeObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.sortOrder = typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }

                // pkInfo and, below, extraInfo are attached only when their objects exist, so
                // callers can find them unset on a successful result.
                JSONObject pkObject = dataObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (null != pkObject) {
                    PKInfo pk = new PKInfo();
                    pk.description = pkObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pk.count = pkObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pk.name = pkObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.pkInfo = pk;
                }

                JSONObject extraObject = dataObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (null != extraObject) {
                    LeaderBoardExtra boardExtra = new LeaderBoardExtra();
                    boardExtra.extra = extraObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    extraObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    boardInfo.extraInfo = boardExtra;
                }
                // The result is handed over only on this success path, just before returning 1.
                setResultObject(boardInfo);
                return 1;
            }
        } catch (JSONException e) {
            // A parse failure is only logged; execution falls through to the final return 2, with
            // no result set.
            e.printStackTrace();
        }
        return 2;
    }

    public LeaderBoardRequest(boolean isOfficialUrl) {
        super(isOfficialUrl);
    }
}

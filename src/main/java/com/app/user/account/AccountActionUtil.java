/*
 * Holds the request for users recommended to follow and the page type it yields.
 * QueryRecommendMessage sends its kind, source, page index and page size as GET parameters.
 * onRawResultContent requires an integer field of the answer to be 200 and then reads its data
 * object. It parses each user entry with AnchorFriend.parse and passes the users, next page and
 * show count as a RecomendFriendsData to setResultObject. It returns 1 on success, and 2 when that
 * field is not 200, data is missing or the JSON fails to parse.
 */
package com.app.user.account;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The account requests that the recommended-follow page (AnchorRecommendFollowAct) sends, beside the AccountActionUtil$* ones. */
public final class AccountActionUtil {

    /**
     * The private constructor leaves the class as a holder for its nested types.
     */
    private AccountActionUtil() {
    }

    /** One page of users recommended to follow: the users, the next page (below 1 when none) and how many the caller shows. */
    public static final class RecomendFriendsData {
        public List<AnchorFriend> followList;
        public int nextPage;
        public int showNum;
    }

    /** Asks one page of users recommended to follow, of the given kind and for the page that asks (source); answers RecomendFriendsData. */
    public static final class QueryRecommendMessage extends SessionManager$BaseSessionHttpMsg2 {
        private final int type;
        private final String source;
        private final int pageIndex;
        private final int pageSize;

        public QueryRecommendMessage(int type, String source, int pageIndex, int pageSize, ResultCallback callback) {
            super(true);
            this.type = type;
            this.source = source;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            setCallback(callback);
            build();
        }

        @Override
        public String getBaseUrl() {
            StringBuilder builder = new StringBuilder();
            return a_2.C("", "", a_2.m(builder, "", ""), builder);
        }

        @Override
        public Map<String, String> getGetTextParam() {
            HashMap<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(type));
            // A null source is sent as an empty value instead of being left out of the query.
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source == null ? "" : source);
            // The page keys come from ApiConfig, so this request names its paging parameters the
            // same way as other requests that use those keys.
            params.put(ApiConfig.PAGE_INDEX_KEY, String.valueOf(pageIndex));
            params.put(ApiConfig.PAGE_COUNT_KEY, String.valueOf(pageSize));
            return params;
        }

        @Override
        public String getPostTextParam() {
            return null;
        }

        @Override
        public int onRawResultContent(String content) {
            try {
                JSONObject object = new JSONObject(content);
                // optInt gives 0 for a missing field, so an answer without it fails with 2 like
                // any value other than 200.
                if (object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                    return 2;
                }
                JSONObject data = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data == null) {
                    return 2;
                }
                RecomendFriendsData result = new RecomendFriendsData();
                // followList is always created, so a successful result never carries a null list,
                // even when the user array is absent.
                result.followList = new ArrayList<>();
                JSONArray users = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (users != null) {
                    for (int i = 0; i < users.length(); i++) {
                        // A non-object entry gives null here; it is skipped, as is any entry
                        // AnchorFriend.parse returns null for, so one bad entry does not fail the
                        // page.
                        JSONObject user = users.optJSONObject(i);
                        AnchorFriend friend = user == null ? null : AnchorFriend.parse(user);
                        if (friend != null) {
                            result.followList.add(friend);
                        }
                    }
                }
                // optInt gives 0 when this field is missing, which falls below 1 and so reads as
                // no further page.
                result.nextPage = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.showNum = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                setResultObject(result);
                return 1;
            } catch (JSONException e) {
                // A parse failure is printed and reported as 2, and no result object is set.
                e.printStackTrace();
                return 2;
            }
        }
    }
}

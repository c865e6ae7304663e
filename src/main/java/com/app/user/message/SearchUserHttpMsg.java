/*
 * Sends a paged user search and turns the JSON reply into a search result. The caller fills
 * keyword, pageNum, pageSize, userId and sessionId. getGetTextParam puts them into the query with
 * the keyword URL-encoded, and getPostTextParam returns null. onRawResultContent checks the
 * reply's status field for 200, then passes the nested data object to parseSearchResult, which
 * builds the result with one user entry for each array item it can read. Because parseSearchResult
 * is static, it needs no request state.
 */
package com.app.user.message;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchUserHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * The three option strings are decoded once, in the static block, when the class is
     * initialised.
     */
    public static final String SEARCH_OPTION_PRIMARY;
    public static final String SEARCH_OPTION_SECONDARY;
    public static final String SEARCH_OPTION_TERTIARY;
    public String keyword;
    public int pageNum;
    public int pageSize;
    public String userId;
    public String sessionId;

    static {
        SEARCH_OPTION_PRIMARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        SEARCH_OPTION_SECONDARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        SEARCH_OPTION_TERTIARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public SearchUserHttpMsg(final boolean b) {
        super(b);
    }

    /**
     * Top-level fields fall back to defaults when missing. Each array item is parsed in its own
     * try block, so one bad item is dropped and the rest are kept.
     */
    public static AccountActionUtil$SearchResult parseSearchResult(final JSONObject jsonObject) {
        final AccountActionUtil$SearchResult result = new AccountActionUtil$SearchResult();
        result.keyword = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        // nextPage defaults to 1 and description defaults to "" when their keys are absent.
        result.nextPage = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), jsonObject, 1);
        result.description = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        final JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
        final ArrayList<AccountActionUtil$SearchUserInfo> searchUserInfos = new ArrayList<AccountActionUtil$SearchUserInfo>();
        for (int i = 0; i < jsonArray.length(); ++i) {
            try {
                final JSONObject item = jsonArray.getJSONObject(i);
                final AccountActionUtil$SearchUserInfo info = new AccountActionUtil$SearchUserInfo();
                info.is_verified = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                // getString throws when userid, nickname or face URL is missing, and that drops
                // the item. The optInt fields fall back instead: 0 for verified, follower count,
                // live and age, and -1 for sex and level.
                info.userid = item.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.nackname = item.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.faceUrl = item.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.follower_count = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                // Only the exact value 1 counts as following, so 2 or a missing key gives false.
                info.is_following = (item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1);
                info.sex = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                info.is_live = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.level = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                info.age = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.marquee = Marquee.parse(item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                searchUserInfos.add(info);
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // The list is always set, and it is empty when no item could be read.
        result.searchUserInfos = searchUserInfos;
        return result;
    }

    @Override
    public final String getBaseUrl() {
        final StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        // Returns whatever entries were added before any failure, never null.
        final HashMap<String, String> map = new HashMap<String, String>();
        try {
            // Concatenation turns a null userId into the text "null" rather than failing.
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.userId);
            // The encoded keyword is written back into the field, so building the parameters twice
            // encodes it twice: with an ASCII-compatible charset, "a b" becomes "a+b" and then
            // "a%2Bb".
            this.keyword = URLEncoder.encode(this.keyword, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.keyword);
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.pageNum + "");
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.pageSize + "");
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionId);
        }
        catch (Exception ex) {}
        return map;
    }

    @Override
    public final String getPostTextParam() {
        // null here means this search adds no POST text parameters.
        return null;
    }

    @Override
    public final int onRawResultContent(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // A status other than 200 returns 2 without setting a result object.
            if (jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            // getJSONObject throws when the data key is missing or not an object, and the catch
            // below then returns 2.
            final JSONObject dataObject = jsonObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (dataObject != null) {
                // The parsed result replaces the result object, and code 1 reports success.
                this.setResultObject(parseSearchResult(dataObject));
                return 1;
            }
            return 2;
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            return 2;
        }
    }
}

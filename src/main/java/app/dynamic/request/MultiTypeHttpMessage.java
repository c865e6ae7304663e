/*
 * Serves many small session requests through one class, with the integer type switching the
 * address, the posted fields and the reply parser. With the first constructor the caller fills the
 * public fields; the other three take three values and a type, set them, then call addSignature
 * and build themselves. getPostTextParam chooses which three fields to post from the type and
 * always adds the signed-in user id. onRawResultContent checks the reply code and hands the data
 * object to a type-specific parser. The parser's output becomes the result object.
 */
package app.dynamic.request;

import android.text.TextUtils;

import app.gift.GiftDisplayItem;
import app.request4.RequestParamEncoder;

import com.app.common.common.ResultCallback;
import com.app.game.pk.rendabex.net.RendaBexRankMessage$Supporter;
import com.app.game.pk.rendabex_team.network.TeamPKGetSupportAllMessage$Result;
import com.app.game.treasurebox.TreasureboxGrabMessage$Result;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.gift_v2.GiftBagListMessageV2$Result;
import com.torrovex.video.chat.request.param.MixedTreasureBoxOpenMessage$Result;
import com.torrovex.video.chat.leaderboard.RankEntry;
import com.torrovex.video.chat.presenter.studio.bean.StudioGameTabItemContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One message for several small requests; the type picks the address, the parameters and the parser.
 * Types the app sends: 0 dynamic payment, 1 red packet grab, 2 three-value report (share invite, legion reward box),
 * 5 share status, 13 system message report, 15 gift bag list, 17/18 leaderboard box grab, 19 call invite card edit,
 * 20 mixed treasure box open, 21 party control, 23 letter message report, 24 studio game tab, 25 team PK supporters.
 */
public final class MultiTypeHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * The type is fixed at construction and read by getBaseUrl, getPostTextParam and
     * onRawResultContent to pick their branch.
     */
    public final int type;
    /**
     * These public fields are read only by the type branches of getPostTextParam that name them.
     * Types 1 and 25 use boxId, extra and token; type 5 uses content, coverUrl and status; types
     * 17 and 18 use videoId, userId and token; type 20 uses vid, adCode and reward; type 21 uses
     * vid, action and partyId.
     */
    public String boxId;
    public String extra;
    public String token;
    public String content;
    public String coverUrl;
    public String status;
    public String videoId;
    public String userId;
    public String vid;
    public String action;
    public String partyId;
    public String adCode;
    public String reward;
    /**
     * These three values are posted for types 0, 2, 13, 15, 19, 23 and 24. Type 19 also returns
     * param1 as its result.
     */
    private String param1;
    private String param2;
    private String param3;

    /**
     * With this constructor the caller fills the public fields for its type before sending.
     */
    public MultiTypeHttpMessage(boolean z, int i) {
        super(z);
        this.type = i;
    }

    // types 0 and 13: three values, no answer expected
    public MultiTypeHttpMessage(String str, String str2, String str3, int i) {
        // The three values are assigned before addSignature and build are called, so they are
        // already in place when those run.
        super(true);
        this.type = i;
        this.param1 = str;
        this.param2 = str2;
        this.param3 = str3;
        addSignature();
        build();
    }

    /**
     * This constructor always makes a type 2 request, and the callback is attached before the
     * message is signed and built.
     */
    public MultiTypeHttpMessage(String str, String str2, String str3, ResultCallback resultCallback) {
        super(true);
        this.type = 2;
        this.param1 = str;
        this.param2 = str2;
        this.param3 = str3;
        setCallback(resultCallback);
        addSignature();
        build();
    }

    /**
     * Like the type 2 constructor, but the caller names the type, for example 15 for the gift bag
     * list or 24 for the studio game tab.
     */
    public MultiTypeHttpMessage(String str, int i, String str2, String str3, ResultCallback resultCallback) {
        super(true);
        this.type = i;
        this.param1 = str;
        this.param2 = str2;
        this.param3 = str3;
        setCallback(resultCallback);
        addSignature();
        build();
    }

    /**
     * This recomputes the decoded name on every call. Every put and opt call in this class gets
     * its key through it.
     */
    private static String key() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        // Types 15 and 24 build their address with RequestParamEncoder.buildUrl. Every other type
        // goes through a_2.C, with a_2.m evaluated first on the same builder.
        switch (type) {
            case 15:
            case 24:
                return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            default:
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
        }
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        // A type missing from these cases, such as 3 or 22, posts nothing but the user id.
        switch (type) {
            case 0:
            case 2:
            case 13:
            case 15:
            case 19:
            case 23:
            case 24:
                hashMap.put(key(), param1);
                hashMap.put(key(), param2);
                hashMap.put(key(), param3);
                break;
            case 1:
            case 25:
                hashMap.put(key(), boxId);
                hashMap.put(key(), extra);
                hashMap.put(key(), token);
                break;
            case 5:
                hashMap.put(key(), content);
                hashMap.put(key(), coverUrl);
                hashMap.put(key(), status);
                break;
            case 17:
            case 18:
                hashMap.put(key(), videoId);
                hashMap.put(key(), userId);
                hashMap.put(key(), token);
                break;
            case 20:
                hashMap.put(key(), vid);
                hashMap.put(key(), adCode);
                hashMap.put(key(), reward);
                break;
            case 21:
                hashMap.put(key(), vid);
                hashMap.put(key(), action);
                hashMap.put(key(), partyId);
                break;
            default:
                break;
        }
        // The user id is added after the switch, so every type posts it.
        hashMap.put(key(), AccountManager2.instance.getUserId());
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        // A null or empty body fails at once.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A body without the code key reads 0 through optInt, so it is not ok.
            boolean ok = jSONObject.optInt(ObfuscatedStrings.KEY_CODE) == 200;
            // Type 23 returns 1 whatever the code was. The caller learns the outcome from the
            // Boolean result object, so a code of 500 gives Boolean.FALSE and still 1.
            if (type == 23) {
                setResultObject(Boolean.valueOf(ok));
                return 1;
            }
            // For every type other than 23, a code other than 200 fails with 2 and sets no result
            // object.
            if (!ok) {
                return 2;
            }
            JSONObject data = jSONObject.optJSONObject(ObfuscatedStrings.dataKey);
            // A missing data object is replaced by an empty one. The parsers then still run and
            // fill defaults: 0 from optInt, "" from optString and false from optBoolean.
            if (data == null) {
                data = new JSONObject();
            }
            switch (type) {
                case 1:
                    setResultObject(parseGrab(data));
                    break;
                case 15:
                    setResultObject(parseBag(data));
                    break;
                case 17:
                case 18:
                    setResultObject(parseRankEntry(data));
                    break;
                case 19:
                    // the card now shows the image that was sent
                    setResultObject(param1);
                    break;
                case 20:
                    setResultObject(parseBoxOpen(data));
                    break;
                case 24:
                    setResultObject(StudioGameTabItemContent.parseJson(data));
                    break;
                case 25:
                    setResultObject(parseSupporters(data));
                    break;
                default:
                    // Types with no parser of their own, such as 0, 2, 5, 13 and 21, get the raw
                    // data object back.
                    setResultObject(data);
                    break;
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Each field takes its optX default when its key is absent, so an empty data object gives a
     * result with boxId "" and all numbers 0.
     */
    private static TreasureboxGrabMessage$Result parseGrab(JSONObject data) {
        TreasureboxGrabMessage$Result result = new TreasureboxGrabMessage$Result();
        result.boxId = data.optString(key());
        result.status = data.optInt(key());
        result.grabValue = data.optInt(key());
        result.totalCoin = data.optInt(key());
        result.errorCode = data.optInt(key());
        result.h5Url = data.optString(key());
        result.banGrabMsg = data.optString(key());
        result.banGrabContent = data.optString(key());
        return result;
    }

    // the mixed treasure box's open answer, which its result dialog shows (TreasureBoxResultObserver)
    private static MixedTreasureBoxOpenMessage$Result parseBoxOpen(JSONObject data) {
        MixedTreasureBoxOpenMessage$Result result = new MixedTreasureBoxOpenMessage$Result();
        result.success = data.optBoolean(key());
        result.count = data.optInt(key());
        result.img = data.optString(key());
        result.rewardRecordUrl = data.optString(key());
        return result;
    }

    private static GiftBagListMessageV2$Result parseBag(JSONObject data) {
        GiftBagListMessageV2$Result result = new GiftBagListMessageV2$Result();
        List<GiftDisplayItem> bags = new ArrayList<>();
        // When the array is absent the loop is skipped and giftBags is set to an empty list, never
        // null.
        JSONArray array = data.optJSONArray(key());
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped. For example, [obj, 5, obj] yields
                // two bags.
                if (item == null) {
                    continue;
                }
                GiftDisplayItem bag = new GiftDisplayItem();
                bag.giftId = item.optString(key());
                bag.count = item.optInt(key());
                bag.type = item.optInt(key());
                bag.timestamp = item.optLong(key());
                bags.add(bag);
            }
        }
        result.giftBags = bags;
        return result;
    }

    private static RankEntry parseRankEntry(JSONObject data) {
        RankEntry entry = new RankEntry();
        entry.rank = data.optInt(key());
        entry.nickname = data.optString(key());
        entry.level = data.optInt(key());
        entry.name = data.optString(key());
        entry.avatarUrl = data.optString(key());
        entry.country = data.optString(key());
        return entry;
    }

    private static TeamPKGetSupportAllMessage$Result parseSupporters(JSONObject data) {
        TeamPKGetSupportAllMessage$Result result = new TeamPKGetSupportAllMessage$Result();
        JSONArray mine = data.optJSONArray(key());
        JSONArray team = data.optJSONArray(key());
        // The null check sits in the loop condition, so a missing array adds nothing. Entries that
        // getSupporter returns as null are dropped, so three entries with one unreadable give two
        // supporters.
        for (int i = 0; mine != null && i < mine.length(); i++) {
            RendaBexRankMessage$Supporter supporter = RendaBexRankMessage$Supporter.getSupporter(mine.optJSONObject(i));
            if (supporter != null) {
                result.mMySelfList.add(supporter);
            }
        }
        // The team list is read the same way as the caller's own list, into mMyTeamList.
        for (int i = 0; team != null && i < team.length(); i++) {
            RendaBexRankMessage$Supporter supporter = RendaBexRankMessage$Supporter.getSupporter(team.optJSONObject(i));
            if (supporter != null) {
                result.mMyTeamList.add(supporter);
            }
        }
        return result;
    }
}

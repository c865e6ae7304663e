/*
 * Turns a world-list server response into an ordered list of display cards and hands that list to
 * a listener. handleResponse first signals the request callback. With a result code of 1 and a
 * JSON object, it clears the shared cards list and appends cards in a fixed order: page rankings,
 * a region group, the first video as a head card, the remaining videos, an optional placeholder,
 * and a header followed by saved videos. Along the way it records hasMore and stores the country
 * code and paging counters in the parameter held by the WorldListManager singleton. A failed
 * response gives the listener an empty list, and a response without a result object is only
 * logged.
 */
package com.app.user.World;

import android.text.TextUtils;

import app.AppContext;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.World.bean.CodeBean;
import com.app.user.World.bean.CountryBean;
import com.app.user.World.bean.GroupBean;
import com.app.user.World.bean.PageBean;
import com.app.user.World.bean.RegionBean;
import com.app.user.World.bean.VideoDataExtendInfo;
import com.app.user.World.bean.WorldListParameter$Parameter;
import com.app.user.World.bean.CountryListBean;
import com.app.user.World.bean.WorldListManager;
import com.app.user.World.bean.RankBean;
import com.app.user.World.bean.ValueBean;
import com.app.user.World.bean.IntWrapper;
import com.app.user.World.bean.ListPageInfo;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the result of the most recent parsed response in its public fields, so one instance should
 * serve one list screen.
 */
public final class WorldListLoader {
    /**
     * Decoded once, when the class loads, and used as the log tag for the missing-result message.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Reused across responses: each successful parse clears and refills this same list, and the
     * same object is passed to the listener.
     */
    public final ArrayList cards = new ArrayList<>();
    public String cursor;
    /**
     * Set from the list section of a response: true only when the flag there reads exactly 1.
     * Without a list section it keeps its previous value.
     */
    public boolean hasMore;
    /**
     * Receives the finished card list. When it is null, the parse still runs and fills cards, but
     * nobody is told.
     */
    public WorldMsgListener listener;
    /** The country whose list is asked for; the world page sets it before each request. */
    public String countryCode;
    /**
     * Told that a request has ended before any parsing starts, whether the response succeeded or
     * failed.
     */
    public RequestCallback requestCallback;

    /**
     * Parses one response into cards and reports them. resultCode 1 with a JSONObject means
     * success, and anything else goes to the empty-result branch at the end. The refresh flag is
     * not read here; it is passed through to the listener unchanged.
     */
    public final void handleResponse(int resultCode, Object data, boolean refresh) {
        // Copied to a local so the null check and the call use the same reference.
        RequestCallback callback = requestCallback;
        if (callback != null) {
            callback.onRequestFinished();
        }
        // Both conditions must hold. A code of 1 with a non-JSON payload is treated like a failure
        // and yields an empty list.
        if (resultCode == 1 && data instanceof JSONObject) {
            JSONObject json = (JSONObject) data;
            JSONObject result = KeyedValueHelpers.optKeyedJsonObject("", "",
                    StringDecryptor.decrypt("", ""), json);
            // Without the result object the method logs and returns early. The listener is not
            // called, and cards keeps the previous response's contents, because the clear below
            // has not run yet.
            if (result == null) {
                String message = StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""));
                ModuleLog.debug(WorldListLoader.TAG, message);
                return;
            }
            ArrayList cards = this.cards;
            // Clearing happens only after the result object is known to exist, so a malformed
            // response never empties the list the listener already holds.
            cards.clear();
            // Parsed before the cards are built but used only at the end, both to pick the country
            // code and as the second listener argument. It may be null.
            CountryListBean countryList = CountryListBean.parse(result.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            JSONArray pageArray = AnchorSubJsonUtils.getJsonArray("", "",
                    StringDecryptor.decrypt("", ""), result);
            ArrayList pages;
            // A missing page array leaves pages null, and an empty array gives an empty list. In
            // both cases no ranking card is added.
            if (pageArray == null) {
                pages = null;
            } else {
                pages = new ArrayList<>();
                if (pageArray.length() > 0) {
                    for (int i = 0; i < pageArray.length(); i++) {
                        PageBean page = new PageBean();
                        JSONObject pageJson = pageArray.optJSONObject(i);
                        page.total = KeyedValueHelpers.optKeyedInt("", "",
                                StringDecryptor.decrypt("", ""), pageJson);
                        JSONArray rankArray = AnchorSubJsonUtils.getJsonArray("",
                                "", StringDecryptor.decrypt("", ""), pageJson);
                        // Always an empty list or better, so every PageBean gets a non-null list
                        // even when its rank array is absent.
                        ArrayList ranks = new ArrayList<>();
                        if (rankArray != null && rankArray.length() > 0) {
                            for (int j = 0; j < rankArray.length(); j++) {
                                JSONObject rankJson = rankArray.optJSONObject(j);
                                RankBean rank;
                                // A non-object rank entry is still added as a null element, which
                                // keeps rank positions in line with the JSON indexes. Consumers of
                                // page.list must tolerate nulls.
                                if (rankJson == null) {
                                    rank = null;
                                } else {
                                    rank = new RankBean();
                                    rank.title = KeyedValueHelpers.optKeyedString("", "",
                                            StringDecryptor.decrypt("", ""), rankJson);
                                    com.vk.sdk.api.model.b.t("", "",
                                            StringDecryptor.decrypt("", ""), rankJson);
                                    com.vk.sdk.api.model.b.t("", "",
                                            StringDecryptor.decrypt("", ""), rankJson);
                                    rank.desc = KeyedValueHelpers.optKeyedString("", "",
                                            StringDecryptor.decrypt("", ""), rankJson);
                                    JSONArray valueArray = AnchorSubJsonUtils.getJsonArray("",
                                            "", StringDecryptor.decrypt("", ""),
                                            rankJson);
                                    // Values follow a different rule from ranks: a non-object
                                    // entry still adds a ValueBean, just left at its defaults.
                                    ArrayList values = new ArrayList<>();
                                    if (valueArray != null && valueArray.length() > 0) {
                                        for (int k = 0; k < valueArray.length(); k++) {
                                            ValueBean value = new ValueBean();
                                            JSONObject valueJson = valueArray.optJSONObject(k);
                                            if (valueJson != null) {
                                                value.value = KeyedValueHelpers.optKeyedString("", "",
                                                        StringDecryptor.decrypt("", ""), valueJson);
                                                com.vk.sdk.api.model.b.t("", "",
                                                        StringDecryptor.decrypt("", ""), valueJson);
                                                com.vk.sdk.api.model.b.t("", "",
                                                        StringDecryptor.decrypt("", ""), valueJson);
                                            }
                                            // Added outside the null check, so values.size()
                                            // always equals the JSON array length. For example,
                                            // [obj, null, obj] gives three beans, the middle one
                                            // empty.
                                            values.add(value);
                                        }
                                    }
                                    rank.items = values;
                                }
                                ranks.add(rank);
                            }
                        }
                        page.list = ranks;
                        pages.add(page);
                    }
                }
            }
            // One ranking card carries the whole page list as its object, for example three pages
            // become a single card of type 1064, not three.
            if (pages != null && !pages.isEmpty()) {
                CardDataBO bo = new CardDataBO();
                bo.mType = 1064;
                bo.object = pages;
                cards.add(bo);
            }
            // The group section is optional; when absent, group stays null and no group card is
            // added.
            JSONObject groupJson = KeyedValueHelpers.optKeyedJsonObject("", "",
                    StringDecryptor.decrypt("", ""), result);
            GroupBean group;
            if (groupJson == null) {
                group = null;
            } else {
                group = new GroupBean();
                group.timestamp = AnchorSubJsonUtils.getLongValue("", "",
                        StringDecryptor.decrypt("", ""), groupJson);
                group.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""),
                        groupJson);
                JSONArray regionArray = AnchorSubJsonUtils.getJsonArray("", "",
                        StringDecryptor.decrypt("", ""), groupJson);
                // Unlike the rank list, regions skips non-object entries entirely, so indexes are
                // not preserved here.
                ArrayList regions = new ArrayList<>();
                if (regionArray != null && regionArray.length() > 0) {
                    for (int i = 0; i < regionArray.length(); i++) {
                        JSONObject regionJson = regionArray.optJSONObject(i);
                        if (regionJson != null) {
                            RegionBean region = new RegionBean();
                            com.vk.sdk.api.model.b.t("", "",
                                    StringDecryptor.decrypt("", ""), regionJson);
                            com.vk.sdk.api.model.b.t("", "",
                                    StringDecryptor.decrypt("", ""), regionJson);
                            com.vk.sdk.api.model.b.t("", "",
                                    StringDecryptor.decrypt("", ""), regionJson);
                            region.code = KeyedValueHelpers.optKeyedString("", "",
                                    StringDecryptor.decrypt("", ""), regionJson);
                            com.vk.sdk.api.model.b.t("", "",
                                    StringDecryptor.decrypt("", ""), regionJson);
                            region.name = KeyedValueHelpers.optKeyedString("", "",
                                    StringDecryptor.decrypt("", ""), regionJson);
                            JSONArray codeArray = AnchorSubJsonUtils.getJsonArray("",
                                    "", StringDecryptor.decrypt("", ""),
                                    regionJson);
                            // Codes also skip non-object entries; a region with no code array
                            // still gets an empty, non-null items list.
                            ArrayList codes = new ArrayList<>();
                            if (codeArray != null && codeArray.length() > 0) {
                                for (int j = 0; j < codeArray.length(); j++) {
                                    JSONObject codeJson = codeArray.optJSONObject(j);
                                    if (codeJson != null) {
                                        CodeBean codeBean = new CodeBean();
                                        com.vk.sdk.api.model.b.t("", "",
                                                StringDecryptor.decrypt("", ""), codeJson);
                                        com.vk.sdk.api.model.b.t("", "",
                                                StringDecryptor.decrypt("", ""), codeJson);
                                        codeBean.code = KeyedValueHelpers.optKeyedString("", "",
                                                StringDecryptor.decrypt("", ""), codeJson);
                                        com.vk.sdk.api.model.b.t("", "",
                                                StringDecryptor.decrypt("", ""), codeJson);
                                        com.vk.sdk.api.model.b.t("", "",
                                                StringDecryptor.decrypt("", ""), codeJson);
                                        com.vk.sdk.api.model.b.t("", "",
                                                StringDecryptor.decrypt("", ""), codeJson);
                                        com.vk.sdk.api.model.b.t("", "",
                                                StringDecryptor.decrypt("", ""), codeJson);
                                        com.vk.sdk.api.model.b.t("", "",
                                                StringDecryptor.decrypt("", ""), codeJson);
                                        codes.add(codeBean);
                                    }
                                }
                            }
                            region.items = codes;
                            regions.add(region);
                        }
                    }
                }
                group.items = regions;
            }
            // A group card is added only when at least one region parsed. A group object whose
            // regions were all missing or non-objects adds nothing.
            if (group != null) {
                ArrayList groupItems = group.items;
                if (groupItems != null && !groupItems.isEmpty()) {
                    CardDataBO bo = new CardDataBO();
                    bo.mType = 1074;
                    bo.object = group;
                    cards.add(bo);
                }
            }
            // Starts with null lists and zero counters. They are filled only if the list section
            // exists, and the code below relies on those nulls to skip steps.
            ListPageInfo pageInfo = new ListPageInfo();
            JSONObject listJson = KeyedValueHelpers.optKeyedJsonObject("", "",
                    StringDecryptor.decrypt("", ""), result);
            // Everything about videos, saved videos, paging counters and hasMore comes from this
            // one section.
            if (listJson != null) {
                JSONArray videoArray = AnchorSubJsonUtils.getJsonArray("", "",
                        StringDecryptor.decrypt("", ""), listJson);
                // These three counters are read even when the video array is missing, and are
                // later copied into the shared parameter.
                int currentNum = KeyedValueHelpers.optKeyedInt("", "",
                        StringDecryptor.decrypt("", ""), listJson);
                int supplement = KeyedValueHelpers.optKeyedInt("", "",
                        StringDecryptor.decrypt("", ""), listJson);
                int originalPage = KeyedValueHelpers.optKeyedInt("", "",
                        StringDecryptor.decrypt("", ""), listJson);
                String rid = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""),
                        listJson);
                // items and recent are assigned only here. If there is no video array, both stay
                // null and the placeholder check below is skipped.
                if (videoArray != null) {
                    ArrayList headCards = new ArrayList<>();
                    ArrayList videoCards = new ArrayList<>();
                    // The same rid from the list section is stamped onto every video so each one
                    // can be tied back to this response.
                    for (int i = 0; i < videoArray.length(); i++) {
                        JSONObject videoJson = videoArray.optJSONObject(i);
                        VideoDataInfo info = VideoDataInfo.fromJSon(videoJson);
                        info.setRid(rid);
                        // Only the video at index 0 becomes the head card of type 1066; every
                        // later video becomes a plain card of type 1. For example, three videos
                        // give one head card and two type-1 cards.
                        if (i == 0) {
                            CardDataBO bo = new CardDataBO();
                            bo.mType = 1066;
                            // Report positions are 1-based: indexes 0, 1 and 2 report as 1, 2 and
                            // 3.
                            info.setReportPosition(i + 1);
                            // The head card's extra data comes from a nested object in that first
                            // video's JSON. When that object is missing, the card still carries an
                            // empty VideoDataExtendInfo, never null.
                            JSONObject extendJson = KeyedValueHelpers.optKeyedJsonObject("", "",
                                    StringDecryptor.decrypt("", ""), videoJson);
                            VideoDataExtendInfo extendInfo = new VideoDataExtendInfo();
                            if (extendJson != null) {
                                extendInfo.totalCount = KeyedValueHelpers.optKeyedInt("", "",
                                        StringDecryptor.decrypt("", ""), extendJson);
                                JSONArray outlayArray = AnchorSubJsonUtils.getJsonArray("",
                                        "", StringDecryptor.decrypt("", ""),
                                        extendJson);
                                ArrayList outlays = new ArrayList<>();
                                if (outlayArray != null && outlayArray.length() > 0) {
                                    for (int j = 0; j < outlayArray.length(); j++) {
                                        VideoDataExtendInfo.OutlayListBean bean = new VideoDataExtendInfo.OutlayListBean();
                                        JSONObject outlayJson = outlayArray.optJSONObject(j);
                                        // Non-object outlay entries are skipped, so outlayList can
                                        // be shorter than the JSON array.
                                        if (outlayJson != null) {
                                            bean.setUid(outlayJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""))));
                                            bean.setNickname(outlayJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""))));
                                            VideoDataExtendInfo.OutlayListBean.assignAnchorLevel(bean,
                                                    outlayJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""))));
                                            VideoDataExtendInfo.OutlayListBean.assignCrownImage(bean,
                                                    outlayJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""))));
                                            bean.setLevel(outlayJson.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                                    ""),
                                                    StringDecryptor.decrypt("", ""))));
                                            VideoDataExtendInfo.OutlayListBean.assignDiamondNum(bean,
                                                    outlayJson.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                                    ""),
                                                    StringDecryptor.decrypt("", ""))));
                                            bean.setFace(outlayJson.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                                    ""),
                                                    StringDecryptor.decrypt("", ""))));
                                            VideoDataExtendInfo.OutlayListBean.assignRank(bean,
                                                    outlayJson.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                                    ""),
                                                    StringDecryptor.decrypt("", ""))));
                                            outlays.add(bean);
                                        }
                                    }
                                }
                                extendInfo.outlayList = outlays;
                            }
                            bo.videos.add(info);
                            // The head card is the only video card whose object is set; plain
                            // video cards carry just their single video.
                            bo.object = extendInfo;
                            headCards.add(bo);
                        } else {
                            CardDataBO bo = new CardDataBO();
                            bo.mType = 1;
                            info.setReportPosition(i + 1);
                            bo.videos.add(info);
                            videoCards.add(bo);
                        }
                    }
                    pageInfo.items = headCards;
                    pageInfo.recent = videoCards;
                }
                // Created whenever the list section exists, so pageInfo.saved is non-null in every
                // case where items can be non-null.
                ArrayList savedCards = new ArrayList<>();
                JSONArray savedArray = AnchorSubJsonUtils.getJsonArray("", "",
                        StringDecryptor.decrypt("", ""), listJson);
                if (savedArray != null && savedArray.length() > 0) {
                    int i = 0;
                    while (i < savedArray.length()) {
                        VideoDataInfo info = VideoDataInfo.fromJSon(savedArray.optJSONObject(i));
                        CardDataBO bo = new CardDataBO();
                        bo.mType = 1078;
                        // The index is incremented before the position is set, so saved videos
                        // also report 1-based positions: two entries report 1 and 2.
                        i++;
                        info.setReportPosition(i);
                        bo.videos.add(info);
                        savedCards.add(bo);
                    }
                }
                pageInfo.currentNum = currentNum;
                pageInfo.supplement = supplement;
                pageInfo.originalPage = originalPage;
                pageInfo.saved = savedCards;
                // A missing flag falls back to 0 and so reads as false.
                this.hasMore = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                        StringDecryptor.decrypt("", ""), listJson, 0) == 1;
            }
            // Head card first, then plain videos, so the list order matches the server order:
            // index 0 first, then indexes 1 and up.
            ArrayList items = pageInfo.items;
            if (items != null && !items.isEmpty()) {
                cards.addAll(pageInfo.items);
            }
            ArrayList recent = pageInfo.recent;
            if (recent != null && !recent.isEmpty()) {
                cards.addAll(pageInfo.recent);
            }
            // Reuses the shared parameter object if one exists, otherwise creates it. Either way
            // it is written back below, so the singleton always holds the latest counters after a
            // successful parse.
            WorldListParameter$Parameter parameter = WorldListManager.getInstance().parameter;
            if (parameter == null) {
                parameter = new WorldListParameter$Parameter();
            }
            // Default country code, read from preferences keyed by the current user id. It is
            // replaced only by a non-empty code from the parsed country list.
            String countryCode = CrashPrefs.getInstance(AppContext.application).getStringWithS2(AccountManager2.instance.getUserId());
            if (countryList != null) {
                CountryBean country = countryList.getCountry();
                if (country != null && !TextUtils.isEmpty(country.code)) {
                    countryCode = country.code;
                }
            }
            // The counters are copied even when the list section was missing, in which case all
            // three are reset to 0.
            parameter.countryCode = countryCode;
            parameter.currentNum = pageInfo.currentNum;
            parameter.supplement = pageInfo.supplement;
            parameter.originalPage = pageInfo.originalPage;
            WorldListManager.getInstance().parameter = parameter;
            ArrayList saved = pageInfo.saved;
            ArrayList headItems = pageInfo.items;
            // Both lists are non-null only when a video array was present, and in that case saved
            // is also non-null, so saved.isEmpty() below cannot fail on null.
            if (headItems != null && pageInfo.recent != null) {
                int size = headItems.size();
                // Placeholder card when only saved videos are present
                if (pageInfo.recent.size() + size == 0 && !saved.isEmpty()) {
                    CardDataBO bo = new CardDataBO();
                    bo.mType = 1076;
                    bo.object = new Object();
                    cards.add(bo);
                }
            }
            // Saved videos always come last: one header card of type 1067 holding the value 6,
            // followed by one card per saved video. For example, two saved videos add three cards.
            if (saved != null && !saved.isEmpty()) {
                IntWrapper style = new IntWrapper(6);
                CardDataBO bo = new CardDataBO();
                bo.mType = 1067;
                bo.object = style;
                cards.add(bo);
                cards.addAll(saved);
            }
            // The listener receives the loader's own cards list, not a copy, so its contents
            // change on the next successful response.
            WorldMsgListener listener = this.listener;
            if (listener != null) {
                listener.onResult(cards, countryList, refresh);
            }
            return;
        }
        // On failure the listener gets a fresh empty list and null countries. The shared cards
        // list, hasMore and the singleton parameter are left untouched.
        WorldMsgListener listener = this.listener;
        if (listener != null) {
            listener.onResult(new ArrayList<>(), null, refresh);
        }
    }
}

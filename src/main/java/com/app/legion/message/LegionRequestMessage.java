/*
 * Builds one HTTP session request whose final `mode` field, fixed by the constructor that ran,
 * selects the URL, the parameters and the way the reply is parsed. The four constructors set mode
 * 0, 1, 2 or 3 and fill `targetId`, `page`, `flag` and `kind`, and each mode reads those fields
 * back in its own roles. Mode 3 sends its fields through `getGetTextParam`, while modes 0 to 2
 * send theirs as a query string from `getPostTextParam`. `onRawResultContent` parses the reply for
 * the current mode, stores a result object with `setResultObject`, and returns 1 on success or 2
 * on failure. The static parsers turn search JSON into search result objects, and mode 3 calls
 * them when `flag` is 1.
 */
package com.app.legion.message;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.immsg.bean.BeanHelper;
import com.app.common.common.ResultCallback;
import com.app.legionmodel.LegionStatsInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.audio.AudioLiveVcallControl;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.AccountActionUtil$TagSpecialDescription;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.TextConcat;
import com.app.letter.vcall.msg.GroupAudioBeamOnlineMessage$Result;

public final class LegionRequestMessage extends SessionManager$BaseSessionHttpMsg2 {
    public String targetId;
    /**
     * Means a page number in modes 0, 1 and 3, but `getBaseUrl` in mode 2 compares it with a call
     * status constant.
     */
    public int page;
    /**
     * In mode 0 it holds the page argument when the constructor's flag is not 0. In mode 1 it
     * holds `pageSize`. In mode 3 the value 1 switches response parsing to search results.
     */
    public int flag;
    public int kind;
    /**
     * Set once in each constructor: 0 for (String, int, int), 1 for (String, int, int, int), 2 for
     * (boolean) and 3 for the callback constructor. Every override switches on it, so changing a
     * constructor's value changes the URL, the parameters and the parsing together.
     */
    public final int mode;


    /**
     * Mode 0 stores its third argument in `kind` and routes the second argument by it. For
     * example, ("id", 5, 0) gives `page` = 5 and `kind` = 0, while ("id", 5, 1) gives `flag` = 5
     * and `kind` = 1. `getPostTextParam` later sends `page` or `flag` using the same `kind` test.
     */
    public LegionRequestMessage(String targetId, int page, int flag) {
        super(true);
        mode = 0;
        this.targetId = targetId;
        kind = flag;
        if (flag == 0) {
            this.page = page;
        } else {
            this.flag = page;
        }
        // Of the four constructors, only the mode 0 and mode 1 ones call `addSignature`, and each
        // does so after all its fields are assigned.
        addSignature();
    }

    /**
     * Mode 3 copies every argument into the field of the same role and registers the callback. It
     * does not call `addSignature`.
     */
    public LegionRequestMessage(int flag, String targetId, int kind, int page, ResultCallback cb) {
        super(true);
        mode = 3;
        this.flag = flag;
        this.targetId = targetId;
        this.kind = kind;
        this.page = page;
        setCallback(cb);
    }

    /**
     * Mode 1 stores `type` in `kind` and `pageSize` in `flag`, so `flag` carries the page size
     * into the POST parameters.
     */
    public LegionRequestMessage(String targetId, int type, int page, int pageSize) {
        super(true);
        mode = 1;

        this.targetId = targetId;
        this.kind = type;
        this.page = page;
        flag = pageSize;
        addSignature();
    }

    /**
     * Mode 2 sets no fields, so `targetId` stays null and the ints stay 0. A caller must assign
     * the public fields before the request is built, because `getBaseUrl` and `getPostTextParam`
     * read them.
     */
    public LegionRequestMessage(boolean cgi) {
        super(cgi);
        mode = 2;
    }

    @Override
    public final String getBaseUrl() {
        switch (mode) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return TextConcat.concat("", "", a_2.m(builder, "", ""), builder);
            }

            case 1: {
                StringBuilder builder = new StringBuilder();
                return TextConcat.concat("", "", a_2.m(builder, "", ""), builder);
            }

            case 2: {
                StringBuilder builder = new StringBuilder();
                // In mode 2, `page` is treated as a status. The URL built depends on whether it
                // equals `AudioLiveVcallControl.STATUS_CONNECTED`.
                return page == AudioLiveVcallControl.STATUS_CONNECTED ?
                        a_2.C("", "", a_2.m(builder, "", ""), builder)
                        : a_2.C("", "", a_2.m(builder, "", ""), builder);
            }

            default: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        // Only mode 3 reaches the default branch and returns a map. Modes 0 to 2 return null here
        // and put their parameters in `getPostTextParam`, which returns null for mode 3.
        switch (mode) {
            default:
                // Holds four entries under decoded keys: `flag`, `targetId`, `kind` and `page`.
                // `targetId` is put as is, while each int goes through `a_2.z` with a fresh
                // StringBuilder.
                HashMap map1 = new HashMap();
                String flagKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), flag, "", map1, flagKey);
                map1.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), targetId);
                String kindKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), kind, "", map1, kindKey);
                String pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), page, "", map1, pageKey);
                return map1;
            case 0:
            case 1:
            case 2:
                return null;
        }
    }

    @Override
    public final int onRawResultContent(String s) {
        // Every branch returns 1 only after `setResultObject` has stored a result. Any rejected
        // status, missing object or JSONException returns 2.
        switch (mode) {
            default:
                // Mode 3 uses `getInt` and `getJSONObject`, which throw when the key is absent. A
                // missing status or data key therefore ends in the catch and returns 2.
                try {
                    JSONObject jsonobject = new JSONObject(s);
                    if (jsonobject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) != 200) {
                        return 2;
                    }
                    jsonobject = jsonobject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (jsonobject == null) {
                        return 2;
                    }
                    // With `flag` 1, the data object is converted into a search result. Otherwise
                    // the raw data JSONObject itself becomes the result. `parseSearchResult`
                    // catches its own JSONExceptions, so this path returns 1 even when search
                    // parsing stopped early.
                    if (flag == 1) {
                        AccountActionUtil$SearchResult searchresult = parseSearchResult(jsonobject);
                        setResultObject(searchresult);
                    } else {
                        setResultObject(jsonobject);
                    }
                    return 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;

            // Mode 0 uses the opt variants, so a missing status reads as 0, fails the 200 test and
            // returns 2. A missing data object reads as null and also returns 2.
            case 0:
                try {
                    JSONObject jsonobject1 = new JSONObject(s);
                    if (jsonobject1.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) != 200) {
                        return 2;
                    }

                    jsonobject1 = jsonobject1.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (jsonobject1 == null) {
                        return 2;
                    }

                    setResultObject(jsonobject1);
                    return 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;

            // Mode 1 requires status 200, a data object, and an array inside it. If any of these
            // is absent, it returns 2.
            case 1:
                try {
                    JSONObject jsonobject2 = new JSONObject(s);
                    if (jsonobject2.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) != 200) {
                        return 2;
                    }

                    JSONObject memberData = jsonobject2.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (memberData == null) {
                        return 2;
                    }

                    JSONArray memberArray = memberData.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (memberArray == null) {
                        return 2;
                    }

                    LegionMemberListMessage$Result memberResult = new LegionMemberListMessage$Result();
                    ArrayList<LegionStatsInfo> members = new ArrayList<>();
                    // Members are added in array order. An empty array yields an empty member list
                    // and still returns 1.
                    for (int i = 0; i < memberArray.length(); i++) {
                        JSONObject item = memberArray.optJSONObject(i);
                        // Each field comes from an opt call, so a missing key leaves the
                        // empty-string, 0 or 0L default rather than failing the whole list.
                        LegionStatsInfo info = new LegionStatsInfo();
                        info.name = item.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.desc = item.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.level = item.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.icon = item.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.count = item.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.exp = item.optLong(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.total = item.optLong(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.rank = item.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.url = item.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        members.add(info);
                    }
                    memberResult.setMemberList(members);
                    setResultObject(memberResult);
                    return 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;

            case 2:

                // A null or empty body is rejected before parsing, so `new JSONObject` never sees
                // it.
                if (TextUtils.isEmpty(s)) {
                    return 2;
                }
                JSONObject jsonObject;

                try {
                    jsonObject = new JSONObject(s);

                    // A missing status key reads as 0, which matches none of the three accepted
                    // codes and falls through to return 2.
                    int status = jsonObject.optInt(ObfuscatedStrings.KEY_STATUS);
                    if (status == 200) {
                        JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        GroupAudioBeamOnlineMessage$Result result = new GroupAudioBeamOnlineMessage$Result();
                        result.time = data.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        result.errorCode = 0;
                        // The position is set only when its key is present. Otherwise the result
                        // keeps whatever default `GroupAudioBeamOnlineMessage$Result` gives it.
                        if (data.has(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))) {
                            result.position = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                        }
                        setResultObject(result);
                        return 1;
                    }

                    // Status 2451 and status 2534 both still count as success (return 1). They
                    // store a result with only `errorCode` set, 1 and 2 respectively, so the
                    // caller receives an object instead of a plain failure.
                    if (status == 2451) {
                        GroupAudioBeamOnlineMessage$Result result = new GroupAudioBeamOnlineMessage$Result();
                        result.errorCode = 1;
                        setResultObject(result);
                        return 1;
                    }

                    if (status == 2534) {
                        GroupAudioBeamOnlineMessage$Result result = new GroupAudioBeamOnlineMessage$Result();
                        result.errorCode = 2;
                        setResultObject(result);
                        return 1;
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                return 2;
        }
    }

    @Override
    public final String getPostTextParam() {

        switch (mode) {
            // Sends `targetId` plus one paging value, using the same rule as the mode 0
            // constructor. When `kind` is 0, `page` is sent, otherwise `flag`. For example, ("id",
            // 5, 1) sends `flag` = 5 under the flag key.
            case 0:
                HashMap map = new HashMap();
                map.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), targetId);
                if (kind == 0) {
                    String pageKey = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    a_2.z(new StringBuilder(), page, "", map, pageKey);
                } else {
                    String flagKey = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    a_2.z(new StringBuilder(), flag, "", map, flagKey);
                }
                String s = UrlQueryBuilder.buildQuery(map);

                return s;

            // Sends `kind`, `page` and `flag` (the page size), then adds one entry through
            // `BeanHelper.putParam`, and finally adds `targetId`, all joined by
            // `UrlQueryBuilder.buildQuery`.
            case 1:
                HashMap mapParam = new HashMap();
                String kindKey = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), kind, "", mapParam, kindKey);
                String pageKey1 = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), page, "", mapParam, pageKey1);
                String flagKey1 = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), flag, "", mapParam, flagKey1);
                String extraKey = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                BeanHelper.putParam("", "", StringDecryptor.decrypt("", ""), mapParam, extraKey);
                mapParam.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), targetId);
                return UrlQueryBuilder.buildQuery(mapParam);


            // Sends `targetId` and `page`, then `kind` and `flag`. In this mode `page` is also the
            // value `getBaseUrl` compared with the connected status.
            case 2:
                HashMap map2 = new HashMap();
                map2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), targetId);
                map2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), "" + page);
                String kindKey2 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), kind, "", map2, kindKey2);
                String flagKey2 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), flag, "", map2, flagKey2);
                return UrlQueryBuilder.buildQuery(map2);

            // Mode 3 sends its parameters through `getGetTextParam` instead, so no POST body is
            // built.
            default:
                return null;
        }
    }

    /**
     * Reads `type`, `keyword` and the item array as required values, and takes the next page
     * (default 1) and the description (default "") as optional. Any JSONException ends the
     * remaining steps but still returns the partly filled result, never null.
     */
    public static AccountActionUtil$SearchResult parseSearchResult(JSONObject json) {
        AccountActionUtil$SearchResult result = new AccountActionUtil$SearchResult();
        try {
            result.type = json.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            result.keyword = json.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            result.nextPage = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            result.description = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            JSONArray jsonUsers = json.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Type 1 fills the user list and type 2 fills videos and special descriptions. Any
            // other type leaves these lists as the new result created them.
            if (result.type == 1) {
                result.searchUserInfos = parseSearchUsers(jsonUsers);
            } else if (result.type == 2) {
                ArrayList<VideoDataInfo> videos = new ArrayList<>();
                if (jsonUsers != null) {
                    for (int i = 0; i < jsonUsers.length(); i++) {
                        // Each video has its own try, so a malformed element is skipped and the
                        // rest are kept.
                        try {
                            JSONObject obj = jsonUsers.getJSONObject(i);
                            VideoDataInfo data = VideoDataInfo.fromJSon(obj);
                            videos.add(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Videos are stored before the description array is read. If that array is
                // missing, the outer catch still leaves the video list on the result.
                result.videoDataInfos = videos;
                result.specialDescriptions = parseSpecialDescriptions(json.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns an empty list for a null array. Each element is parsed inside its own try, so one
     * that is not an object is dropped while the others are kept.
     */
    public static ArrayList<AccountActionUtil$TagSpecialDescription> parseSpecialDescriptions(JSONArray searchSpecialDescriptions) {
        ArrayList<AccountActionUtil$TagSpecialDescription> specialDescriptions = new ArrayList<>();
        JSONObject jsonDescription = new JSONObject();
        if (searchSpecialDescriptions != null) {
            for (int i = 0; i < searchSpecialDescriptions.length(); i++) {
                try {
                    AccountActionUtil$TagSpecialDescription description = new AccountActionUtil$TagSpecialDescription();
                    jsonDescription = searchSpecialDescriptions.getJSONObject(i);
                    // A missing type defaults to -1, and the string fields default to an empty
                    // string through `optString`.
                    description.type = jsonDescription.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), -1);
                    description.keyword = jsonDescription.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    description.uid = jsonDescription.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    description.vid = jsonDescription.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    description.url = jsonDescription.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    specialDescriptions.add(description);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return specialDescriptions;
    }

    /**
     * Has no null check, and `parseSearchResult` passes it an array from `getJSONArray`, which
     * throws rather than returning null. A null argument here would fail at `length()`.
     */
    public static ArrayList<AccountActionUtil$SearchUserInfo> parseSearchUsers(JSONArray jsonUsers) {
        ArrayList<AccountActionUtil$SearchUserInfo> searchUserInfos = new ArrayList<>();
        for (int i = 0; i < jsonUsers.length(); i++) {
            // Each user is built inside its own try, so a missing required field drops only that
            // user from the list.
            try {
                JSONObject objUserInfo = jsonUsers.getJSONObject(i);
                AccountActionUtil$SearchUserInfo searchUserInfo = new AccountActionUtil$SearchUserInfo();
                searchUserInfo.is_verified = objUserInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                searchUserInfo.verifiedImg = objUserInfo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                // The user ID, the name, the face URL and the praise count use get calls and are
                // required. The other fields use opt calls with the defaults shown, for example -1
                // for `sex` and `level`.
                searchUserInfo.userid = objUserInfo.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                searchUserInfo.nackname = objUserInfo.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                searchUserInfo.faceUrl = objUserInfo.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                searchUserInfo.praise = objUserInfo.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                searchUserInfo.follower_count = objUserInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                // True only when the value is exactly 1. A missing key gives 0 and thus false, and
                // a value of 2 is also false.
                searchUserInfo.is_following = objUserInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0) == 1;
                searchUserInfo.is_live = objUserInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                searchUserInfo.sex = objUserInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), -1);
                searchUserInfo.level = objUserInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), -1);
                searchUserInfo.anchorLevel = objUserInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                searchUserInfo.isBlack = objUserInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                searchUserInfo.shortUserId = objUserInfo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), "");
                // Added only after every required field parsed. A user object that threw partway
                // through is discarded together with the fields already set on it.
                searchUserInfos.add(searchUserInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return searchUserInfos;
    }

}

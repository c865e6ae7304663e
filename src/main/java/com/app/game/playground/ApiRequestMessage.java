/*
 * Builds one of several session requests and parses the reply, with the integer mode chosen at
 * construction selecting the variant in every overridden method. The constructors fix mode and
 * requestParam, add a signature for some modes, attach a callback and in two cases call build() at
 * once; the other constructors leave building to the caller. getBaseUrl, getGetTextParam and
 * getPostTextParam each switch on mode to give the endpoint, the query map and the encoded body.
 * onRawResultContent switches again to turn the raw response text into a result object stored
 * through setResultObject. It returns 1 after a result is stored and 2 when nothing was handled,
 * except that modes 0 and 4 return 1 for any non-empty text.
 */
package com.app.game.playground;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.game.match.dao.GameBean;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.message.LegionPreparationMessage$LegionNoFinishResult;
import com.app.legion.message.LegionShareMemberMessage$LegionInviteResult;
import com.app.legionmodel.LegionInviteModel;
import com.app.legionmodel.LegionNickNameModel;
import com.app.legionmodel.LegionNoFinishModel;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.notification.message.RichNoticeListMessage$Result;
import com.app.record.game.GameTag;
import com.app.record.game.GameTypeListMessage$Result;
import com.app.user.AccountTokenHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.video.chat.UrlQueryBuilder;
import app.dispatch2.ResultRouter;
import app.model8.ItemInfo;
import app.request4.RequestParamEncoder;
import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequestMessage extends SessionManager$BaseSessionHttpMsg2 {

    // Selects which request this message builds and how its response is parsed.
    public final int mode;

    /**
     * Integer sent with most variants. Modes 0, 1, 2, 3 and 5, mode 6's body and any mode outside
     * 0 to 6 write it into the query or body, and mode 4 adds it to its query only when it is
     * greater than zero. The callback-and-mode constructor fixes it at 1, and the boolean
     * constructor leaves it at the default 0.
     */
    public int requestParam;

    /**
     * Mode 1 request with a signature added. Unlike the callback constructors, this one neither
     * sets a callback nor calls build().
     */
    public ApiRequestMessage(int requestParam) {
        super(true);
        this.mode = 1;
        this.requestParam = requestParam;
        addSignature();
    }

    /**
     * Takes any mode from the caller and fixes requestParam at 1. A signature is added only when
     * the mode is 6. build() is called last, after mode, requestParam and the callback have all
     * been assigned.
     */
    public ApiRequestMessage(ResultCallback callback, int mode) {
        super(false);
        this.requestParam = 1;
        this.mode = mode;
        if (mode == 6)
            addSignature();
        setCallback(callback);
        build();
    }

    /**
     * Mode 2 request with a signature and a ResultRouter callback. build() is not called here, so
     * building stays with the caller.
     */
    public ApiRequestMessage(int requestParam, ResultRouter callback) {
        super(true);
        this.mode = 2;
        this.requestParam = requestParam;
        addSignature();
        setCallback(callback);
    }

    /**
     * Mode 5 request without a signature. The callback is set before build() runs, and both happen
     * inside the constructor.
     */
    public ApiRequestMessage(int requestParam, ResultCallback callback) {
        super(false);
        this.mode = 5;
        this.requestParam = requestParam;
        setCallback(callback);
        build();
    }

    /**
     * Bare constructor that sets only the session flag and mode. It adds no signature, sets no
     * callback and does not build, and it leaves requestParam at 0, so the mode 4 query would omit
     * that key.
     */
    public ApiRequestMessage(boolean isSessionRequest, int mode) {
        super(isSessionRequest);
        this.mode = mode;
    }

    /**
     * Reads one array from the response object into a GameTypeListMessage$Result, building one
     * GameTag per entry that is a JSON object. When the array is missing, gameTypes is not
     * assigned by this method. Entries that are not objects are skipped rather than added as null,
     * so an array of three elements with one non-object yields two tags. Only colorIndex and label
     * are copied into each tag.
     */
    public static GameTypeListMessage$Result parseGameTypeList(JSONObject object) {
        GameTypeListMessage$Result result = new GameTypeListMessage$Result();
        JSONArray arr = AnchorSubJsonUtils.getJsonArray(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                object);
        if (arr != null) {
            result.gameTypes = new ArrayList<>();
            // Equivalent to a plain index loop: it stops as soon as i reaches arr.length(), so an
            // empty array leaves an empty but non-null list.
            for (int i = 0;; i++) {
                if (i >= arr.length())
                    break;
                JSONObject item = arr.optJSONObject(i);
                GameTag tag = null;
                // optJSONObject returns null for an element that is not an object, which leaves
                // tag null and skips the add below.
                if (item != null) {
                    tag = new GameTag();
                    tag.colorIndex = KeyedValueHelpers.optKeyedInt(
                            "", "",
                            StringDecryptor.decrypt("", ""),
                            item);
                    tag.label = KeyedValueHelpers.optKeyedString("", "",
                            StringDecryptor.decrypt("", ""),
                            item);
                    RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), item);
                    RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), item);
                    com.vk.sdk.api.model.b.t(
                            "",
                            "",
                            StringDecryptor.decrypt("", ""),
                            item);
                }
                if (tag != null)
                    result.gameTypes.add(tag);
            }
        }
        return result;
    }

    /**
     * Returns the endpoint for the current mode. Modes 0, 1, 2 and 6 build it with
     * RequestParamEncoder.buildStringParam, and modes 3, 4 and 5 with a different builder call.
     * Each branch creates its own StringBuilder and passes that same builder both to the inner
     * call and as the last argument of the outer one.
     */
    @Override
    public String getBaseUrl() {
        switch (this.mode) {
        case 0:
            {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("",
                        "",
                        androidx.work.impl.workers.a_2.m(builder,
                                "",
                                ""),
                        builder);
            }
        case 1:
            {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("",
                        "",
                        androidx.work.impl.workers.a_2.m(builder,
                                "",
                                ""),
                        builder);
            }
        case 2:
            {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam(
                        "",
                        "",
                        androidx.work.impl.workers.a_2.m(builder,
                                "",
                                ""),
                        builder);
            }
        case 6:
            {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("",
                        "",
                        androidx.work.impl.workers.a_2.m(builder,
                                "",
                                ""),
                        builder);
            }
        case 3:
            {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C(
                        "",
                        "",
                        androidx.work.impl.workers.a_2.m(builder,
                                "",
                                ""),
                        builder);
            }
        case 5:
            {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C(
                        "",
                        "",
                        androidx.work.impl.workers.a_2.m(builder,
                                "",
                                ""),
                        builder);
            }
        case 4:
            {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C(
                        "",
                        "",
                        androidx.work.impl.workers.a_2.m(builder, "",
                                ""),
                        builder);
            }
        }
        // Reached only for a mode outside 0 to 6, because every listed case returns. It builds the
        // endpoint with buildStringParam, like modes 0, 1, 2 and 6.
        StringBuilder builder = new StringBuilder();
        return RequestParamEncoder.buildStringParam("",
                "",
                androidx.work.impl.workers.a_2.m(builder,
                        "",
                        ""),
                builder);
    }

    /**
     * Returns the query parameter map for the mode, or null when the mode sends none. Modes 0 and
     * 4 fill a map, mode 3 returns an empty map, and every other value, including any mode outside
     * 0 to 6, returns null. Mode 4 has no code of its own inside the switch and falls out of it
     * into the statements below.
     */
    @Override
    public Map getGetTextParam() {
        switch (this.mode) {
        case 0:
            {
                HashMap hashMap = new HashMap();
                String str = UiStringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Mode 0 sends only requestParam, stored under a key decoded just above.
                androidx.work.impl.workers.a_2.z(
                        new StringBuilder(),
                        this.requestParam,
                        "",
                        hashMap,
                        str);
                return hashMap;
            }
        // The default label shares this return, so an unexpected mode such as 7 gets null instead
        // of reaching the mode 4 code below the switch.
        case 1:
        case 2:
        case 5:
        case 6:
        default:
            return null;
        // Mode 3 sends an empty, non-null map, unlike the null returned for modes 1, 2, 5 and 6.
        case 3:
            return new HashMap();
        // Mode 4 breaks out of the switch without returning, and it is the only mode that reaches
        // the code after it.
        case 4:
        }
        HashMap<String, String> hashMap = new HashMap();
        String str1 = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Each key and value here is decoded with StringDecoder, where modes 0 and 6 use
        // UiStringDecoder.
        AnchorSubJsonUtils.putLookupValue(
                "", "",
                StringDecryptor.decrypt("", ""),
                hashMap,
                str1);
        // The current account's user ID is always included for mode 4, whatever requestParam
        // holds.
        hashMap.put(ObfuscatedStrings.KEY_USER_ID,
                AccountManager2.instance.getUserId());
        int i = this.requestParam;
        // requestParam is added only when it is positive, so 0 or a negative value leaves that key
        // out. For example, a message made by the boolean constructor keeps requestParam at 0 and
        // sends no such entry unless the field is set first.
        if (i > 0) {
            String str = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            BeanHelper.putIntString(i, "", str, hashMap);
        }
        str1 = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The string returned by this call, which gets the shared flavor holder and the map filled
        // so far, is decoded once more and then stored as the final entry under its own lookup
        // key.
        String str2 = com.vk.sdk.api.model.b.f(
                CommonFlavorHolder.commonFlavor,
                hashMap,
                str1,
                "", "");
        str2 = StringDecoder.decode(
                str2,
                StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue(
                "", "",
                StringDecryptor.decrypt("", ""),
                hashMap,
                str2);
        return hashMap;
    }

    /**
     * Returns the encoded body for the mode, or null for modes 0 and 4, which send none. Modes 1,
     * 2, 3 and 5, and any mode outside 0 to 6, start from a map holding requestParam under a
     * decoded key and then add entries for their mode. Mode 6 returns the result of one call that
     * is given requestParam and a fresh map.
     */
    @Override
    public String getPostTextParam() {
        switch (this.mode) {
        case 0:
        case 4:
            return null;
        case 5:
            {
                HashMap<String, String> hashMap = new HashMap();
                // Mode 5 decodes its keys with StringDecoder, where modes 1, 2 and 6 use
                // UiStringDecoder.
                String str2 = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                int i = this.requestParam;
                androidx.work.impl.workers.a_2.z(
                        builder, i,
                        "", hashMap,
                        str2);
                String str1 = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // The session token is read when the body is built, not when the message is
                // constructed, so the token current at send time is the one included.
                String str = AccountTokenHelper.getSessionToken();
                hashMap.put(str1, str);
                // UrlQueryBuilder.buildQuery turns the filled map into the body string. Mode 3
                // below does the same without the token entry.
                return UrlQueryBuilder.buildQuery(hashMap);
            }
        case 3:
        {
            HashMap<String, String> hashMap = new HashMap();
            String str2 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            int i = this.requestParam;
            androidx.work.impl.workers.a_2.z(
                    builder, i,
                    "", hashMap,
                    str2);
            // Mode 3 sends requestParam alone, so its body differs from mode 5 only by the missing
            // session token.
            return UrlQueryBuilder.buildQuery(hashMap);}
        case 6:
            {
            HashMap hashMap = new HashMap();
            String str = UiStringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            int i = this.requestParam;
            // Mode 6 decodes a key and hands requestParam and the same map, passed twice, to one
            // call whose return value is the body.
            return com.vk.sdk.api.model.b.e(
                    i, hashMap, str,
                    hashMap);
        }
        case 2:
            {
            HashMap<String, String> hashMap = new HashMap();
            String str2 = UiStringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            int i = this.requestParam;
            androidx.work.impl.workers.a_2.z(
                    builder, i,
                    "", hashMap,
                    str2);
            str2 = UiStringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // Mode 2 adds a second entry under a looked-up key before the account step.
            BeanHelper.putString(
                    "", "",
                    StringDecryptor.decrypt("", ""),
                    hashMap, str2);
            str2 = UiStringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // Unlike modes 1, 3 and 5, the mode 2 body is the string returned by
            // putAccountAndEncode, which is given the AccountManager2 instance along with the map,
            // rather than the output of UrlQueryBuilder.buildQuery.
            String str = AnchorSubJsonUtils.putAccountAndEncode(
                    AccountManager2.instance,
                    hashMap, str2, hashMap);
            return str;}
        case 1:
        {
            HashMap<String, String> hashMap = new HashMap();
            String str2 = UiStringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            int i = this.requestParam;
            androidx.work.impl.workers.a_2.z(
                    builder, i,
                    "", hashMap,
                    str2);
            str2 = UiStringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // Mode 1 puts the same kind of extra entry as mode 2 but then encodes the map with
            // UrlQueryBuilder.buildQuery, with no account step.
            BeanHelper.putString("", "",
                    StringDecryptor.decrypt("", ""),
                    hashMap, str2);
            String apiUrl = UrlQueryBuilder.buildQuery(hashMap);
            return apiUrl;}
        }
        // Reached only for a mode outside 0 to 6. That body carries requestParam alone, built the
        // same way as mode 3.
        HashMap<String, String> hashMap = new HashMap();
        String editText = UiStringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        int i = this.requestParam;
        androidx.work.impl.workers.a_2.z(
                builder, i,
                "", hashMap,
                editText);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    /**
     * Parses the raw response text for the current mode and stores the result with
     * setResultObject. Each branch starts from 2 and switches to 1 once it has stored something. A
     * JSONException is printed and leaves 2, except in modes 0 and 4, where 1 is set after the try
     * whatever the parse did.
     */
    @Override
    public int onRawResultContent(String content) {
        switch (this.mode) {
        case 0:
        {
            int ret = 2;
            if (!TextUtils.isEmpty(content)) {
                try {
                    // setResultObject runs only when the text parses as JSON. The stored value is
                    // a newly constructed H5GameReportMessage$Result, and no field of the response
                    // is copied into it.
                    new JSONObject(content).optJSONObject(
                            UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    setResultObject(new H5GameReportMessage$Result());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reported as handled even when the content is not valid JSON.
                ret = 1;
            }
            return ret;
        }
        // Invite list: the response needs a status code of exactly 200 and a non-empty array. A
        // missing or empty array returns 2 without storing a result, so a code of 200 with an
        // empty list is reported the same way as a failure.
        case 2:
        {
            int ret = 2;
            try {
                JSONObject json = new JSONObject(content);
                int code = json.optInt(
                        UiStringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                if (code == 200) {
                    JSONArray array = json.optJSONArray(
                            UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    if (array != null && array.length() > 0) {
                        ArrayList<LegionInviteModel> arrayList = new ArrayList();
                        for (int i = 0; i < array.length(); i++) {
                            LegionInviteModel legionInviteModel = new LegionInviteModel();
                            JSONObject item = array.optJSONObject(i);
                            legionInviteModel.name = item.optString(
                                    UiStringDecoder.decode(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                            legionInviteModel.nickName = item.optString(
                                    UiStringDecoder.decode(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                            // Which field supplies the avatar depends on whether the string just
                            // read is empty. A blank value there switches the avatar to the other
                            // field.
                            String str = item.optString(UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            if (!TextUtils.isEmpty(str)) {
                                legionInviteModel.avatar = item.optString(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                            } else {
                                legionInviteModel.avatar = item.optString(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                            }
                            // status and count fall back to 0 through optInt when their fields are
                            // missing or not numeric.
                            legionInviteModel.status = item.optInt(UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            legionInviteModel.count = item.optInt(UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            arrayList.add(legionInviteModel);
                        }
                        // The whole list is wrapped and stored at once, after every entry has been
                        // read.
                        LegionShareMemberMessage$LegionInviteResult legionInviteResult = new LegionShareMemberMessage$LegionInviteResult();
                        legionInviteResult.setInviteList(arrayList);
                        setResultObject(legionInviteResult);
                        ret = 1;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return ret;
        }
        // Legion list: the response needs code 200, a data object and an array inside that object.
        // If any of these is missing, 2 is returned and nothing is stored. An empty array still
        // stores an empty list and returns 1, unlike the invite branch.
        case 1:
        {
            int ret = 2;
            try {
                JSONObject json = new JSONObject(content);
                int code = json.optInt(UiStringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (code == 200) {
                    JSONObject data = json.optJSONObject(
                            UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    if (data != null) {
                        JSONArray array = data.optJSONArray(
                                UiStringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                        if (array != null) {
                            ArrayList<LegionNoFinishModel> arrayList = new ArrayList();
                            for (int j = 0; j < array.length(); j++) {
                                LegionNoFinishModel legionNoFinishModel = new LegionNoFinishModel();
                                JSONObject item = array.optJSONObject(j);
                                legionNoFinishModel.legionId = item.optString(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.legionName = item.optString(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.ownerId = item.optString(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.legionIcon = item.optString(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.legionNotice = item.optString(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.ownerName = item.optString(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.level = item.optInt(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.memberNum = item.optInt(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.memberLimit = item.optInt(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                // userRole defaults to -1 when absent, while the other integer
                                // fields default to 0, so a missing role is distinguishable from a
                                // role of 0.
                                legionNoFinishModel.userRole = item.optInt(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")),
                                        -1);
                                // The timestamp is read with optLong, so a missing value becomes 0
                                // rather than an error.
                                legionNoFinishModel.timestamp = item.optLong(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                legionNoFinishModel.status = item.optInt(
                                        UiStringDecoder.decode(
                                                StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                JSONObject nickNameJson = item.optJSONObject(UiStringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                // nickNameModel is left unset when the nested object is missing,
                                // so readers of the model must allow for null.
                                if (nickNameJson != null) {
                                    LegionNickNameModel legionNickNameModel = new LegionNickNameModel();
                                    legionNickNameModel.nickName = nickNameJson.optString(
                                            UiStringDecoder.decode(
                                                    StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")));
                                    legionNoFinishModel.nickNameModel = legionNickNameModel;
                                }
                                arrayList.add(legionNoFinishModel);
                            }
                            LegionPreparationMessage$LegionNoFinishResult legionNoFinishResult = new LegionPreparationMessage$LegionNoFinishResult();
                            legionNoFinishResult.setResult(arrayList);
                            String countKey = UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            // The count comes from the data object, not from the array length, so
                            // it can differ from the number of parsed models; for example, a page
                            // of 10 models may carry a count of 35.
                            legionNoFinishResult.setCount(data.optInt(countKey));
                            setResultObject(legionNoFinishResult);
                            ret = 1;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return ret;
        }
        // Game types: any text that parses as a JSON object is handed to parseGameTypeList and
        // returns 1. Only empty content or invalid JSON leaves 2.
        case 3:
        {
            boolean empty = TextUtils.isEmpty(content);
            int ret = 2;
            if (!empty) {
                try {
                    JSONObject json = new JSONObject(content);
                    GameTypeListMessage$Result gameTypeListResult = parseGameTypeList(json);
                    setResultObject(gameTypeListResult);
                    ret = 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return ret;
        }
        // Stores the whole parsed JSONObject as the result, leaving field extraction to whoever
        // reads it.
        case 4:
        {
            int ret = 2;
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONObject json = new JSONObject(content);
                    setResultObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reported as handled even when the content is not valid JSON.
                ret = 1;
            }
            return ret;}
        // Banner: the status code is checked on the parsed object, but BannerData.parse is given
        // the original text, so the content is parsed twice. A code other than 200 returns 2 with
        // nothing stored.
        case 5:
        {
            int ret = 2;
            if (!TextUtils.isEmpty(content))
                try {
                    JSONObject json = new JSONObject(content);
                    int code = json.optInt(
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    if (code == 200) {
                        BannerData bannerData = BannerData.parse(content);
                        setResultObject(bannerData);
                        ret = 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            return ret;}
        // Game list: the response needs code 200 and an array under KEY_GAME_LIST. getJSONObject
        // throws on any element that is not an object, which abandons the whole list and returns
        // 2; the other list branches use optJSONObject instead.
        case 6:
        {
            UiStringDecoder.decode(
                    KeyedValueHelpers.resolvePairAfterUi(
                            "", "",
                            StringDecryptor.decrypt("", ""),
                            "", ""),
                    StringDecryptor.decrypt("", ""));
            boolean empty = TextUtils.isEmpty(content);
            int ret = 2;
            if (!empty) {
                ArrayList<GameBean> arrayList = new ArrayList();
                try {
                    JSONObject json = new JSONObject(content);
                    int code = json.optInt(UiStringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (code == 200) {
                        JSONArray array = json.optJSONArray(ObfuscatedStrings.KEY_GAME_LIST);
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                GameBean gameBean = GameBean.fromJson(array.getJSONObject(i));
                                arrayList.add(gameBean);
                            }
                            // The list is stored only after every element has converted, so a
                            // partial list is never set. An empty array stores an empty list and
                            // returns 1.
                            setResultObject(arrayList);
                            ret = 1;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return ret;}
        }
        // Reached only for a mode outside 0 to 6. It reads a paged rich notice list from a data
        // object and returns 2 when that object is missing.
        boolean empty = TextUtils.isEmpty(content);
        int ret = 2;
        if (!empty) {
            try {
                JSONObject data = new JSONObject(content).optJSONObject(
                        UiStringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                if (data != null) {
                    boolean hasNextPage;
                    RichNoticeListMessage$Result result = new RichNoticeListMessage$Result();
                    ArrayList<ItemInfo> arrayList1 = new ArrayList();
                    JSONArray array = data.optJSONArray(UiStringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // A missing array still yields a stored, empty page with 1 returned, provided
                    // the data object exists.
                    if (array != null)
                        for (int i = 0; i < array.length(); i++) {
                            ItemInfo itemInfo = new ItemInfo();
                            JSONObject item = array.optJSONObject(i);
                            itemInfo.firstText = item.optString(UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            itemInfo.thirdText = item.optString(UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            itemInfo.secondText = item.optString(UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            // firstValue and secondValue default to 0 through optInt when their
                            // fields are absent.
                            itemInfo.firstValue = item.optInt(UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            itemInfo.secondValue = item.optInt(UiStringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            arrayList1.add(itemInfo);
                        }
                    int nextPage = data.optInt(UiStringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // Only the exact value 1 marks another page, so 0, 2 or a missing field all
                    // give false.
                    if (nextPage == 1) {
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                    }
                    result.hasNextPage = hasNextPage;
                    // Items are appended to the result's existing richList rather than assigned as
                    // a new list.
                    result.richList.addAll(arrayList1);
                    setResultObject(result);
                    ret = 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}

/*
 * One HTTP message class serves many endpoints: the int type fixed at construction selects, in
 * each override, the base URL, the query map, the HTTP method, the POST body and how the raw
 * response is parsed. onRawResultContent dispatches on the same type to an inline branch or a
 * private parser, which mostly stores a result through setResultObject and returns 1, or returns 2
 * when the response is empty, unparsable or lacks the expected code. Some branches also change
 * shared state: the current account's level and last room title, static picture-count limits on
 * AIUploadModelDialog, and a banner cache file. Type 21's request body and its parser both read
 * lastRoomTitle, so the order of type 21 calls affects what later requests send.
 */
package com.app.user.anchor.level;

import android.app.Application;
import android.location.Location;
import android.text.TextUtils;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.LocaleUtil;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.apisex.SignatureConstants;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpMsg;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.http.check.CheckConstants;
import com.app.http.check.CheckPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.loc.LocationUtil;
import com.app.pay.OrderInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.guide.message.GuideDialogData;
import com.app.user.recommend.presenter.BO.ContactListBO;
import com.app.user.vip.request.VipStateList;
import com.dotwater.propertydynimic.PropertyObjectFactory;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerManager;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.lmaimode.aiiamge.AIModelItem;
import com.live.lmaimode.dialog.AIUploadModelDialog;
import com.misatec.data.ChatCallUser;

import cipherkeys.CipherHelperKeys;
import app.crypto9.StringCrypto;
import com.component.monitor.LogFileUtil;
import flavor.CommonFlavorHolder;
import app.AppGlobals;
import app.model2.OptionItem;
import app.render.slot.RenderSlotManager;
import app.request4.RequestParamEncoder;
import app.json.RoomInfo;
import app.model4.SearchTagItem;
import app.share2.ShareInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.follow.message.HotNewUserMessage$Result;
import com.app.user.fansTag.message.MyTagMessage$Result;
import com.app.user.message.QueryFollowHotMessage$Result;
import com.app.user.message.QueryGoldGameActShowMessage$Result;
import com.app.user.message.SearchTagMessage$Result;
import com.app.user.vip.request.SubsCoinPayRequest$Result;
import com.app.user.vip.request.VipDailyCoinHttpMsg$DailyCoinInfo;
import com.app.util.af.AppsFlyerReportMessage$Result;
import com.live.lmaimode.aiiamge.AIMyModelMessage$Result;
import com.misatec.net.ChatCallGetLastMsgMessage$Result;
import com.misatec.net.ChatCallRethrustListMessage$Result;

/**
 * HTTP message whose URL, parameters and response parsing depend on the request type.
 */
public final class AnchorLevelHttpMsg2 extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Selects the endpoint in every override below and never changes after construction, so one
     * instance serves exactly one request kind. Values 0 to 28 each have their own branch in
     * onRawResultContent; any other value falls to the default branches, which give an empty query
     * map, a null body, the superclass method and an integer read from the data object.
     */
    public final int type;
    /**
     * Plain constructor: the caller chooses the boolean handed to the superclass, and no callback
     * is attached here, so the caller must set the callback and start the request itself.
     */
    public AnchorLevelHttpMsg2(boolean receipt, int i) {
        super(receipt);
        this.type = i;
    }

    /**
     * The superclass flag is true only for type 28, and only type 28 calls build() here.
     * setCallback runs first, so a type 28 message already holds its callback when build() runs;
     * every other type must be built by the caller.
     */
    public AnchorLevelHttpMsg2(ResultCallback callback, int i) {
        super(i == 28);
        this.type = i;
        this.setCallback(callback);
        if (i == 28) {
            this.build();
        }
    }

    /**
     * Parser for type 23. It needs a top-level string equal to a fixed constant, then a nested
     * object holding an array; each object element becomes an OptionItem with a label and a value.
     * A missing nested object or array gives 2, while an array with no usable elements still gives
     * 1 with an empty list.
     */
    private final int parseItemList(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            // optString yields an empty string when the field is absent, so a response without
            // this field fails the equality check below and returns 2.
            String status = jSONObject.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(status)) {
                JSONObject object = jSONObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (object == null) {
                    return 2;
                }
                JSONArray jSONArray = object.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jSONArray == null) {
                    return 2;
                }
                ArrayList<OptionItem> list = new ArrayList<>();
                // Elements that are null or not objects are skipped instead of failing the whole
                // response, so the list can be shorter than the array. Example: an array of
                // object, number, object yields two OptionItems.
                for (int i = 0; i < jSONArray.length(); ++i) {
                    JSONObject jSONObject2 = jSONArray.optJSONObject(i);
                    if (jSONObject2 == null) continue;
                    OptionItem optionItem = new OptionItem();
                    jSONObject2.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    optionItem.label = jSONObject2.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    optionItem.value = jSONObject2.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    list.add(optionItem);
                }
                this.setResultObject(list);
                return 1;
            }
            return 2;
        }
        catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Parser for type 24, with no empty check: empty text makes the JSONObject constructor throw
     * JSONException, which the catch turns into 2. Only the first element of the nested array
     * becomes an OrderInfo; further elements are ignored, and an empty or missing array gives 2.
     */
    private final int parsePayResult(String string) {
        try {
            JSONObject object = new JSONObject(string).optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (object != null) {
                JSONArray array = object.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (array != null && array.length() > 0) {
                    this.setResultObject(OrderInfo.fromJson(array.optJSONObject(0)));
                    return 1;
                }
            }
            return 2;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return 2;
        }
    }

    /**
     * Parser for type 26: the top-level integer must be exactly 200 and the data object present.
     * The result carries only is_first, which is 0 when the field is absent because optInt
     * defaults to 0. The catch takes any Exception, so a runtime error while parsing also yields
     * 2.
     */
    private final int parseHotNewUser(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            // optInt returns 0 for a missing field, so a response without the code field is
            // treated like any other non-200 code.
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject data = jSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data != null) {
                HotNewUserMessage$Result result = new HotNewUserMessage$Result();
                result.is_first = data.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.setResultObject(result);
                return 1;
            }
            return 2;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return 2;
        }
    }

    /**
     * Parser for type 27: on code 200 with a data object it stores one string from that object, an
     * empty string if the field is absent. A non-200 code and a JSON error both fall through to
     * return 2, but only the JSON error is logged.
     */
    private final int parseStringResult(String string) {
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject jSONObject2 = jSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jSONObject2 == null) {
                    return 2;
                }
                this.setResultObject(jSONObject2.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                return 1;
            }
        }
        catch (JSONException jSONException) {
            // The log line carries the exception and the full raw response; nothing is rethrown,
            // so the caller only ever sees 2.
            com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + jSONException + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + string);
        }
        return 2;
    }

    /**
     * Parser for type 28: it reads a nested object and passes it, possibly null, to
     * RoomInfo.fromJson. Success depends only on that call returning a non-null value, which is
     * then stored wrapped in a MyTagMessage$Result.
     */
    private final int parseMyTag(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject2 = new JSONObject(string).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            MyTagMessage$Result result = new MyTagMessage$Result();
            // The assignment inside the condition both fills mTag and tests it, so the result is
            // stored only when it carries a tag.
            if ((result.mTag = RoomInfo.fromJson(jSONObject2)) != null) {
                this.setResultObject(result);
                return 1;
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return 2;
    }

    /**
     * Static, and used by the type 5 branch. Returns null rather than an empty list when the array
     * is absent, so callers get either null, an empty list or a filled list. Each kept entry
     * becomes an AnchorFriend with status 1; null entries and the signed-in user's own entry are
     * dropped.
     */
    public static ArrayList<AnchorFriend> parseAnchorFriends(JSONObject jSONObject) {
        ArrayList<AnchorFriend> arrayList = new ArrayList<AnchorFriend>();
        JSONArray jSONArray = jSONObject.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (jSONArray == null) {
            return null;
        }
        for (int i = 0; i < jSONArray.length(); ++i) {
            AnchorFriend friend = new AnchorFriend();
            JSONObject jSONObject3 = jSONArray.optJSONObject(i);
            AccountInfo info;
            if (jSONObject3 != null) {
                info = new AccountInfo();
                info.userId = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
                info.nickname = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
                info.gender = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
                info.avatarUrl = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
                info.accountType = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
                // The flag is inverted from the raw number: 0 becomes true and any other value,
                // such as 1, becomes false.
                info.isFollowed = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3) == 0;
                info.channelTag = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
                info.roomTag = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
                // timestamp is always set to 0 here and is never read from the response.
                info.timestamp = 0;
                info.activeState = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
                // the current user is not listed as a friend
                if (TextUtils.equals(AccountManager2.instance.getUserId(), info.userId)) {
                    info = null;
                }
            } else {
                info = null;
            }
            // Dropped entries skip every later step, so jSONObject3 is non-null from here on; the
            // AnchorFriend made for a dropped entry is simply discarded.
            if (info == null) continue;
            friend.accountInfo = info;
            friend.status = 1;
            // Tags are optional: without the array, friend.tags keeps whatever AnchorFriend starts
            // with, and with it empty strings are filtered out. Example: a, empty, b gives the
            // list a, b.
            JSONArray tagArray = jSONObject3.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (tagArray != null) {
                ArrayList<String> arrayList2 = new ArrayList<String>();
                for (int j = 0; j < tagArray.length(); ++j) {
                    String string = tagArray.optString(j);
                    if (TextUtils.isEmpty(string)) continue;
                    arrayList2.add(string);
                }
                friend.tags = arrayList2;
            }
            // remark is read last, after the tag list, and the friend is added only now, once all
            // of its fields are filled.
            friend.remark = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject3);
            arrayList.add(friend);
        }
        return arrayList;
    }

    /**
     * Returns the default locale's language code, replaced by a fixed constant when it starts with
     * a fixed prefix; any other code passes through unchanged. The type 21 request body uses this
     * value.
     */
    public static String getLanguageCode() {
        String string = LocaleUtil.getDefaultLocale().getLanguage();
        if (string.startsWith(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            string = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        return string;
    }

    /**
     * Parser for type 16: the whole response becomes the result JSONObject with no code check;
     * empty input or invalid JSON gives 2 without logging.
     */
    private final int parseJsonObject(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            this.setResultObject(new JSONObject(string));
            return 1;
        }
        catch (JSONException jSONException) {
            return 2;
        }
    }

    /**
     * Parser for type 17. The code defaults to 0 and the string to an empty one when absent, and
     * both must hold: code 200 and a non-empty string. Example: code 200 with an empty value gives
     * 2, and code 201 with a value also gives 2.
     */
    private final int parseOptionalString(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            int n2 = jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            JSONObject data = jSONObject.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String string2;
            // A missing data object leaves string2 null, which TextUtils.isEmpty treats as empty,
            // so the check below fails without dereferencing null.
            if (data == null) {
                string2 = null;
            } else {
                string2 = data.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            }
            if (n2 == 200 && !TextUtils.isEmpty(string2)) {
                this.setResultObject(string2);
                return 1;
            }
        }
        catch (JSONException jSONException) {
            // an unparsable response is reported as a failure below
        }
        return 2;
    }

    private final int parseAppsFlyerReport(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt(StringDecryptor.decrypt("", "")) == 200) {
                JSONObject data = jSONObject.optJSONObject(ObfuscatedStrings.dataKey);
                if (data != null) {
                    AppsFlyerReportMessage$Result result = new AppsFlyerReportMessage$Result();
                    result.isReported = TextUtils.equals(data.optString(StringDecryptor.decrypt("", "")), StringDecryptor.decrypt("", ""));
                    this.setResultObject(result);
                    return 1;
                }
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return 2;
    }

    /**
     * Parser for type 19. It follows the type 27 pattern but uses getString, so a missing field
     * throws JSONException and returns 2 instead of storing an empty string.
     */
    private final int parseStringField(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = jSONObject.optJSONObject(ObfuscatedStrings.dataKey);
                if (data != null) {
                    this.setResultObject(data.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    return 1;
                }
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return 2;
    }

    /**
     * Parser for type 20. On code 200 it always stores a result and returns 1, even when the data
     * object is absent, in which case the model list stays empty. Any other code or a JSON error
     * gives 2.
     */
    private final int parseAiModelList(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = jSONObject.optJSONObject(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                AIMyModelMessage$Result result = new AIMyModelMessage$Result();
                if (data != null) {
                    // index and offset default to 0 when missing.
                    result.mExpandDataBean.index = data.optInt(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    result.mExpandDataBean.offset = data.optInt(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    // These two writes change static fields on AIUploadModelDialog, so every later
                    // reader sees the values from the last successful response, 9 and 20 when the
                    // fields are missing.
                    AIUploadModelDialog.minPicCount = data.optInt(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 9);
                    AIUploadModelDialog.maxPicCount = data.optInt(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 20);
                    JSONArray models = data.optJSONArray(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (models != null && models.length() > 0) {
                        for (int n2 = 0; n2 < models.length(); ++n2) {
                            JSONObject model = models.optJSONObject(n2);
                            // Each model becomes an AIModelItem keyed by this id; the remaining
                            // fields are read before the item is created and assigned to it
                            // afterwards.
                            String modelId = model.optString(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ArrayList<String> arrayList = new ArrayList<String>();
                            JSONArray images = model.optJSONArray(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // Images are copied in array order; an absent image array leaves an
                            // empty list rather than null.
                            if (images != null) {
                                for (int i = 0; i < images.length(); ++i) {
                                    arrayList.add(images.optString(i));
                                }
                            }
                            String name = model.optString(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String coverUrl = model.optString(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int n5 = model.optInt(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                            int n6 = model.optInt(CipherHelperKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            AIModelItem item = new AIModelItem(modelId);
                            item.name = name;
                            item.coverUrl = coverUrl;
                            item.status = n5;
                            item.images = arrayList;
                            // Every item from this response gets type 1 and category 2; status
                            // defaults to 0 and progress to optInt's default.
                            item.type = 1;
                            item.category = 2;
                            item.progress = n6;
                            result.mModelList.add(item);
                        }
                    }
                }
                this.setResultObject(result);
                return 1;
            }
        }
        catch (JSONException jSONException) {
            // an unparsable response is reported as a failure below
        }
        return 2;
    }

    /**
     * Parser for type 21. It returns 1 whenever the top-level code is 200, even when the inner
     * code is non-zero, so callers must read result.code to tell the cases apart. Content is
     * parsed only when the inner code is 0.
     */
    private final int parseChatCallLastMsg(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            int n3 = jSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ChatCallGetLastMsgMessage$Result result = new ChatCallGetLastMsgMessage$Result();
            if (n3 == 200) {
                JSONObject data = jSONObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The inner code is stored on the result before it is tested, so a non-zero value
                // still reaches the caller.
                if ((result.code = data.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) == 0) {
                    JSONObject content = data.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (content != null) {
                        // LiveChatCallContent is built from the whole content object, and isExist
                        // is false when its field is absent.
                        result.liveChatCallContent = new LiveChatCallContent(content);
                        result.isExist = content.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String roomTitle = content.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        AccountManager2 accountManager = AccountManager2.instance;
                        String string2 = accountManager.getCurrentAccount().lastRoomTitle;
                        // The current account's lastRoomTitle is written at most once: a non-empty
                        // title from the response is copied only while the stored title is empty.
                        // Example: stored empty and response A gives A; a later response B leaves
                        // A. The type 21 request body checks the same field to decide whether to
                        // send a language code.
                        if (!roomTitle.isEmpty() && accountManager.getCurrentAccount().lastRoomTitle.isEmpty()) {
                            accountManager.getCurrentAccount().lastRoomTitle = roomTitle;
                        }
                    }
                }
                this.setResultObject(result);
                return 1;
            }
        }
        catch (JSONException jSONException) {
            // an unparsable response is reported as a failure below
        }
        return 2;
    }

    /**
     * Parser for type 22: on code 200 it stores a result and returns 1 even when there are no
     * entries.
     */
    private final int parseChatCallRethrustList(String string) {
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            int n5 = jSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ChatCallRethrustListMessage$Result result = new ChatCallRethrustListMessage$Result();
            if (n5 == 200) {
                JSONArray jSONArray = jSONObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // mList is replaced with a fresh list only when the array has at least one
                // element; otherwise it keeps whatever the result class starts with.
                if (jSONArray != null && jSONArray.length() > 0) {
                    result.mList = new ArrayList<>();
                    for (int n3 = 0; n3 < jSONArray.length(); ++n3) {
                        JSONObject item = jSONArray.optJSONObject(n3);
                        if (item == null) continue;
                        ChatCallUser user = new ChatCallUser();
                        // Every user from this response gets itemType 5; booleans read as false
                        // and ints as 0 when missing, and strings as empty.
                        user.itemType = 5;
                        user.level = item.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        user.status = item.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        user.isFollowed = item.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        user.isOnline = item.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        user.vipLevel = item.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        user.userId = item.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        user.avatarUrl = item.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        user.nickname = item.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        user.gender = item.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        item.optLong(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        item.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.mList.add(user);
                    }
                }
                this.setResultObject(result);
                return 1;
            }
        }
        catch (JSONException jSONException) {
            // an unparsable response is reported as a failure below
        }
        return 2;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder;
        switch (this.type) {
            default: {
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 28: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 27: {
                stringBuilder = new StringBuilder();
                return BeamDataUtils.appendResolvedLookup("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 26: {
                stringBuilder = new StringBuilder();
                return BeamDataUtils.appendResolvedLookup("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 25: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 24: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 23: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 22: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 21: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 20: {
                stringBuilder = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 19: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            // Type 18: with the flag set, the host text is CheckConstants.defaultHostList;
            // otherwise it is read from CheckPrefs under CheckConstants.hostSchemeHttps.
            case 18: {
                stringBuilder = new StringBuilder();
                String string;
                if (ObfuscatedStrings.useTestServer) {
                    string = CheckConstants.defaultHostList;
                } else {
                    kotlin.Lazy prefs = CheckPrefs.lazyPrefs;
                    string = CheckPrefs.getString(CheckConstants.hostSchemeHttps);
                }
                return androidx.work.impl.workers.a_2.n(stringBuilder, string, "", "");
            }
            case 17: {
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 16: {
                return ObfuscatedStrings.getApiHost() + SignatureConstants.secondaryKey;
            }
            case 15: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 14: {
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 13: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            // Type 12: the test host is used as is, while the production host from
            // CheckConstants.getBaseHost() gets one extra segment appended first; both then
            // receive the same final segment.
            case 12: {
                boolean bl = ObfuscatedStrings.useTestServer;
                stringBuilder = new StringBuilder();
                String host;
                if (ObfuscatedStrings.useTestServer) {
                    host = ObfuscatedStrings.testServerHost;
                } else {
                    StringBuilder hostBuilder = new StringBuilder().append(CheckConstants.getBaseHost());
                    host = KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), hostBuilder);
                }
                // urlBuilder is the same object as stringBuilder, since append returns its
                // receiver, so the final segment lands after the chosen host.
                StringBuilder urlBuilder = stringBuilder.append(host);
                return KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), urlBuilder);
            }
            case 11: {
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 10: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 9: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 8: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 7: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 6: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 5: {
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 4: {
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 3: {
                boolean bl = ObfuscatedStrings.useTestServer;
                stringBuilder = new StringBuilder();
                return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 2: {
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 1: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
            case 0: {
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            }
        }
    }

    /**
     * Builds the query parameters. Only types 6, 12 and 15 add entries; the default branch and
     * type 28 return an empty map, and every other type returns null.
     */
    @Override
    public final Map getGetTextParam() {
        switch (this.type) {
            default: {
                return new HashMap<>();
            }
            case 28: {
                return new HashMap<>();
            }
            case 27: {
                return null;
            }
            case 26: {
                return null;
            }
            case 25: {
                return null;
            }
            case 24: {
                return null;
            }
            case 23: {
                return null;
            }
            case 22: {
                return null;
            }
            case 21: {
                return null;
            }
            case 20: {
                return null;
            }
            case 19: {
                return null;
            }
            case 18: {
                return null;
            }
            case 17: {
                return null;
            }
            case 16: {
                return null;
            }
            case 15: {
                // Type 15 sends one parameter: the flavor's GP type number as a decimal string.
                HashMap object = new HashMap<>();
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(CommonFlavorHolder.commonFlavor.getGPType()));
                return object;
            }
            case 14: {
                return null;
            }
            case 13: {
                return null;
            }
            case 12: {
                HashMap object = new HashMap<>();
                // Type 12 sends the default locale's language and the country code from
                // CountryCodes, logging both under a tag before putting them into the map.
                String string = LocaleUtil.getDefaultLocale().getLanguage();
                String string2 = CountryCodes.getCountryCode();
                String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder stringBuilder = new StringBuilder();
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), stringBuilder, string);
                com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), stringBuilder, string2));
                // Each value goes into the map through AnchorSubJsonUtils.putLookupMap, language
                // first and then country code.
                AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), object, string);
                AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), object, string2);
                return object;
            }
            case 11: {
                return null;
            }
            case 10: {
                return null;
            }
            case 9: {
                return null;
            }
            case 8: {
                return null;
            }
            case 7: {
                return null;
            }
            case 6: {
                // Type 6 sends the current user id as a query parameter, and getMethod also makes
                // this type a POST.
                HashMap object = new HashMap<>();
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                return object;
            }
            case 5: {
                return null;
            }
            case 4: {
                return null;
            }
            case 3: {
                return null;
            }
            case 2: {
                return null;
            }
            case 1: {
                return null;
            }
            case 0: {
                return null;
            }
        }
    }

    /**
     * Only type 6 overrides the method, to POST; every other type keeps the superclass choice.
     */
    @Override
    public HttpMsg.Method getMethod() {
        switch (this.type) {
            default: {
                return super.getMethod();
            }
            case 6: {
                return HttpMsg.Method.POST;
            }
        }
    }

    /**
     * Builds the POST body. Types without a body return null, except type 13, which returns an
     * empty string. Types 4, 9, 16, 17, 19, 20, 23, 26 and 27 send
     * RequestParamEncoder.emptyEncodedParams(). The remaining types fill a map and encode it with
     * UrlQueryBuilder.buildQuery or AnchorSubJsonUtils.putAccountAndEncode.
     */
    @Override
    public final String getPostTextParam() {
        switch (this.type) {
            default: {
                return null;
            }
            case 27: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 26: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 25: {
                return null;
            }
            case 24: {
                // Type 24 sends four fixed key-value pairs; a HashMap keeps no insertion order, so
                // nothing here fixes the order in which they are handed to the encoder.
                HashMap object = new HashMap<>();
                object.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                object.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                object.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                object.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(object);
            }
            case 23: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 22: {
                // Types 6, 10 and 22 share this pattern: the account manager, one key and the same
                // map, passed as both of the last arguments, go to
                // AnchorSubJsonUtils.putAccountAndEncode, whose return value is the body.
                HashMap object = new HashMap<>();
                String string = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, object, string, object);
            }
            case 21: {
                // Type 21 always sends the user id and adds the code from getLanguageCode only
                // while the current account's lastRoomTitle is empty. After the type 21 parser
                // stores a non-empty title, later requests stop sending the language entry.
                HashMap object = new HashMap<>();
                String string = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AccountManager2 accountManager = AccountManager2.instance;
                object.put(string, accountManager.getUserId());
                if (accountManager.getCurrentAccount().lastRoomTitle.isEmpty()) {
                    StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    AnchorLevelHttpMsg2.getLanguageCode();
                    object.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AnchorLevelHttpMsg2.getLanguageCode());
                }
                return UrlQueryBuilder.buildQuery(object);
            }
            case 20: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 19: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 18: {
                // Type 18 sends three fixed pairs and the device's Android ID from
                // AppHelper.getAndroidId.
                HashMap object = new HashMap<>();
                object.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                object.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                object.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String string = StringDecryptor.decrypt("", "");
                Application application = AppGlobals.application;
                String str = FeedbackUtils.appTag;
                object.put(string, AppHelper.getAndroidId(application));
                String string2 = StringDecryptor.decrypt("", "");
                // The string returned by AnchorSubJsonUtils.putUserIdAndDecode, which also
                // receives the map, becomes the key under which the flavor alias is stored.
                object.put(AnchorSubJsonUtils.putUserIdAndDecode(AccountManager2.instance, object, string2, "", ""), CommonFlavorHolder.commonFlavor.getAlias());
                return UrlQueryBuilder.buildQuery(object);
            }
            case 17: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 16: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 15: {
                return null;
            }
            case 14: {
                return null;
            }
            case 13: {
                return "";
            }
            case 12: {
                return null;
            }
            case 11: {
                return null;
            }
            case 10: {
                HashMap object = new HashMap<>();
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, object, string, object);
            }
            case 9: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 8: {
                HashMap object = new HashMap<>();
                // Prefixing an empty string converts the id to text; string concatenation turns a
                // null id into the four letters null.
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + AccountManager2.instance.getUserId());
                return UrlQueryBuilder.buildQuery(object);
            }
            case 7: {
                return null;
            }
            case 6: {
                HashMap object = new HashMap<>();
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, object, string, object);
            }
            case 5: {
                // Type 5 body: the user id is always sent. The campaign is added only when it is
                // non-empty and differs from a fixed constant.
                HashMap object = new HashMap<>();
                object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                String campaign = AppGlobals.commonInfo.getCampaign();
                if (!BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), campaign)
                        && !TextUtils.isEmpty(AppGlobals.commonInfo.getCampaign())) {
                    object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.getCampaign());
                }
                // Coordinates are added only when LocationUtil has a last location, as decimal
                // strings; with no fix, neither coordinate key is present at all.
                Location location = LocationUtil.INSTANCE.getLastLocation();
                if (location != null) {
                    object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + location.getLatitude());
                    object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + location.getLongitude());
                }
                String string = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String string2 = UiStringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, object, string, "", ""), StringDecryptor.decrypt("", ""));
                BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), object, string2);
                String string3 = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), object, string3);
                // The OS version from FeedbackUtils is added last, after the flavor-derived
                // entries put through BeanHelper.putString.
                object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FeedbackUtils.osVersion);
                return UrlQueryBuilder.buildQuery(object);
            }
            case 4: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 3: {
                return null;
            }
            case 2: {
                HashMap object = new HashMap<>();
                String string = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 2 stores the current token under a key derived from the string returned by
                // AnchorSubJsonUtils.putUserIdAndDecode, which also receives the map.
                object.put(UiStringDecoder.decode(AnchorSubJsonUtils.putUserIdAndDecode(AccountManager2.instance, object, string, "", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getToken());
                return UrlQueryBuilder.buildQuery(object);
            }
            case 1: {
                // Type 1 builds a single map from the flavor and stores one more value through
                // AnchorSubJsonUtils.putLookupValue before encoding.
                HashMap object = new HashMap<>();
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String string2 = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, object, string, "", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), object, string2);
                return UrlQueryBuilder.buildQuery(object);
            }
            case 0: {
                return null;
            }
        }
    }

    /**
     * Dispatches the raw response to one parser per type; the longer parsers are the private
     * methods above. Most branches return 1 after storing a result and 2 on empty, unparsable or
     * non-200 responses, and the branches that differ are noted below. Types 14 and 15 treat 0,
     * not 200, as the success code.
     */
    @Override
    public final int onRawResultContent(String object) {
        switch (this.type) {
            default: {
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        // In the default branch, get throws when the data key is absent, and the
                        // catch turns that into 2. A present data object yields one integer field,
                        // 0 when missing.
                        JSONObject jSONObject = (JSONObject) new JSONObject(object).get(ObfuscatedStrings.dataKey);
                        if (jSONObject != null) {
                            this.setResultObject(jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
                            n = 1;
                        }
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return n;
            }
            case 28: {
                return this.parseMyTag(object);
            }
            case 27: {
                return this.parseStringResult(object);
            }
            case 26: {
                return this.parseHotNewUser(object);
            }
            case 25: {
                // Type 25 returns 1 for any response, including null, and stores the raw text only
                // when it is non-null.
                if (object != null) {
                    this.setResultObject(object);
                }
                return 1;
            }
            case 24: {
                return this.parsePayResult(object);
            }
            case 23: {
                return this.parseItemList(object);
            }
            case 22: {
                return this.parseChatCallRethrustList(object);
            }
            case 21: {
                return this.parseChatCallLastMsg(object);
            }
            case 20: {
                return this.parseAiModelList(object);
            }
            case 19: {
                return this.parseStringField(object);
            }
            case 18: {
                return this.parseAppsFlyerReport(object);
            }
            case 17: {
                return this.parseOptionalString(object);
            }
            case 16: {
                return this.parseJsonObject(object);
            }
            case 15: {
                int n = 2;
                try {
                    // Type 15 requires the top-level integer to be 0 and then passes the full raw
                    // text, not the parsed object, to VipStateList.parse.
                    if (new JSONObject(object).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
                        this.setResultObject(VipStateList.parse(object));
                        n = 1;
                    }
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return n;
            }
            case 14: {
                int n = 2;
                try {
                    // Type 14 likewise requires 0 and hands the raw text to a new DailyCoinInfo's
                    // parse method, storing what that returns.
                    if (new JSONObject(object).optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
                        this.setResultObject(new VipDailyCoinHttpMsg$DailyCoinInfo().parse(object));
                        n = 1;
                    }
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return n;
            }
            case 13: {
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        // Type 13 reads remineValue and status from a nested object without any
                        // code check; both are 0 when absent.
                        JSONObject jSONObject = new JSONObject(object).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        SubsCoinPayRequest$Result result = new SubsCoinPayRequest$Result();
                        result.remineValue = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.status = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        this.setResultObject(result);
                        n = 1;
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return n;
            }
            case 12: {
                // Type 12 logs the raw response under a tag first, including empty ones, then
                // stores it as a JSONObject if it parses.
                com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), object);
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        this.setResultObject(new JSONObject(object));
                        n = 1;
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return n;
            }
            case 11: {
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        JSONObject jSONObject = new JSONObject(object);
                        // Type 11 returns 1 whenever the code is 200, but a ContactListBO is
                        // stored only when the data object exists.
                        if (jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            ContactListBO contactListBO = new ContactListBO();
                            JSONObject jSONObject2 = jSONObject.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (jSONObject2 != null) {
                                jSONObject2.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                        .equals(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                jSONObject2.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                JSONArray jSONArray = jSONObject2.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                ArrayList list = new ArrayList<>();
                                // at most three contacts are shown
                                for (int i = 0; i < jSONArray.length() && i < 3; ++i) {
                                    // Only the avatar URL is copied into each AccountInfo, and at
                                    // most the first three array entries are used; an array of two
                                    // gives two contacts.
                                    BasicUserInfo accountInfo = new AccountInfo();
                                    accountInfo.avatarUrl = jSONArray.getJSONObject(i)
                                            .optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    list.add(accountInfo);
                                }
                                contactListBO.contacts = list;
                                this.setResultObject(contactListBO);
                            }
                            n = 1;
                        }
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return n;
            }
            case 10: {
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        JSONObject jSONObject = new JSONObject(object);
                        if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            SearchTagMessage$Result result = new SearchTagMessage$Result();
                            // Type 10 reads tags from a top-level array; each entry gives an id, 0
                            // if missing, and a name.
                            JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (jSONArray != null && jSONArray.length() > 0) {
                                for (int i = 0; i < jSONArray.length(); ++i) {
                                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                    if (jSONObject2 != null) {
                                        SearchTagItem searchTagItem = new SearchTagItem();
                                        searchTagItem.tagId = jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        searchTagItem.tagName = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        result.mList.add(searchTagItem);
                                    }
                                }
                                // Only when the tag array is non-empty, the raw response is also
                                // written to BannerManager's cache path, overwriting because
                                // append is false, and passed to BannerManager.parseResult.
                                BannerManager.getInstance().getClass();
                                LogFileUtil.writeFile(BannerManager.getCacheRootPath(), object, false);
                                if (!TextUtils.isEmpty(object)) {
                                    BannerManager.parseResult(object);
                                }
                            }
                            this.setResultObject(result);
                            n = 1;
                        }
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return n;
            }
            case 9: {
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        if (new JSONObject(object).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // Type 9 checks for code 200 and then lets BannerData.parseBackBanner
                            // read the full raw text.
                            this.setResultObject(BannerData.parseBackBanner(object));
                            n = 1;
                        }
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return n;
            }
            case 8: {
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        JSONObject jSONObject = new JSONObject(object);
                        int n11 = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONObject jSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Type 8 needs both code 200 and a data object; show defaults to 0, and
                        // server_time, show_end_time and act_id are read with optInt.
                        if (n11 == 200 && jSONObject2 != null) {
                            QueryGoldGameActShowMessage$Result result = new QueryGoldGameActShowMessage$Result();
                            result.show = jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                            result.server_time = jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.show_end_time = jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.act_id = jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.url = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            this.setResultObject(result);
                            n = 1;
                        }
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return n;
            }
            case 7: {
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        // Type 7 reads two ints from a nested object without a code check;
                        // catching Exception makes any runtime error a 2.
                        QueryFollowHotMessage$Result result = new QueryFollowHotMessage$Result();
                        JSONObject jSONObject = new JSONObject(object).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (jSONObject != null) {
                            result.videoStatus = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.isLoyalUser = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            this.setResultObject(result);
                            n = 1;
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return n;
            }
            case 6: {
                if (TextUtils.isEmpty(object)) {
                    return 2;
                }
                // Type 6 stores whatever BannerData.parse returns for any non-empty text, with no
                // JSON check in this branch.
                this.setResultObject(BannerData.parse(object));
                return 1;
            }
            case 5: {
                int n = 2;
                try {
                    JSONObject jSONObject = new JSONObject(object).optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (jSONObject != null) {
                        // Type 5 updates the current account's expLevel as a side effect before
                        // building its result, so the account changes even though the caller
                        // receives only GuideDialogData.
                        AccountManager2.instance.getCurrentAccount().expLevel = jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        RenderSlotManager renderSlotManager = RenderSlotManager.getInstance();
                        jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        renderSlotManager.getClass();
                        // items is null when the friend array is absent, because
                        // parseAnchorFriends returns null then; the title is an empty string when
                        // missing.
                        ArrayList<AnchorFriend> friends = AnchorLevelHttpMsg2.parseAnchorFriends(jSONObject);
                        String title = jSONObject.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                        GuideDialogData guideDialogData = new GuideDialogData();
                        guideDialogData.title = title;
                        guideDialogData.items = friends;
                        this.setResultObject(guideDialogData);
                        n = 1;
                    }
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return n;
            }
            case 4: {
                if (TextUtils.isEmpty(object)) {
                    return 2;
                }
                // Type 4 stores the raw text for any non-empty response.
                this.setResultObject(object);
                return 1;
            }
            case 3: {
                boolean empty = TextUtils.isEmpty(object);
                int n = 2;
                if (!empty) {
                    try {
                        if (new JSONObject(object).optInt(ObfuscatedStrings.codeKey) == 200) {
                            n = 1;
                        }
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return n;
            }
            case 2: {
                int n = 2;
                try {
                    JSONObject jSONObject = new JSONObject(object);
                    if (jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject jSONObject2 = jSONObject.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (jSONObject2 != null) {
                            String userId = jSONObject2.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String inviteCode = jSONObject2.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String shareLink = jSONObject2.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.userId = userId;
                            shareInfo.inviteCode = inviteCode;
                            shareInfo.shareLink = shareLink;
                            // Type 2 writes the inherited mResultObj field directly instead of
                            // calling setResultObject; the three strings are empty when missing.
                            this.mResultObj = shareInfo;
                            n = 1;
                        }
                    }
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return n;
            }
            case 1: {
                // Type 1 returns 1 for any non-empty text, even when it is not valid JSON, in
                // which case no result is stored.
                if (TextUtils.isEmpty(object)) {
                    return 2;
                }
                try {
                    this.setResultObject(new JSONObject(object));
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 1;
            }
            case 0: {
                int n = 2;
                try {
                    // Type 0 stores the result with its status code before testing that code, so a
                    // non-200 reply still delivers the code while returning 2.
                    ApplyStatusMsg$Result result = new ApplyStatusMsg$Result();
                    JSONObject jSONObject = new JSONObject(object);
                    int code = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result.setStatusCode(code);
                    this.setResultObject(result);
                    if (code == 200) {
                        JSONObject jSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (jSONObject2 != null) {
                            // ApplyBO is mapped from the data object by
                            // PropertyObjectFactory.create only on code 200 and only when the data
                            // object exists; without it the result holds just the code, and the
                            // branch still returns 1.
                            result.setApplyBO(PropertyObjectFactory.create(jSONObject2, ApplyBO.class));
                        }
                        n = 1;
                    }
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return n;
            }
        }
    }
}

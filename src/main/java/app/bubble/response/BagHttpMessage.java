/*
 * Sends one of twenty numbered HTTP requests, types 0 to 19, plus a fallback for any other number,
 * and turns each reply into a typed result. The constructor fixes messageType and stores the
 * single string input in value. The overridden hooks then all switch on that same type: getBaseUrl
 * picks the endpoint, getGetTextParam or getPostTextParam carries value to the server, and
 * onRawResultContent parses the raw reply. Each parser hands its object to setResultObject and
 * returns 1 for success or 2 for failure. The two static helpers, parseBubbleMap and
 * parseProductList, hold the larger JSON walks and are public.
 */
package app.bubble.response;

import com.app.user.bag.model.BagProduct$ProductFragmentData;

import android.text.TextUtils;

import app.feed.BoostResponse;
import app.crypto8.CipherHelper;
import app.AppGlobals;
import app.live.chat.ItemLink;
import app.live.chat.RoomItem;
import app.holder.MarqueeInfo;
import app.request4.RequestParamEncoder;
import app.flags2.IntPair;
import app.segment.Segment;
import app.studio.parse.StudioGameTab;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.SectionInfo;
import com.app.immsg.msg.TarotSwitchChangeContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.boost.uplive.ManagerResultListener;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.AccountTokenHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.user.bag.message.BagProductListMessage$Result;
import com.app.user.bag.message.ChoseEffectMessage$Result;
import com.app.user.bag.message.DelayEffectMessage$Result;
import com.app.user.bag.message.PointsRenewalMessage$Result;
import com.app.user.bag.message.UnChoseEffectMessage$Result;
import com.app.user.bag.message.UseGameInsuranceCouponMessage$ConfItem;
import com.app.user.bag.message.UseGameInsuranceCouponMessage$Result;
import com.app.user.bag.message.UserWearChatBubbleMessage$Result;
import com.app.user.bag.message.UserWearChatBubbleMessage$WearChatBubble;
import com.live.lmaimode.aitext.AIAutoChangeStyleMessage$Result;
import com.torrovex.video.chat.presenter.studio.message.StudioGameTabsMessage$Result;

/**
 * Each instance serves one request type and keeps no other state than messageType and value, so
 * every override reads the same pair and stays consistent with the others. Adding a type means
 * adding a matching case to getBaseUrl, to one of the two parameter hooks and to
 * onRawResultContent; otherwise the default branches apply.
 */
public final class BagHttpMessage extends SessionManager$BaseSessionHttpMsg2 {

    // Selects the endpoint, the request parameters and the response parser
    public final int messageType;
    /**
     * The single caller-supplied input. Every type from 0 to 19 sends it as a GET or POST
     * parameter, except that the default POST branch sends device data instead. For a type outside
     * 0 to 19, getBaseUrl returns value itself as the URL.
     */
    public String value;

    /**
     * Only sets the base flag and the type. It neither stores a value, nor sets a callback, nor
     * signs, nor builds, so value stays null until a caller assigns it.
     */
    public BagHttpMessage(boolean z, int i) {
        super(z);
        this.messageType = i;
    }

    /**
     * The order of steps differs by type. Types 8 to 11 store value, set the callback and call
     * build without addSignature. Type 5 sets the callback and calls addSignature before value is
     * assigned, and it never calls build. All other types store value first, then sign, then
     * build.
     */
    public BagHttpMessage(String str, ResultCallback resultCallback, int i) {
        super(true);
        this.messageType = i;
        switch (i) {
            case 8:
                this.value = str;
                setCallback(resultCallback);
                build();
                return;
            case 9:
                this.value = str;
                setCallback(resultCallback);
                build();
                return;
            case 10:
                this.value = str;
                setCallback(resultCallback);
                build();
                return;
            case 11:
                this.value = str;
                setCallback(resultCallback);
                build();
                return;
            // Here addSignature runs while value is still unset, and build is left to the caller.
            case 5:
                setCallback(resultCallback);
                addSignature();
                this.value = str;
                return;
            // Reached by types 0 to 4, 6, 7 and 12 to 19, and by any unknown type, which then uses
            // value as its URL in getBaseUrl.
            default:
                this.value = str;
                setCallback(resultCallback);
                addSignature();
                build();
                return;
        }
    }

    /**
     * Fixes the type at 19, whose reply parseCodeAndValue turns into a BoostResponse. The listener
     * is passed to the same setCallback as in the other constructor. The request is signed after
     * value is set, but build is not called here.
     */
    public BagHttpMessage(String str, ManagerResultListener managerResultListener) {
        super(true);
        this.messageType = 19;
        setCallback(managerResultListener);
        this.value = str;
        addSignature();
    }

    /**
     * Maps each top-level key of a JSON object text to a WearChatBubble built from the nested
     * object under that key. Null, empty or unparsable input gives null, and so does input equal
     * to one fixed decoded string. A valid object that yields no bubbles gives an empty map, not
     * null, which case 13 of onRawResultContent treats the same as null.
     */
    public static HashMap parseBubbleMap(String str) {
        JSONObject json = null;
        // The second test rejects one specific decoded constant before any JSON parsing is tried,
        // so that input returns null at the end of the method.
        if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                json = jSONObject;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both catch blocks only print the trace, so a parse failure leaves json null and
            // lands here.
            if (json == null) {
                return null;
            }
            // A raw HashMap keyed by the original JSON keys. JSONObject keys are unique, so no
            // bubble overwrites another.
            HashMap hashMap = new HashMap();
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String str2 = iterator.next();
                // Empty keys are skipped. A key whose value is not a JSON object also gets no
                // entry, because optJSONObject returns null for it.
                if (!TextUtils.isEmpty(str2)) {
                    JSONObject jsonObject2 = json.optJSONObject(str2);
                    if (jsonObject2 != null) {
                        UserWearChatBubbleMessage$WearChatBubble wearChatBubble = new UserWearChatBubbleMessage$WearChatBubble();
                        // The scalar fields come from helper calls, each given the nested object
                        // and a decoded key. Missing fields fall back to whatever those helpers
                        // return.
                        wearChatBubble.id = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject2);
                        wearChatBubble.eq_type = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject2);
                        wearChatBubble.type = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject2);
                        wearChatBubble.effect = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject2);
                        wearChatBubble.expiration = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject2);
                        wearChatBubble.source = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject2);
                        JSONArray jSONArray = jsonObject2.optJSONArray(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // First entry is the Android URL, second the iOS URL
                        if (jSONArray != null && jSONArray.length() >= 2) {
                            // Only indexes 0 and 1 are ever read. An array of length 1 sets
                            // neither URL, because of the length check above.
                            for (int i = 0; i < jSONArray.length(); i++) {
                                if (i == 0) {
                                    wearChatBubble.androidUrls = jSONArray.optString(i);
                                } else if (i == 1) {
                                    wearChatBubble.iosUrls = jSONArray.optString(i);
                                }
                            }
                        }
                        wearChatBubble.effectNew = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject2);
                        wearChatBubble.bubbleFontColor = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject2);
                        // The key stored is the raw JSON key, so callers look bubbles up by the
                        // server's key text.
                        hashMap.put(str2, wearChatBubble);
                    }
                }
            }
            // Reached only when json parsed. The map may be empty if no entry held a nested
            // object.
            return hashMap;
        }
        return null;
    }

    /**
     * Flattens a JSON array of groups into one list of RoomItem. Each group is an object with a
     * label and an item array. The items of a group are kept only if its label is non-empty, and
     * the label itself is not kept. For example, groups {label "A", items [x, y]} and {label "",
     * items [z]} give [x, y]. A null or empty input array gives null, but groups that are all
     * filtered out give an empty, non-null list.
     */
    public static ArrayList parseProductList(JSONArray jSONArray) {
        if (jSONArray == null || jSONArray.length() <= 0) {
            return null;
        }
        ArrayList products = new ArrayList();
        products.clear();
        for (int i = 0; i < jSONArray.length(); i++) {
            // itemList and label are reset for every group, so items from one group can never be
            // counted under the next group's label.
            ArrayList itemList = null;
            JSONObject product = jSONArray.optJSONObject(i);
            String label = null;
            // A null entry in the array leaves label null, so the group is dropped by the check
            // after the item loop.
            if (product != null) {
                label = product.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                JSONArray items = product.optJSONArray(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // With a missing or empty item array, itemList stays null and the group adds
                // nothing.
                if (items != null && items.length() > 0) {
                    itemList = new ArrayList();
                    for (int j = 0; j < items.length(); j++) {
                        JSONObject item_product = items.optJSONObject(j);
                        if (item_product != null) {
                            RoomItem roomItem = new RoomItem();
                            roomItem.label = item_product.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                            roomItem.subtitle = item_product.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                            roomItem.icon = item_product.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                            roomItem.desc = item_product.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                            // Missing integer fields fall back to the defaults passed in: 0 for
                            // type and kind, but -1 for level.
                            roomItem.type = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, 0);
                            roomItem.kind = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, 0);
                            // The same holds below: -1 marks a missing level, expireType or limit,
                            // while a missing enabled flag reads as 1.
                            roomItem.level = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, -1);
                            item_product.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                            roomItem.price = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, 0);
                            roomItem.duration = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, 0);
                            roomItem.enabled = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, 1);
                            roomItem.expireType = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, -1);
                            roomItem.state = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, 0);
                            roomItem.extra = item_product.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                            roomItem.timeout = item_product.optLong(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
                            roomItem.limit = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), item_product, -1);
                            item_product.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            roomItem.url = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), item_product);
                            roomItem.count = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), item_product);
                            roomItem.status = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), item_product);
                            roomItem.expireAt = item_product.optLong(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // rank is set only when its key is present. Otherwise it keeps the
                            // RoomItem default instead of a helper fallback value.
                            if (item_product.has(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                roomItem.rank = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), item_product);
                            }
                            roomItem.flag = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), item_product);
                            // An optional nested object. Kinds 18 and 26 read it only when it is
                            // non-null. Kinds 34 and 58 pass it on as it is, even when it is null.
                            JSONObject to = item_product.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (to != null) {
                                // For kind 18, the subtitle read earlier is replaced with the one
                                // in the nested object, and the payload becomes a fragment holder
                                // carrying maxCount.
                                if (roomItem.kind == 18) {
                                    BagProduct$ProductFragmentData productFragmentData = new BagProduct$ProductFragmentData();
                                    productFragmentData.maxCount = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), to);
                                    roomItem.subtitle = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), to);
                                    roomItem.payload = productFragmentData;
                                } else if (roomItem.kind == 26) {
                                    roomItem.link = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), to);
                                }
                            }
                            // The kind checks that follow are separate if statements, but since
                            // kind is fixed per item, at most one of these blocks runs.
                            if (roomItem.kind == 20) {
                                JSONObject banner = item_product.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // Items without a banner or with an unsupported start value are skipped
                                if (banner == null) {
                                    continue;
                                }
                                // The four Segment fields are read from the banner object, and
                                // start is read after end.
                                Segment segment = new Segment();
                                segment.label = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), banner);
                                segment.end = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), banner);
                                segment.start = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), banner);
                                segment.url = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), banner);
                                // Only a start of 100, 200 or 500 is kept. For example, start 300
                                // hits continue, so the item is never added to itemList.
                                int i2 = segment.start;
                                if (i2 != 100 && i2 != 200 && i2 != 500) {
                                    continue;
                                }
                                roomItem.banner = segment;
                            }
                            // Kind 30 also needs a banner object, but it copies the banner without
                            // any check on start.
                            if (roomItem.kind == 30) {
                                JSONObject banner2 = item_product.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (banner2 == null) {
                                    continue;
                                }
                                Segment segment2 = new Segment();
                                segment2.label = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), banner2);
                                segment2.end = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), banner2);
                                segment2.start = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), banner2);
                                segment2.url = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), banner2);
                                roomItem.banner = segment2;
                            }
                            // The link is the parsed title, and the payload is the parsed
                            // ItemLink. If ItemLink.parse returns null, neither is set and the
                            // item is still added.
                            if (roomItem.kind == 34) {
                                ItemLink parse = ItemLink.parse(to);
                                if (parse != null) {
                                    roomItem.link = parse.title;
                                    roomItem.payload = parse;
                                }
                            }
                            // For kind 58 the payload is the raw nested JSONObject, which may be
                            // null.
                            if (roomItem.kind == 58) {
                                roomItem.payload = to;
                            }
                            // itemList is non-null here, because this inner loop runs only after
                            // itemList was created for a non-empty item array.
                            itemList.add(roomItem);
                        }
                    }
                }
            }
            // The label only gates whether the group is kept. Items from several groups are
            // concatenated in array order.
            if (!TextUtils.isEmpty(label) && itemList != null && itemList.size() > 0) {
                products.addAll(itemList);
            }
        }
        // An empty list still counts as success for case 7, which fails only on null.
        return products;
    }

    /**
     * Parses the reply for type 11. Success needs a nested data object whose id is non-empty.
     * Type, image and effect default to 0 or empty when missing. An empty input, a JSONException
     * or an empty id each return 2 without setting any result.
     */
    private final int parseUnChoseEffect(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(jsonStr);
            JSONObject data = jSONObject.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            UnChoseEffectMessage$Result result2 = new UnChoseEffectMessage$Result();
            result2.id = data.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.type = data.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.img = data.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.effect = data.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The id alone decides success. A result with id "abc" and no other fields is still
            // accepted.
            if (!TextUtils.isEmpty(result2.id)) {
                setResultObject(result2);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached after a JSONException has been caught and printed.
        return 2;
    }

    /**
     * Parses the type 12 reply from a nested data object. code and reason are always read. The
     * times, the usage field and the configuration list are filled only when code equals one fixed
     * decoded value. Success needs only a non-empty code, so a non-matching code still returns 1,
     * with just code and reason set.
     */
    private final int parseInsuranceCoupon(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            // A missing data object fails at once, before any result is created.
            JSONObject optJSONObject = new JSONObject(str).optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject == null) {
                return 2;
            }
            UseGameInsuranceCouponMessage$Result result2 = new UseGameInsuranceCouponMessage$Result();
            result2.code = optJSONObject.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.reason = optJSONObject.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The constant comes first in equals, so a code that is absent never reaches equals as
            // a null.
            if (com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(result2.code)) {
                result2.using = optJSONObject.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result2.startTime = optJSONObject.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result2.endTime = optJSONObject.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // confList is created only when this array is non-empty. Otherwise it keeps the
                // result type's default.
                JSONArray optJSONArray = optJSONObject.optJSONArray(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    result2.confList = new ArrayList<>();
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                        // Null array entries are skipped, so confList can be shorter than the
                        // array.
                        if (optJSONObject2 != null) {
                            UseGameInsuranceCouponMessage$ConfItem confItem = new UseGameInsuranceCouponMessage$ConfItem();
                            confItem.id = optJSONObject2.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            confItem.min = optJSONObject2.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            confItem.max = optJSONObject2.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            confItem.ratio = optJSONObject2.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result2.confList.add(confItem);
                        }
                    }
                }
            }
            // Checked after the optional block, so whether the code matched does not affect the
            // return value.
            if (!TextUtils.isEmpty(result2.code)) {
                setResultObject(result2);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parses the type 14 reply. It needs a top-level status of 200 and a nested object, then
     * publishes one integer from that object as an autoboxed Integer. A missing integer field
     * yields 0 and still counts as success.
     */
    private final int parseCodeResult(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Any status other than 200 returns 2 before the body is examined, including a missing
            // status, which optInt reads as 0.
            if (jSONObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            // The status is 200 but the data object is missing: 2 is returned and no result is
            // set.
            JSONObject optJSONObject = jSONObject.optJSONObject(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject != null) {
                // optInt returns a primitive int, which is boxed to Integer to become the result
                // object.
                setResultObject(optJSONObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Parses the type 15 reply. It needs status 200 and a data object. Inside that, an optional
     * inner object is wrapped as TarotSwitchChangeContent from its JSON text. When the inner
     * object is absent, the result is explicitly null but the method still returns 1.
     */
    private final int parseTarotSwitch(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Status other than 200, or a missing status read as 0, fails before the data object
            // is looked up.
            if (jSONObject.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject == null) {
                return 2;
            }
            // Only this inner level is optional. Its absence is success with a null result, not a
            // failure.
            JSONObject optJSONObject2 = optJSONObject.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject2 != null) {
                setResultObject(new TarotSwitchChangeContent(optJSONObject2.toString()));
            } else {
                // Clears the result explicitly, so callers see null rather than an object left
                // from earlier.
                setResultObject(null);
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Parses the type 16 reply into a count. Status 200 with a data object gives the count as an
     * Integer and returns 1. Status 60001 publishes 60001 itself as the result but returns 2, so a
     * failure handler can tell that code apart from other errors.
     */
    private final int parseRemainCount(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Status 200 without a data object falls through. Because 200 is not 60001, it returns
            // 2 with no result set.
            if (optInt == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject != null) {
                    setResultObject(optJSONObject.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    return 1;
                }
            }
            // Example: a reply whose status is 60001 leaves Integer 60001 as the result, and the
            // method returns 2.
            if (optInt == 60001) {
                setResultObject(Integer.valueOf(optInt));
                return 2;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Other status codes, empty input and JSON errors end here with no result object.
        return 2;
    }

    /**
     * Parses the type 17 reply from its status code only. Status 200 succeeds with no result
     * object. Status 60001 fails but publishes Integer 60001, the same convention as
     * parseRemainCount.
     */
    private final int parseStatusCode(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            int optInt = new JSONObject(str).optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Success carries no result object, so the callback gets only the status.
            if (optInt == 200) {
                return 1;
            }
            // Kept separate so that failure callers can tell 60001 from other errors by reading
            // the result.
            if (optInt == 60001) {
                setResultObject(Integer.valueOf(optInt));
                return 2;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parses the type 18 reply. On status 200, the data object is handed to SectionInfo.parseJson,
     * and success needs that call to return a non-null SectionInfo.
     */
    private final int parseImMessage(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The data object may be absent. Whether parseJson then yields null decides the
            // outcome.
            if (jSONObject.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                SectionInfo parseJson = SectionInfo.parseJson(jSONObject.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // A null parse result falls through to return 2 with no result set.
                if (parseJson != null) {
                    setResultObject(parseJson);
                    return 1;
                }
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Parses the type 19 reply into a BoostResponse carrying the status code and an optional
     * integer value from a nested object. An empty input or a JSON error still publishes the
     * object, with its fields left at their defaults.
     */
    private final int parseCodeAndValue(String str) {
        // Created before the input is checked, so even an empty reply yields a result object.
        BoostResponse boostResponse = new BoostResponse();
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                int optInt = jSONObject.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jSONObject.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The code is stored as read, so callers must inspect it themselves to tell a real
                // success from a failure.
                boostResponse.code = optInt;
                JSONObject optJSONObject = jSONObject.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject != null) {
                    // value is set only when the data object exists. Otherwise it keeps the
                    // BoostResponse default.
                    boostResponse.value = optJSONObject.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Always reports success; the parsed code is carried in the result
        setResultObject(boostResponse);
        return 1;
    }

    /**
     * Returns the endpoint for the type. Each case from 0 to 19 assembles its URL through helper
     * calls on a fresh StringBuilder, so nothing carries over between calls. Types 1, 2 and 6 to
     * 12 all go through the same helper. Any other type returns value, letting callers pass a full
     * URL directly.
     */
    @Override
    public final String getBaseUrl() {
        // The set of cases must match those in the parameter and parsing switches, or a type would
        // fall to a different default in each.
        switch (this.messageType) {
            case 0:
                StringBuilder sb = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
            case 1:
                StringBuilder sb2 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb2, "", ""), sb2);
            case 2:
                StringBuilder sb3 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb3, "", ""), sb3);
            case 3:
                StringBuilder sb4 = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o("", "", androidx.work.impl.workers.a_2.m(sb4, "", ""), sb4);
            case 4:
                StringBuilder sb5 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb5, "", ""), sb5);
            case 5:
                StringBuilder sb6 = new StringBuilder();
                // Type 5 appends a decoded part onto its builder and returns the builder's text,
                // instead of returning a helper's result.
                return sb6.append(com.app.apollo.ext.StringDecoder.decode(androidx.work.impl.workers.a_2.m(sb6, "", ""), StringDecryptor.decrypt("", ""))).toString();
            case 6:
                StringBuilder sb7 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb7, "", ""), sb7);
            case 7:
                StringBuilder sb8 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb8, "", ""), sb8);
            case 8:
                StringBuilder sb9 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb9, "", ""), sb9);
            case 9:
                StringBuilder sb10 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb10, "", ""), sb10);
            case 10:
                StringBuilder sb11 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb11, "", ""), sb11);
            case 11:
                StringBuilder sb12 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb12, "", ""), sb12);
            case 12:
                StringBuilder sb13 = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb13, "", ""), sb13);
            case 13:
                StringBuilder sb14 = new StringBuilder();
                return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(sb14, "", ""), sb14);
            case 14:
                StringBuilder sb15 = new StringBuilder();
                return KeyedValueHelpers.appendKeyedTextReturn("", "", androidx.work.impl.workers.a_2.m(sb15, "", ""), sb15);
            case 15:
                StringBuilder sb16 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb16, "", ""), sb16);
            case 16:
                StringBuilder sb17 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb17, "", ""), sb17);
            case 17:
                StringBuilder sb18 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb18, "", ""), sb18);
            case 18:
                StringBuilder sb19 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb19, "", ""), sb19);
            case 19:
                boolean debugMode = ObfuscatedStrings.debugMode;
                StringBuilder sb20 = new StringBuilder();
                return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(sb20, "", ""), sb20);
            // For an unknown type, value serves as the complete URL. That type also takes the
            // default branches of the other hooks.
            default:
                return this.value;
        }
    }

    /**
     * Supplies query parameters only for types 1, 2 and 7 to 11. Every other type returns null
     * here and sends its data through getPostTextParam. For each type from 0 to 19, exactly one of
     * the two hooks returns a non-null value.
     */
    @Override
    public final Map getGetTextParam() {
        switch (this.messageType) {
            case 0:
                return null;
            case 1:
                // Types 1, 2 and 7 send a single entry that maps a decoded key to value.
                HashMap hashMap = new HashMap();
                hashMap.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return hashMap;
            case 2:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return hashMap2;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                HashMap hashMap3 = new HashMap();
                hashMap3.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return hashMap3;
            // For types 8 to 11, putAccountAndLookup receives this same map and the account
            // manager before value is stored. Any entries it adds therefore sit beside value, and
            // its return value is decoded to form value's key.
            case 8:
                HashMap hashMap4 = new HashMap();
                hashMap4.put(com.app.live.uicommon.StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap4, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.value);
                return hashMap4;
            case 9:
                HashMap hashMap5 = new HashMap();
                hashMap5.put(com.app.live.uicommon.StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap5, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.value);
                return hashMap5;
            case 10:
                HashMap hashMap6 = new HashMap();
                hashMap6.put(com.app.live.uicommon.StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap6, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.value);
                return hashMap6;
            case 11:
                HashMap hashMap7 = new HashMap();
                hashMap7.put(com.app.live.uicommon.StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap7, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.value);
                return hashMap7;
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                return null;
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                return null;
            // Unknown types send no query parameters. Their POST body carries device data and a
            // session token instead.
            default:
                return null;
        }
    }

    /**
     * Builds the form body with UrlQueryBuilder.buildQuery. Types 1, 2 and 7 to 11 return null
     * because they use query parameters. Most other types from 0 to 19 send value under one
     * decoded key. Type 3 adds a second fixed pair, and type 14 builds its entry through
     * putAppendedValue. Unknown types send device parameters and the session token, and value is
     * not sent at all.
     */
    @Override
    public final String getPostTextParam() {
        switch (this.messageType) {
            case 0:
                // A fresh map is built on each call, so repeated calls give the same body for the
                // same value.
                HashMap hashMap = new HashMap();
                hashMap.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                // Type 3 sends two entries: one fixed, decoded key-value pair and value under a
                // second key.
                HashMap hashMap2 = new HashMap();
                hashMap2.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hashMap2.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 4:
                HashMap hashMap3 = new HashMap();
                hashMap3.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap3);
            case 5:
                HashMap hashMap4 = new HashMap();
                hashMap4.put(com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap4);
            case 6:
                HashMap hashMap14 = new HashMap();
                hashMap14.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap14);
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                HashMap hashMap5 = new HashMap();
                hashMap5.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap5);
            case 13:
                HashMap hashMap6 = new HashMap();
                hashMap6.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap6);
            case 14:
                HashMap hashMap7 = new HashMap();
                // Here the key is computed first. putAppendedValue then fills the map with an
                // entry built from value and a fresh StringBuilder.
                String key = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), this.value, "", hashMap7, key);
                return UrlQueryBuilder.buildQuery(hashMap7);
            case 15:
                HashMap hashMap8 = new HashMap();
                hashMap8.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap8);
            case 16:
                HashMap hashMap9 = new HashMap();
                hashMap9.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap9);
            case 17:
                HashMap hashMap10 = new HashMap();
                hashMap10.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap10);
            case 18:
                HashMap hashMap11 = new HashMap();
                hashMap11.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap11);
            case 19:
                HashMap hashMap12 = new HashMap();
                hashMap12.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(hashMap12);
            // Unknown types send neither value nor a type-specific key.
            default:
                HashMap hashMap13 = new HashMap();
                // Device parameters go in first. Should they hold the same key as the session
                // token, the token written next takes its place.
                hashMap13.putAll(AppHelper.buildDeviceParams());
                hashMap13.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountTokenHelper.getSessionToken());
                return UrlQueryBuilder.buildQuery(hashMap13);
        }
    }

    // Returns 1 on success, 2 on failure (4 when the bubble list is not found)
    @Override
    public final int onRawResultContent(String str) {
        // Each case reads the raw reply body for one type. Most cases return 2 for an empty body
        // and for a caught JSONException, and publish their object through setResultObject only on
        // success. Cases 11, 12 and 14 to 19 delegate to the private parsers above. The default
        // case passes the raw body through unchanged.
        switch (this.messageType) {
            // getJSONObject, unlike optJSONObject, throws when the data object is missing. The
            // broad catch absorbs that and leaves no result set.
            case 0:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    // The two integers default to 0 when absent, and are packed in order into one
                    // IntPair.
                    JSONObject jSONObject = new JSONObject(str).getJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int optInt = jSONObject.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    int optInt2 = jSONObject.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    setResultObject(new IntPair(optInt, optInt2));
                } catch (Exception e) {
                }
                return 1;
            // Needs status 200. The marquee title, url and nested Marquee are read from the data
            // object.
            case 1:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    // Any other status, and a JSONException, fall through to return 2 without a
                    // result.
                    if (jSONObject2.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject optJSONObject = jSONObject2.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        MarqueeInfo marqueeInfo = new MarqueeInfo();
                        marqueeInfo.title = optJSONObject.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        optJSONObject.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        marqueeInfo.url = optJSONObject.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Marquee.parse receives the nested object as found, which may be null
                        // when the key is absent.
                        marqueeInfo.marquee = Marquee.parse(optJSONObject.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        setResultObject(marqueeInfo);
                        return 1;
                    }
                } catch (JSONException e2) {
                }
                return 2;
            // Publishes the raw JSONArray rather than parsed items. Before the array is checked,
            // an integer from the same object is saved for the current user.
            case 2:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject optJSONObject2 = new JSONObject(str).optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONArray jSONArray = optJSONObject2.optJSONArray(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int optInt3 = optJSONObject2.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    // This write happens before the emptiness check. The saved integer, 0 when
                    // absent, therefore persists even when this case returns 2.
                    CrashPrefs.getInstance(AppGlobals.application).putIntWithPrefix(optInt3, AccountManager2.instance.getUserId());
                    // A missing or empty array fails, and no result is set even though the integer
                    // was saved.
                    if (jSONArray == null || jSONArray.length() <= 0) {
                        return 2;
                    }
                    setResultObject(jSONArray);
                    return 1;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    return 2;
                }
            // Success depends only on status 200 and a data object being present. The published
            // result is a new, unfilled AIAutoChangeStyleMessage result.
            case 3:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject3 = new JSONObject(str);
                    if (jSONObject3.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        AIAutoChangeStyleMessage$Result result2 = new AIAutoChangeStyleMessage$Result();
                        // None of the data object's fields are read. It is checked only for
                        // presence.
                        if (jSONObject3.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != null) {
                            setResultObject(result2);
                            return 1;
                        }
                    }
                } catch (JSONException e4) {
                }
                return 2;
            // Needs status 200 and a data object. The tabs are parsed into result3.items, and an
            // empty or missing tab array still succeeds with no items.
            case 4:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject4 = new JSONObject(str);
                    // The status is read under the key held in the codeKey field, where the other
                    // cases decode their key.
                    int optInt4 = jSONObject4.optInt(ObfuscatedStrings.codeKey);
                    JSONObject optJSONObject3 = jSONObject4.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optInt4 == 200 && optJSONObject3 != null) {
                        JSONArray jSONArray2 = optJSONObject3.optJSONArray(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        StudioGameTabsMessage$Result result3 = new StudioGameTabsMessage$Result();
                        // Entries for which StudioGameTab.parse returns null are skipped, so items
                        // can be shorter than the array.
                        if (jSONArray2 != null && jSONArray2.length() > 0) {
                            for (int i = 0; i < jSONArray2.length(); i++) {
                                StudioGameTab parse = StudioGameTab.parse(jSONArray2.optJSONObject(i));
                                if (parse != null) {
                                    result3.items.add(parse);
                                }
                            }
                        }
                        // giftTabId falls back to 0 when absent, and the result is published even
                        // with no tabs.
                        result3.giftTabId = optJSONObject3.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        setResultObject(result3);
                        return 1;
                    }
                } catch (JSONException e5) {
                    e5.printStackTrace();
                }
                return 2;
            // Uses getInt and getJSONObject, which throw when a key is missing. Any missing level
            // is therefore caught and returns 2, where optInt would have read 0.
            case 5:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject5 = new JSONObject(str);
                    if (jSONObject5.getInt(com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        // The result is Boolean true only when the inner integer equals 1. A value
                        // of 0 or 2 publishes false but still returns 1.
                        setResultObject(Boolean.valueOf(jSONObject5.getJSONObject(com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).getInt(com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1));
                        return 1;
                    }
                } catch (JSONException e6) {
                    e6.printStackTrace();
                }
                return 2;
            // Status only: 200 returns 1 with no result object. A missing status throws from
            // getInt and returns 2.
            case 6:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    if (new JSONObject(str).getInt(ObfuscatedStrings.codeKey) == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException e7) {
                    e7.printStackTrace();
                    return 2;
                }
            // Builds a BagProductListMessage result holding the current level and the flattened
            // product list from parseProductList.
            case 7:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject6 = new JSONObject(str);
                    JSONArray optJSONArray = jSONObject6.optJSONArray(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    BagProductListMessage$Result result4 = new BagProductListMessage$Result();
                    // curLevel defaults to 0 when absent.
                    result4.curLevel = jSONObject6.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    // A null return, meaning a missing or empty array, fails below. An empty list
                    // left after filtering still succeeds.
                    result4.productArrayList = parseProductList(optJSONArray);
                    if (result4.productArrayList == null) {
                        return 2;
                    }
                    setResultObject(result4);
                    return 1;
                } catch (JSONException e8) {
                    e8.printStackTrace();
                    return 2;
                }
            // Cases 8, 9 and 10 share one pattern: read a data object, fill a result, and succeed
            // only when its id is non-empty.
            case 8:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    // Type 8 reads id, type, image and effect from the data object.
                    JSONObject optJSONObject4 = new JSONObject(str).optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    ChoseEffectMessage$Result result5 = new ChoseEffectMessage$Result();
                    result5.id = optJSONObject4.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result5.type = optJSONObject4.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result5.img = optJSONObject4.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result5.effect = optJSONObject4.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // An empty id fails even if the other fields were present.
                    if (TextUtils.isEmpty(result5.id)) {
                        return 2;
                    }
                    setResultObject(result5);
                    return 1;
                } catch (JSONException e9) {
                    e9.printStackTrace();
                    return 2;
                }
            // Type 9 also reads status, defaulting to 0, along with remainTime and curGold.
            case 9:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject optJSONObject5 = new JSONObject(str).optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    DelayEffectMessage$Result result6 = new DelayEffectMessage$Result();
                    result6.id = optJSONObject5.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result6.status = optJSONObject5.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    result6.type = optJSONObject5.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result6.effect = optJSONObject5.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result6.remainTime = optJSONObject5.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result6.curGold = optJSONObject5.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (TextUtils.isEmpty(result6.id)) {
                        return 2;
                    }
                    setResultObject(result6);
                    return 1;
                } catch (JSONException e10) {
                    e10.printStackTrace();
                    return 2;
                }
            // Same pattern for type 10, without the gold field.
            case 10:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject optJSONObject6 = new JSONObject(str).optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    PointsRenewalMessage$Result result7 = new PointsRenewalMessage$Result();
                    result7.id = optJSONObject6.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result7.status = optJSONObject6.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    result7.type = optJSONObject6.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result7.effect = optJSONObject6.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result7.remainTime = optJSONObject6.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (TextUtils.isEmpty(result7.id)) {
                        return 2;
                    }
                    setResultObject(result7);
                    return 1;
                } catch (JSONException e11) {
                    e11.printStackTrace();
                    return 2;
                }
            // Delegates to parseUnChoseEffect, which uses the same id-required rule as types 8 to
            // 10.
            case 11:
                return parseUnChoseEffect(str);
            // Delegates to parseInsuranceCoupon, which succeeds on any non-empty code.
            case 12:
                return parseInsuranceCoupon(str);
            // Status 404 returns 4, as the method comment notes. Status 200 always publishes a
            // result, even an empty one. Any other status returns 2.
            case 13:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject7 = new JSONObject(str);
                    UserWearChatBubbleMessage$Result result8 = new UserWearChatBubbleMessage$Result();
                    // 404 is checked before 200, so a 404 reply never reaches the bubble parsing.
                    if (jSONObject7.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 404) {
                        return 4;
                    }
                    if (jSONObject7.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        // optString yields the field as text, and a nested object comes back as
                        // its JSON text. parseBubbleMap then parses that text again.
                        HashMap parseBubbleMap = parseBubbleMap(jSONObject7.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        // A null or empty map is left out, so mapList may stay empty while the
                        // case still succeeds.
                        if (parseBubbleMap != null && parseBubbleMap.size() > 0) {
                            result8.mapList.add(parseBubbleMap);
                        }
                        setResultObject(result8);
                        return 1;
                    }
                } catch (JSONException e12) {
                    e12.printStackTrace();
                }
                return 2;
            // Delegates to parseCodeResult, which needs status 200 and a data object holding the
            // integer.
            case 14:
                return parseCodeResult(str);
            case 15:
                return parseTarotSwitch(str);
            case 16:
                return parseRemainCount(str);
            case 17:
                return parseStatusCode(str);
            case 18:
                return parseImMessage(str);
            // Delegates to parseCodeAndValue, which returns 1 whatever the reply.
            case 19:
                return parseCodeAndValue(str);
            // Unknown types hand the raw body, possibly empty or null, to the callback as their
            // result, and report success.
            default:
                setResultObject(str);
                return 1;
        }
    }
}

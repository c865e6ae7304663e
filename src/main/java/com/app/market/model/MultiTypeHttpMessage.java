/*
 * Sends one session HTTP request whose URL, parameters and response parsing are all picked by the
 * integer msgType, which is fixed when the message is constructed. The constructors store two
 * strings in firstValue and secondValue, sometimes in swapped order, and for most types set a
 * callback and call build right away. The overrides getBaseUrl, getGetTextParam and
 * getPostTextParam read msgType and those two values to supply the address, a query map and an
 * encoded form body. onRawResultContent takes the response text and hands it to a branch or
 * private parser for the same type. Each parser stores what it reads through setResultObject and
 * returns 1 for success or 2 for failure; type 25 can also return a third code. msgType and the
 * two values are the only state the methods share.
 */
package com.app.market.model;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.follow.bean.DynamicLikesBean;
import com.app.homepage.FondStringCipher;
import com.app.immsg.bean.IconMessage;
import com.app.immsg.bean.UserInfo2;
import com.app.immsg.bean.WishBean;
import com.app.immsg.msg.PartyStartMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.pay.requs.PayRequestUtils;
import com.app.pay.requs.UrlUtils;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetInfoBean;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetItemBean;
import com.torrovex.video.chat.keyblock.KeyBlockItem;
import com.torrovex.video.chat.livedetails.GiftInfo;
import com.torrovex.video.chat.livedetails.LiveDetailsInfo;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoBean;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.view.ParsedResult;

import app.crypto9.StringCrypto;
import flavor.CommonFlavorHolder;
import app.model7.Badge;
import app.model7.BannerItem;
import app.render.slot.RenderSlotManager;
import app.request4.RequestParamEncoder;
import roomlevel.RoomLevelInfo;
import app.subscription.model.SubscriptionList;
import app.model.json.LiveRoomInfo;
import app.json.UserSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.follow.message.LikesListMessage$Result;
import com.app.gpsubscribe.GpSubscribeVerifyMessage$Result;
import com.app.gpsubscribe.GpSubscribeVerifyMessageNew$Result;
import com.app.user.fansTag.message.MyFansTagMessage$Result;
import com.app.user.welvilio.model.JoinWelviLioMessage$Result;
import com.misatec.net.ChatCallInitiateCancelMessage$Result;
import com.misatec.net.GetRecommendAnchorMessage$RecommendAnchor;
import com.misatec.net.GetRecommendAnchorMessage$Result;
import com.torrovex.video.chat.msgcontent.ChangeVoiceListMessage$Result;
import com.torrovex.video.chat.presenter.roomlevel.RoomLevelPriviMessage$Result;
import com.torrovex.video.chat.vcall.CheckVcallAccessMessage$Result;
import com.torrovex.video.chat.vcall.host.QueryVCallUserListMessage$Result;
import com.torrovex.video.chat.youtube.uplive.msg.YVideoListMessage$Result;

/**
 * One session HTTP message for many endpoints; {@code msgType} selects the URL,
 * the request parameters and how the response is parsed.
 */
public final class MultiTypeHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * First request value; what it means depends on msgType. It is read by both parameter builders
     * and, for type 9, appended to the URL. It is public and not final, so it can be reassigned
     * after construction.
     */
    public String firstValue;
    /**
     * Second request value. For type 9 it must hold JSON object text, which getPostTextParam
     * spreads into separate parameters. For types 13, 22, 26, 27 and 28 an empty or null value is
     * left out of the parameters instead of being sent empty.
     */
    public String secondValue;
    /**
     * Selects the branch in every switch of this class. Types 0 to 28 have their own cases. Any
     * other value takes the default branches: a URL built like most types, a null query map, a
     * two-value body, and a parse that returns 1 without setting a result.
     */
    public final int msgType;

    /**
     * Passes the flag to the base constructor and records the type. Both values stay null, no
     * callback is set and build is not called, so values assigned later through the public fields
     * are the only ones the request sees.
     */
    public MultiTypeHttpMessage(boolean z, int i) {
        super(z);
        this.msgType = i;
    }

    /**
     * Always creates type 15 with the values in the order given and an explicitly null callback,
     * and does not call build. Type 15 made through the four-argument constructor instead takes
     * the default branch: its values are swapped, addSignature runs and build is called.
     */
    public MultiTypeHttpMessage(String str, String str2) {
        super(true);
        this.msgType = 15;
        this.firstValue = str;
        this.secondValue = str2;
        setCallback((ResultCallback) null);
    }

    public MultiTypeHttpMessage(String str, String str2, ResultCallback resultCallback, int i) {
        // The base flag is false for type 12 only and true for every other type passed here.
        super(i != 12);
        this.msgType = i;
        switch (i) {
            // Types 12 and 20 keep the caller's order and build at once. Type 13 keeps the order
            // but returns before build.
            case 12:
                this.firstValue = str;
                this.secondValue = str2;
                setCallback(resultCallback);
                // The fields and the callback are assigned before build in every branch that
                // builds.
                build();
                return;
            case 13:
                this.firstValue = str;
                this.secondValue = str2;
                setCallback(resultCallback);
                // Type 13 returns without calling build, unlike its neighbours, so building this
                // request is left to the code that created it.
                return;
            case 20:
                this.firstValue = str;
                this.secondValue = str2;
                setCallback(resultCallback);
                build();
                return;
            default:
                // the other types take their two values in swapped order
                this.firstValue = str2;
                this.secondValue = str;
                // addSignature is called only in this branch, after the swap. Example: new
                // MultiTypeHttpMessage("a", "b", cb, 24) stores firstValue "b" and secondValue
                // "a". getPostTextParam for type 24 then puts secondValue under its first key, so
                // the caller's "a" still lands under the first key.
                addSignature();
                setCallback(resultCallback);
                build();
                return;
        }
    }

    /**
     * Success needs two checks in order: a top-level string must equal a decoded constant, and an
     * integer inside a nested object must be 0. If the first check fails, the || stops before the
     * nested lookup. If the nested object is missing, getJSONObject throws and the catch returns
     * 2.
     */
    private final int parseVoidResult(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (!StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(jSONObject.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) || jSONObject.getJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 0) {
                return 2;
            }
            // There is no payload here, so the Void class object itself is stored as the result
            // rather than null. A caller can tell success from an unset result this way.
            setResultObject(Void.class);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * On success the result is a List of WishBean. It holds the filtered array entries in server
     * order, then possibly one more bean built from the data object itself.
     */
    private final int parseWishList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A non-200 top-level code, or a missing data object, skips the whole block and
            // reaches the final return of 2 without setting a result.
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(ObfuscatedStrings.DATA);
                if (optJSONObject != null) {
                    List arrayList = new ArrayList();
                    // getJSONArray throws when the array key is absent. That exception is caught
                    // below, so a data object without the list fails the parse instead of giving
                    // an empty list.
                    JSONArray jSONArray = optJSONObject.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        WishBean fromJson = WishBean.fromJson(jSONArray.getJSONObject(i));
                        if (fromJson != null) {
                            // wishes without tags are always shown, tagged ones only for this flavor
                            List tags = fromJson.tags;
                            // Example: a bean tagged [a, b] is kept when the flavor alias is b and
                            // dropped when it is c. A bean whose tag list is null or empty is kept
                            // whatever the alias is.
                            if (tags == null || tags.size() <= 0 || fromJson.tags.contains(CommonFlavorHolder.commonFlavor.getAlias())) {
                                arrayList.add(fromJson);
                            }
                        }
                    }
                    // This bean is added after the loop, so when present it is always the last
                    // element of the list.
                    WishBean wrappedBean = WishBean.fromWrappedJson(optJSONObject);
                    if (wrappedBean != null) {
                        arrayList.add(wrappedBean);
                    }
                    setResultObject(arrayList);
                    return 1;
                }
            }
        } catch (JSONException e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
        }
        // Reached on an empty response, a non-200 code, a missing data object or a parse error. In
        // each case the previous result object is left as it was.
        return 2;
    }

    /**
     * Needs a top-level code of 200 and a nested object; without either it returns 2 and sets no
     * result.
     */
    private final int parseGpSubscribeVerify(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject == null) {
                return 2;
            }
            GpSubscribeVerifyMessage$Result result = new GpSubscribeVerifyMessage$Result();
            // optInt returns 0 for a missing key. A nested object that lacks this key therefore
            // counts as a successful verification.
            result.hasVerifySuc = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0;
            // code copies a nested integer as it is, so callers can tell success values apart
            // beyond the boolean.
            result.code = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    // Items that fail to parse are logged and skipped; on failure the raw response becomes the result.
    private final int parseLikesList(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Only a code of 200 with an array present builds a result. hasMore, msg and last_id
            // are read from the top-level object, not from a nested data object.
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                LikesListMessage$Result result = new LikesListMessage$Result();
                result.hasMore = jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.msg = jSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.last_id = jSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray optJSONArray = jSONObject.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONArray != null) {
                    ArrayList<DynamicLikesBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        // This inner try catches any Exception for one entry, logs it together
                        // with the whole response text, and moves on. One broken entry does not
                        // stop later entries from being added.
                        try {
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                            // An entry that is not a JSON object gives null from optJSONObject and
                            // is skipped without a log line.
                            if (optJSONObject != null) {
                                DynamicLikesBean dynamicLikesBean = new DynamicLikesBean();
                                dynamicLikesBean.setFace(optJSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                dynamicLikesBean.setUid(optJSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                dynamicLikesBean.setNickname(optJSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                dynamicLikesBean.setMarquee(Marquee.parse(optJSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                arrayList.add(dynamicLikesBean);
                            }
                        } catch (Exception e) {
                            com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new StringBuilder(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(str).toString());
                        }
                    }
                    // The list may be shorter than the array because entries are skipped, and it
                    // is empty but not null when the array is empty.
                    result.data = arrayList;
                    setResultObject(result);
                    return 1;
                }
            }
        } catch (JSONException e2) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new StringBuilder(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e2).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(str).toString());
        }
        // A non-200 code, a missing array or a top-level parse error all end here. The raw
        // response text becomes the result while the return value reports failure.
        setResultObject(str);
        return 2;
    }

    /**
     * Reads every field from a nested object and never checks the top-level code. A response that
     * only carries the nested object still counts as success.
     */
    private final int parseMyFansTag(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject optJSONObject = new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            MyFansTagMessage$Result result = new MyFansTagMessage$Result();
            // Missing integer keys read as 0 and missing string keys as empty strings, so absent
            // fields never stop the parse.
            result.hostHasTag = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.isHaveTag = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.fRank = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.fansNum = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.tagIntro = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.pBgUrl = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.fgUrl = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.maxTagLimit = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.uidTaglimit = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.myTagsNum = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // mList and welfare are created only when their array exists and is not empty.
            // Otherwise they keep whatever default the result class gives them.
            if (optJSONArray != null && optJSONArray.length() > 0) {
                result.mList = new ArrayList();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Entries for which IconMessage.fromJson returns null are left out, so the
                    // list may be shorter than the array.
                    IconMessage fromJson = IconMessage.fromJson((JSONObject) optJSONArray.get(i));
                    if (fromJson != null) {
                        result.mList.add(fromJson);
                    }
                }
            }
            // The same local variable is reused for the second array. The two arrays are looked up
            // under separate keys of the same nested object.
            optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONArray != null && optJSONArray.length() > 0) {
                result.welfare = new ArrayList();
                for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                    UserSummary fromJson2 = UserSummary.fromJson((JSONObject) optJSONArray.get(i2));
                    if (fromJson2 != null) {
                        result.welfare.add(fromJson2);
                    }
                }
            }
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * On code 200 the whole data object is passed to SubscriptionList.parse, and whatever that
     * returns becomes the result.
     */
    private final int parseNestedBean(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(SubscriptionList.parse(jSONObject.optJSONObject(ObfuscatedStrings.DATA)));
                return 1;
            }
        } catch (JSONException e) {
        }
        return 2;
    }

    /**
     * No top-level code is checked. state, leftCoin and expirationDate come from a nested object,
     * and a missing key gives 0 for each.
     */
    private final int parseJoinWelviLio(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject optJSONObject = new JSONObject(str).optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JoinWelviLioMessage$Result result = new JoinWelviLioMessage$Result();
            result.state = optJSONObject.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.leftCoin = optJSONObject.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The expiration value is read with optLong, so values beyond the int range are kept
            // whole.
            result.expirationDate = optJSONObject.optLong(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Turns the top-level code into a Boolean result. Code 200 gives true with return 1, code 6001
     * gives false with return 1, and any other code gives 2 with no result set. Example: 6001
     * yields result false and return 1; 500 yields return 2.
     */
    private final int parseBooleanResult(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            int optInt = new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optInt == 200) {
                setResultObject(Boolean.valueOf(true));
                return 1;
            } else if (optInt != 6001) {
                return 2;
            } else {
                setResultObject(Boolean.valueOf(false));
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Has three outcomes. Code 200 stores a nested string and returns 1, code 4300001 returns that
     * number without setting a result, and anything else returns 2.
     */
    private final int parseStringResult(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optInt == 200) {
                // optString returns an empty string for a missing key. A nested object without the
                // key therefore still succeeds, with an empty string as the result.
                setResultObject(jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                return 1;
            } else if (optInt != 4300001) {
                return 2;
            } else {
                // this server code is passed on to the caller as it is
                return 4300001;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * On code 200 the data object goes straight to the ObsRankInfoBean constructor, and the new
     * bean is the result.
     */
    private final int parseObsRank(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(new ObsRankInfoBean(jSONObject.optJSONObject(ObfuscatedStrings.DATA)));
                return 1;
            }
        } catch (JSONException e) {
            // On a parse error nothing is logged or stored, and the method returns 2 like a
            // non-200 code.
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
        }
        return 2;
    }

    /**
     * Builds YVideoListMessage$Result from the data object. It holds the room list, with null
     * fromJson results skipped, and a page string read next to the list.
     */
    private final int parseVideoList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(ObfuscatedStrings.DATA);
                if (optJSONObject != null) {
                    ArrayList<LiveRoomInfo> arrayList = new ArrayList<>();
                    JSONArray jSONArray = optJSONObject.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        // optJSONObject gives null for a non-object entry, and that null is what
                        // LiveRoomInfo.fromJson receives.
                        LiveRoomInfo fromJson = LiveRoomInfo.fromJson(jSONArray.optJSONObject(i));
                        if (fromJson != null) {
                            arrayList.add(fromJson);
                        }
                    }
                    // optString gives an empty string when the key is missing, so page is never
                    // null here, unlike in parseVideoListWithPage.
                    String optString = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    YVideoListMessage$Result result = new YVideoListMessage$Result();
                    result.videoBeanList = arrayList;
                    result.page = optString;
                    setResultObject(result);
                    return 1;
                }
            }
        } catch (Exception e) {
        }
        return 2;
    }

    /**
     * Same as parseVideoList except that page is cleared when no rooms were parsed. Example: three
     * rooms with page "p2" keep "p2", while zero rooms with page "p2" store page null.
     */
    private final int parseVideoListWithPage(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(ObfuscatedStrings.DATA);
                if (optJSONObject != null) {
                    ArrayList<LiveRoomInfo> arrayList = new ArrayList<>();
                    JSONArray jSONArray = optJSONObject.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        LiveRoomInfo fromJson = LiveRoomInfo.fromJson(jSONArray.optJSONObject(i));
                        if (fromJson != null) {
                            arrayList.add(fromJson);
                        }
                    }
                    String optString = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // an empty page ends paging
                    if (arrayList.size() == 0) {
                        optString = null;
                    }
                    YVideoListMessage$Result result = new YVideoListMessage$Result();
                    result.videoBeanList = arrayList;
                    result.page = optString;
                    setResultObject(result);
                    return 1;
                }
            }
        } catch (Exception e) {
        }
        return 2;
    }

    /**
     * Success needs code 200, a nested object and a non-empty key id. A missing title gives an
     * empty string and a missing position gives 0.
     */
    private final int parseKeyBlockResult(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject != null) {
                String optString = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String optString2 = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int optInt = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // An empty or missing key id returns 2 even though the response reported 200, and
                // no KeyBlockItem is stored.
                if (!TextUtils.isEmpty(optString)) {
                    KeyBlockItem keyBlockItem = new KeyBlockItem();
                    keyBlockItem.keyId = optString;
                    keyBlockItem.title = optString2;
                    keyBlockItem.position = optInt;
                    setResultObject(keyBlockItem);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * On code 200 with a data object, fills one LiveDetailsInfo: a gift list, optional tag strings
     * and rank entries, then scalar counters and profile text.
     */
    private final int parseLiveDetails(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(ObfuscatedStrings.DATA);
                if (optJSONObject != null) {
                    LiveDetailsInfo liveDetailsInfo = new LiveDetailsInfo();
                    JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    ArrayList arrayList = new ArrayList();
                    // Each gift entry is fetched by index once per field, four times in all, and
                    // every gift is added whatever its fields hold.
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        GiftInfo giftInfo = new GiftInfo();
                        giftInfo.diamonds = optJSONArray.optJSONObject(i).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        giftInfo.avatarUrl = optJSONArray.optJSONObject(i).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        giftInfo.name = optJSONArray.optJSONObject(i).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        giftInfo.userId = optJSONArray.optJSONObject(i).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        arrayList.add(giftInfo);
                    }
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONArray2 != null) {
                        // The tag list is sized to the array and filled index by index, so tags
                        // keep server order.
                        List arrayList2 = new ArrayList(optJSONArray2.length());
                        for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                            arrayList2.add(i3, optJSONArray2.getString(i3));
                        }
                        liveDetailsInfo.tags = arrayList2;
                    }
                    JSONArray optJSONArray3 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONArray3 != null) {
                        List arrayList3 = new ArrayList(optJSONArray3.length());
                        for (int i4 = 0; i4 < optJSONArray3.length(); i4++) {
                            JSONObject optJSONObject2 = optJSONArray3.optJSONObject(i4);
                            // Rank entries that are not objects are skipped, so ranks can be
                            // shorter than its array.
                            if (optJSONObject2 != null) {
                                UpLiveDetailsDataTag upLiveDetailsDataTag = new UpLiveDetailsDataTag();
                                upLiveDetailsDataTag.index = optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                upLiveDetailsDataTag.name = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                arrayList3.add(upLiveDetailsDataTag);
                            }
                        }
                        liveDetailsInfo.ranks = arrayList3;
                    }
                    // gifts is always assigned on this path, even when empty. tags and ranks stay
                    // unset when their arrays are absent.
                    liveDetailsInfo.gifts = arrayList;
                    // The counters use optLong, so missing ones read as 0 instead of failing the
                    // parse.
                    liveDetailsInfo.diamonds = optJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.fans = optJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.stars = optJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.loves = optJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.watchSeconds = optJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.nickname = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.signature = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.rank = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.level = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.count = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    liveDetailsInfo.type = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(liveDetailsInfo);
                    return 1;
                }
            }
            // A non-200 code or a missing data object returns 2 without setting a result.
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * No top-level code is checked. isHavePrivilege is true only when a nested integer equals 1,
     * so a missing key or the value 2 both give false.
     */
    private final int parseChangeVoiceList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            ChangeVoiceListMessage$Result result = new ChangeVoiceListMessage$Result();
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.isHavePrivilege = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
            JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ArrayList<ParsedResult> arrayList = new ArrayList<>();
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Every array slot becomes a ParsedResult. A slot that is not an object passes
                    // null to the constructor instead of being skipped.
                    arrayList.add(new ParsedResult(optJSONArray.optJSONObject(i)));
                }
            }
            result.mList = arrayList;
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            // A parse error returns 2 silently, without printing the exception.
            return 2;
        }
    }

    /**
     * Needs code 200 and a nested object. From them it builds a RoomLevelInfo, a list of privilege
     * users, an optional party message and two flags on the info.
     */
    private final int parseRoomLevelPrivilege(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            RoomLevelPriviMessage$Result result = new RoomLevelPriviMessage$Result();
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject == null) {
                return 2;
            }
            RoomLevelInfo fromJson = RoomLevelInfo.fromJson(optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.info = fromJson;
            JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONArray != null && optJSONArray.length() > 0) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    UserInfo2 fromJson2 = UserInfo2.fromJson(optJSONArray.optJSONObject(i));
                    if (fromJson2 != null) {
                        // privilInfos is never assigned in this method, so these entries go into
                        // the list the result object already holds.
                        result.privilInfos.add(fromJson2);
                    }
                }
            }
            JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject2 != null) {
                // The party object is handed to PartyStartMsgContent as JSON text, not as a
                // JSONObject.
                result.partyStartMsgContent = new PartyStartMsgContent(optJSONObject2.toString());
            }
            JSONObject optJSONObject3 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The two flags are written only when both the nested switch object and the parsed
            // info exist. Otherwise they keep the values fromJson gave them.
            if (!(optJSONObject3 == null || fromJson == null)) {
                boolean z;
                // Only the value 1 sets a flag to true. Example: 1 gives true, while 0, 2 or a
                // missing key give false.
                if (optJSONObject3.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) {
                    z = true;
                } else {
                    z = false;
                }
                fromJson.enabledFlag = z;
                if (optJSONObject3.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) {
                    z = true;
                } else {
                    z = false;
                }
                fromJson.visibleFlag = z;
            }
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
        }
        // A parse error lands here through the empty catch and returns 2 without logging.
        return 2;
    }

    /**
     * No top-level code is checked. enable, reason and level are copied as integers, and
     * isTalkMode is true only when its integer equals 1.
     */
    private final int parseVcallAccess(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject optJSONObject = new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            CheckVcallAccessMessage$Result result = new CheckVcallAccessMessage$Result();
            result.enable = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.reason = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.level = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.isTalkMode = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * The result is created before parsing. A response without the nested object still succeeds,
     * with an empty audience list and subType left unset.
     */
    private final int parseVcallUserList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            QueryVCallUserListMessage$Result result = new QueryVCallUserListMessage$Result();
            // Only the audience list is created here. Judges and performers are added to the lists
            // the result object already holds.
            result.mAudiencevCallUserList = new ArrayList();
            JSONObject optJSONObject = new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject != null) {
                result.subType = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray optJSONArray2 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray optJSONArray3 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The three arrays fill three lists in order: audience, judges, then performers.
                // Entries for which VcallUserInfo.fromJson returns null are skipped in each.
                for (int i = 0; i < optJSONArray.length(); i++) {
                    VcallUserInfo fromJson = VcallUserInfo.fromJson(optJSONArray.optJSONObject(i));
                    if (fromJson != null) {
                        result.mAudiencevCallUserList.add(fromJson);
                    }
                }
                for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                    VcallUserInfo fromJson2 = VcallUserInfo.fromJson(optJSONArray2.optJSONObject(i2));
                    if (fromJson2 != null) {
                        result.mVcallUserJudgesList.add(fromJson2);
                    }
                }
                for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                    VcallUserInfo fromJson3 = VcallUserInfo.fromJson(optJSONArray3.optJSONObject(i3));
                    if (fromJson3 != null) {
                        result.mVcallUserPerformerList.add(fromJson3);
                    }
                }
            }
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Needs a top-level code of 200. The result is stored and 1 is returned even when result.code
     * is not 0, so the outcome of the call itself is reported through result.code.
     */
    private final int parseCallInitiateCancel(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ChatCallInitiateCancelMessage$Result result = new ChatCallInitiateCancelMessage$Result();
            if (optInt == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.code = jSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // roomid is read only when result.code is 0 and both nested objects exist.
                // Otherwise it keeps its default value.
                if (result.code == 0 && optJSONObject != null) {
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONObject2 != null) {
                        result.roomid = optJSONObject2.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
                setResultObject(result);
                return 1;
            }
        } catch (JSONException e) {
        }
        return 2;
    }

    /**
     * Success needs three steps in order: a top-level string equal to a decoded constant, a nested
     * object whose integer is 0, and a further nested object holding six anchor fields.
     */
    private final int parseRecommendAnchor(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jSONObject.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(optString)) {
                JSONObject optJSONObject = jSONObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A missing integer key also reads as 0 here, so it passes this check the same way
                // an explicit 0 does.
                if (optJSONObject != null && optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONObject2 != null) {
                        GetRecommendAnchorMessage$RecommendAnchor recommendAnchor = new GetRecommendAnchorMessage$RecommendAnchor();
                        recommendAnchor.setUid(optJSONObject2.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        recommendAnchor.setNickname(optJSONObject2.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        recommendAnchor.setFace(optJSONObject2.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        // Price and free seconds are read as integers and the free type as a
                        // string. Missing keys give 0 and an empty string.
                        recommendAnchor.setPrice(optJSONObject2.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        recommendAnchor.setFreeSecond(optJSONObject2.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        recommendAnchor.setFreeType(optJSONObject2.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        GetRecommendAnchorMessage$Result result = new GetRecommendAnchorMessage$Result();
                        result.setRecommendAnchor(recommendAnchor);
                        setResultObject(result);
                        return 1;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    @Override
    public final String getBaseUrl() {
        // Every type builds its address with a StringBuilder. Types 0 to 2 start from
        // getServerUrl(), 17 returns PayRequestUtils.buildQueryString(), 18 starts from
        // UrlUtils.getConfigValue(), 9 ends with firstValue, and the rest come from helper calls
        // on an empty builder.
        switch (this.msgType) {
            case 0:
                // Types 0, 1 and 2 share one pattern: the server address with one path string
                // appended.
                return new StringBuilder(ObfuscatedStrings.getServerUrl()).append(StringDecryptor.decrypt("", "")).toString();
            case 1:
                return new StringBuilder(ObfuscatedStrings.getServerUrl()).append(StringDecryptor.decrypt("", "")).toString();
            case 2:
                return new StringBuilder(ObfuscatedStrings.getServerUrl()).append(StringDecryptor.decrypt("", "")).toString();
            case 3: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 5: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 7: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 8: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 9: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendKeyedText("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
                // firstValue is appended as it is, with no encoding here, so any escaping must be
                // done before it is set. A null firstValue is appended as the text null.
                return builder.append(this.firstValue).toString();
            }
            case 10: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 11: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 12: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 13: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 14: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 15: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 16: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 17:
                // Type 17's address comes entirely from PayRequestUtils and uses neither stored
                // value.
                return PayRequestUtils.buildQueryString();
            case 18: {
                int mode = UrlUtils.flag;
                StringBuilder builder = new StringBuilder().append(UrlUtils.getConfigValue());
                // Type 18 starts its builder with UrlUtils.getConfigValue() and then appends
                // through the helper.
                return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            }
            case 19: {
                boolean enabled = ObfuscatedStrings.enabled;
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 20: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 21: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 22: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 23: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 24: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 25: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 26: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 27: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 28: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            // Types outside 0 to 28 get an address built the same way as most of the listed types.
            default: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        HashMap hashMap;
        // Returns a map for types 0, 1, 2, 8, 11, 12, 21 and 22 only. Types 14 and 15 get an empty
        // map and all other types get null. The types given a map here are exactly those for which
        // getPostTextParam returns null.
        switch (this.msgType) {
            case 0:
                hashMap = new HashMap();
                hashMap.put(StringDecryptor.decrypt("", ""), this.firstValue);
                hashMap.put(StringDecryptor.decrypt("", ""), this.secondValue);
                // The user id is read from AccountManager2.instance each time this method runs,
                // not captured at construction.
                hashMap.put(StringDecryptor.decrypt("", ""), AccountManager2.instance.getUserId());
                return hashMap;
            case 1:
                hashMap = new HashMap();
                // Made through the four-argument constructor, type 1 has its values swapped.
                // secondValue, put first here, is then the caller's first argument.
                hashMap.put(StringDecryptor.decrypt("", ""), this.secondValue);
                hashMap.put(StringDecryptor.decrypt("", ""), this.firstValue);
                return hashMap;
            case 2:
                hashMap = new HashMap();
                hashMap.put(StringDecryptor.decrypt("", ""), this.firstValue);
                hashMap.put(StringDecryptor.decrypt("", ""), this.secondValue);
                return hashMap;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return hashMap;
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return hashMap;
            case 12:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return hashMap;
            case 13:
                return null;
            case 14:
                // Collections.emptyMap() is immutable. Types 14 and 15 therefore return a map that
                // cannot be added to, rather than null.
                return Collections.emptyMap();
            case 15:
                return Collections.emptyMap();
            case 16:
                return null;
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return hashMap;
            case 22:
                hashMap = new HashMap();
                hashMap.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                String str = this.secondValue;
                // TextUtils.isEmpty covers both null and the empty string, so either leaves this
                // key out of type 22's query map.
                if (!TextUtils.isEmpty(str)) {
                    hashMap.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
                }
                return hashMap;
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                return null;
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap;
        // Builds a form body by filling a HashMap and encoding it with UrlQueryBuilder.buildQuery.
        // Types 0, 1, 2, 8, 11, 12, 21 and 22 return null, matching the types that send a query
        // map instead. HashMap order is unspecified, so the order of parameters in the body is not
        // fixed.
        switch (this.msgType) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 4:
                hashMap = new HashMap();
                // AnchorSubJsonUtils.putAccountAndLookup receives the account manager and this
                // map. Its return value is decoded into the key for firstValue, so it runs before
                // either value is put.
                hashMap.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 5:
                hashMap = new HashMap();
                // Type 5 follows the same pattern as type 4 but puts secondValue under the
                // looked-up key and firstValue under the second key.
                hashMap.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 6:
                hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 7:
                hashMap2 = new HashMap();
                // Type 7 puts secondValue first, the reverse of type 6. Since the default
                // constructor branch swaps values, the caller's first argument ends up under the
                // first key.
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 8:
                return null;
            case 9:
                // the second value holds a JSON object whose entries become the parameters
                HashMap hashMap3 = new HashMap();
                JSONObject jSONObject;
                try {
                    // If secondValue is not valid JSON object text, the exception is caught and
                    // the body is built from the empty map.
                    jSONObject = new JSONObject(this.secondValue);
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String str = keys.next();
                        // String.valueOf turns each value into text. Example: {"a":1,"b":[2]}
                        // gives the entries a=1 and b=[2] before buildQuery encodes them. A nested
                        // object or array is sent as its JSON text.
                        hashMap3.put(str, String.valueOf(jSONObject.get(str)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String buildQuery = UrlQueryBuilder.buildQuery(hashMap3);
                strings.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                return buildQuery;
            case 10:
                hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                hashMap = new HashMap();
                // Type 13 uses the StringCrypto key decoder and the account lookup helper for its
                // first key. It adds the second value only when that value is not empty.
                hashMap.put(StringCrypto.decryptString(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                buildQuery = this.secondValue;
                if (!TextUtils.isEmpty(buildQuery)) {
                    hashMap.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildQuery);
                }
                return UrlQueryBuilder.buildQuery(hashMap);
            case 14:
                hashMap2 = new HashMap();
                hashMap2.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap2.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 15:
                hashMap2 = new HashMap();
                hashMap2.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap2.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 16:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 17:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 18:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 19:
                hashMap = new HashMap();
                // Type 19 decodes its keys with FondStringCipher and puts secondValue before
                // firstValue.
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 20:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                // Device parameters from AppHelper.buildDeviceParams() are added after the two
                // values. A device key with the same name as a value key replaces that value.
                hashMap.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(hashMap);
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                hashMap = new HashMap();
                hashMap.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 24:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                // Type 24 returns what putAccountAndEncode produces from the account manager and
                // this map, instead of calling buildQuery itself.
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap);
            case 25:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 25 passes the map and a decoded string to putLookupValue after the two
                // values are in place, then encodes the map.
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, decode);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 26:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                String str = this.secondValue;
                // Types 26, 27 and 28 always send firstValue and send the second value only when
                // it is not empty.
                if (!TextUtils.isEmpty(str)) {
                    hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
                }
                return UrlQueryBuilder.buildQuery(hashMap);
            case 27:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                str = this.secondValue;
                if (!TextUtils.isEmpty(str)) {
                    hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
                }
                return UrlQueryBuilder.buildQuery(hashMap);
            case 28:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                str = this.secondValue;
                if (!TextUtils.isEmpty(str)) {
                    hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
                }
                return UrlQueryBuilder.buildQuery(hashMap);
            default:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                // Unknown types still send both values under two keys, so an out-of-range msgType
                // produces a body instead of null.
                return UrlQueryBuilder.buildQuery(hashMap);
        }
        // Only types 0, 1 and 2 reach this line, through their break statements, and get no body.
        return null;
    }

    // Returns 1 on success and 2 on failure.
    @Override
    public final int onRawResultContent(String str) {
        // Types 0 to 5, 9, 18 and 23 are parsed inline, and the rest are handed to the private
        // parsers above. Type 25 can also return 4300001, and unknown types return 1 without
        // setting a result.
        switch (this.msgType) {
            case 0:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                ReceiveDailyGiftsMessage$Result result = new ReceiveDailyGiftsMessage$Result();
                try {
                    // getJSONObject throws when the nested object is missing. The Exception catch
                    // turns that into a return of 2 with no result set.
                    result.getStatus = new JSONObject(str).getJSONObject(StringDecryptor.decrypt("", "")).optInt(StringDecryptor.decrypt("", ""));
                    setResultObject(result);
                    return 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 2;
                }
            case 1:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                ReceiveTimeLimitGiftsMessage$Result result2 = new ReceiveTimeLimitGiftsMessage$Result();
                try {
                    JSONObject jSONObject = new JSONObject(str).getJSONObject(StringDecryptor.decrypt("", ""));
                    // Type 1 copies status and gold from the nested object, and a missing key
                    // reads as 0.
                    result2.status = jSONObject.optInt(StringDecryptor.decrypt("", ""));
                    result2.gold = jSONObject.optInt(StringDecryptor.decrypt("", ""));
                    setResultObject(result2);
                    return 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 2;
                }
            case 2:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                TimeLimitGiftsInfoMessage$Result result3 = new TimeLimitGiftsInfoMessage$Result();
                try {
                    JSONObject jSONObject2 = new JSONObject(str).getJSONObject(StringDecryptor.decrypt("", ""));
                    result3.id = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.type = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.itemId = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.reserve = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.expiration = jSONObject2.optLong(StringDecryptor.decrypt("", ""));
                    result3.gold = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.oldGold = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.vipGold = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.duration = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.limitType = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.limits = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.order = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    // showExpire is true only when its integer equals 1. Any other value, or a
                    // missing key, gives false.
                    result3.showExpire = jSONObject2.optInt(StringDecryptor.decrypt("", "")) == 1;
                    // Unlike the opt calls, getDouble throws when the discount key is missing or
                    // cannot be read as a number. That failure ends the whole type 2 parse with a
                    // return of 2.
                    result3.discount = (float) jSONObject2.getDouble(StringDecryptor.decrypt("", ""));
                    result3.isLimitBuy = jSONObject2.optInt(StringDecryptor.decrypt("", ""));
                    result3.area = jSONObject2.optString(StringDecryptor.decrypt("", ""));
                    result3.introduce = jSONObject2.optString(StringDecryptor.decrypt("", ""));
                    // getJSONArray throws for a missing key, so both arrays must be present,
                    // though they may be empty, for type 2 to succeed. An empty array leaves its
                    // list unset.
                    JSONArray jsonArray = jSONObject2.getJSONArray(StringDecryptor.decrypt("", ""));
                    if (!(jsonArray == null || jsonArray.length() == 0)) {
                        ArrayList<Badge> arrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Badge badge = new Badge();
                            jsonObject.optInt(StringDecryptor.decrypt("", ""));
                            // Each Badge keeps only level and name from its entry.
                            badge.level = jsonObject.optInt(StringDecryptor.decrypt("", ""));
                            jsonObject.optInt(StringDecryptor.decrypt("", ""));
                            jsonObject.optInt(StringDecryptor.decrypt("", ""));
                            jsonObject.optString(StringDecryptor.decrypt("", ""));
                            badge.name = jsonObject.optString(StringDecryptor.decrypt("", ""));
                            arrayList.add(badge);
                        }
                        result3.itemList = arrayList;
                    }
                    JSONArray jsonArray2 = jSONObject2.getJSONArray(StringDecryptor.decrypt("", ""));
                    if (!(jsonArray2 == null || jsonArray2.length() == 0)) {
                        ArrayList<BannerItem> arrayList2 = new ArrayList<>();
                        for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                            JSONObject jsonObject2 = jsonArray2.getJSONObject(i2);
                            BannerItem bannerItem = new BannerItem();
                            // Each banner keeps a text and a URL string, and a missing key gives
                            // an empty string.
                            bannerItem.text = jsonObject2.optString(StringDecryptor.decrypt("", ""));
                            bannerItem.url = jsonObject2.optString(StringDecryptor.decrypt("", ""));
                            arrayList2.add(bannerItem);
                        }
                        result3.bannerList = arrayList2;
                    }
                    setResultObject(result3);
                    return 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 2;
                }
            case 3:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    // Type 3 succeeds on code 200 and stores no result object at all.
                    if (new JSONObject(str).optInt(ObfuscatedStrings.CODE) == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            case 4:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject3 = new JSONObject(str);
                    // Type 4 needs code 200 and a nested set object. Style values come from an
                    // optional sub-object, and items come from an optional array.
                    if (jSONObject3.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject optJSONObject = jSONObject3.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (optJSONObject != null) {
                            GiftSetInfoBean giftSetInfoBean = new GiftSetInfoBean();
                            giftSetInfoBean.id = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            giftSetInfoBean.name = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            giftSetInfoBean.icon = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            giftSetInfoBean.description = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject2 != null) {
                                giftSetInfoBean.bgColor = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                giftSetInfoBean.startColor = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                giftSetInfoBean.endColor = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                giftSetInfoBean.textColor = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                giftSetInfoBean.titleColor = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                giftSetInfoBean.bgUrl = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                giftSetInfoBean.frameUrl = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                            JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // items is assigned only for a non-empty array. Array slots that are
                            // not objects are skipped, so items may be shorter than the array.
                            if (optJSONArray != null && optJSONArray.length() > 0) {
                                List arrayList3 = new ArrayList();
                                int length = optJSONArray.length();
                                for (int i3 = 0; i3 < length; i3++) {
                                    GiftSetItemBean giftSetItemBean = new GiftSetItemBean();
                                    JSONObject optJSONObject3 = optJSONArray.optJSONObject(i3);
                                    if (optJSONObject3 != null) {
                                        giftSetItemBean.extraUrl = optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        giftSetItemBean.giftName = optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        giftSetItemBean.itemSrcUrl = optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        giftSetItemBean.giftCoin = optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        // selected is true only when its integer equals 1.
                                        giftSetItemBean.selected = optJSONObject3.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                                        // each item also carries the set's style values
                                        if (optJSONObject2 != null) {
                                            giftSetItemBean.unselectCountUrl = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            giftSetItemBean.selectBgUrl = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            giftSetItemBean.selectCountUrl = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            giftSetItemBean.unselectBgUrl = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        }
                                        arrayList3.add(giftSetItemBean);
                                    }
                                }
                                giftSetInfoBean.items = arrayList3;
                            }
                            setResultObject(giftSetInfoBean);
                            return 1;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A non-200 code, a missing set object or a parse error all return 2 without a
                // result.
                return 2;
            case 5:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    if (new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        // Type 5 explicitly stores null as the result on success, replacing any
                        // earlier result object.
                        setResultObject(null);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            case 6:
                return parseKeyBlockResult(str);
            case 7:
                return parseLiveDetails(str);
            case 8:
                return parseChangeVoiceList(str);
            case 9:
                strings.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                // Type 9 stores the raw response text as the result and returns 1 for any input,
                // even empty text.
                setResultObject(str);
                return 1;
            case 10:
                return parseRoomLevelPrivilege(str);
            case 11:
                return parseVcallAccess(str);
            case 12:
                return parseVcallUserList(str);
            case 13:
                return parseCallInitiateCancel(str);
            case 14:
                return parseRecommendAnchor(str);
            case 15:
                return parseVoidResult(str);
            case 16:
                return parseWishList(str);
            case 17:
                return parseGpSubscribeVerify(str);
            case 18:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                // The SafeJsonObject constructor is called outside any try block, so it does not
                // declare the checked JSONException. This branch relies on it to handle bad text.
                JSONObject safeJsonObject = new SafeJsonObject(str);
                if (safeJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                    return 2;
                }
                JSONObject optJSONObject4 = safeJsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject4 == null) {
                    return 2;
                }
                GpSubscribeVerifyMessageNew$Result result4 = new GpSubscribeVerifyMessageNew$Result();
                // As in parseGpSubscribeVerify, hasVerifySuc is true when the nested integer is 0.
                // Here both fields are read through KeyedValueHelpers.optKeyedInt.
                result4.hasVerifySuc = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), optJSONObject4) == 0;
                result4.code = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                setResultObject(result4);
                return 1;
            case 19:
                return parseLikesList(str);
            case 20:
                return parseMyFansTag(str);
            case 21:
                return parseNestedBean(str);
            case 22:
                return parseJoinWelviLio(str);
            case 23:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                // The render slot state is set to 1 before the text is stored. That happens for
                // any non-empty response, even one whose content reports an error.
                RenderSlotManager.getInstance().updateActiveState(1);
                setResultObject(str);
                return 1;
            case 24:
                return parseBooleanResult(str);
            case 25:
                return parseStringResult(str);
            case 26:
                return parseObsRank(str);
            case 27:
                return parseVideoList(str);
            case 28:
                return parseVideoListWithPage(str);
            default:
                // Unknown types count as success without parsing, so any result object set earlier
                // stays in place.
                return 1;
        }
    }
}

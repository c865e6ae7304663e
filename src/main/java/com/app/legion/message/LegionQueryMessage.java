/*
 * Builds one kind of legion HTTP request, chosen by the int type, and parses its JSON reply.
 * getBaseUrl picks the endpoint for the type, getPostTextParam sends requestParam as the only form
 * field, and onRawResultContent turns the reply into a model handed to setResultObject. Every
 * parse path needs a status code of 200 and a non-null data object; it returns 1 on success and 2
 * on any other outcome. Types 0 to 4 have their own branches, and any other value takes the
 * default branch, which builds a LegionHomeDetailModel. type is final, so one instance serves one
 * request kind for its whole life.
 */
package com.app.legion.message;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionDecorateModel;
import com.app.legionmodel.LegionHomeDetailModel;
import com.app.legionmodel.LegionLevelExpModel;
import com.app.legionmodel.LegionMemberInfoModel;
import com.app.legionmodel.LegionMonthExpModel;
import com.app.legionmodel.LegionPrivModel;
import com.app.legionmodel.PinInfoModel;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import androidx.work.impl.workers.a_2;
import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configured entirely at construction. Each overridden hook below switches on the same type, so a
 * new request kind needs a matching case in getBaseUrl, getPostTextParam and onRawResultContent,
 * or it silently falls into the default branches of all three.
 */
public final class LegionQueryMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Selects the endpoint, the body key and the parser. 0 is the warehouse list, 1 and 4 return
     * raw data objects, 2 is basic info, 3 is detail info, and any other value is the home detail
     * branch. The boolean constructor fixes it at 2.
     */
    public final int type;

    /**
     * The single value placed in the POST body under a type-specific key. It is public and not
     * final, so callers can set or replace it after construction, before the body is built. It
     * stays null when the boolean constructor is used and nothing assigns it.
     */
    public String requestParam;

    /**
     * Forwards the flag to the base class and fixes type at 2. Unlike the other constructors, it
     * neither assigns requestParam nor calls addSignature or setCallback, so those steps are left
     * to the caller.
     */
    public LegionQueryMessage(boolean z) {
        super(z);
        type = 2;
    }

    /**
     * Passes true to the base class, stores type and requestParam, then calls addSignature and
     * finally attaches the callback. The fields are assigned before addSignature, so the message
     * is fully set up by the time the inherited signing step runs. Keep that order if adding
     * fields that the signature should cover.
     */
    public LegionQueryMessage(String requestParam, ResultCallback callback, int type) {
        super(true);
        this.type = type;
        this.requestParam = requestParam;
        addSignature();
        setCallback(callback);
    }

    /**
     * Same setup as the callback constructor but without setCallback, so any result delivery must
     * be arranged by the caller through the base class.
     */
    public LegionQueryMessage(String requestParam, int type) {
        super(true);
        this.type = type;
        this.requestParam = requestParam;
        addSignature();
    }

    @Override
    public int onRawResultContent(String content) {
        switch (type) {
            case 0:
                return parseWarehouseList(content);
            case 1: {
                // Type 1 builds no model: the caller receives the data JSONObject itself and must
                // read its fields directly.
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // optInt yields 0 when the status field is missing or not numeric, so such
                    // replies fail the 200 test and end at return 2.
                    int resultCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (resultCode == 200) {
                        // optJSONObject gives null when the data key is absent or holds a
                        // non-object such as an array or string; that case also falls through to
                        // return 2 without touching the result.
                        JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (json != null) {
                            setResultObject(json);
                            return 1;
                        }
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor above can throw here, when content is not a
                    // JSON object. The error is logged and the method reports failure instead of
                    // propagating.
                    e.printStackTrace();
                }
                return 2;
            }
            case 2:
                return parseBasicInfo(content);
            case 3:
                return parseDetailInfo(content);
            // Type 4 takes exactly the steps of type 1: on status 200 with a data object present,
            // it stores the raw data JSONObject as the result.
            case 4:{
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int resultCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (resultCode == 200) {
                        JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (json != null) {
                            setResultObject(json);
                            return 1;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;
            }
        }
        // Reached for any type other than 0 to 4, since every listed case returns. It builds the
        // richest model, including nested privilege, level-experience, monthly-experience, member
        // and marquee data.
        try {
            JSONObject jsonObject = new JSONObject(content);
            int resultCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (resultCode == 200) {
                JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json != null) {
                    // Each field uses an opt getter, so a missing key never throws. Strings become
                    // an empty string, and numbers become 0 unless a default is given.
                    LegionHomeDetailModel lgd = new LegionHomeDetailModel();
                    lgd.legionId = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.legionName = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.legionIcon = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.legionNotice = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.ownerId = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.ownerName = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.level = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.memberNum = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.memberLimit = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // userRole defaults to -1 rather than 0, so an absent role stays
                    // distinguishable from a role whose value is 0. applyState passes 0
                    // explicitly, which is the same as the plain default.
                    lgd.userRole = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                    lgd.applyState = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    lgd.rank = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.memberCount = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.badgeName = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.badgeIcon = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.badgeLevel = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.activeScore = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.liveCount = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.joinType = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // exp and expireSeconds are read with optLong, so values beyond the int range
                    // are kept whole. The counters around them use optInt.
                    lgd.exp = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.status = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.vipFlag = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.legionCode = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.legionLogo = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.honorValue = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.finishNum = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.expireSeconds = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.shareUrl = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    lgd.subType = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The privilege block is optional. When it is absent, privModel keeps whatever
                    // value LegionHomeDetailModel starts with, rather than receiving an empty
                    // model.
                    JSONObject userObj = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (userObj != null) {
                        LegionPrivModel lgp = new LegionPrivModel();
                        lgp.level = userObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.nickName = userObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.avatar = userObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // userId is read as a long here, while the member entries below read uid
                        // as a string, so the two identifiers are held in different types.
                        lgp.userId = userObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.privLevel = userObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.privName = userObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.privText = userObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        lgd.privModel = lgp;
                    }

                    // Level-experience data is optional too. Its five ints describe the current
                    // level and the next one, and they are copied as sent, without any arithmetic
                    // or range checks.
                    JSONObject expObj = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (expObj != null) {
                        LegionLevelExpModel excModel = new LegionLevelExpModel();
                        excModel.level = expObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        excModel.currentExp = expObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        excModel.levelExp = expObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        excModel.nextLevel = expObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        excModel.nextLevelExp = expObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        lgd.levelExp = excModel;
                    }

                    // The monthly experience block is attached only when present. month and title
                    // are strings, and exp is a long.
                    JSONObject monthExpObj = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (monthExpObj != null) {
                        LegionMonthExpModel monthModel = new LegionMonthExpModel();
                        monthModel.month = monthExpObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        monthModel.title = monthExpObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        monthModel.exp = monthExpObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgd.monthExp = monthModel;
                    }

                    //利用json数组来重新构造获取社团的人集合
                    JSONArray mills = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // A missing or empty array leaves members unset instead of assigning an empty
                    // list, so consumers must handle both the absent and the populated case.
                    if (mills != null && mills.length() > 0) {
                        ArrayList<LegionMemberInfoModel> legionMemberList = new ArrayList<>();
                        // A fresh model is created on each pass, so list entry i always
                        // corresponds to array element i. For a three-element array, the list ends
                        // up with three distinct objects in server order.
                        LegionMemberInfoModel linf = null;
                        for (int i = 0; i < mills.length(); i++) {
                            linf = new LegionMemberInfoModel();
                            JSONObject millObj = mills.optJSONObject(i);
                            linf.uid = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            linf.nickName = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            linf.avatar = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            linf.role = millObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            legionMemberList.add(linf);
                        }
                        lgd.members = legionMemberList;
                    }

                    // activityInfo may be null when the key is absent. It is handed to
                    // Marquee.parse regardless, so how a missing object is treated is decided by
                    // that method, and its return value is stored as is.
                    JSONObject activityInfo = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    Marquee bulletScreen = Marquee.parse(activityInfo);
                    lgd.marquee = bulletScreen;

                    // The result is set only after every nested part has been parsed, so a
                    // JSONException thrown partway leaves no half-built model behind.
                    setResultObject(lgd);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parser for type 2. It fills a LegionBasicInfo with a subset of the home detail fields. The
     * keys here come from CipherHelper.decrypt rather than StringDecoder.decode, and the same
     * helper forms the type 2 body key in getPostTextParam. The return codes match the other
     * parsers.
     */
    private int parseBasicInfo(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            int resultCode = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (resultCode == 200) {
                JSONObject json = jsonObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json != null) {
                    LegionBasicInfo bsinfo = new LegionBasicInfo();
                    bsinfo.legionId = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.legionName = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.legionIcon = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.legionNotice = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.ownerId = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.ownerName = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.level = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.memberNum = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.memberLimit = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Same defaults as the home detail branch: userRole -1 when absent, and
                    // applyState and rank 0.
                    bsinfo.userRole = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                    bsinfo.applyState = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    bsinfo.rank = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    bsinfo.joinType = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.exp = json.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.status = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.badgeName = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.badgeIcon = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.badgeLevel = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.activeScore = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.liveCount = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    // This privilege block reads five fields, without the name and text fields
                    // that the home detail branch adds. It is attached only when the object is
                    // present.
                    JSONObject lgpObj = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (lgpObj != null) {
                        LegionPrivModel lgp = new LegionPrivModel();
                        lgp.level = lgpObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.nickName = lgpObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.avatar = lgpObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.userId = lgpObj.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.privLevel = lgpObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        bsinfo.privModel = lgp;
                    }
                    setResultObject(bsinfo);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parser for type 3. It builds the same LegionBasicInfo fields as parseBasicInfo, then adds a
     * marquee and pin information. The result type is therefore LegionBasicInfo, not the home
     * detail model. It returns 1 on success and 2 otherwise.
     */
    private int parseDetailInfo(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            int resultCode = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (resultCode == 200) {
                JSONObject json = jsonObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json != null) {
                    LegionBasicInfo bsinfo = new LegionBasicInfo();
                    bsinfo.legionId = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.legionName = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.legionIcon = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.legionNotice = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.ownerId = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.ownerName = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.level = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.memberNum = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.memberLimit = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.userRole = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                    bsinfo.applyState = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    bsinfo.rank = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    bsinfo.joinType = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.exp = json.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.status = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.badgeName = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.badgeIcon = json.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.badgeLevel = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.activeScore = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bsinfo.liveCount = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    JSONObject lgpObj = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (lgpObj != null) {
                        LegionPrivModel lgp = new LegionPrivModel();
                        lgp.level = lgpObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.nickName = lgpObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.avatar = lgpObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.userId = lgpObj.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        lgp.privLevel = lgpObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        bsinfo.privModel = lgp;
                    }

                    // As in the home detail branch, the activity object may be null and is still
                    // passed to Marquee.parse, whose return value is stored directly.
                    JSONObject activityInfo = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    Marquee bulletScreen = Marquee.parse(activityInfo);
                    bsinfo.marquee = bulletScreen;
                    // The pin object may be null as well. PinInfoModel.fromJson receives it
                    // unchanged, and its return value becomes pinInfo.
                    JSONObject pinInfoJson = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    PinInfoModel pinInfoModel = PinInfoModel.fromJson(pinInfoJson);
                    bsinfo.pinInfo = pinInfoModel;

                    setResultObject(bsinfo);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parser for type 0. Unlike the others, it also fails when the list is missing or empty. For
     * example, {status 200, data {list: []}} returns 2 and sets no result, while a one-element
     * array yields a result whose decorateList has one entry.
     */
    private int parseWarehouseList(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            int resultCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (resultCode == 200) {
                JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json != null) {
                    JSONArray millArr = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (millArr != null && millArr.length() > 0) {
                        // The wrapper object is created only once the array is known to be
                        // non-empty, so every stored result has a non-null, non-empty
                        // decorateList.
                        LegionWarehouseListMessage$Result result = new LegionWarehouseListMessage$Result();
                        LegionDecorateModel item;
                        ArrayList<LegionDecorateModel> decorateLists = new ArrayList<>();
                        // One LegionDecorateModel is made per array element, in order. expireTime
                        // is read as a long, and the size and status fields as ints that default
                        // to 0.
                        for (int i = 0; i < millArr.length(); i++) {
                            item = new LegionDecorateModel();
                            JSONObject millObj = millArr.optJSONObject(i);
                            item.title = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.imageUrl = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.expireTime = millObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.width = millObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.height = millObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.badgeType = millObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.badge = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.color = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.iconUrl = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.description = millObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            item.status = millObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            decorateLists.add(item);
                        }
                        // The list is attached to the wrapper, and the wrapper, not the list,
                        // becomes the result object, so callers must cast to
                        // LegionWarehouseListMessage$Result.
                        result.decorateList = decorateLists;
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
    public String getBaseUrl() {
        switch (type) {
            case 0:
                // The same builder instance goes both into the inner a_2.m call and into the outer
                // helper as its last argument, so the two calls work on one shared buffer.
                StringBuilder stringBuilder = new StringBuilder();
                String apiWarehouseListUrl = RequestParamEncoder.buildStringParam("", "",
                        a_2.m(stringBuilder, "", ""), stringBuilder);
                return apiWarehouseListUrl;
            case 1:
                StringBuilder stringBuilder1 = new StringBuilder();
                String apiLegionImageUrl = RequestParamEncoder.buildStringParam("", "",
                        a_2.m(stringBuilder1, "", ""), stringBuilder1);
                return apiLegionImageUrl;
            case 2:
                StringBuilder stringBuilder2 = new StringBuilder();
                String apiLegionFamilyURL = KeyedValueHelpers.appendChatKeyedReturn("", "",
                        a_2.m(stringBuilder2, "", ""), stringBuilder2);
                return apiLegionFamilyURL;
            case 3:
                StringBuilder stringBuilder3 = new StringBuilder();
                String apiLegionHomeDetailUrl = KeyedValueHelpers.appendChatKeyedReturn("", "",
                        a_2.m(stringBuilder3, "", ""), stringBuilder3);
                return apiLegionHomeDetailUrl;
            case 4:
                StringBuilder stringBuilder4 = new StringBuilder();
                String feedBack = RequestParamEncoder.buildStringParam("", "",
                        a_2.m(stringBuilder4, "", ""), stringBuilder4);
                return feedBack;
        }
        // Reached for any type other than 0 to 4, paired with the home detail parser in
        // onRawResultContent.
        StringBuilder stringBuilder5 = new StringBuilder();
        String apiLegionHomeUrl = RequestParamEncoder.buildStringParam("", "",
                a_2.m(stringBuilder5, "", ""), stringBuilder5);
        return apiLegionHomeUrl;
    }

    @Override
    public Map<String, String> getGetTextParam() {
        switch (type) {
            default:
        }
        return null;
    }

    @Override
    public String getPostTextParam() {
        switch (type) {
            case 0:{
                HashMap<String, String> params = new HashMap<>();
                // If requestParam was never assigned, as after the boolean constructor, a null
                // value is what goes into the map here.
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), requestParam);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 1: {
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), requestParam);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 2: {
                HashMap<String, String> params = new HashMap<>();
                params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), requestParam);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 3: {
                HashMap<String, String> params = new HashMap<>();
                params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), requestParam);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 4:{
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), requestParam);
                return UrlQueryBuilder.buildQuery(params);
            }
            // Covers every type outside 0 to 4, the same set that reaches the home detail parser
            // and the default URL.
            default:
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), requestParam);
                return UrlQueryBuilder.buildQuery(params);
        }
    }
}

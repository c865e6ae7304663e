/*
 * Carries a group or system notification: the group, the subject user and the operator. It also
 * decides where the notification is stored. Subclasses supply getType(). Instances are rebuilt
 * from a Parcel or from JSON bytes, or filled on receipt by onReceiveGroupNotification, which
 * stamps times and hands the object to the registered listeners through realDispatch.
 * saveGroupNotification then refreshes cached group and user profiles through the
 * LetterCallbackHolder callback. It uses the static isNeedSaveToGroupNoticeDB and
 * isNeedSaveToChatDB checks to write the notification as a notice record, a group chat message,
 * both, or neither.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.support.v4.media.a_2;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.e_2;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterReceiveListener;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import app.AppGlobals;
import crypto.StringCipher;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseNotificationMsgContent extends BaseContent {
    /**
     * Notification type codes. Subclasses return one of these from getType(), and the static
     * storage checks and saveGroupNotification compare against the same numbers.
     */
    public static final int ADMIN_MANAGE = 0;
    public static final int CREATE_GROUP = 10;
    public static final int DEFAULT_TYPE = -1;
    public static final int DISMISS_GROUP = 1;
    public static final int GROUP_ALL_MUTE = 121;
    public static final int GROUP_CARD = 11;
    public static final int GROUP_INFO = 2;
    public static final int GROUP_MESSAGE_REVERT = 120;
    public static final int INVITE_JOIN_GROUP = 6;
    public static final int INVITE_JOIN_GROUP_RESULT_AGREED = 7;
    public static final int INVITE_JOIN_GROUP_RESULT_REFUSED = 8;
    public static final int INVITE_JOIN_KINGDOM = 13;
    public static final int KINDOM_TO_LEGION_DAY_TOAST = 111;
    public static final int KINDOM_TO_LEGION_END_DAY_TOAST = 112;
    public static final int KINDOM_TO_LEGION_END_TOAST = 113;
    public static final int KINDOM_TO_LEGION_START = 110;
    public static final int LEAVE_GROUP = 9;
    public static final int LEAVE_PRIME_FAMILY = 12;
    public static final int LEGION_BOX_PROGRESS_TOAST = 115;
    public static final int LEGION_BOX_RECEIVE_TOAST = 116;
    public static final int LEGION_DAYTASKMSG = 109;
    public static final int LEGION_DECORATE_TOAST = 114;
    public static final int LEGION_FREEZE = 107;
    public static final int LEGION_MONTHETASKMSG = 108;
    public static final int LEGION_PIN_MESSAGE = 119;
    public static final int LEGION_REWARD_BOX_MESSAGE = 117;
    public static final int LEGION_REWARD_BOX_RECEIVE_MESSAGE = 118;
    public static final int MUTE_FAMILY = 14;
    public static final int REQUEST_JOIN_GROUP = 3;
    public static final int REQUEST_JOIN_GROUP_RESULT_AGREED = 4;
    public static final int REQUEST_JOIN_GROUP_RESULT_REFUSED = 5;
    private static final String TAG = "com.app.immsg.msg.BaseNotificationMsgContent";
    /**
     * Kept only so that it round-trips through the parcel and the group JSON object; nothing in
     * this class reads it for a decision.
     */
    private int finish_count;
    /**
     * The string fields start as empty strings, so the TextUtils.isEmpty checks in the
     * getInvolved* methods treat an unset group or user as absent.
     */
    public String gid = "";
    public String gname = "";
    public String gavatar = "";
    public int gtype = 0;
    public int gNum = 0;
    private int gStatus = 0;
    public String uid = "";
    public String uname = "";
    public String uavatar = "";
    public String operateUid = "";
    public String operateUname = "";
    public String operateUavatar = "";
    /**
     * Stays null until setGroupNotificationReceiver is called; realDispatch does nothing while it
     * is null.
     */
    public List<LetterReceiveListener> receivers = null;
    public int ulevel;
    public int uIsVerified;
    public int operateUlevel;
    public int operateUIsVerified;
    /**
     * time is the server send time, and localTime is the device clock at receipt; both are set in
     * onReceiveGroupNotification.
     */
    public long time;
    public long localTime;
    public int type;
    public ConversationType conversationType;
    public int readState;

    /**
     * Restores only the five header fields written by buildJson, not the group or user fields,
     * which have their own parse methods.
     */
    public BaseNotificationMsgContent(byte[] bytes) {
        String asstr = null;
        try {
            asstr = new String(bytes, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // If the charset name could not be resolved above, asstr is still null when it reaches
            // this parser.
            JSONObject jsonObject = new JSONObject(asstr);
            this.time = jsonObject.optLong(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.localTime = jsonObject.optLong(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.type = jsonObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing ordinal makes optInt return 0, which selects the first ConversationType
            // constant; an ordinal past the end throws ArrayIndexOutOfBoundsException, which this
            // JSONException handler does not catch.
            this.conversationType = ConversationType.values()[jsonObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))];
            // A missing read state defaults to 2, the same value onReceiveGroupNotification
            // assigns.
            this.readState = jsonObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
        } catch (JSONException e2) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e2);
        }
    }

    /**
     * A Parcel is read strictly in sequence, so these reads must stay in exactly the order in
     * which the fields were written; swapping two reads of the same kind would silently exchange
     * their values.
     */
    public BaseNotificationMsgContent(Parcel in) {
        this.receivers = null;
        this.gid = ParcelUtils.readFromParcel(in);
        this.gname = ParcelUtils.readFromParcel(in);
        this.gavatar = ParcelUtils.readFromParcel(in);
        this.uid = ParcelUtils.readFromParcel(in);
        this.uname = ParcelUtils.readFromParcel(in);
        this.uavatar = ParcelUtils.readFromParcel(in);
        this.ulevel = ParcelUtils.readIntFromParcel(in);
        this.uIsVerified = ParcelUtils.readIntFromParcel(in);
        this.operateUid = ParcelUtils.readFromParcel(in);
        this.operateUname = ParcelUtils.readFromParcel(in);
        this.operateUavatar = ParcelUtils.readFromParcel(in);
        this.operateUlevel = ParcelUtils.readIntFromParcel(in);
        this.operateUIsVerified = ParcelUtils.readIntFromParcel(in);
        this.time = ParcelUtils.readLongFromParcel(in);
        this.localTime = ParcelUtils.readLongFromParcel(in);
        this.type = ParcelUtils.readIntFromParcel(in);
        // The parcel holds the enum's ordinal, which is mapped back through values(); this depends
        // on the ConversationType constant order staying the same as when the parcel was written.
        this.conversationType = ConversationType.values()[ParcelUtils.readIntFromParcel(in).intValue()];
        this.readState = ParcelUtils.readIntFromParcel(in);
        this._cuuid_ = ParcelUtils.readFromParcel(in);
        setGtype(ParcelUtils.readIntFromParcel(in));
        setgNum(ParcelUtils.readIntFromParcel(in));
        setgStatus(ParcelUtils.readIntFromParcel(in));
        setFinish_count(ParcelUtils.readIntFromParcel(in));
    }

    /**
     * Decides whether the notification becomes a group chat message. Only GROUP conversations
     * qualify. For a non-legion group, gtype is not 2 and the rules are as follows. Create (10)
     * and dismiss (1) are excluded. Type 9 is excluded when the LeaveGroupMsgContent is active,
     * pin (119) is excluded, and all-mute (121) is kept. Mute notices are dropped when
     * silenceScope is 1. For a legion group, only the group-info, box-tips and box-receive kinds
     * have their own rules, and everything else is kept.
     */
    public static boolean isNeedSaveToChatDB(BaseNotificationMsgContent content) {
        if (content.conversationType != ConversationType.GROUP) {
            return false;
        }
        if (content.getGtype() != 2) {
            // Create and dismiss notices are kept out of chat; isNeedSaveToGroupNoticeDB sends
            // exactly these two types to the notice store instead.
            if (content.getType() == 10 || content.getType() == 1) {
                return false;
            }
            if (content.getType() == 9) {
                // The cast assumes every type-9 content is a LeaveGroupMsgContent.
                if (((LeaveGroupMsgContent) content).isActive()) {
                    return false;
                }
            }
            if (content.getType() == 119) {
                return false;
            }
            // All-mute returns before the GroupMuteMsgContent scope check below, so it is kept
            // even when silenceScope is 1.
            if (content.getType() == 121) {
                return true;
            }
            if ((content instanceof GroupMuteMsgContent) && ((GroupMuteMsgContent) content).silenceScope == 1) {
                return false;
            }
            if (content instanceof GroupMuteMsgContent) {
                GroupMuteMsgContent cont = (GroupMuteMsgContent) content;
                // Only mute notices that involve the current user are kept, and never cancellations
                if (!(AccountManager2.instance.getUserId().equals(cont.operateUid) || AccountManager2.instance.getUserId().equals(cont.uid)) || cont.muteType == GroupMuteMsgContent.MUTE_TYPE_CANCEL_MUTE) {
                    return false;
                }
            }
            return true;
        } else if (content.getType() == 2) {
            GroupInfoMsgContent c = (GroupInfoMsgContent) content;
            if ((c.getOptType() != 0 || !c.isChangeNotice()) && !c.isFrozen()) {
                return true;
            }
            return false;
        } else if (content.getType() != 116 || !(content instanceof LegionBoxReceiveTipsMsgContent)) {
            // false | x equals x, so a LegionBoxReceiveMsgContent is saved only when isOpen(gid)
            // reports true; any other legion content that is not a type-116 tips object is saved.
            return content instanceof LegionBoxReceiveMsgContent ? false | LegionBoxReceiveTipsMsgContent.isOpen(content.gid) : true;
        } else {
            // A type-116 tips object decides for itself.
            return ((LegionBoxReceiveTipsMsgContent) content).isSaveToChatDB();
        }
    }

    /**
     * Decides whether the notification goes to the group notice store. Every SYSTEM conversation
     * qualifies, and create and dismiss always qualify. Admin-manage (0) and mute (14) notices
     * qualify only when isOwner() or isMyself() holds, with mute scope 1 excluded first. Every
     * other type returns false, so the rule does not depend on gtype.
     */
    public static boolean isNeedSaveToGroupNoticeDB(BaseNotificationMsgContent content) {
        if (content.conversationType == ConversationType.SYSTEM) {
            return true;
        }
        if (content.conversationType != ConversationType.GROUP) {
            return false;
        }
        if (content.getType() == 10 || content.getType() == 1) {
            return true;
        }
        // The instanceof test keeps a type-0 content of another class from reaching the cast; such
        // content falls through to false.
        if (content.getType() == 0 && (content instanceof AdminManageMsgContent)) {
            AdminManageMsgContent c = (AdminManageMsgContent) content;
            return c.isOwner() || c.isMyself();
        }
        if (content.getType() == 14 && (content instanceof GroupMuteMsgContent)) {
            GroupMuteMsgContent c2 = (GroupMuteMsgContent) content;
            if (c2.silenceScope == 1) {
                return false;
            }
            return c2.isOwner() || c2.isMyself();
        }
        return false;
    }

    /**
     * Must run before saveGroupNotification, because it sets the time, type, conversation type and
     * read state that the storage checks and records use. Listeners are notified synchronously
     * before this method returns.
     */
    public void onReceiveGroupNotification(Message message) {
        this.time = message.getSentTime();
        this.localTime = System.currentTimeMillis();
        // Stores the subclass's type code; the base class returns -1 (DEFAULT_TYPE).
        this.type = getType();
        this.conversationType = message.getConversationType();
        this.readState = 2;
        realDispatch();
    }

    public void setGroupNotificationReceiver(List<LetterReceiveListener> receivers2) {
        this.receivers = receivers2;
    }

    /**
     * Serialises only the header fields read back by the byte-array constructor. It returns null
     * when a put fails, and callers in saveGroupNotification call toString() on the result
     * directly.
     */
    public JSONObject buildJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.time);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.localTime);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.type);
            // The conversation type is written as its ordinal, matching the values()[...] lookup
            // used when reading.
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.conversationType.ordinal());
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.readState);
            return jsonObject;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            return null;
        }
    }

    /**
     * Unlike buildJson, a failure here leaves a partly filled object that is still returned, not
     * null.
     */
    public JSONObject buildGroupJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gid);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gname);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gavatar);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getGtype());
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getgNum());
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getgStatus());
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getFinish_count());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A null object leaves every field unchanged; missing int keys become 0 through optInt.
     */
    public void parseGroupJsonObj(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.gid = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            this.gname = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            this.gavatar = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            setGtype(jsonObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setgNum(jsonObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setgStatus(jsonObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setFinish_count(jsonObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
    }

    /**
     * isOp selects the operator's fields when true and the subject user's fields when false, so
     * one format serves both people.
     */
    public JSONObject buildUserJsonObj(boolean isOp) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isOp ? this.operateUid : this.uid);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isOp ? this.operateUname : this.uname);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isOp ? this.operateUavatar : this.uavatar);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isOp ? this.operateUlevel : this.ulevel);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isOp ? this.operateUIsVerified : this.uIsVerified);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * All five values are read before isOp is checked, then assigned as a set to either the
     * operator or the subject fields. The second int read is the verified flag, despite its local
     * name.
     */
    public void parseUserJsonObj(JSONObject jsonObject, boolean isOp) {
        if (jsonObject != null) {
            String uid2 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            String uname2 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            String uavatar2 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            int ulevel2 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), jsonObject);
            int ulevel3 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (isOp) {
                this.operateUid = uid2;
                this.operateUname = uname2;
                this.operateUavatar = uavatar2;
                this.operateUlevel = ulevel2;
                this.operateUIsVerified = ulevel3;
                return;
            }
            this.uid = uid2;
            this.uname = uname2;
            this.uavatar = uavatar2;
            this.ulevel = ulevel2;
            this.uIsVerified = ulevel3;
        }
    }

    public int getType() {
        return -1;
    }

    /**
     * Returns an empty list when gid is empty, otherwise a list holding just gid.
     */
    public ArrayList<String> getInvolvedGroupIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (TextUtils.isEmpty(this.gid)) {
            return ids;
        }
        ids.addAll(Collections.singletonList(this.gid));
        return ids;
    }

    /**
     * The group is described as a UserInfo with typeCode 4, while the people in
     * getInvolvedUserInfoList use typeCode 1; saveGroupNotification feeds both lists to the same
     * profile callbacks.
     */
    public ArrayList<UserInfo> getInvolvedGroupInfoList() {
        ArrayList<UserInfo> users = new ArrayList<>();
        if (TextUtils.isEmpty(this.gid)) {
            return users;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.userId = this.gid;
        userInfo.nickname = this.gname;
        userInfo.avatarUrl = this.gavatar;
        userInfo.typeCode = 4;
        users.addAll(Collections.singletonList(userInfo));
        return users;
    }

    /**
     * Holds at most two ids, subject first and operator second. No duplicates are removed, so the
     * same id appears twice when one person is both subject and operator.
     */
    public ArrayList<String> getInvolvedUserIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(this.uid)) {
            ids.add(this.uid);
        }
        if (!TextUtils.isEmpty(this.operateUid)) {
            ids.add(this.operateUid);
        }
        return ids;
    }

    public ArrayList<UserInfo> getInvolvedUserInfoList() {
        ArrayList<UserInfo> users = new ArrayList<>();
        if (!TextUtils.isEmpty(this.uid)) {
            UserInfo userInfo = new UserInfo();
            userInfo.userId = this.uid;
            userInfo.nickname = this.uname;
            userInfo.avatarUrl = this.uavatar;
            userInfo.typeCode = 1;
            // UserInfo's weight and height fields carry the level and the verified flag here; the
            // operator entry below does the same.
            userInfo.weight = this.ulevel;
            userInfo.height = this.uIsVerified;
            users.add(userInfo);
        }
        if (!TextUtils.isEmpty(this.operateUid)) {
            UserInfo operateUser = new UserInfo();
            operateUser.userId = this.operateUid;
            operateUser.nickname = this.operateUname;
            operateUser.avatarUrl = this.operateUavatar;
            operateUser.typeCode = 1;
            operateUser.weight = this.operateUlevel;
            operateUser.height = this.operateUIsVerified;
            users.add(operateUser);
        }
        return users;
    }

    public void setGtype(int gtype2) {
        this.gtype = gtype2;
    }

    public int getGtype() {
        return this.gtype;
    }

    public void setgNum(int gNum2) {
        this.gNum = gNum2;
    }

    public int getgNum() {
        return this.gNum;
    }

    public void setgStatus(int gStatus2) {
        this.gStatus = gStatus2;
    }

    public int getgStatus() {
        return this.gStatus;
    }

    public void setFinish_count(int finish_count2) {
        this.finish_count = finish_count2;
    }

    public int getFinish_count() {
        return this.finish_count;
    }

    /**
     * The group-kind tests compare gtype: 0 means a family group and 2 means a legion, the value
     * the storage checks branch on.
     */
    public boolean isFamilyGroup() {
        return getGtype() == 0;
    }

    public boolean isLegion() {
        return getGtype() == 2;
    }

    /**
     * Plain-text form of the span that the registered callback builds; it is used as the
     * notification text passed to sendGiftResult.
     */
    public String buildNotificationDisplayContent() {
        return buildNoticeDisplayContent().toString();
    }

    public SpannableString buildNoticeDisplayContent() {
        return LetterCallbackHolder.getInstance().callback.buildNotificationSpan(this);
    }

    /**
     * Locks on the receivers list itself, so code that changes the list must hold the same lock to
     * avoid a ConcurrentModificationException during the loop. Listeners run on the calling
     * thread, in list order.
     */
    public void realDispatch() {
        List<LetterReceiveListener> receivers = this.receivers;
        if (receivers != null) {
            synchronized (receivers) {
                for (LetterReceiveListener rl : this.receivers) {
                    rl.onReceive(this);
                }
            }
        }
    }

    /**
     * Works in four steps. It refreshes group profiles, then user profiles, then writes the notice
     * record, then writes the chat message. The last two depend on the static checks, and one
     * notification can satisfy both. For example, an admin-manage notice (type 0) for the owner of
     * a family group is saved to both stores. Its type 0 then keeps it out of onGroupMessage.
     */
    public void saveGroupNotification() {
        ArrayList<UserInfo> groupInfoUsers = getInvolvedGroupInfoList();
        if (groupInfoUsers != null && groupInfoUsers.size() != 0) {
            for (final UserInfo user : groupInfoUsers) {
                // Each group is looked up on its own. Only when the lookup returns no cached entry
                // is the notification's own snapshot pushed, followed by onClear for a legion or
                // onSelect with the group id otherwise.
                LetterCallbackHolder.getInstance().callback.onBatchLoad(new ArrayList(Collections.singletonList(user.userId)), new MessageCallback() {
                    @Override
                    public void onGetUserInfo(ArrayList<UserInfo> users) {
                        if (users == null || users.size() == 0) {
                            LetterCallbackHolder.getInstance().callback.onUserUpdate(user);
                            if (BaseNotificationMsgContent.this.isLegion()) {
                                LetterCallbackHolder.getInstance().callback.onClear();
                            } else {
                                LetterCallbackHolder.getInstance().callback.onSelect(user.userId);
                            }
                        }
                    }
                });
            }
        }
        ArrayList<UserInfo> involvedUserInfoList = getInvolvedUserInfoList();
        if (involvedUserInfoList != null && involvedUserInfoList.size() != 0) {
            for (final UserInfo user2 : involvedUserInfoList) {
                // When a user is not cached, the local snapshot is stored at once. A remote
                // anchor-info query then replaces it when it answers with code 1 and an
                // AccountInfo, again marked typeCode 1.
                LetterCallbackHolder.getInstance().callback.onBatchLoad(new ArrayList(Collections.singletonList(user2.userId)), new MessageCallback() {
                    @Override
                    public void onGetUserInfo(ArrayList<UserInfo> users) {
                        if (users == null || users.size() == 0) {
                            LetterCallbackHolder.getInstance().callback.onUserUpdate(user2);
                            AppGlobals.commonInfo.queryAnchorInfo(user2.userId, new ResultCallback() {
                                @Override
                                public void onResult(int code, Object result) {
                                    if (code == 1 && result != null && (result instanceof AccountInfo)) {
                                        UserInfo finalInfo = UserInfo.fromAccountInfo((AccountInfo) result);
                                        finalInfo.typeCode = 1;
                                        LetterCallbackHolder.getInstance().callback.onUserUpdate(finalInfo);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
        if (isNeedSaveToGroupNoticeDB(this)) {
            // Request-join results (4, 5) pass 3 and the subject uid; invite results (7, 8) below
            // pass 6 and the operator uid. Other types skip onMessageDetail but still get the
            // notice record that follows.
            if (getType() == 4 || getType() == 5) {
                LetterCallbackHolder.getInstance().callback.onMessageDetail(this.gid, this.uid, 3, this.uid, getType(), buildJson().toString(), this.time);
            }
            if (getType() == 7 || getType() == 8) {
                LetterCallbackHolder.getInstance().callback.onMessageDetail(this.gid, this.uid, 6, this.operateUid, getType(), buildJson().toString(), this.time);
            }
            PureMsg pureMsg = new PureMsg();
            UserInfo groupUser = pureMsg.userInfo = new UserInfo();
            BaseMessage baseMessage = new BaseMessage();
            pureMsg.baseMessage = baseMessage;
            pureMsg.baseMessages = new ArrayList<>();
            pureMsg.userInfos = new ArrayList<>();
            pureMsg.rawMsg = null;
            // The notice record has msgType 7. It keeps the group id in userInfo.userId and the
            // serialised header in the BaseMessage fields.
            pureMsg.msgType = 7;
            groupUser.userId = this.gid;
            // the stored message keeps the group in senderNickname, the type in status and the text in
            // senderAvatar (the letter stores' name table: MessageDao, MessageStore, PureMsg)
            baseMessage.senderNickname = this.gid;
            baseMessage.senderId = this.uid;
            baseMessage.status = getType();
            baseMessage.senderAvatar = buildJson().toString();
            baseMessage.readState = this.readState;
            baseMessage.timestamp = this.time;
            baseMessage.extraJson = e_2.g(getGtype(), "");
            LetterCallbackHolder.getInstance().callback.onPureMessageRead(pureMsg);
            // Legion notices are stored as records but skip this sendGiftResult call.
            if (getGtype() != 2) {
                LetterCallbackHolder.getInstance().callback.sendGiftResult(getGtype(), this.gid, this.gname, this.uname, buildNotificationDisplayContent(), this.gavatar);
            }
        }
        if (isNeedSaveToChatDB(this)) {
            // the notice kept as a group message: its group, name, icon, text and time
            GroupMsg msg = new GroupMsg();
            // The chat message type is picked from the notice type. 111 maps to 1048628 and 115 to
            // 1048634, with the box progress as extra. 116 maps to 1048635, and 117 to 1048640,
            // with the header JSON as extra and the group as target. 118 maps to 1048641 and 120
            // to 1048650. Any other type falls back to 1048584.
            if (getType() == 111) {
                msg.msgType = 1048628;
            } else if (getType() == 115) {
                msg.msgType = 1048634;
                if (this instanceof LegionBoxProgressMsgContent) {
                    msg.extra = String.valueOf(((LegionBoxProgressMsgContent) this).process);
                }
            } else if (getType() == 116) {
                msg.msgType = 1048635;
            } else if (getType() == 117) {
                msg.extra = buildJson().toString();
                msg.targetId = this.gid;
                msg.msgType = 1048640;
            } else if (getType() == 118) {
                msg.msgType = 1048641;
            } else if (getType() == 120) {
                msg.msgType = 1048650;
            } else {
                msg.msgType = 1048584;
            }
            msg.groupId = this.gid;
            msg.groupName = this.gname;
            msg.iconUrl = this.gavatar;
            msg.content = buildChatDisplayContent();
            msg.time = a_2.n(new StringBuilder(), this.time, "");
            // msgId holds the group type as a string, not a unique id.
            msg.msgId = String.valueOf(getGtype());
            msg.groupType = getGtype();
            LetterCallbackHolder.getInstance().callback.onPureMessageRead(new PureMsg(msg, this.readState, 2, 262));
            // Only non-legion notices reach onGroupMessage, and even then not types 0, 2, 4, 7 or
            // 9. Example: a type-3 join request in a family group (gtype 0) passes
            // isNeedSaveToChatDB and reaches onGroupMessage. Type 4 in the same group is saved but
            // not passed on.
            if (getType() != 0 && getType() != 2 && getType() != 7 && getType() != 4 && getType() != 9 && getGtype() != 2) {
                LetterCallbackHolder.getInstance().callback.onGroupMessage(msg);
            }
        }
    }

    /**
     * The chat text comes from the registered callback's getNotificationText, not from
     * buildNotificationDisplayContent.
     */
    public String buildChatDisplayContent() {
        return LetterCallbackHolder.getInstance().callback.getNotificationText(this);
    }

    /**
     * Both probabilities are 1.0 whatever retryNum is.
     */
    @Override
    public double probabilityOfSend(int retryNum) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int retryNum) {
        return 1.0d;
    }
}

/*
 * Holds one group or system notification from the IM SDK. Each notification carries group fields
 * and two user slots: the subject user (uid…) and the operating user (operateUid…). An instance is
 * filled from a JSON byte payload, from a Parcel, or by onReceiveGroupNotification, which stamps
 * times from the SDK Message and hands the object to every registered MessageReceiver.
 * saveGroupNotification then uses isNeedSaveToGroupNoticeDB and isNeedSaveToChatDB to decide which
 * stores get a copy, and looks up the involved groups and users so that local records exist. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.app.letter.message.rong.notification;

import com.app.letter.util.LetterCallbackHolder;

import android.os.Parcel;
import android.text.SpannableString;
import android.text.TextUtils;

import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.data.UserInfoCallback;
import com.app.letter.message.rong.GroupMsg;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountRequests;
import com.app.util.ActionHandler;
import com.live.immsgmodel.BaseContent;

import adapter.ActionCallbackAdapter;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import text.ResponseMessageBuilder;
import groupquery.GroupQueryCallback;
import appenv.AppEnv;
import groupapi.GroupApi;
import groupapi.MessageReceiver;
import groupapi.ServiceLocator;

import com.app.livesdk.StringDecoder;
import decoder.Decoders;

/**
 * All storing and routing logic compares getType() against the kind constants below. The base
 * getType() returns DEFAULT_TYPE, so only a subclass that overrides it can match a specific kind.
 */
public class BaseNotificationMsgContent extends BaseContent {

    /**
     * Equals the value the base getType() returns.
     */
    public static final int DEFAULT_TYPE = -1;

    public static final int ADMIN_MANAGE = 0;

    public static final int DISMISS_GROUP = 1;

    public static final int GROUP_INFO = 2;

    public static final int REQUEST_JOIN_GROUP = 3;

    public static final int REQUEST_JOIN_GROUP_RESULT_AGREED = 4;

    public static final int REQUEST_JOIN_GROUP_RESULT_REFUSED = 5;

    public static final int INVITE_JOIN_GROUP = 6;

    public static final int INVITE_JOIN_GROUP_RESULT_AGREED = 7;

    public static final int INVITE_JOIN_GROUP_RESULT_REFUSED = 8;

    public static final int LEAVE_GROUP = 9;

    public static final int CREATE_GROUP = 10;

    public static final int GROUP_CARD = 11;

    public static final int LEAVE_PRIME_FAMILY = 12;

    public static final int INVITE_JOIN_KINGDOM = 13;

    // 王国公告 王国升级军团
    public static final int KINDOM_TO_LEGION_START = 110;

    // 王国公告 开始升级(几天)
    public static final int KINDOM_TO_LEGION_DAY_TOAST = 111;

    // 王国公告 最终升级(几天)
    public static final int KINDOM_TO_LEGION_END_DAY_TOAST = 112;

    // 王国公告 成功升级
    public static final int KINDOM_TO_LEGION_END_TOAST = 113;

    // 军团公告
    // 军团装饰提醒
    public static final int LEGION_DECORATE_TOAST = 114;
    // 军团宝箱进度提醒
    public static final int LEGION_BOX_PROGRESS_TOAST = 115;
    // 军团宝箱领取提醒
    public static final int LEGION_BOX_RECEIVE_TOAST = 116;

    /**
     * These two reward-box kinds get their own chat msgType in saveGroupNotification. The first
     * also copies buildJson() and gid onto the chat message.
     */
    public static final int LEGION_REWARD_BOX_MESSAGE = 117;
    public static final int LEGION_REWARD_BOX_RECEIVE_MESSAGE = 118;

    public static final int LEGION_DAYTASKMSG = 109;

    public static final int LEGION_MONTHETASKMSG = 108;

    // 军团冰冻
    public static final int LEGION_FREEZE = 107;


    private static final String TAG = BaseNotificationMsgContent.class.getCanonicalName();

    /**
     * Send time. It comes from the JSON payload, the Parcel or Message.getSentTime(). It is stored
     * with every saved notice and formatted into the chat message's timeStr.
     */
    public long time;

    /**
     * Device clock at the moment onReceiveGroupNotification ran. It is only carried through JSON
     * and the Parcel and never compared here.
     */
    public long localTime;

    /**
     * Storing decisions read getType(), not this field. onReceiveGroupNotification copies
     * getType() into it, so the two agree after a live receive.
     */
    public int type;

    /**
     * Serialized as its enum ordinal in both JSON and the Parcel and restored with
     * values()[ordinal]. An out-of-range number throws ArrayIndexOutOfBoundsException.
     */
    public Conversation.ConversationType conversationType;

    /**
     * Both the JSON constructor (when its key is missing) and onReceiveGroupNotification default
     * this to 2. It is passed unchanged into every PureMsg built in saveGroupNotification.
     */
    public int readState;

    /**
     * An empty gid means no group is involved: getInvolvedGroupIds and getInvolvedGroupInfoList
     * then return empty lists.
     */
    public String gid = "";

    public String gname = "";

    public String gavatar = "";

    /**
     * Subject-user slot. parseUserJsonObj and buildUserJsonObj use it when isOperatorUser is
     * false. An empty uid keeps this user out of the involved-user lists.
     */
    public String uid = "";

    public String uname = "";

    public String uavatar = "";

    /**
     * Operating-user slot, used when isOperatorUser is true. Like uid, an empty value keeps it out
     * of the involved-user lists.
     */
    public String operateUid = "";

    public String operateUname = "";

    public String operateUavatar = "";

    public int ulevel;

    public int uIsVerified;

    public int operateUlevel;

    public int operateUIsVerified;

    /**
     * Set by parseUserJsonObj and read by getInvolvedUserInfoList. It is not part of
     * buildUserJsonObj or the Parcel form.
     */
    public int uNft;

    public int operateNft;

    /**
     * The value 2 marks a legion (see isLegion). It makes isNeedSaveToChatDB follow its legion
     * branch, skips saveGroupInfo and blocks saveChatMsg.
     */
    public int gtype = 0;

    public int gNum = 0;

    /**
     * Carried only through the group JSON object and the Parcel. No logic here reads it.
     */
    private int gStatus = 0;

    private int finish_count;

    /**
     * Shared by reference with whoever called setGroupNotificationReceiver. realDispatch locks on
     * this list while it iterates. null means nothing is dispatched.
     */
    public List<MessageReceiver> receivers = null;

    /**
     * Decodes the payload to text, then reads send time, local time, type, conversation ordinal
     * and read state from it. Group and user fields are not read here; parseGroupJsonObj and
     * parseUserJsonObj fill them.
     */
    public BaseNotificationMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] charsetBytes = {};
            byte[] key = {111, 126};
            for (int i = 0; i < charsetBytes.length; i++) {
                charsetBytes[i] = (byte) (charsetBytes[i] ^ key[i % key.length]);
            }
            String charsetName = new String(charsetBytes, StandardCharsets.UTF_8);
            // If the charset name built above is not supported, the exception is printed and
            // jsonStr stays null.
            jsonStr = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Every value is read with opt*, so a missing key gives 0 (or the given default)
            // instead of throwing. Only malformed JSON reaches the catch block, which leaves all
            // five fields at their Java defaults.
            JSONObject json = new JSONObject(jsonStr);
            byte[] bytes = {};
            byte[] bytes1 = {88, 78};
            StringDecoder decoder = Decoders.DEFAULT;
            time = json.optLong(decoder.decode(bytes, bytes1));
            this.localTime = json.optLong(decoder.decode(new byte[]{}, new byte[]{}));
            this.type = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // The SDK enum is indexed by the stored ordinal. A value outside the enum's range
            // throws ArrayIndexOutOfBoundsException, which the JSONException handler does not
            // catch.
            this.conversationType = Conversation.ConversationType.values()[json.optInt(decoder.decode(new byte[]{}, new byte[]{}))];
            // A payload without a read-state key yields 2, the same value
            // onReceiveGroupNotification assigns.
            readState = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 2);
        } catch (JSONException e) {
            byte[] bytes = {};
            byte[] key = {86, 24};
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ key[i % key.length]);
            }
            new String(bytes, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Only GROUP conversations can go to the chat store. Legions (gtype 2) are stored unless the
     * notice is a GROUP_INFO kind that is either optType 0 with a notice change or frozen. The
     * cast assumes any GROUP_INFO instance is a GroupInfoMsgContent.
     */
    public static boolean isNeedSaveToChatDB(BaseNotificationMsgContent content) {
        if (content.conversationType == Conversation.ConversationType.GROUP) {
            if (content.getGtype() == 2) {
                if (content.getType() == GROUP_INFO) {
                    GroupInfoMsgContent groupAnnouncementContent = (GroupInfoMsgContent) content;
                    if (groupAnnouncementContent.getOptType() == 0 && groupAnnouncementContent.isChangeNotice()) {
                        return false;
                    }
                    if (groupAnnouncementContent.isFrozen()) {
                        return false;
                    }
                }
                return true;
            }
            // Ordinary groups store every kind except CREATE_GROUP, DISMISS_GROUP and an active
            // LEAVE_GROUP. For example, a LEAVE_GROUP whose isActive() is false returns true and
            // is stored. The LEAVE_GROUP cast assumes that kind is always a LeaveGroupMsgContent.
            return content.getType() != CREATE_GROUP &&
                    !(content.getType() == DISMISS_GROUP ||
                            (content.getType() == LEAVE_GROUP &&
                                    ((LeaveGroupMsgContent) content).isActive()));
        } else {
            return false;
        }
    }

    /**
     * Decides whether a notice record is written. SYSTEM conversations always qualify and other
     * non-GROUP types never do. Within a group, create and dismiss qualify, and ADMIN_MANAGE
     * qualifies only when the owner or the current user is involved.
     */
    public static boolean isNeedSaveToGroupNoticeDB(BaseNotificationMsgContent content) {
        if (content.conversationType == Conversation.ConversationType.SYSTEM) {
            return true;
        }
        if (content.conversationType != Conversation.ConversationType.GROUP) {
            return false;
        }
        if (content.getType() == CREATE_GROUP ||
                content.getType() == DISMISS_GROUP) {
            return true;
        }
        // Unlike isNeedSaveToChatDB, this checks instanceof before casting, so an ADMIN_MANAGE
        // kind of another class returns false instead of throwing.
        if (content.getType() != ADMIN_MANAGE || !(content instanceof AdminManageMsgContent)) {
            return false;
        }
        AdminManageMsgContent adminManageContent = (AdminManageMsgContent) content;
        return adminManageContent.isOwner() || adminManageContent.isMyself();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: group strings, subject user,
     * operator user, timing and type, the inherited _cuuid_, then four group ints. Any change to
     * one method must be mirrored in the other. The NFT ints are not in this form and stay 0.
     */
    public BaseNotificationMsgContent(Parcel in) {
        gid = ParcelUtils.readFromParcel(in);
        gname = ParcelUtils.readFromParcel(in);
        gavatar = ParcelUtils.readFromParcel(in);

        uid = ParcelUtils.readFromParcel(in);
        uname = ParcelUtils.readFromParcel(in);
        uavatar = ParcelUtils.readFromParcel(in);
        ulevel = ParcelUtils.readIntFromParcel(in);
        uIsVerified = ParcelUtils.readIntFromParcel(in);

        operateUid = ParcelUtils.readFromParcel(in);
        operateUname = ParcelUtils.readFromParcel(in);
        operateUavatar = ParcelUtils.readFromParcel(in);
        operateUlevel = ParcelUtils.readIntFromParcel(in);
        operateUIsVerified = ParcelUtils.readIntFromParcel(in);

        time = ParcelUtils.readLongFromParcel(in);
        localTime = ParcelUtils.readLongFromParcel(in);
        type = ParcelUtils.readIntFromParcel(in);
        // The ordinal read here comes from conversationType.ordinal() in writeToParcel, so the
        // enum order must be the same on both sides.
        conversationType = Conversation.ConversationType.values()[ParcelUtils.readIntFromParcel(in)];
        readState = ParcelUtils.readIntFromParcel(in);
        _cuuid_ = ParcelUtils.readFromParcel(in);
        // Group ints go through their setters, matching the getters writeToParcel uses.
        setGtype(ParcelUtils.readIntFromParcel(in));
        setgNum(ParcelUtils.readIntFromParcel(in));
        setgStatus(ParcelUtils.readIntFromParcel(in));
        setFinish_count(ParcelUtils.readIntFromParcel(in));
    }

    /**
     * Writes seven group values: id, name, avatar, gtype, gNum, gStatus, finish_count.
     * parseGroupJsonObj reads the same seven in the same order. On JSONException the trace is
     * printed and the partly filled object is still returned.
     */
    public JSONObject buildGroupJsonObj() {
        JSONObject groupJson = new JSONObject();
        try {
            byte[] bytes = {};
            byte[] bytes1 = {75, -46};
            StringDecoder decoder = Decoders.DEFAULT;
            groupJson.put(decoder.decode(bytes, bytes1), gid);
            groupJson.put(decoder.decode(new byte[]{}, new byte[]{}), gname);
            groupJson.put(decoder.decode(new byte[]{}, new byte[]{}), gavatar);
            groupJson.put(decoder.decode(new byte[]{}, new byte[]{}), getGtype());
            groupJson.put(decoder.decode(new byte[]{}, new byte[]{}), getgNum());
            groupJson.put(decoder.decode(new byte[]{}, new byte[]{}), getgStatus());
            groupJson.put(decoder.decode(new byte[]{}, new byte[]{}), getFinish_count());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return groupJson;
    }

    /**
     * Chooses the operator or the subject slot with one flag and writes five values: id, name,
     * avatar, level, verified. parseUserJsonObj reads these plus a sixth NFT value. When that key
     * is absent, optInt yields 0.
     */
    public JSONObject buildUserJsonObj(boolean isOperatorUser) {
        JSONObject userJson = new JSONObject();
        try {
            byte[] bytes = {};
            byte[] bytes1 = {122, -96};
            StringDecoder decoder = Decoders.DEFAULT;
            userJson.put(decoder.decode(bytes, bytes1), isOperatorUser ? operateUid : uid);
            userJson.put(decoder.decode(new byte[]{}, new byte[]{}), isOperatorUser ? operateUname : uname);
            userJson.put(decoder.decode(new byte[]{}, new byte[]{}), isOperatorUser ? operateUavatar : uavatar);
            userJson.put(decoder.decode(new byte[]{}, new byte[]{}), isOperatorUser ? operateUlevel : ulevel);
            userJson.put(decoder.decode(new byte[]{}, new byte[]{}), isOperatorUser ? operateUIsVerified : uIsVerified);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userJson;
    }

    /**
     * A null object is ignored. Otherwise all seven group values are overwritten: a missing key
     * gives "" for strings and 0 for ints, so a partial object clears the fields it lacks.
     */
    public void parseGroupJsonObj(JSONObject groupJson) {
        if (groupJson != null) {
            byte[] bytes = {};
            StringDecoder decoder = Decoders.DEFAULT;
            String key = decoder.decode(bytes, new byte[]{});
            gid = groupJson.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            gname = groupJson.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            gavatar = groupJson.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            int tmpType = groupJson.optInt(key);
            setGtype(tmpType);

            key = decoder.decode(new byte[]{}, new byte[]{});
            int tmpGNum = groupJson.optInt(key);
            setgNum(tmpGNum);

            key = decoder.decode(new byte[]{}, new byte[]{});
            int tmpStatus = groupJson.optInt(key);
            setgStatus(tmpStatus);

            key = decoder.decode(new byte[]{}, new byte[]{});
            int finish_count = groupJson.optInt(key);
            setFinish_count(finish_count);
        }
    }

    /**
     * Reads all six values into locals, which shadow the fields, then assigns them to one slot
     * only. The other user slot is left as it was. A null object changes nothing.
     */
    public void parseUserJsonObj(JSONObject userJson, boolean isOperatorUser) {
        if (userJson != null) {
            byte[] bytes = {};
            StringDecoder decoder = Decoders.DEFAULT;
            String key = decoder.decode(bytes, new byte[]{});
            String uid = userJson.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            String uname = userJson.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            String avatar = userJson.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            int ulevel = userJson.optInt(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            int uIsVerified = userJson.optInt(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            int uNFT = userJson.optInt(key);
            if (isOperatorUser) {
                this.operateUid = uid;
                this.operateUname = uname;
                this.operateUavatar = avatar;
                this.operateUlevel = ulevel;
                this.operateUIsVerified = uIsVerified;
                this.operateNft = uNFT;
            } else {
                this.uid = uid;
                this.uname = uname;
                this.uavatar = avatar;
                this.ulevel = ulevel;
                this.uIsVerified = uIsVerified;
                this.uNft = uNFT;
            }
        }
    }

    /**
     * Does nothing when no receiver list is set. It holds the list's monitor for the whole loop,
     * so other code that synchronizes on the same list waits until every onReceive call has
     * returned. Receivers run on the caller's thread, in list order.
     */
    public void realDispatch() {
        List<MessageReceiver> receivers = this.receivers;
        if (receivers != null) {
            synchronized (receivers) {
                for (MessageReceiver messageReceiver : this.receivers) {
                    messageReceiver.onReceive(this);
                }
            }
        }
    }

    /**
     * Runs four independent steps in order: look up involved groups, look up involved users, write
     * notice records, write chat records. The first two only issue lookups. Their callbacks do the
     * saving, so they may finish after this method returns.
     */
    public void saveGroupNotification() {
        ArrayList<UserInfo> involvedGroupList = getInvolvedGroupInfoList();
        if (involvedGroupList != null && involvedGroupList.size() != 0) {
            for (UserInfo involvedGroup : involvedGroupList) {
                ((GroupApi) ServiceLocator.getInstance().api).queryGroupList(
                        new ArrayList<>(Collections.singletonList(involvedGroup.id)),
                        new UserInfoCallback() {
                            @Override
                            public void onResult(ArrayList<UserInfo> result) {
                                // An empty or null lookup result means the id is not known
                                // locally. The group entry (infoType 4) is then saved, and a
                                // legion or group delete is issued for that id, chosen by this
                                // notification's isLegion().
                                if (result == null || result.size() == 0) {
                                    ((GroupApi) ServiceLocator.getInstance().api).saveUser(involvedGroup);
                                    if (isLegion()) {
                                        ((GroupApi) ServiceLocator.getInstance().api).deleteLegion(involvedGroup.id);
                                    } else {
                                        ((GroupApi) ServiceLocator.getInstance().api).deleteGroup(involvedGroup.id);
                                    }
                                }
                            }
                        });
            }
        }

        // Each user id (subject, then operator) is looked up the same way. When nothing comes
        // back, the partial user is saved at once and then replaced by a full record from
        // AccountRequests.
        ArrayList<UserInfo> involvedUserList = getInvolvedUserInfoList();
        if (involvedUserList != null && involvedUserList.size() != 0) {
            for (UserInfo involvedUser : involvedUserList) {
                ((GroupApi) ServiceLocator.getInstance().api).queryGroupList(
                        new ArrayList<>(Collections.singletonList(involvedUser.id)),
                        new UserInfoCallback() {
                            @Override
                            public void onResult(ArrayList<UserInfo> result) {
                                if (result == null || result.size() == 0) {
                                    ((GroupApi) ServiceLocator.getInstance().api).saveUser(involvedUser);

                                    AppEnv.RouterType router = AppEnv.router;
                                    String userId = involvedUser.id;
                                    GroupQueryCallback callback = new GroupQueryCallback() {
                                        @Override
                                        public void onResult(int resultType, Object obj) {
                                            // Only resultType 1 with an AccountInfo payload is
                                            // saved. It is converted to a UserInfo tagged infoType
                                            // 1, matching the entries from
                                            // getInvolvedUserInfoList. Any other result leaves the
                                            // partial record in place.
                                            if (resultType == 1 && obj != null && obj instanceof AccountInfo) {
                                                AccountInfo info = (AccountInfo) obj;
                                                UserInfo user = UserInfo.fromAccountInfo(info);
                                                user.infoType = 1;
                                                ((GroupApi) ServiceLocator.getInstance().api).saveUser(user);
                                            }
                                        }
                                    };
                                    AccountRequests.getAccountInfo(userId, new ActionCallbackAdapter((ActionHandler) router, callback), null);
                                }
                            }
                        });
            }
        }

        // Notice-store writes. Join-request results pass uid as both target ids. Invite results
        // pass operateUid as the second id, along with their own literal code.
        if (isNeedSaveToGroupNoticeDB(this)) {
            if (getType() == REQUEST_JOIN_GROUP_RESULT_AGREED || getType() == REQUEST_JOIN_GROUP_RESULT_REFUSED) {
                ((GroupApi) ServiceLocator.getInstance().api).saveGroupNotice(gid,
                        uid,
                        3,
                        uid,
                        getType(),
                        buildJson().toString(),
                        time);
            }
            if (getType() == INVITE_JOIN_GROUP_RESULT_AGREED || getType() == INVITE_JOIN_GROUP_RESULT_REFUSED) {
                ((GroupApi) ServiceLocator.getInstance().api).saveGroupNotice(gid,
                        uid,
                        6,
                        operateUid,
                        getType(),
                        buildJson().toString(),
                        time);
            }
            // Every notification that passes the notice check gets a PureMsg with the JSON from
            // buildJson, the current read state and send time, whatever its kind.
            PureMsg noticesEntity = new PureMsg(gid,
                    uid,
                    getType(),
                    buildJson().toString(),
                    readState,
                    time,
                    getGtype());
            ((GroupApi) ServiceLocator.getInstance().api).saveNotice(noticesEntity);
            // Group info (name, user name, display text, avatar) is refreshed for ordinary groups
            // only. Legions skip it.
            if (getGtype() != 2) {
                ((GroupApi) ServiceLocator.getInstance().api).saveGroupInfo(gid,
                        gname,
                        uname,
                        buildNotificationDisplayContent(),
                        gavatar,
                        -1,
                        getGtype());
            }
        }

        // The chat branch is reached only for GROUP conversations that pass isNeedSaveToChatDB.
        // The msgType is chosen from the kind: for example, LEGION_BOX_PROGRESS_TOAST gives
        // 1048634 with the progress value in extra, and anything unlisted gets 1048584.
        if (isNeedSaveToChatDB(this)) {
            GroupMsg chatMsg = new GroupMsg();
            if (getType() == KINDOM_TO_LEGION_DAY_TOAST) {
                chatMsg.msgType = 1048628;
            } else if (getType() == LEGION_BOX_PROGRESS_TOAST) { // 领取进度
                chatMsg.msgType = 1048634;
                if (this instanceof LegionBoxProgressMsgContent) {
                    chatMsg.extra = String.valueOf(((LegionBoxProgressMsgContent) this).process);
                }
            } else if (getType() == LEGION_BOX_RECEIVE_TOAST) { // 可领取
                chatMsg.msgType = 1048635;
            } else if (getType() == LEGION_REWARD_BOX_MESSAGE) {
                chatMsg.extra = buildJson().toString();
                chatMsg.extraGroupId = gid;
                chatMsg.msgType = 1048640;
            } else if (getType() == LEGION_REWARD_BOX_RECEIVE_MESSAGE) {
                chatMsg.msgType = 1048641;
            } else {
                chatMsg.msgType = 1048584;
            }
            chatMsg.groupId = gid;
            chatMsg.groupName = gname;
            chatMsg.groupAvatar = gavatar;
            chatMsg.content = buildChatDisplayContent();
            chatMsg.timeStr = ResponseMessageBuilder.formatTime(new StringBuilder(), time,
                    "");
            chatMsg.groupTypeStr = "" + getGtype();
            chatMsg.groupType = getGtype();

            // The chat message is always mirrored as a notice, even when saveChatMsg is skipped
            // below.
            PureMsg noticesEntity = new PureMsg(chatMsg, readState, 2, 262);
            ((GroupApi) ServiceLocator.getInstance().api).saveNotice(noticesEntity);

            // The chat row itself is skipped for admin, group-info, accepted-invite,
            // accepted-request and leave kinds, and for any legion. For example, a legion
            // box-progress toast (gtype 2) gets its notice but no saveChatMsg call.
            boolean isNeedSaveChatDb = true;
            if (getType() == ADMIN_MANAGE ||
                    getType() == GROUP_INFO ||
                    getType() == INVITE_JOIN_GROUP_RESULT_AGREED ||
                    getType() == REQUEST_JOIN_GROUP_RESULT_AGREED ||
                    getType() == LEAVE_GROUP ||
                    getGtype() == 2) {
                isNeedSaveChatDb = false;
            }

            if (isNeedSaveChatDb) {
                ((GroupApi) ServiceLocator.getInstance().api).saveChatMsg(chatMsg);
            }
        }
    }

    /**
     * Delegates span building to the callback registered in LetterCallbackHolder. That callback
     * must be set before this runs.
     */
    public SpannableString buildNoticeDisplayContent() {
        return LetterCallbackHolder.getInstance().callback.buildNotificationSpan(this);
    }

    /**
     * Chat text comes from GroupApi, which receives the whole notification so it can use the kind
     * and user fields.
     */
    public String buildChatDisplayContent() {
        return ((GroupApi) ServiceLocator.getInstance().api).formatChatDisplay(this);
    }

    /**
     * Plain-text form of the notice span. saveGroupInfo stores it as the group's latest display
     * text.
     */
    public String buildNotificationDisplayContent() {
        return buildNoticeDisplayContent().toString();
    }

    /**
     * Writes the same five values the byte-array constructor reads: time, local time, type,
     * conversation ordinal, read state. conversationType must be non-null, or ordinal() throws
     * NullPointerException. On JSONException the method returns null.
     */
    public JSONObject buildJson() {
        try {
            JSONObject jsonObj = new JSONObject();
            byte[] bytes = {};
            byte[] bytes1 = {104, 74};
            StringDecoder decoder = Decoders.DEFAULT;
            jsonObj.put(decoder.decode(bytes, bytes1), time);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), localTime);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), type);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), conversationType.ordinal());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), readState);
            return jsonObj;
        } catch (JSONException e) {
            byte[] bytes = {};
            byte[] key = {-120, -5};
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ key[i % key.length]);
            }
            new String(bytes, StandardCharsets.UTF_8);
            e.getMessage();
            return null;
        }
    }

    public int getFinish_count() {
        return finish_count;
    }

    public void setFinish_count(int finish_count) {
        this.finish_count = finish_count;
    }

    /**
     * Returns a new list every call: empty when gid is empty, otherwise just gid.
     */
    public ArrayList<String> getInvolvedGroupIds() {
        if (TextUtils.isEmpty(gid)) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(Collections.singletonList(gid));
        }
    }

    /**
     * Builds one UserInfo with infoType 4 from the group fields, or an empty list when gid is
     * empty. saveGroupNotification looks these up one id at a time.
     */
    public ArrayList<UserInfo> getInvolvedGroupInfoList() {
        if (TextUtils.isEmpty(gid)) {
            return new ArrayList<>();
        } else {
            UserInfo groupInfo = new UserInfo();
            groupInfo.infoType = 4;
            groupInfo.id = gid;
            groupInfo.nickname = gname;
            groupInfo.avatarUrl = gavatar;
            return new ArrayList<>(Collections.singletonList(groupInfo));
        }
    }

    /**
     * Subject id first, then operator id, each added only when non-empty. If both are the same id,
     * it appears twice.
     */
    public ArrayList<String> getInvolvedUserIds() {
        ArrayList<String> userIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(uid)) {
            userIdList.add(uid);
        }
        if (!TextUtils.isEmpty(operateUid)) {
            userIdList.add(operateUid);
        }
        return userIdList;
    }

    /**
     * Same rule and order as getInvolvedUserIds, but each entry is a full UserInfo with infoType
     * 1, including level, verified flag and NFT value. Duplicate ids produce two entries and so
     * two lookups.
     */
    public ArrayList<UserInfo> getInvolvedUserInfoList() {
        ArrayList<UserInfo> userInfoList = new ArrayList<>();
        if (!TextUtils.isEmpty(uid)) {
            UserInfo userInfo = new UserInfo();
            userInfo.infoType = 1;
            userInfo.id = uid;
            userInfo.nickname = uname;
            userInfo.avatarUrl = uavatar;
            userInfo.level = ulevel;
            userInfo.verified = uIsVerified;
            userInfo.nft = uNft;
            userInfoList.add(userInfo);
        }
        if (!TextUtils.isEmpty(operateUid)) {
            UserInfo operatorInfo = new UserInfo();
            operatorInfo.infoType = 1;
            operatorInfo.id = operateUid;
            operatorInfo.nickname = operateUname;
            operatorInfo.avatarUrl = operateUavatar;
            operatorInfo.level = operateUlevel;
            operatorInfo.verified = operateUIsVerified;
            operatorInfo.nft = operateNft;
            userInfoList.add(operatorInfo);
        }
        return userInfoList;
    }

    public int getuNft() {
        return uNft;
    }

    public void setuNft(int uNft) {
        this.uNft = uNft;
    }

    public int getOperateNft() {
        return operateNft;
    }

    public void setOperateNft(int operateNft) {
        this.operateNft = operateNft;
    }

    public int getGtype() {
        return gtype;
    }

    public void setGtype(int gtype) {
        this.gtype = gtype;
    }

    public int getgNum() {
        return gNum;
    }

    public void setgNum(int gNum) {
        this.gNum = gNum;
    }

    public int getgStatus() {
        return gStatus;
    }

    public void setgStatus(int gStatus) {
        this.gStatus = gStatus;
    }

    /**
     * True for gtype 2, the value that the storing rules and the group/legion delete choice depend
     * on.
     */
    public boolean isLegion() {
        return this.getGtype() == 2;
    }

    /**
     * Keeps the caller's list rather than a copy. Later changes to that list are seen by
     * realDispatch, which locks on it.
     */
    public void setGroupNotificationReceiver(List<MessageReceiver> receivers) {
        this.receivers = receivers;
    }

    /**
     * Stamps the notification from a live SDK Message and dispatches it immediately.
     * setGroupNotificationReceiver must be called first, or realDispatch finds no receivers.
     * readState 2 matches the default used when parsing JSON.
     */
    public void onReceiveGroupNotification(Message msg) {
        this.time = msg.getSentTime();
        this.localTime = System.currentTimeMillis();
        this.type = getType();
        this.conversationType = msg.getConversationType();
        this.readState = 2;

        realDispatch();
    }

    /**
     * Write order must stay identical to the Parcel constructor's read order. conversationType
     * must be non-null here because its ordinal is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, gid);
        ParcelUtils.writeToParcel(dest, gname);
        ParcelUtils.writeToParcel(dest, gavatar);

        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, uname);
        ParcelUtils.writeToParcel(dest, uavatar);
        ParcelUtils.writeToParcel(dest, ulevel);
        ParcelUtils.writeToParcel(dest, uIsVerified);

        ParcelUtils.writeToParcel(dest, operateUid);
        ParcelUtils.writeToParcel(dest, operateUname);
        ParcelUtils.writeToParcel(dest, operateUavatar);
        ParcelUtils.writeToParcel(dest, operateUlevel);
        ParcelUtils.writeToParcel(dest, operateUIsVerified);

        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, localTime);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, conversationType.ordinal());
        ParcelUtils.writeToParcel(dest, readState);
        ParcelUtils.writeToParcel(dest, _cuuid_);
        ParcelUtils.writeToParcel(dest, getGtype());
        ParcelUtils.writeToParcel(dest, getgNum());
        ParcelUtils.writeToParcel(dest, getgStatus());
        ParcelUtils.writeToParcel(dest, getFinish_count());
    }

    /**
     * The base kind is always -1 (DEFAULT_TYPE), which matches none of the kind constants. A plain
     * base instance therefore takes the default paths in the storing rules.
     */
    public int getType() {
        return -1;
    }

    /**
     * Always 1.0, whatever tag id is passed.
     */
    @Override
    public double probabilityOfSend(int ignoredTagId) {
        return 1.0;
    }

    /**
     * Always 1.0, whatever tag id is passed.
     */
    @Override
    public double probabilityOfShow(int ignoredTagId) {
        return 1.0;
    }

}

/*
 * Represents a virtual moderator chat message carrying the sender's uid, name and avatar, an
 * integer message type, text content, a moderator flag and a moderator name. Instances come from
 * the field constructor, a JSON string, JSON bytes or a Parcel. Encode writes the same keys back
 * to bytes together with the base class's common data. The PrivilegeDisplay methods expose content
 * and sender name, and derive privilege display from that common data; sending and showing are
 * allowed for every argument.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import app.chat.style.PrivilegeDisplay;
import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 虚拟主持消息类
 */
public class AIModeratorMsgContent extends BaseContent implements PrivilegeDisplay {
    /**
     * Tag returned by getMessageTag, produced once at class load by decoding a decrypted string.
     */
    public final static String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    
    // 消息类型定义
    public final static int MSG_TYPE_GIFT_THANK = 1;        // 送礼物感谢
    public final static int MSG_TYPE_HIGH_GIFT_ALERT = 2;   // 高级礼物提醒
    public final static int MSG_TYPE_ROOM_ANNOUNCEMENT = 3; // 房间公告
    public final static int MSG_TYPE_VIP_WELCOME = 4;       // vip入场欢迎
    public final static int MSG_TYPE_VIP_GREETING = 5;      // vip打招呼
    public final static int MSG_TYPE_VIP_NO_GIFT_TIP = 6;   // vip未送礼提示
    
    /**
     * Every string field starts as null under the no-argument constructor. Encode writes null
     * strings as empty strings, but the getters return them as null.
     */
    private String uid;                    // 用户ID
    private String name;                   // 用户名
    private String logo;                   // 用户头像
    private int msg_type;                  // 消息类型
    private String content;                // 消息内容
    private boolean is_moderator_user;     // 是否为主持用户
    private String moderator_name;         // 主持人名称
    
    
    /**
     * Returns 1 whatever the conversation type, so this check never filters the message from
     * sending.
     */
    @Override
    public double probabilityOfSend(int conversationType) {
        return 1;
    }

    /**
     * Also returns 1 for any argument, so this check never suppresses display.
     */
    @Override
    public double probabilityOfShow(int conversationType) {
        return 1;
    }

    
    public AIModeratorMsgContent() {
        // 默认构造函数
    }
    
    /**
     * 参数构造函数
     */
    public AIModeratorMsgContent(String uid, String name, String logo, 
                               int msg_type, String content, 
                               boolean is_moderator_user, String moderator_name) {
        // Stores the arguments as given, with no null replacement, and msg_type is not checked
        // against the type constants.
        this.uid = uid;
        this.name = name;
        this.logo = logo;
        this.msg_type = msg_type;
        this.content = content;
        this.is_moderator_user = is_moderator_user;
        this.moderator_name = moderator_name;
    }
    
    /**
     * 从JSON字符串构造
     */
    public AIModeratorMsgContent(String data) {
        // Every key is optional: a missing string defaults to an empty string, a missing type to 0
        // and a missing flag to false. Only the parse itself can throw a JSONException here. When
        // it does, the exception is logged and no setter has run, so the fields stay null, 0 and
        // false.
        try {
            JSONObject json = new JSONObject(data);
            setUid(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setName(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setLogo(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setMsgType(json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
            setContent(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setIsModeratorUser(json.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
            setModeratorName(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
        } catch (JSONException e) {
            BeanHelper.logException("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), e);
        }
    }
    
    /**
     * 收到的构造函数
     */
    public AIModeratorMsgContent(byte[] data) {
        // If the named charset is unsupported, the trace is printed and jsonStr stays null when
        // parsing begins.
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        // Parsing uses the same defaults as the string constructor, and only a JSONException is
        // caught and logged.
        try {
            JSONObject json = new JSONObject(jsonStr);
            setUid(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setName(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setLogo(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setMsgType(json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
            setContent(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setIsModeratorUser(json.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
            setModeratorName(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
        } catch (JSONException e) {
            BeanHelper.logException("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), e);
        }
    }
    
    /**
     * Reads fields in a fixed order: uid, name, logo, type, content, flag, moderator name, then
     * common data. The flag travels as an int and only 1 gives true, so 0 and 2 both read as
     * false.
     */
    public AIModeratorMsgContent(Parcel in) {
        setUid(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setLogo(ParcelUtils.readFromParcel(in));
        setMsgType(ParcelUtils.readIntFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setIsModeratorUser(1 == ParcelUtils.readIntFromParcel(in));
        setModeratorName(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        // Null strings are written as empty strings so every key is present, with the type stored
        // as a number and the flag as a boolean. The base class's common data is then added to the
        // same JSON object.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid == null ? "" : uid);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), name == null ? "" : name);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), logo == null ? "" : logo);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg_type);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), content == null ? "" : content);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), is_moderator_user);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), moderator_name == null ? "" : moderator_name);
            
            // 写入公共数据
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            // A logged JSONException does not stop serialization, and the object is still
            // converted to bytes with whatever keys were put before the failure.
            BeanHelper.logException("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), e);
        }
        
        try {
            // Null is returned only when converting the text with the named charset throws.
            return json.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
        }
        return null;
    }

    public String getUid() {
        return uid;
    }
    
    public void setUid(String uid) {
        this.uid = uid;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getLogo() {
        return logo;
    }
    
    public void setLogo(String logo) {
        this.logo = logo;
    }
    
    public int getMsgType() {
        return msg_type;
    }
    
    public void setMsgType(int msg_type) {
        this.msg_type = msg_type;
    }
    
    /**
     * 获取消息类型描述
     */
    public String getMsgTypeDescription() {
        // Maps each of the six type constants (1 through 6) to its own decoded label. Any other
        // value, such as the default 0 or 9, is returned as decimal text, so 9 gives "9".
        switch (msg_type) {
            case MSG_TYPE_GIFT_THANK:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            case MSG_TYPE_HIGH_GIFT_ALERT:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            case MSG_TYPE_ROOM_ANNOUNCEMENT:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            case MSG_TYPE_VIP_WELCOME:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            case MSG_TYPE_VIP_GREETING:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            case MSG_TYPE_VIP_NO_GIFT_TIP:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            default:
                return String.valueOf(msg_type);
        }
    }
    
    public String getContent() {
        return content;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public boolean is_moderator_user() {
        return is_moderator_user;
    }
    
    public void setIsModeratorUser(boolean is_moderator_user) {
        this.is_moderator_user = is_moderator_user;
    }
    
    public String getModeratorName() {
        return moderator_name;
    }
    
    public void setModeratorName(String moderator_name) {
        this.moderator_name = moderator_name;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public String getMessageContent() {
        // The PrivilegeDisplay text accessors return the raw content and name fields, which may be
        // null when nothing set them.
        return content;
    }

    @Override
    public String getSenderUsername() {
        return name;
    }

    @Override
    public boolean isShowPrivilege() {
        // Without common data no privilege is shown; otherwise the result follows the common
        // data's subscribed-anchor state.
        return getCommonData() != null && getCommonData().isSubscibeAnchor();
    }

    @Override
    public boolean isShowPrivilegeUpgrade() {
        // Uses the same null guard as isShowPrivilege but reads the upgrade state instead.
        return getCommonData() != null && getCommonData().isSubscribeAnchorUpgrade();
    }

    @Override
    public String toString() {
        // Builds a debug string through helper calls in field order: uid, name and logo quoted,
        // then the type followed by its getMsgTypeDescription text, then quoted content, then the
        // flag, and last the moderator name with a closing quote and brace.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, uid, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, name, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, logo, '\'', "", ""), builder);
        builder.append(msg_type).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(getMsgTypeDescription());
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, content, '\'', "", ""), builder);
        builder.append(is_moderator_user);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        return android.support.v4.media.a_2.q(builder, moderator_name, "'}");
    }
}

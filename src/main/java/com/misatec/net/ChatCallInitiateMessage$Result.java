/*
 * Reply holder for starting a call. The int code field is meant to be compared against the named
 * constants here, and the remaining fields carry room, timeout, pricing, answer-time and peer
 * details. Several fields have non-empty defaults. A result whose fields were never set therefore
 * reads as sdkType 1, payer 1 and recommendWaitTime -1, with empty strings for sigTencent and
 * free_type. The class holds data only and never checks code itself.
 */
package com.misatec.net;

import com.misatec.data.ChatCallUserInfo;

// 发起方 收到的message
public class ChatCallInitiateMessage$Result {
    /**
     * Read this against the constants below; SUCCESS is 0.
     */
    public int code;
    public final static int SUCCESS = 0;
    public final static int EQUAL_UID = 40800;  // 错误的id
    public final static int CONFIG_STATUS_ERR = 40801; // 后台设置的视频状态错误
    public final static int CONFIG_STATUS = 40802; // 后台设置的视频状态错误，但是有金币，可以继续，不能跳过设备检查
    public final static int CONFIG_STATUS_ERR_OTHER = 40803; // 对方视频状态错误
    public final static int NOT_DISTURB = 40803; // 对方勿扰
    public final static int PRICE_NOT_EQUAL = 40804;// 对方接听的价格不一致
    public final static int INITIATE_IN_CALL = 40805; // 发起方正在视频通话
    public final static int ACCEPT_IN_CALL = 40806; // 接听方正在视频通话
    public final static int BALANCE_NOT_ENOUGH = 40807; // 金币不足
    public final static int IS_LIVEING = 40812;// 发起方正在直播
    public final static int VIDEOCALLERRORCODE_NOT_ONLINE_OTHER = 40815;// 对方不在线
    public final static int BALANCE_NOT_ENOUGH_OTHER = 40816; // 对方正在开播或正在视频通话诗，钻石不足
    public final static int OTHER_IS_LIVEING = 40813;// 接听方正在直播

    // 账号与账号之间的屏蔽权限
    public final static int NOT_HAVE_USER = 40827; // 没有找到用户
    public final static int NOT_BLOCK_OTHER_SIDE = 40828; // 被对方屏蔽
    public final static int NOT_BLOCK_SELF = 40829; // 屏蔽对方
    public final static int NOT_BLOCK_EACH_OTHER = 40830; // 相互屏蔽
    public final static int GOLD_ERROR = 40831; // 金币不够
    public final static int CANCELED_ERROR = 40832; // 用户被注销


    public final static int VIDEOCALLERRORCODE_SET_CONFIG_ANSWER_START_TIME_ERR = 40838; //设置的分钟不在开始时间内
    public final static int VIDEOCALLERRORCODE_SET_CONFIG_ANSWER_END_TIME_ERR = 40839; //设置的分钟以过了结束时间
    public final static int VIDEOCALLERRORCODE_SET_CONFIG_ANSWER_TIME_ERR = 40840; //设置的时间有重合

    public final static int VIDEOCALLERRORCODE_NOT_ANSWERTIME = 40842; //非接听时间

    public final static int VIDEO_CALL_ERROR_CODE_UPLIVE_USER_REJECT = 40876; // 用户拒绝视频
    public final static int VIDEO_CALL_ERROR_CODE_UPLIVE_USER_MICROPHONE_REJECT = 40877; // 用户语音权限没有开启

    /**同时扣费 钻石不足*/
    public final static int BALANCE_NOT_ENOUGH_ACCEPT = 408886;

    public final static int VIDEO_CALL_ERROR_CODE_RECEIVE_MASTER_SWITCH_CLOSE = 40874;


    /**
     * Defaults to 1 until a reply sets another value.
     */
    public int sdkType = 1;


    public String roomid; // 音视频房间号
    public String sigTencent = ""; // tencent sig
    public int timeOut;

    public ChatCallUserInfo chatCallUserInfo;

    public int price; // 视频价格
    public String free_type = "";
    public int do_not_disturb; //对方勿扰
    public int timezone; // 时区
    public String answerStartTime; //接听起始时间
    public String answerEndTime; //接听结束时间
    /**
     * This starts at -1 rather than 0. A zero delivered by a reply can then be told apart from a
     * value that was never set.
     */
    public int recommendWaitTime = -1;  // 推荐等候接听时间
    public int payer = 1; // 1:单个 2:双向
}

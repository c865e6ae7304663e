/*
 * Validates chatroom requests and forwards them to the native IM core. Each request method checks
 * the room id, any key and value sizes, and SDK state via checkDefaultParams; user actions also
 * check the uid through imLogic. It then resets imLogic's query state, packs the caller's context
 * and listener into a bridge context marked to run on the UI thread, and calls the matching IMCore
 * function. setImLogic must come first, since checkDefaultParams returns 3 while imLogic is null.
 * Local codes are returned as they are, while a non-zero core result is shifted down by 10000.
 */
package com.im.imlogic;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.im.imcore.IMBridger;
import com.im.imcore.IMCore;

public class LVIMChatroomManager {
    private final String TAG = StringDecryptor.decrypt("", "");

    private IMLogic imLogic = null;

    /**
     * Checks run in order and the first failure wins. Missing or invalid config, disabled chatroom
     * or missing imLogic give 3, and not logged in gives 6. No work thread, or a work state other
     * than 1, gives 7.
     */
    private int checkDefaultParams() {
        IMConfig imConfig = LVIMSDK.sharedInstance().getConfig();

        if (null == imConfig || imConfig.invalid()) return 3;
        if (!imConfig.isAppUserLoginSuccessed()) return 6;
        if (!imConfig.mIsChatroomEnabled) return 3;
        if (null == imLogic) return 3;
        if (null == LVIMSDK.sharedInstance().mWorkThread) return 7;
        if (1 != LVIMSDK.sharedInstance().mWorkState.get()) return 7;

        return 0;
    }

    /**
     * Room ids must be 1 to 256 characters long; anything else gives 1.
     */
    private int checkRid(String rid) {
        if (rid == null || rid.isEmpty()) return 1;

        if (rid.length() > 256) return 1;

        return 0;
    }

    public int chatroomBlackUser(String rid, String uid, boolean black, Object userContext, IMBridger.IMSendMessageListener listener) {
        int errorCode = checkRid(rid);
        if (0 != errorCode) return errorCode;

        errorCode = checkDefaultParams();
        if (0 != errorCode) return errorCode;

        errorCode = imLogic.checkUid(uid);
        if (0 != errorCode) return errorCode;

        imLogic.resetQueryState();

        IMBridger.IMSendMessageContext smContext = new IMBridger.IMSendMessageContext();

        smContext.tid = rid;
        smContext.context = userContext;
        smContext.isRunOnUIThread = true;
        smContext.listener = listener;

        int computeRe = IMCore.chatroomBlackUser(rid, uid, black, smContext);
        // Moves core errors away from the local codes; for example, a core result of 5 becomes
        // -9995.
        if (0 != computeRe) return computeRe - 10000;

        return 0;
    }

    public int chatroomData(String rid, int operation, String key, String value, Object userContext, IMBridger.IMChatRoomListener listener) {
        int errorCode = checkRid(rid);
        if (0 != errorCode) return errorCode;

        // A key of 1 to 50 characters is required for every operation except query-all. A value of
        // 1 to 500 characters is required only for add and update, and a violation of either rule
        // gives 3105. These checks run before checkDefaultParams, so a bad key is reported even
        // when the SDK isn't ready.
        if (LVIMEnumDefine.LVIM_ROOM_DATA_QUERY_ALL != operation) {
            if (key == null || key.isEmpty()) return 3105;
            if (key.length() > 50) return 3105;
        }

        if (operation == LVIMEnumDefine.LVIM_ROOM_DATA_ADD || operation == LVIMEnumDefine.LVIM_ROOM_DATA_UPDATE) {
            if (value == null || value.isEmpty()) return 3105;
            if (value.length() > 500) return 3105;
        }

        errorCode = checkDefaultParams();
        if (0 != errorCode) return errorCode;

        imLogic.resetQueryState();

        IMBridger.IMChatRoomContext crContext = new IMBridger.IMChatRoomContext();

        crContext.tid = rid;
        crContext.context = userContext;
        crContext.isRunOnUIThread = true;
        crContext.listener = listener;

        int computeRe = IMCore.chatroomData(rid, operation, key, value, crContext);
        if (0 != computeRe)  return computeRe - 10000;

        return 0;
    }

    /**
     * duration is passed to the core without any range check here.
     */
    public int chatroomGagUser(String rid, String uid, int duration, boolean gag, Object userContext, IMBridger.IMSendMessageListener listener) {
        int errorCode = checkRid(rid);

        if (0 != errorCode) return errorCode;

        errorCode = checkDefaultParams();
        if (0 != errorCode) return errorCode;

        errorCode = imLogic.checkUid(uid);
        if (0 != errorCode) return errorCode;

        imLogic.resetQueryState();

        IMBridger.IMSendMessageContext smContext = new IMBridger.IMSendMessageContext();

        smContext.tid = rid;
        smContext.context = userContext;
        smContext.isRunOnUIThread = true;
        smContext.listener = listener;

        int computeRe = IMCore.chatroomGagUser(rid, uid, duration, gag, smContext);
        if (0 != computeRe) return computeRe - 10000;

        return 0;
    }

    /**
     * Same key and value rules and order of checks as chatroomData, applied to per-user room data
     * operations.
     */
    public int chatroomUserData(String rid, int operation, String key, String value, Object userContext, IMBridger.IMChatRoomListener listener) {
        int errorCode = checkRid(rid);
        if (0 != errorCode) return errorCode;

        if (LVIMEnumDefine.LVIM_ROOM_USER_DATA_QUERY_ALL != operation) {
            if (key == null || key.isEmpty()) return 3105;
            if (key.length() > 50) return 3105;
        }

        if (operation == LVIMEnumDefine.LVIM_ROOM_USER_DATA_ADD || operation == LVIMEnumDefine.LVIM_ROOM_USER_DATA_UPDATE) {
            if (value == null || value.isEmpty()) return 3105;
            if (value.length() > 500) return 3105;
        }

        errorCode = checkDefaultParams();
        if (0 != errorCode) return errorCode;

        imLogic.resetQueryState();

        IMBridger.IMChatRoomContext crContext = new IMBridger.IMChatRoomContext();

        crContext.tid = rid;
        crContext.context = userContext;
        crContext.isRunOnUIThread = true;
        crContext.listener = listener;

        int computeRe = IMCore.chatroomUserData(rid, operation, key, value, crContext);
        if (0 != computeRe)  return computeRe - 10000;

        return 0;
    }

    public int createChatRoom(String rid, Object userContext, IMBridger.IMSendMessageListener listener) {
        int errorCode = checkRid(rid);
        if (0 != errorCode) return errorCode;

        errorCode = checkDefaultParams();
        if (0 != errorCode) return errorCode;

        imLogic.resetQueryState();

        IMBridger.IMSendMessageContext smContext = new IMBridger.IMSendMessageContext();

        smContext.tid = rid;
        smContext.context = userContext;
        smContext.isRunOnUIThread = true;
        smContext.listener = listener;

        int computeRe = IMCore.createChatroom(rid, smContext);
        if (0 != computeRe) return computeRe - 10000;

        return 0;
    }

    /**
     * Reads the core's current room state as JSON. Returns null when the core gives an empty
     * string, and otherwise a new IMRoomState filled by fromJsonString.
     */
    public IMRoomState getCurrentRoomState() {
        IMRoomState roomState = null;

        String jsonRoomState = IMCore.getCurrentChatroomState();
        if (TextUtils.isEmpty(jsonRoomState)) return null;

        roomState = new IMRoomState();
        roomState.fromJsonString(jsonRoomState);

        return roomState;
    }

    public int joinChatRoom(String rid, Object userContext, IMBridger.IMSendMessageListener listener) {
        int errorCode = checkRid(rid);
        if (0 != errorCode) return errorCode;

        errorCode = checkDefaultParams();
        if (0 != errorCode) return errorCode;

        imLogic.resetQueryState();

        IMBridger.IMSendMessageContext smContext = new IMBridger.IMSendMessageContext();

        smContext.tid = rid;
        smContext.context = userContext;
        smContext.isRunOnUIThread = true;
        smContext.listener = listener;

        int computeRe = IMCore.joinChatroom(rid, smContext);

        if (0 != computeRe) return computeRe - 10000;

        return 0;
    }

    public int leaveChatRoom(String rid, Object userContext, IMBridger.IMSendMessageListener listener) {
        int errorCode = checkRid(rid);
        if (0 != errorCode) return errorCode;

        errorCode = checkDefaultParams();
        if (0 != errorCode) return errorCode;

        imLogic.resetQueryState();

        IMBridger.IMSendMessageContext smContext = new IMBridger.IMSendMessageContext();

        smContext.tid = rid;
        smContext.context = userContext;
        smContext.isRunOnUIThread = true;
        smContext.listener = listener;

        int computeRe = IMCore.leaveChatroom(rid, smContext);
        if (0 != computeRe) return computeRe - 10000;

        return 0;
    }

    /**
     * Every request method returns 3 until this has been given a non-null IMLogic.
     */
    public void setImLogic(IMLogic imLogic) {
        this.imLogic = imLogic;
    }
}

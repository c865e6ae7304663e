/*
 * Declares the one set of callbacks that the letter code uses for incoming messages, group and
 * list changes, user updates, message states and results; LetterCallbackHolder holds the
 * implementation in use. Most methods are abstract. showResourceAnimation and onImMessage default
 * to doing nothing, and pauseLetter2 defaults to stopping LetterDispatcher's notify sound and
 * vibration. Results mostly come back through MessageCallback, ResultCallback or UserInfoCallback
 * arguments rather than return values, and the boxed Integer lookups may return null.
 */
package com.app.letter.util;

import android.os.Parcelable;
import android.text.SpannableString;

import com.app.animation.resource.AnimationResultCallback;
import com.app.common.common.ResultCallback;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.AbstractLetterMsgHandler;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.Presenter.MsgPresenter$OnWhisperListener;
import com.torrovex.video.chat.gift_v2.GiftInfo;
import com.live.immsgmodel.MsgSummary;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息回调
 */
public interface LetterCallback {
    //接收到群组消息
    void onGroupMessage(GroupMsg msg);

    void onRongMessage(Message message);

    //接收点对点消息
    void onLetterMessage(LetterMsg msg);

    void onNoteMessage(NoteLetterMsg msg);

    void registerHandler(AbstractLetterMsgHandler handler);

    void onGroupUpdate(GroupDetailBo bo);

    void onEmpty();

    void onError(Throwable error);

    void onGroupDetail(GroupDetailBo bo);

    void onGiftMessage(GiftInfo gift, BaseMsg message, UserInfo sender, ResultCallback callback);

    /**
     * Must return a span; the empty implementation returns an empty one rather than null.
     */
    SpannableString buildNotificationSpan(BaseNotificationMsgContent paramBaseNotificationMsgContent);

    String buildPromptText(int paramInt1, int paramInt2, String paramString);

    String getNotificationText(BaseNotificationMsgContent paramBaseNotificationMsgContent);

    /**
     * The answer comes through the UserInfoCallback, not a return value.
     */
    void sendRequest(ImSessionRequest request, UserInfoCallback callback);

    void onGroupLoad(GroupDetailBo group);

    void onPureMessage(PureMsg message);

    void onPureMessageRead(PureMsg message);

    void onParcelResult(Parcelable parcelable, int code);

    /**
     * Five String parameters sit side by side, so callers and implementations must keep their
     * order; the result goes through the MessageCallback.
     */
    void onDetailLoad(int color, String param1, String param2, String param3, String param4, String param5, int param6, MessageCallback param7);

    void onListLoaded(ArrayList list, boolean clean);

    void onListUpdate(List param1List);

    void onListChanged(ArrayList array);

    String getLabelForType(int type);

    void onItemUpdate(int color, String paramStr, int param3, MessageCallback param4);

    void onBatchLoad(ArrayList param1ArrayList, MessageCallback param2MessageCallback);

    void onBatchUpdate(ArrayList param1ArrayList);

    /** Whether the group is the user's own kingdom (the group whose letter box messages are shown). */
    boolean isInGroup(String groupId);

    void onRequestResult(String callback, MessageCallback messageCallback);

    void onCallResult(int code, String paramStr, String paramStr1, long paramLong, String paramStr2, MessageCallback paramMessageCallback);

    int getUnreadCount(String groupId);

    int getTypeOf(String key);

    /**
     * Boxed so that null can mean no value; the empty implementation always returns null.
     */
    Integer getValueForKey(String key);

    /** Keeps the state of a group conversation (1 joined, 0 left), which getValueForKey reads. */
    void updateGroupState(int state, String groupId);

    void refreshGroup(String groupId);

    void onMessageDetail(String color, String param1, int param2, String param3, int param4, String param5, long param6);

    void onUserLoad(String classKey, ResultCallback callback);

    void onLoadUserList(String groupId, ResultCallback callback);

    void onPairUpdate(String activityId, String state);

    void onSelect(String classKey);

    /**
     * Also boxed and possibly null, so unbox it only after a check.
     */
    Integer getCachedCount(String groupId);

    void onDataChange(MessageCallback callback);

    void onRefresh();

    /**
     * Does nothing by default, so callback is never invoked unless an implementation overrides
     * this method.
     */
    default void showResourceAnimation(String resourceUrl, String resourceId, AnimationResultCallback callback) {

    }

    /**
     * Six String parameters come in a row, and swapping two still compiles, so keep the order that
     * callers use.
     */
    void onSendMessage(String filter, String custom, String text, String type, String field, String token, int customSpacing, MessageCallback callback);

    /**
     * A live room starts playing (LiveVideoPlayerFragment): a letter's ringing notify sound and its vibration stop, so
     * that they do not sound over the room.
     */
    default void pauseLetter2() {
        // Acts on the single LetterDispatcher instance, whatever implementation is installed; the
        // notify state is reset before the vibration stops.
        LetterDispatcher dispatcher = LetterDispatcher.getInstance();
        dispatcher.resetNotifying();
        dispatcher.stopVibrate();
    }

    void onEventReceived(int type, String json);

    void onLetterSent(LetterMsg letterMsg, MessageCallback callback);

    void onReceive(PureMsg letterMsg);

    void onStateChange(LetterReceiveListener listener);

    void onUserInfoUpdate(UserInfo info);

    void onStatusUpdate(LetterReceiveListener listener);

    void onClear();

    void onReset();

    /**
     * Five Strings follow the type, so their order must match on both sides.
     */
    void sendGiftResult(int type, String orderId, String from, String status, String message, String period);

    void onUserUpdate(UserInfo info);

    void onStatus(int type, String user, String status);

    void onLetterRecall(LetterMsg mgs);

    void onAddItem(String itemId, MessageCallback callback);

    void onRemoveItem(String itemId);

    /** Marks the group conversations frozen (status 50009) in the letter store. */
    void freezeGroups(ArrayList groupIds);

    /** Stores the relation flag of these users and tells the DataCallback listeners that watch them. */
    void dispatch(int relation, List userIds);

    void onDelete(String groupId);

    void onListPage(int page, ArrayList items);

    /** Stores the send state of a message (the data service's request 70). */
    void updateMsgStatus(int chatType, String userId, String msgId, Long time, String key, String content, int state, String extra);

    /**
     * Mixes int, String and long arguments; ebottom, ttop and tbottom are all longs, so their
     * order matters.
     */
    void onTimeUpdate(int duration, String etop, long ebottom, long ttop, long tbottom, String currentTime, int param, String token);

    void onUserAction(String userId);

    void onActivityEvent(MsgPresenter$OnWhisperListener livingRoomActivity);

    void onPostResult(int code, String errorCode, String gid, String msg);

    /**
     * Does nothing by default, so summaries are dropped unless an implementation overrides this
     * method.
     */
    default void onImMessage(MsgSummary summary) {

    }

}

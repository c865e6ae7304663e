/*
 * Implements each abstract LetterCallback method as a no-op, so LetterCallbackHolder has a usable
 * callback before a real one is set. Methods that return values give neutral results: empty
 * strings and spans, false, zero, and null for the boxed Integer lookups. The interface's default
 * methods are not overridden, so pauseLetter2 still stops LetterDispatcher's notify sound and
 * vibration through this class.
 */
package com.app.letter.util;

import android.os.Parcelable;
import android.text.SpannableString;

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

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 回调为空
 */
public final class EmptyLetterCallback implements LetterCallback {
    /**
     * Incoming group messages are dropped, so nothing reacts to them while this class is
     * installed.
     */
    @Override
    public void onGroupMessage(GroupMsg groupMsg) {

    }

    @Override
    public void onRongMessage(Message message) {

    }

    @Override
    public void onLetterMessage(LetterMsg msg) {
        return;
    }

    @Override
    public void onNoteMessage(NoteLetterMsg msg) {
        return;
    }

    /**
     * The handler is not kept, so it never receives messages through this class.
     */
    @Override
    public void registerHandler(AbstractLetterMsgHandler handler) {

    }

    @Override
    public void onGroupUpdate(GroupDetailBo bo) {

    }

    @Override
    public void onEmpty() {

    }


    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onGroupDetail(GroupDetailBo bo) {

    }

    /**
     * The ResultCallback is never invoked, so a caller waiting on it gets no answer.
     */
    @Override
    public void onGiftMessage(GiftInfo gift, BaseMsg msg, UserInfo userInfo, ResultCallback callback) {

    }

    @Override
    public SpannableString buildNotificationSpan(BaseNotificationMsgContent content) {
        // Returns a fresh empty span rather than null, so callers can show or append it directly.
        return new SpannableString("");
    }

    @Override
    public String buildPromptText(int type, int color, String letterInfo) {
        // Gives empty text for every type, color and letter info.
        return "";
    }

    @Override
    public String getNotificationText(BaseNotificationMsgContent notification) {
        return "";
    }

    /**
     * The UserInfoCallback is never called.
     */
    @Override
    public void sendRequest(ImSessionRequest request, UserInfoCallback callback) {

    }

    @Override
    public void onGroupLoad(GroupDetailBo bo) {

    }

    @Override
    public void onPureMessage(PureMsg message) {

    }

    @Override
    public void onPureMessageRead(PureMsg message) {

    }

    @Override
    public void onParcelResult(Parcelable parcelable, int code) {

    }

    /**
     * None of the detail arguments are used, and the MessageCallback is never called.
     */
    @Override
    public void onDetailLoad(int type, String msg, String param, String url, String result, String error, int status, MessageCallback callback) {

    }

    @Override
    public void onListLoaded(ArrayList list, boolean clean) {

    }

    @Override
    public void onListUpdate(List list) {

    }

    @Override
    public void onListChanged(ArrayList items) {

    }

    /**
     * Every type maps to an empty label.
     */
    @Override
    public String getLabelForType(int type) {
        return "";
    }

    @Override
    public void onItemUpdate(int color, String paramStr, int generalParam, MessageCallback callback) {

    }

    @Override
    public void onBatchLoad(ArrayList items, MessageCallback callback) {

    }

    @Override
    public void onBatchUpdate(ArrayList updates) {

    }

    @Override
    public boolean isInGroup(String key) {
        // No group id ever matches.
        return false;
    }

    @Override
    public void onRequestResult(String callback, MessageCallback msgCallback) {

    }

    @Override
    public void onCallResult(int type, String paramStr, String dataKey, long service, String entity, MessageCallback msgCallback) {

    }

    @Override
    public int getUnreadCount(String groupId) {
        // Reports zero unread for any group id, including null.
        return 0;
    }

    @Override
    public int getTypeOf(String key) {
        return 0;
    }

    @Override
    public Integer getValueForKey(String key) {
        // Returns null rather than 0, since updateGroupState stores nothing here; callers that
        // unbox the result must check for null first.
        return null;
    }

    /**
     * State changes are dropped, so later reads still return null.
     */
    @Override
    public void updateGroupState(int state, String groupId) {
    }

    @Override
    public void refreshGroup(String key) {

    }

    @Override
    public void onMessageDetail(String color, String groupId, int count, String versionId, int page, String sortType, long timestamp) {

    }

    @Override
    public void onUserLoad(String classKey, ResultCallback callback) {

    }

    @Override
    public void onLoadUserList(String classKey, ResultCallback callback) {

    }

    @Override
    public void onPairUpdate(String activityId, String state) {

    }

    @Override
    public void onSelect(String classKey) {

    }

    @Override
    public Integer getCachedCount(String groupId) {
        // Returns null, like getValueForKey, because no count is cached.
        return null;
    }

    @Override
    public void onDataChange(MessageCallback callback) {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * The message is not sent and the MessageCallback never fires.
     */
    @Override
    public void onSendMessage(String filter, String custom, String text, String type, String field, String token, int customSpacing, MessageCallback callback) {

    }

    @Override
    public void onEventReceived(int type, String json) {

    }

    /**
     * Sent letters are not recorded and their callback is not called.
     */
    @Override
    public void onLetterSent(LetterMsg letterMsg, MessageCallback callback) {

    }

    /**
     * Received letters are ignored.
     */
    @Override
    public void onReceive(PureMsg letterMsg) {

    }

    @Override
    public void onStateChange(LetterReceiveListener listener) {

    }

    @Override
    public void onUserInfoUpdate(UserInfo info) {

    }

    @Override
    public void onStatusUpdate(LetterReceiveListener listener) {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void sendGiftResult(int type, String orderId, String from, String status, String message, String period) {

    }

    @Override
    public void onUserUpdate(UserInfo info) {

    }

    @Override
    public void onStatus(int type, String user, String status) {

    }

    /**
     * Recalls are ignored; nothing is removed.
     */
    @Override
    public void onLetterRecall(LetterMsg mgs) {

    }

    @Override
    public void onAddItem(String itemId, MessageCallback callback) {

    }

    @Override
    public void onRemoveItem(String itemId) {

    }

    /**
     * Nothing is marked frozen.
     */
    @Override
    public void freezeGroups(ArrayList items) {

    }

    /**
     * Send states are dropped, so no stored status changes.
     */
    @Override
    public void updateMsgStatus(int chatType, String userId, String msgId, Long time, String key, String content, int state, String extra) {

    }

    /**
     * No relation is stored and no listener is told.
     */
    @Override
    public void dispatch(int type, List updates) {

    }

    @Override
    public void onDelete(String groupId) {

    }

    @Override
    public void onListPage(int page, ArrayList items) {

    }

    @Override
    public void onTimeUpdate(int duration, String etop, long ebottom, long ttop, long tbottom, String currentTime, int param, String token) {

    }

    @Override
    public void onUserAction(String userId) {

    }

    /**
     * The whisper listener is not kept.
     */
    @Override
    public void onActivityEvent(MsgPresenter$OnWhisperListener livingRoomActivity) {

    }

    @Override
    public void onPostResult(int code, String errorCode, String gid, String msg) {

    }

}

/*
 * Routes an asynchronous result to one of two handlers, chosen by the type given at construction.
 * Type 0 treats the target as a ChatFraBase. It shows the first-pay controller's default dialog
 * and, on result code 1, saves the current time in CrashPrefs under a key built from the user ID.
 * Any other type treats the target as a ChatMessageDispatcher. On code 2 with a JSON array string,
 * it parses the chat history segments, stores them in the shared ChatMsgSegmentManager singleton
 * and starts loading the first one. The target's class must match the type, or the cast in
 * onResult throws ClassCastException.
 */
package com.torrovex.video.chat.activity;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;
import com.torrovex.video.chat.first.FirstPayController;
import com.torrovex.video.chat.request.result.ChatHistorySegmentResult$ChatHistorySegment;
import com.torrovex.video.chat.util.ChatMsgSegmentManager;

import java.util.ArrayList;

import org.json.JSONArray;

public final class ChatResultCallback implements ResultCallback {
    // 0: first recharge result, otherwise: chat history segments
    public final int type;
    /**
     * Holds a ChatFraBase when type is 0 and a ChatMessageDispatcher for any other type.
     */
    public final Object target;

    @Override // com.app.common.common.ResultCallback
    public final void onResult(int i, Object obj) {
        // The int argument is a result code whose meaning differs per branch: 1 triggers the
        // timestamp write in case 0, and 2 marks a usable payload in the default case.
        switch (this.type) {
            case 0:
                ChatFraBase chatFraBase = (ChatFraBase) this.target;
                FirstPayController firstPayController = chatFraBase.firstRechargeHelper;
                if (firstPayController != null) {
                    // The dialog is shown before the result code is checked, so it appears on
                    // failure results as well as on code 1.
                    firstPayController.showDefaultDialog();
                }
                if (i == 1) {
                    CrashPrefs crashPrefs = CrashPrefs.getInstance(chatFraBase.context);
                    String uid = AccountManager2.instance.getUserId();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The key starts from the current user's ID, so each account on the device
                    // gets its own stored timestamp.
                    StringBuilder builder = AnchorSubJsonUtils.startKey(crashPrefs, uid);
                    AnchorSubJsonUtils.appendDecoded("", "", StringDecoder.decode("", ""), builder);
                    // Stores the moment of the successful result as epoch milliseconds under the
                    // assembled key.
                    crashPrefs.putLong(currentTimeMillis, BeamDataUtils.buildKey("", "", StringDecoder.decode("", ""), builder));
                }
                return;
            default:
                ChatMessageDispatcher chatMessageDispatcher = (ChatMessageDispatcher) this.target;
                // getClass throws NullPointerException when the target is null, before any parsing
                // starts.
                chatMessageDispatcher.getClass();
                // Other result codes and non-String payloads are ignored without touching the
                // segment manager.
                if (i == 2 && (obj instanceof String)) {
                    try {
                        // A malformed string throws JSONException, which the catch below only
                        // prints, so the manager keeps its previous segments.
                        JSONArray jSONArray = new JSONArray((String) obj);
                        ArrayList arrayList = new ArrayList();
                        int length = jSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            // Entries that parse to null are skipped. For example, a 3-element
                            // array with one bad element yields 2 segments.
                            ChatHistorySegmentResult$ChatHistorySegment parseChatHistorySegment = UserApiMessage.parseChatHistorySegment(jSONArray.optJSONObject(i2));
                            if (parseChatHistorySegment != null) {
                                arrayList.add(parseChatHistorySegment);
                            }
                        }
                        // An empty result leaves ChatMsgSegmentManager unchanged and loads
                        // nothing.
                        if (arrayList.size() != 0) {
                            // The count is taken before the first segment is removed, so 3 parsed
                            // segments give segmentCount 3 but only 2 queued segments.
                            ChatMsgSegmentManager.getInstance().segmentCount = arrayList.size();
                            ChatMsgSegmentManager.getInstance().getClass();
                            if (arrayList.size() > 0) {
                                ChatHistorySegmentResult$ChatHistorySegment chatHistorySegmentResult$ChatHistorySegment = (ChatHistorySegmentResult$ChatHistorySegment) arrayList.get(0);
                                // The first segment is loaded right away, so only the rest are
                                // queued. pendingSegments receives its own copy, while segments
                                // keeps this list object.
                                arrayList.remove(0);
                                ChatMsgSegmentManager.getInstance().pendingSegments = new ArrayList(arrayList);
                                ChatMsgSegmentManager.getInstance().segments = arrayList;
                                // Starts the history load for the dispatcher's roomId2 from the
                                // first segment's URL.
                                chatMessageDispatcher.loadChatHistory(chatMessageDispatcher.roomId2, chatHistorySegmentResult$ChatHistorySegment.url);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    public ChatResultCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

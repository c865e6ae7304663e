/*
 * Queues follow guide chat messages and shows them one at a time on the main looper.
 * checkFollowStatus asks the server about a uid, and addGuideMessage enqueues a guide if any
 * returned entry is not followed. showNextGuide posts message 1000 unless busy is set; each tick
 * polls one guide, sets busy and adds the guide to the chat list. busy is cleared by the guide's
 * delay-end callback or by FollowClickListener after a follow, and destroy clears the queue, busy
 * and pending ticks.
 */
package com.torrovex.video.chat.vcall.followguide;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.live.ui.LiveRoomCallback;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.live.immsgmodel.ApolloTaskMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LMVCallFollowGuidePresenter implements LMIVCallFollowGuidePresenter {

    public static final int DEFAULT_STATE;
    public LiveRoomCallback view;
    public boolean followed = false;
    public boolean busy;
    /**
     * Holds pending guides in FIFO order; each tick removes at most one.
     */
    public final ConcurrentLinkedQueue messageQueue = new ConcurrentLinkedQueue();
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message message) {
            super.dispatchMessage(message);
            // Only what 1000 gets this handling; other messages are only dispatched by super.
            if(message.what == 1000) {
                // With an empty queue, pending ticks are dropped and busy keeps its value.
                if(messageQueue.size() == 0) {
                    handler.removeMessages(1000);
                } else {
                    ApolloTaskMsgContent msgContent = (ApolloTaskMsgContent) messageQueue.poll();
                    // busy is set for every polled item, and the null branch below is the only
                    // place here that clears it again.
                    busy = true;
                    if(followed) {
                        messageQueue.clear();
                    } else if(msgContent != null) {
                        // Requires view to be a ChatFraBase.
                        ChatMessageListController messageListController = ((ChatFraBase) view).messageListController;
                        if(messageListController != null) {
                            messageListController.addMessage(msgContent);
                        }
                    } else {
                        // A null poll frees the slot and schedules another tick right away.
                        busy = false;
                        showNextGuide();
                    }

                }

            }
        }
    };

    static {
        DEFAULT_STATE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void destroy() {
        LMIVCallFollowGuidePresenter.super.destroy();
        messageQueue.clear();
        busy = false;
        // Dropping pending ticks stops a queued tick from showing a guide after teardown.
        handler.removeMessages(1000);
    }

    /**
     * 确认关注状态
     * @param uid
     * @param name
     */
    public final void checkFollowStatus(final String uid, final String name, final String headUrl) {
        // The result is posted to handler, so list handling and addGuideMessage run on the main
        // thread.
        SearchFollowStatusHttpMsg msg = new SearchFollowStatusHttpMsg(uid, new ResultCallback() {
            @Override
            public void onResult(final int result, final Object data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == 1) {
                            //获取未关注ID
                            if (data instanceof List) {
                                List list = (List) data;
                                // An empty list reaches the loop below, which adds nothing; a
                                // one-entry list is checked directly.
                                if(list.size() == 1) {
                                    SearchFollowStatusMessage$Result entity = (SearchFollowStatusMessage$Result) list.get(0);
                                    if(!entity.isFollowState()) {
                                        addGuideMessage(uid, name, headUrl);
                                    }

                                } else {
                                    // one guide as soon as any entry is not followed
                                    for(int i = 0; i< list.size(); i++) {
                                        SearchFollowStatusMessage$Result entity = (SearchFollowStatusMessage$Result) list.get(i);
                                        if(!entity.isFollowState()) {
                                            // The guide always uses the uid argument, not the
                                            // entry's uid.
                                            addGuideMessage(uid, name, headUrl);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
        HttpClient.getInstance().send(msg);
    }

    public final void addGuideMessage(String uid, String name, String headUrl) {
        // Builds a follow-type message whose tap and delay-end callbacks feed back into busy and
        // showNextGuide.
        ApolloTaskMsgContent msgContent = new ApolloTaskMsgContent();
        msgContent.setContent(name);
        msgContent.setId(uid);
        msgContent.setType(ApolloTaskMsgContent.TYPE_FOLLOW);
        // The left face URL is set only for a non-empty headUrl.
        if(!TextUtils.isEmpty(headUrl)) {
            msgContent.setLeftFaceUrl(headUrl);
        }
        msgContent.setCall(new FollowClickListener(this));
        // The guide's delay ending frees the slot so the next queued guide can show.
        msgContent.setDelayEndCall(new ApolloTaskMsgContent.DelayEndCall() {
            @Override
            public void onDelayEnd(String s) {
                busy = false;
                showNextGuide();
            }
        });
        messageQueue.offer(msgContent);
        // No new tick is sent while one is pending; if busy is set, showNextGuide returns and the
        // guide waits in the queue.
        if(!handler.hasMessages(1000)) {
            showNextGuide();
        }
    }

    public final void showNextGuide() {
        if(busy) {
            return;
        }
        // Clearing before sending keeps at most one tick queued, so two calls in a row produce a
        // single tick.
        handler.removeMessages(1000);
        Message message = Message.obtain();
        message.what = 1000;
        handler.sendMessage(message);
    }

}

/*
 * Queues incoming danmaku messages and sends danmaku written by the user to the server. enqueue
 * adds a message to a concurrent queue under lock, then posts message 2 to a handler on the looper
 * of ThreadHandlers' second handler. startHandler must run first for that handler to exist, and it
 * posts message 1 when it is created. sendDanmaku checks its inputs and builds one of two request
 * classes, chosen by danmaku type. It attaches a pay callback and sends the request through the
 * shared HTTP client.
 */
package com.torrovex.video.chat;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.msg.DanmakuMsgContent;
import com.app.legion.message.LegionRequestMessage2;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.bag.EffectListManager$DanmukCustomColor;
import com.app.user.h5.UserApiMessage;

import app.AppGlobals;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 *
 * 弹幕管理类
 *
 */
public final class DanmakuDispatcher {

    public static final int DEFAULT_TYPE = 0;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final DanmakuManager$IDanmakuConfig config;
    public final Context context;
    public final ViewGroup container;
    public final Object lock = new Object();
    public final ArrayList pendingMessages = new ArrayList();
    public final int displayRows;
    public long lastTime;
    public final Handler uiHandler;
    public Handler handler;
    public DanmakuManager.DanmakuClickListener listener;
    public boolean paused = false;
    public final ConcurrentLinkedQueue messageQueue = new ConcurrentLinkedQueue();
    public final View.OnClickListener clickListener = new DanmakuManager$1(this);

    /**
     * Uses the shared DefaultDanmakuConfig singleton, so this dispatcher gets its speed, spacing
     * and row count.
     */
    public DanmakuDispatcher(FragmentActivity activity, ViewGroup viewGroup, Handler handler) {
        this(activity, viewGroup, DefaultDanmakuConfig.getInstance(), handler);
    }

    public DanmakuDispatcher(Context context, ViewGroup container, DanmakuManager$IDanmakuConfig config, Handler handler) {
        this.config = config;
        this.context = context;
        this.container = container;
        uiHandler = handler;
        displayRows = (int) AppGlobals.lastCheckTime;
    }

    /**
     * 将一条弹幕缓存在消息队列中
     */
    public final void enqueue(DanmakuMsgContent danmakuMessage) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        danmakuMessage.getMessage();
        synchronized (lock) {
            messageQueue.add(danmakuMessage);
        }
        // Before startHandler runs, handler is null, so the message stays in the queue and no
        // message 2 is posted.
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    public final void startHandler() {
        handler = new DanmakuManager$DanmakuHandler(this, ThreadHandlers.getSecondHandler().getLooper());
        handler.sendEmptyMessage(1);
    }

    public final void sendDanmaku(String targetSessionId, String roomId, String source, String price,
                                  String reserved, String content, int type,
                                  boolean hasSensitiveWords, EffectListManager$DanmukCustomColor color,
                                  DanmakuManager$IDanmakuPayCallback callback) {
        // When targetSessionId, roomId, source, reserved or content is null or empty, it returns
        // silently and never calls the callback; price is the only text that may be missing.
        if (!TextUtils.isEmpty(targetSessionId) && !TextUtils.isEmpty(roomId) &&
                !TextUtils.isEmpty(source) && !TextUtils.isEmpty(reserved) &&
                !TextUtils.isEmpty(content)) {
            // The sensitive-word check runs only after the emptiness checks pass, and it reports
            // through onBadWord before any request is built.
            if (hasSensitiveWords) {
                callback.onBadWord();
                return;
            }
            // A null price becomes an empty string before it is handed to the pay callback.
            if (price == null) {
                price = "";
            }
            SessionManager$BaseSessionHttpMsg2 message;
            DanmakuManager$5 payCallback = new DanmakuManager$5(this, type, targetSessionId, roomId, source, price, color, callback);
            // Type 175 or 176 is copied into mode, so the request carries which of the two it is.
            // Type 1 also uses the legion request, but with mode 0 and no session id or content.
            // Every other type, including DEFAULT_TYPE 0, goes out as a user API request that
            // carries only reserved.
            if (type == 175 || type == 176) {
                LegionRequestMessage2 legionMessage = new LegionRequestMessage2(false, 9);
                legionMessage.mode = type;
                legionMessage.firstValue = targetSessionId;
                legionMessage.secondValue = content;
                message = legionMessage;
            } else if (type == 1) {
                LegionRequestMessage2 legionMessage = new LegionRequestMessage2(false, 9);
                legionMessage.mode = 0;
                message = legionMessage;
            } else {
                UserApiMessage userMessage = new UserApiMessage(false, 1);
                userMessage.value = reserved;
                message = userMessage;
            }
            // The callback is set before build and send, so it is attached before the request goes
            // to the client.
            message.setCallback(payCallback);
            message.build();
            HttpClient.getInstance().send(message);
        }
    }
}

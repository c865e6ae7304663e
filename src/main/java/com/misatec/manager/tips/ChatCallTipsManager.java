/*
 * Holds a weak reference to a view group and, as soon as it is constructed, sends a tips request
 * through the shared HttpClient. onDestroy marks the manager destroyed and clears any work queued
 * on its main-thread handler.
 */
package com.misatec.manager.tips;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.presenter.treasurependant.CallbackDispatcher;
import com.misatec.net.ChatCallTipsRequest;

import java.lang.ref.WeakReference;

public class ChatCallTipsManager implements IChatCallTipsManager {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final WeakReference<ViewGroup> groupRef;
    public boolean destroyed = false;

    public ChatCallTipsManager(ViewGroup group){
        // The weak reference lets the view group be collected even while this manager is still
        // alive.
        this.groupRef = new WeakReference<>(group);
        SessionManager$BaseSessionHttpMsg2 msg = new ChatCallTipsRequest();
        // the dispatcher routes the result back to this manager (case 3)
        msg.setCallback(new CallbackDispatcher(this, 3));
        HttpClient.getInstance().execute(msg);
    }

    @Override
    public final void onDestroy() {
        destroyed = true;
        // Passing null removes every pending callback and message on this handler, so nothing
        // queued runs after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}

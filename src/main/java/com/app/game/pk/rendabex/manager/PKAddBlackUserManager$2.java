/*
 * Listens to the search adapter. A keyboard request reaches the controller only when its flag is
 * true. An add click reports the action on a second handler thread, shows loading and sends a
 * LiveRequestMessage; PKAddBlackUserManager$2$1 handles the reply with the same item.
 */
package com.app.game.pk.rendabex.manager;

import android.os.Handler;

import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.game.pk.rendabex.adapter.PKAddBlackUserAdapter$IListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.MainThreads;

import org.json.JSONException;
import org.json.JSONObject;

import blacklist.BlockUserInfo;
import app.live.request.LiveRequestMessage;

class PKAddBlackUserManager$2 implements PKAddBlackUserAdapter$IListener {
    final PKBlackSearchController controller;

    public PKAddBlackUserManager$2(PKBlackSearchController controller) {
        this.controller = controller;
    }

    private static void reportAddBlack(BlockUserInfo item) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), item.uid);
            // The JSON holds only the clicked uid. If building it throws a JSONException, the
            // exception is swallowed and nothing is reported.
            ActionReporter.report(302004, object.toString());
        } catch (JSONException e) {
        }
    }

    @Override
    public void hideKeyboard(boolean isShow) {
        if (isShow) {
            controller.hideKeyboard();
        }
    }

    @Override
    public void onAddBlackClick(final BlockUserInfo item) {
        Runnable reportTask = new Runnable() {
            @Override
            public void run() {
                reportAddBlack(item);
            }
        };
        Handler mainHandler = MainThreads.mainHandler;
        // Posting to the second thread keeps JSON building and reporting off the caller's thread.
        ThreadHandlers.postToSecond(reportTask);
        PKAddBlackUserManager$IAddBlockListListener listener = controller.listener;
        if (listener != null) {
            listener.showLoading();
        }
        LiveRequestMessage liveRequestMessage = new LiveRequestMessage(item.uid, 11, true, new PKAddBlackUserManager$2$1(this, item));
        HttpClient.getInstance().sendRequest(liveRequestMessage);
    }
}

/*
 * Sends one ticket request and hands a successful result to the banner callback on the handler's
 * thread, while ignoring responses that arrive after the lifecycle owner is destroyed. The owner
 * must register this observer and set handler before a response arrives, because onResult posts to
 * handler without a null check.
 */
package com.torrovex.video.chat.gift_v2.banner.firstcharge;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

public class SendGiftLotteryTicketHelper implements DefaultLifecycleObserver {

    public SendGiftLotteryTicketCallback callback;
    /**
     * Written in onDestroy and read from the network callback, so it is volatile to make the write
     * visible across threads.
     */
    public volatile boolean destroyed;
    public Handler handler;
    public GiftLotteryTicket ticket;

    /**
     * 请求ticket
     */
    public final void requestTicket() {
        SessionManager$BaseSessionHttpMsg2 resultHttpMessage = new SendGiftLotteryTicketRequest(true);
        resultHttpMessage.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                // An early exit avoids posting work after destroy.
                if (destroyed) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because destroy can happen between the post and this run.
                        if (destroyed) {
                            return;
                        }
                        // Result 1 is the success code from SendGiftLotteryTicketRequest; any
                        // other code leaves the last ticket in place.
                        if (result == 1 && objParam instanceof GiftLotteryTicket) {
                            ticket = (GiftLotteryTicket) objParam;
                            if (callback != null) {
                                callback.updateBanner(ticket);
                            }
                        }
                    }
                });
            }
        });
        resultHttpMessage.addSignature();
        HttpClient.getInstance().sendRequest(resultHttpMessage);
    }


    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        destroyed = true;
    }

    public interface SendGiftLotteryTicketCallback {
        void updateBanner(Object banner);
    }
}

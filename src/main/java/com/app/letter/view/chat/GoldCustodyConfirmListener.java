package com.app.letter.view.chat;

import android.content.Context;
import android.text.TextUtils;

import app.live.request.ConfigurableSessionMessage;

import com.app.chatcalllist.RemoveChatCallDialog;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;

import crypto.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The confirm button of a received gold custody card's dialog: the reply (accept, or refuse) is sent for the card's
 * custody (ConfigurableSessionMessage 2, the gold custody reply) and its answer goes to GoldCustodyResultCallback,
 * which updates the card.
 */
final class GoldCustodyConfirmListener implements RemoveChatCallDialog.OnConfirmListener {
    final GoldCustodyReceiveViewHolder holder;
    final boolean refuse;
    final LetterChatInfo info;
    final Context context;

    GoldCustodyConfirmListener(GoldCustodyReceiveViewHolder holder, boolean refuse, LetterChatInfo info, Context context) {
        this.holder = holder;
        this.refuse = refuse;
        this.info = info;
        this.context = context;
    }

    @Override
    public void onClick() {
        int custodyId = 0;
        if (!TextUtils.isEmpty(info.content)) {
            try {
                custodyId = new JSONObject(info.content).optInt(StringCipher.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ConfigurableSessionMessage request = new ConfigurableSessionMessage(true, 2);
        request.userId = custodyId;
        request.count = refuse ? 2 : 1;
        request.setCallback(new GoldCustodyResultCallback(holder, info, context));
        request.addSignature();
        request.build();
        HttpClient.getInstance().send(request);
    }
}

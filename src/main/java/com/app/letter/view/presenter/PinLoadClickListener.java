/*
 * Shows a pin loading state on click, then asks for pin info. With fromNetwork it sends a
 * PinInfoHttpMsg itself; otherwise it hands the request to LegionPinPresenter.requestPinInfo. On
 * the network path the answer goes through a PinResultCallback of type 1. That callback refreshes
 * the presenter's pin when a PinInfoModel comes back and then passes the result on to the
 * LetterChatForwardCallback.
 */
package com.app.letter.view.presenter;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.letter.message.PinInfoHttpMsg;
import com.app.letter.view.chat.LetterChatForwardCallback;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterChatPinListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PinLoadClickListener implements View.OnClickListener {
    public final String groupId;
    public final boolean fromNetwork;
    public final LetterChatInfo chatInfo;
    /**
     * Stored as ResultCallback, but the constructor only accepts a LetterChatForwardCallback, so
     * the casts in onClick hold.
     */
    public final ResultCallback callback;
    /**
     * Declared as LMPinPresenter$LoadingListener, but the constructor only takes a
     * LetterChatPinListener, so the cast in onClick holds.
     */
    public final LMPinPresenter$LoadingListener loadingListener;
    public final LegionPinPresenter presenter;
    public final String pinSource;

    public PinLoadClickListener(LegionPinPresenter presenter, LetterChatPinListener loadingListener, boolean fromNetwork, LetterChatInfo chatInfo, String groupId, String pinSource, LetterChatForwardCallback callback) {
        this.presenter = presenter;
        this.loadingListener = loadingListener;
        this.fromNetwork = fromNetwork;
        this.chatInfo = chatInfo;
        this.groupId = groupId;
        this.pinSource = pinSource;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ((LetterChatPinListener) this.loadingListener).showPinLoading();
        boolean fromNetwork = this.fromNetwork;
        LetterChatInfo letterChatInfo = this.chatInfo;
        String groupId = this.groupId;
        ResultCallback resultCallback = this.callback;
        if (fromNetwork) {
            LetterChatForwardCallback letterChatForwardCallback = (LetterChatForwardCallback) resultCallback;
            // Without a chat message, the callback gets code 2 and null right away and no request
            // is sent.
            if (letterChatInfo == null) {
                letterChatForwardCallback.onResult(2, null);
            } else {
                String senderId = letterChatInfo.senderId;
                String messageId = letterChatInfo.msgId;
                String targetId = letterChatInfo.targetId;
                // groupId becomes the callback's pinTag, and type 1 selects its default branch.
                PinResultCallback pinResultCallback = new PinResultCallback(this.presenter, letterChatForwardCallback, groupId, 1);
                String pinSource = this.pinSource;

                // The request takes sender, message id and target from the message, plus groupId
                // and pinSource.
                PinInfoHttpMsg pinInfoHttpMsg = new PinInfoHttpMsg(groupId, pinSource, senderId, messageId, targetId, pinResultCallback);
                // makes sure the shared client exists before sending
                HttpClient.getInstance();
                HttpClient.send(pinInfoHttpMsg);
            }
        } else {
            // On the local path pinSource is not passed; the presenter gets the message, groupId
            // and the same callback.
            this.presenter.requestPinInfo(letterChatInfo, groupId, (LetterChatForwardCallback) resultCallback);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

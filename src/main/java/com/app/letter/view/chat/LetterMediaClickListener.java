/*
 * Click listener for image and video bubbles in the letter chat list. Type 0 treats the payload as
 * an image message, and any other type treats it as a video. An unpaid item opens the paid dialog
 * through the adapter callback, unless skipPaidCheck is set. Otherwise an image opens the
 * adapter's browser. A video opens it only for view types 288 or 562, and only when its parsed
 * content has a URL or a local path. Each click is then recorded for analytics.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ImgMsg;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LetterMediaClickListener implements View.OnClickListener {
    public final int type;
    public final LetterChatAdapter adapter;
    public final Object payload;
    /**
     * When true, unpaid content opens at once instead of asking for payment.
     */
    public final boolean skipPaidCheck;
    public final LetterChatInfo info;
    public final LetterChatViewHolder holder;

    public LetterMediaClickListener(LetterChatAdapter letterChatAdapter, Object obj, boolean z, LetterChatInfo letterChatInfo, LetterChatViewHolder letterChatViewHolder, int i) {
        this.type = i;
        this.adapter = letterChatAdapter;
        this.payload = obj;
        this.skipPaidCheck = z;
        this.info = letterChatInfo;
        this.holder = letterChatViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LetterChatViewHolder letterChatViewHolder = this.holder;
        boolean z = this.skipPaidCheck;
        LetterChatInfo letterChatInfo = this.info;
        Object obj = this.payload;
        LetterChatAdapter letterChatAdapter = this.adapter;
        switch (this.type) {
            case 0: {
                MessageTools$ImgMsg imgMsg = (MessageTools$ImgMsg) obj;
                // A null image message skips the payment check and goes straight to the browser.
                if (imgMsg != null && !imgMsg.isPaid && !z) {
                    LetterChatAdapter.ILetterChatAdapterCallBack iLetterChatAdapterCallBack = letterChatAdapter.callBack;
                    // With no callback registered, an unpaid tap shows nothing.
                    if (iLetterChatAdapterCallBack != null) {
                        iLetterChatAdapterCallBack.showMessagePaidDialog(letterChatInfo);
                    }
                } else {
                    letterChatAdapter.openImageBrowser(letterChatViewHolder.itemView, letterChatInfo);
                }
                break;
            }
            default: {
                NormalVidInfo vidInfo = (NormalVidInfo) obj;
                if (vidInfo != null && !vidInfo.isPaid && !z) {
                    LetterChatAdapter.ILetterChatAdapterCallBack iLetterChatAdapterCallBack2 = letterChatAdapter.callBack;
                    if (iLetterChatAdapterCallBack2 != null) {
                        iLetterChatAdapterCallBack2.showMessagePaidDialog(letterChatInfo);
                    }
                } else {
                    // Only these two view types open a video. Other types fall through with no
                    // action.
                    int i = letterChatViewHolder.viewType;
                    if (i == 288 || i == 562) {
                        // The video is parsed again from the message content rather than taken
                        // from the payload, so opening it depends on a URL or path in that
                        // content.
                        VidInfo parseNormalVidInfo = MessageJsonCodec.parseNormalVidInfo(letterChatInfo.content);
                        if (parseNormalVidInfo != null && (!TextUtils.isEmpty(parseNormalVidInfo.videoUrl) || !TextUtils.isEmpty(parseNormalVidInfo.videoPath))) {
                            letterChatAdapter.openImageBrowser(letterChatViewHolder.itemView, letterChatInfo);
                            letterChatAdapter.onAudioPlayed(true);
                        }
                    }
                }
                break;
            }
        }
        // Runs after either branch, including when nothing was opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

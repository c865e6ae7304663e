/*
 * Routes a click on a history row to one of four static handlers on
 * ChatCallHistoryListAdapter.HistoryRecordAdapterHolder. The handler is chosen by the action code
 * fixed at construction, and it receives the callback, the record and the clicked view.
 */
package com.misatec.adapter;

import android.view.View;

import app.model.RecordInfoBean;

public final class HistoryClickListener implements View.OnClickListener {

    public final int actionType;
    public final ChatCallHistoryListAdapter.ItemClickCallBack callback;
    public final RecordInfoBean item;

    public HistoryClickListener(final RecordInfoBean item,
                                final ChatCallHistoryListAdapter.ItemClickCallBack callback,
                                final int actionType) {
        this.actionType = actionType;
        this.callback = callback;
        this.item = item;
    }


    @Override
    public final void onClick(final View view) {
        // Codes 0, 1 and 2 pick the chat, video-call and header handlers. Any other value goes to
        // the name handler.
        switch (this.actionType) {
            case 0:
                ChatCallHistoryListAdapter.HistoryRecordAdapterHolder.chatClick(this.callback, item ,view);
                break;

            case 1:
                ChatCallHistoryListAdapter.HistoryRecordAdapterHolder.videoCallClick(this.callback, item ,view);
                break;

            case 2:
                ChatCallHistoryListAdapter.HistoryRecordAdapterHolder.headerClick(this.callback,this.item, view);
                break;

            default:
                ChatCallHistoryListAdapter.HistoryRecordAdapterHolder.nameClick(callback, this.item, view);
                break;
        }
    }
}

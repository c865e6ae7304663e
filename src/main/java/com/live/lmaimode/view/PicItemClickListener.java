/*
 * Sends taps on an AIPicListAdapter picture row to the static handlers of PicViewHolder: type 0
 * calls itemClick and any other type calls deleteClick. The position and CodeLabel are fixed when
 * the listener is built during binding.
 */
package com.live.lmaimode.view;

import android.view.View;

import app.chat.model.CodeLabel;

public final class PicItemClickListener implements View.OnClickListener {
    public final AIPicListAdapter.ItemClickCallBack callback;
    public final CodeLabel item;
    public final int position;
    /**
     * PicViewHolder.bindData uses 0 for the whole row and 1 for the delete icon.
     */
    public final int type;

    public PicItemClickListener(AIPicListAdapter.ItemClickCallBack callback, int pos, CodeLabel codeLabel, int type) {
        this.type = type;
        this.callback = callback;
        this.position = pos;
        this.item = codeLabel;
    }

    @Override
    public void onClick(View view) {
        switch (this.type){
            case 0:{
                int pos = this.position;
                CodeLabel codeLabel = this.item;
                AIPicListAdapter.PicViewHolder.itemClick(this.callback, pos, codeLabel, view);
                return;
            }
            default:{
                int pos = this.position;
                CodeLabel codeLabel = this.item;
                AIPicListAdapter.PicViewHolder.deleteClick(this.callback, pos, codeLabel, view);
                return;
            }

        }
    }
}

/*
 * Holds the views of one grid cell: the image, the label, the new-marker text, the paid-coin text
 * and the enclosing layout. Each is looked up once when the holder is created, so binding code
 * reads fields instead of searching the view tree again.
 */
package com.app.letter.view.chat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R$id;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;

class LetterChatKeyBoardGridViewHolder extends RecyclerView.ViewHolder {
    public LMAppCompatTextView mNewText;
    public LMAppCompatTextView mPaidCoin;
    public LinearLayoutCompat mLayout;
    public LowMemImageView picIv;
    public TextView textView;

    /**
     * Ids come from the chatview R class; a view missing from the layout leaves its field null.
     */
    public LetterChatKeyBoardGridViewHolder(View view) {
        super(view);
        this.picIv = (LowMemImageView) view.findViewById(R$id.img);
        this.textView = (TextView) view.findViewById(R$id.tv);
        this.mNewText = (LMAppCompatTextView) view.findViewById(R$id.tv_new);
        this.mPaidCoin = (LMAppCompatTextView) view.findViewById(R$id.tv_paid_coin);
        this.mLayout = (LinearLayoutCompat) view.findViewById(R$id.ll_layout);
    }
}

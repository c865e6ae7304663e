package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.component.view.textview.LMTextView;

/** The playground section title row; the item view's tag points back to the holder. */
class PlaygroundGameTitleCard$PlaygroundGameTitleHolder extends RecyclerView.ViewHolder {
    public final LMTextView title;

    public PlaygroundGameTitleCard$PlaygroundGameTitleHolder(View itemView) {
        super(itemView);
        this.title = (LMTextView) itemView.findViewById(R$id.title);
        itemView.setTag(this);
    }
}

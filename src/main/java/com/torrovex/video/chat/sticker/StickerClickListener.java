/*
 * Per-row click handler created in onBindViewHolder. clickType 0 sends the tap to the adapter's
 * text-sticker handler and any other value to its pattern-sticker handler, passing the tapped view
 * on for click tracking.
 */
package com.torrovex.video.chat.sticker;

import android.view.View;

public final class StickerClickListener implements View.OnClickListener {

    public final int clickType;

    public final StickerBoardFragment.StickerBoardAdapter adapter;
    public final StickerInfo sticker;

    public StickerClickListener(StickerBoardFragment.StickerBoardAdapter adapter, StickerInfo sticker,int clickType) {
       this.clickType=clickType;
        this.adapter = adapter;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View view) {
       switch (clickType){
           case 0:
               StickerBoardFragment.StickerBoardAdapter.handleTxtStickerClick(this.adapter, this.sticker, view);
               break;
           default:
               StickerBoardFragment.StickerBoardAdapter.handleImageStickerClick(this.adapter, this.sticker, view);
               break;
       }
    }
}

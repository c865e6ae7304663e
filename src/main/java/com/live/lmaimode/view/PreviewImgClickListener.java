/*
 * Sends taps from AIModePreivewImgAdapter rows to the static handlers of
 * PreivewImgSmallAdapterHolder. It passes along the callback, the bind-time position, the
 * AIModelItem and the tapped view.
 */
package com.live.lmaimode.view;

import android.view.View;

import com.live.lmaimode.aiiamge.AIModelItem;

public final class PreviewImgClickListener implements View.OnClickListener{

    public final int position;
    public final AIModePreivewImgAdapter.ItemClickCallBack itemClickCallBack;
    public final AIModelItem item;
    public final int type;

    public PreviewImgClickListener(AIModePreivewImgAdapter.ItemClickCallBack callback, int pos, AIModelItem aiModelItem, int type) {
        this.type = type;
        this.itemClickCallBack = callback;
        this.position = pos;
        this.item = aiModelItem;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // Here type 0 means delete and every other type opens the picture list, the reverse of
            // the 0/1 meaning in PicItemClickListener.
            case 0: {
                AIModePreivewImgAdapter.PreivewImgSmallAdapterHolder.onDeleteClick(itemClickCallBack, position, item , view);
                return;
            }
            default: {
                AIModePreivewImgAdapter.PreivewImgSmallAdapterHolder.onShowPicListClick(itemClickCallBack, position, item ,view);
                return;
            }

        }
    }
}

/*
 * Abstract ViewGroup base with a default slot constant and a click callback interface for sticker
 * items.
 */
package com.app.sticker.view;

import android.view.View;
import android.view.ViewGroup;

abstract public class StickersLayout extends ViewGroup {
    public static final int DEFAULT_SLOT = 0;

    protected StickersLayout() {
        super(null);
    }

    
    public static interface OnClickStickerItemListener
    {
        public void onClickItem(View view);
    }
}

/*
 * Abstract view base holding the StickersStatus byte codes, the same values as in
 * StickersItemView2; its constructor passes a null context.
 */
package com.app.sticker.view;

import android.view.ViewGroup;

abstract public class StickersItemView extends ViewGroup {
    
    public static class StickersStatus {
        public static final byte NORMAL = 1;//正常可用
        public static final byte UNLOAD = 2;//待下载
        public static final byte DOWNLOAD_FAIL = 3;//下载失败
        public static final byte DOWNLOADING = 4;//下载中
        public static final byte SELECTED = 5;//选中
        
    }

    protected StickersItemView() {
        super(null);
    }

}

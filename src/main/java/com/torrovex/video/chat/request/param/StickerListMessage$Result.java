/*
 * Wraps a sticker list; setDataList keeps the given list itself, so later changes to it show
 * through getDataList.
 */
package com.torrovex.video.chat.request.param;

import com.torrovex.video.chat.sticker.StickerInfo;

import java.util.List;

public class StickerListMessage$Result {

    private List<StickerInfo> dataList;

    public List<StickerInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<StickerInfo> dataList) {
        this.dataList = dataList;
    }
}

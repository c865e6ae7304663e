/*
 * Binds sticker items to StickersItemView2 rows like the download list, but every row that is not
 * the current selection gets status 1 with no download check. The level lock follows the same
 * rule: the lock text appears only when the anchor-level feature is on and the current account's
 * level is below the item's.
 */
package com.app.sticker.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.account.AccountManager2;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;

public final class StickerListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Must be non-null before the list calls getCount, and each element is cast to StickersItem in
     * getView.
     */
    public ArrayList stickers;
    public StickerBean selectedSticker;

    @Override
    public final int getCount() {
        return this.stickers.size();
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = new StickersItemView2(this.context);
        }

        StickersItem item = (StickersItem) this.stickers.get(position);
        StickersItemView2 stickerView = (StickersItemView2) convertView;
        stickerView.setupView(item);
        //如果 选中的贴纸 与 当前的 贴纸 相等
        if(this.selectedSticker != null && TextUtils.equals(item.id, this.selectedSticker.id) && TextUtils.equals(item.url, this.selectedSticker.url)) {
            stickerView.setStatus((byte) 5);
        } else if(5 == stickerView.getStatus()) {
            // Both branches give status 1, so a recycled view left at 5 is reset the same way as
            // any other row.
            stickerView.setStatus((byte) 1);
        } else {
            stickerView.setStatus((byte) 1);
        }

        String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String style = item.type;
        int level = item.getAnchorLevel();

        if(CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            int userAnchorLevel = com.app.user.account.AccountManager2.instance.getCurrentAccount().anchorLevel;
            //当前用户拥有的主播权益，小于 数据需求的时候
            if(userAnchorLevel < level) {
                StringBuilder sb = new StringBuilder();
                stickerView.showLockTime(AnchorSubJsonUtils.buildLevelText(level, "", "",
                        StringDecryptor.decrypt("", ""), sb));
            } else {
                stickerView.hideLockAndTime();
            }
        } else {
            // Hiding here clears a lock that a recycled view may still show from an earlier row.
            stickerView.hideLockAndTime();
        }
        return convertView;
    }
}

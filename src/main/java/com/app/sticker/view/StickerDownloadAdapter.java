/*
 * Binds a list of sticker items to reusable StickersItemView2 rows, giving each row a numeric
 * status and showing or hiding a level lock. getView fills the row from its item and then picks
 * the status in priority order: a match with selectedSticker first, then the status the view
 * already holds, then whether DownloadUtil has the file or a running task for its url. Callers
 * fill stickers and set selectedSticker before the list redraws.
 */
package com.app.sticker.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.account.AccountManager2;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;

public final class StickerDownloadAdapter extends BaseAdapter {
    /**
     * getView casts every element to StickersItem, so any other type fails with a
     * ClassCastException when its row is drawn.
     */
    public final ArrayList stickers;
    public final Context context;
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
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if(view == null) {
            view = new StickersItemView2(this.context);
        }
        StickersItem item = (StickersItem) this.stickers.get(position);
        StickersItemView2 stickerView = (StickersItemView2) view;

        stickerView.setupView(item);
        // The selection match is checked before any download check, so a selected sticker gets
        // status 5 even when it is not downloaded; both id and url must match.
        if(this.selectedSticker != null && TextUtils.equals(item.id, this.selectedSticker.id) &&
                TextUtils.equals(item.url, this.selectedSticker.url)) {
            stickerView.setStatus((byte) 5);
        } else if(5 == stickerView.getStatus()) {
            stickerView.setStatus((byte) 1);
        } else if(DownloadUtil.getInstance().isDownloaded(item.url, DownloadUtil.TYPE_STICKER) || TextUtils.equals(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.id)) {
            stickerView.setStatus((byte) 1);
        } else {
            // Status 4 is kept only while DownloadUtil still holds a task for this url, otherwise
            // the row falls back to 2; status 3 is kept and any other status becomes 2.
            if(4 == stickerView.getStatus()) {
                // 下载单例当中的，是否存在当前传入的urL
                if(DownloadUtil.getInstance().hasTask(item.url)) {
                    stickerView.setStatus((byte) 4);
                } else if(3 == stickerView.getStatus()) {
                    stickerView.setStatus((byte) 3);
                } else {
                    stickerView.setStatus((byte) 2);
                }
            } else if(3 == stickerView.getStatus()) {
                stickerView.setStatus((byte) 3);
            } else {
                stickerView.setStatus((byte) 2);
            }
        }
        String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String style = item.type;
        int level = item.getAnchorLevel();
        // The lock shows only when the account level is strictly lower: account 3 against item
        // level 5 shows the level 5 text, while 5 against 5 hides it.
        if(CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            int userAnchorLevel = com.app.user.account.AccountManager2.instance.getCurrentAccount().anchorLevel;
            if(userAnchorLevel < level) {
                StringBuilder sb = new StringBuilder();
                stickerView.showLockTime(AnchorSubJsonUtils.buildLevelText(level, "", "",
                        StringDecryptor.decrypt("", ""), sb));
            } else {
                stickerView.hideLockAndTime();
            }
        } else {
            // Hiding in every other case clears a lock left on a recycled view.
            stickerView.hideLockAndTime();
        }
        return view;
    }

    public StickerDownloadAdapter(Context context) {
        super();
        this.stickers = new ArrayList();
        this.context = context;
    }
}

/*
 * Handles the anchor sticker list result. It starts background downloads for at most the first
 * four stickers, then reads a per-user count from `CrashPrefs`. Only for an account that passes
 * both `isAdminFlag` and `canShowAnchorLevel`, and whose count is 0 or less, it auto-selects a
 * sticker: the one whose id equals `stickyId`, or else the first in the list.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.sticker.view.StickersItem;
import com.app.user.account.AccountInfo;
import com.torrovex.video.chat.msgcontent.AnchorStickerListMessage$Result;

import java.util.ArrayList;

import app.AppGlobals;

class UpLiveActivity$59 implements ResultCallback {
    final String stickyId;
    final UpLiveActivity activity;
    final AccountInfo accountInfo;

    public UpLiveActivity$59(UpLiveActivity uplivingactivity, AccountInfo accountInfo, String str) {
        this.activity = uplivingactivity;
        this.accountInfo = accountInfo;
        this.stickyId = str;
    }

    public void onResult(int status, Object msg) {
        if (status == 1 && (msg instanceof AnchorStickerListMessage$Result)) {
            ArrayList<StickersItem> stickersItems = ((AnchorStickerListMessage$Result) msg).stickersList;
            // The cap limits downloads to four; a list of 7 starts 4 downloads, and a list of 2
            // starts 2.
            int length = stickersItems.size() > 4 ? 4 : stickersItems.size();
            for (int i = 0; i < length; i++) {
                UpLiveActivity.downloadStickerAsync(this.activity, stickersItems.get(i));
            }
            CrashPrefs instance = CrashPrefs.getInstance(AppGlobals.application);
            String keyU2 = CrashPrefs.keyU2;
            String userId = accountInfo.userId;
            // The key is `keyU2` followed by the user id, and the count defaults to 0 when nothing
            // is stored.
            int count = instance.getInt(0, RendaBexUtils.newStringBuilder(instance).append(keyU2).append(userId).toString());
            // Downloads have already started here, so failing either account check only skips the
            // auto-select.
            if (!accountInfo.isAdminFlag() || !accountInfo.canShowAnchorLevel()) {
                return;
            } else if (count <= 0) {
                for (StickersItem stickersItem : stickersItems) {
                    // Null entries are skipped, and the first id match returns at once, so the
                    // first-item fallback does not also fire.
                    if (stickersItem != null && stickersItem.id.equals(this.stickyId)) {
                        UpLiveActivity.autoSelectSticker(this.activity, stickersItem);
                        return;
                    }
                }
                // An empty list selects nothing.
                if (stickersItems.size() > 0) {
                    UpLiveActivity.autoSelectSticker(this.activity, stickersItems.get(0));
                }
            }
        }

    }
}

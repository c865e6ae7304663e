/*
 * Applies a finished request's result to a UserHideStatusDialog, meant to run on the dialog's
 * handler after UserHideStatusCallback posts it. The kind picks the expected result type: 0
 * expects an AccountInfo, any other value a Banner. Both branches do nothing unless the code is 1
 * and the object has that type.
 */
package com.app.user.dialog;

import android.text.TextUtils;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.view.flash.FlashParams;
import app.account.Banner;

public final class UserHideStatusUpdater implements Runnable {

    public final int kind;

    public final int resultCode;

    public final Object result;

    public final UserHideStatusDialog dialog;

    public UserHideStatusUpdater(UserHideStatusDialog dialog, int resultCode, Object result, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public void run() {
        int resultCode = this.resultCode;
        Object result = this.result;
        UserHideStatusDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                if (resultCode!=1) break;
                if (!(result instanceof AccountInfo)) break;
                AnchorFriend friend = AnchorFriendHelper.toAnchorFriend((AccountInfo) result);
                // 0x101 is 257; both flags are plain booleans taken from the converted friend
                // record, after which the friend layout is shown and the placeholder hidden.
                dialog.isSpecialLevel = friend.level == 0x101;
                dialog.isSingleCount = friend.count==1;
                dialog.friendLayout.setVisibility(View.VISIBLE);
                dialog.placeholderView.setVisibility(View.GONE);
                break;
            default:
                if (resultCode!=1) break;
                if (!(result instanceof Banner)) break;
                Banner banner = (Banner) result;
                // Each banner field is applied only when present, so views keep their earlier
                // content for empty fields; note that the title string is what bannerImage is
                // given to load.
                if (!TextUtils.isEmpty(banner.title)) {
                    dialog.bannerImage.loadImage(-1, banner.title);
                    dialog.bannerImage.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(banner.imageUrl)) {
                    dialog.avatarImage.loadImage(-1, banner.imageUrl);
                }
                if (!TextUtils.isEmpty(banner.link)) {
                    dialog.linkView.setAppText(banner.link);
                }
                // Without a marquee the flash view still gets a config, built from a solid color
                // resource instead.
                if (banner.marquee!=null) {
                    dialog.marqueeView.setFlashConfig(FlashParams.fromMarquee(banner.marquee, false));
                } else {
                    dialog.marqueeView.setFlashConfig(FlashParams.ofColor(ResourceManager.getInstance().getColor(R.color.color_FFFACFA0), false));
                }
                break;
        }
    }
}

/*
 * Shows a small privilege preview popup above one of the fragment's privilege items when message 1
 * arrives carrying a CardVipLevelInnerBean. The bean's status indexes fragment.privilegeItems to
 * find the anchor view, and the bean's title is loaded as the preview image. The new popup
 * replaces fragment.popupHelper.
 */
package com.torrovex.money.view;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.vip.CardVipLevelInnerBean;
import com.app.view.FrescoImageWarpper;
import com.app.view.SafePopupWindow;

import app.AppContext;

/**
 * 会员特权弹窗展示Handler
 */
class VipPopupHandler extends Handler {

    private final RechargeFragment fragment;

    public VipPopupHandler(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj != null && msg.obj instanceof CardVipLevelInnerBean) {
            CardVipLevelInnerBean bean = (CardVipLevelInnerBean) msg.obj;
            int status = bean.status;
            // status must be a valid index into privilegeItems; a negative or out-of-range value,
            // or a null array, drops the message.
            if (status < 0 || fragment.privilegeItems == null ||
                fragment.privilegeItems.length <= status) return;

            View contentView = LayoutInflater.from(AppContext.context)
                .inflate(R$layout.privilege_vip_popup, null);
            FrescoImageWarpper imgView = contentView.findViewById(R$id.vip_preview_img);
            imgView.loadImageWithPlaceholder(bean.title, 0, null);

            // The popup is 100dp square, converted to rounded pixels.
            fragment.popupHelper = new SafePopupWindow(contentView,
                DisplayUtils.dipToPxRounded(100f), DisplayUtils.dipToPxRounded(100f));
            fragment.popupHelper.setOutsideTouchable(true);
            fragment.popupHelper.setTouchable(true);
            fragment.popupHelper.setFocusable(false);
            fragment.popupHelper.update();

            View anchor = fragment.privilegeItems[bean.status];
            // A null anchor leaves the popup created and stored but never shown.
            if (anchor != null) {
                int[] loc = new int[2];
                anchor.getLocationInWindow(loc);
                int anchorWidth = anchor.getWidth();
                int popWidth = fragment.popupHelper.getWidth();
                int popHeight = fragment.popupHelper.getHeight();
                // Centres the popup horizontally on the anchor and puts its bottom edge at the
                // anchor's top. For example, an anchor at x 200 and 80 wide with a popup 100
                // pixels wide gives x 190, and y is the anchor's top minus the popup height.
                fragment.popupHelper.showAtLocation(anchor, Gravity.NO_GRAVITY,
                    loc[0] + ((anchorWidth - popWidth) / 2), loc[1] - popHeight);
            }
        }
    }
}

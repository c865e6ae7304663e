/*
 * Long-click listener for views tagged with a CardVipLevelInnerBean: if the bean's title is
 * non-empty, it preloads an image from it and sends message 1 carrying the bean to
 * longPressHandler.
 */
package com.torrovex.money.view;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.live.utils.AppHelper;
import com.app.user.vip.CardVipLevelInnerBean;

class RechargeFragment$6 implements View.OnLongClickListener {
    final RechargeFragment fragment;

    public RechargeFragment$6(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        Object tag = v.getTag();
        if (tag != null && (tag instanceof CardVipLevelInnerBean)) {
            String url = ((CardVipLevelInnerBean) tag).title;
            if (!TextUtils.isEmpty(url)) {
                // Any message 1 still queued is dropped first, so only one stays pending.
                this.fragment.longPressHandler.removeMessages(1);
                AppHelper.loadImageSafe(url, null);
                Message ms = this.fragment.longPressHandler.obtainMessage(1, tag);
                this.fragment.longPressHandler.sendMessage(ms);
            }
        }
        // Returns false, so the long click is not consumed.
        return false;
    }
}

/*
 * Shows a tip bubble above the handy-chest view after the dialog has been open briefly. It acts
 * only while the dialog is still held and showing. It reads a per-user counter from CrashPrefs,
 * and while that counter is below three it writes an incremented value and shows the popup. The
 * read key comes from the user id plus appended lookup pieces, and the write key is built the same
 * way from a separate builder.
 */
package com.torrovex.video.chat.gift;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.SafePopupWindow;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmdialogcomponent.DialogCore;

class HostBonusDialog$8 implements Runnable {
    final HostBonusDialog host;

    public HostBonusDialog$8(HostBonusDialog host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The run is delayed, so the dialog may have been dismissed by then. In that case dialog
        // is null or no longer showing, and nothing happens.
        if (this.host.dialog != null && ((DialogCore) this.host.dialog).isShowing) {
            final View findView = ((DialogCore) this.host.dialog).findView(R.id.rl_handy_chest);
            // No tip is shown if the chest view is missing from the layout.
            if (findView != null) {
                CrashPrefs instance = CrashPrefs.getInstance(this.host.context);
                AccountManager2 accountManager = AccountManager2.instance;
                StringBuilder newStringBuilderFrom = AnchorSubJsonUtils.newStringBuilderFrom(instance, accountManager.getUserId());
                AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("", ""), newStringBuilderFrom);
                // The tip is shown only while the stored per-user counter is below three
                if (instance.getInt(0, BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), newStringBuilderFrom)) < 3) {
                    CrashPrefs instance2 = CrashPrefs.getInstance(this.host.context);
                    String userId = accountManager.getUserId();
                    StringBuilder newStringBuilderFrom2 = AnchorSubJsonUtils.newStringBuilderFrom(instance2, userId);
                    AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("", ""), newStringBuilderFrom2);
                    // The counter is read again and written back plus one. For example, a stored 2
                    // is saved as 3.
                    int i2 = instance2.getInt(0, BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), newStringBuilderFrom2));
                    StringBuilder keyBuilder = android.support.v4.media.a_2.u(userId);
                    AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("", ""), keyBuilder);
                    instance2.putInt(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), keyBuilder), i2 + 1);
                    Rect rect = new Rect();
                    // The chest's on-screen rectangle sets where the bubble goes.
                    findView.getGlobalVisibleRect(rect);
                    View inflate = LayoutInflater.from(this.host.context).inflate(R.layout.layout_subscribe_host_box_tips, null);
                    int dipToPxRounded = DisplayUtils.dipToPxRounded(12.0f);
                    // Measures the bubble with an at-most limit of 2^30 - 1 in each direction, so
                    // its height is known before it is placed.
                    inflate.measure(View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE));
                    // Puts the bubble's bottom 4 dp above the chest's top. For example, with the
                    // chest top at 800 px, a 120 px bubble and 4 dp as 12 px, the offset is 668.
                    int measuredHeight = (rect.top - inflate.getMeasuredHeight()) - DisplayUtils.dipToPxRounded(4.0f);
                    SafePopupWindow safePopupWindow = new SafePopupWindow();
                    safePopupWindow.setContentView(inflate);
                    safePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    safePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    safePopupWindow.setOutsideTouchable(true);
                    safePopupWindow.setTouchable(true);
                    safePopupWindow.setFocusable(true);
                    // The chest view is looked up again for the anchor. The x offset is 12 dp, and
                    // y is the value computed above.
                    safePopupWindow.showAtLocation(((DialogCore) this.host.dialog).findView(R.id.rl_handy_chest), 8388661, dipToPxRounded, measuredHeight);
                }
            }
        }
    }
}

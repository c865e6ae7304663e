/*
 * When the grade popup closes, resets the grade arrow to its closed image, posts panel task code 3
 * to the dialog's handler to run 500ms later, and clears the cached popup reference.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.app.livesdk.R;

public final class GiftPanelDismissListener implements PopupWindow.OnDismissListener {
	public final GiftPanelDialog dialog;

	public GiftPanelDismissListener(GiftPanelDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onDismiss() {
		GiftPanelDialog giftPanelDialog = this.dialog;
		View arrow = giftPanelDialog.selectGradeArrow;
		if (arrow != null) {
			arrow.setBackgroundResource(R.drawable.grade_arrow_close_2);
		}
		giftPanelDialog.handler.postDelayed(new GiftPanelTask(giftPanelDialog, 3, (byte) 0), 500L);
		giftPanelDialog.cachedGradePopup = null;
	}
}

/*
 * Dismiss listener that clears the banner's popupWindow field once the popup closes, so later
 * checks see no popup.
 */
package com.app.user.view;

import android.widget.PopupWindow;

/**
 * PopupWindow 关闭时清空引用
 */
class LMPersonPageDressBanner$1 implements PopupWindow.OnDismissListener {
	final PersonPageDressBanner this$0;

	public LMPersonPageDressBanner$1( PersonPageDressBanner personpagedressbanner) {
		this.this$0 = personpagedressbanner;
		
	}

	@Override
	public void onDismiss() {
		this$0.popupWindow = null;
	}
}

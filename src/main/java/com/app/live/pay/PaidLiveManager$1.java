/*
 * Click listener for the paid-live danmaku view: tapping an item shows its message as a toast in
 * the controller's current activity.
 */
package com.app.live.pay;

import com.app.common.util.ToastUtils;
import com.app.immsg.msg.DanmakuMsgContent;
import com.torrovex.video.chat.DanmakuManager;

class PaidLiveManager$1 implements DanmakuManager.DanmakuClickListener {
	final PaidLiveDanmakuController this$0;

	public PaidLiveManager$1(PaidLiveDanmakuController controller) {
		this.this$0 = controller;
	}

	@Override
	public void onItemClick(DanmakuMsgContent danmakuMsgContent) {
		ToastUtils.showToast(this.this$0.mActivity, 0, danmakuMsgContent.getMessage());
	}
}

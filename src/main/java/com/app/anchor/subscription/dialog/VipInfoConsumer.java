/*
 * Handles fetched VIP info for the guide fragment. It hides the fragment's loading indicator, then
 * opens the anchor subscription user dialog in the room fragment's child fragment manager. The
 * room's vid, anchor name, face url, room id and the VIP info are passed to it.
 */
package com.app.anchor.subscription.dialog;

import androidx.core.util.Consumer;

import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.activity.ChatFraBase;

import app.live.ui.LiveRoomCallback;

class VipInfoConsumer implements Consumer<AnchorSubVipInfo> {
	/**
	 * liveInfoWrapper must be a ChatFraBase, because accept casts it on every use.
	 */
	VipInfoConsumer(SubscriptionGuideFragment fragment,
	                LiveRoomCallback liveInfoWrapper) {
		this.fragment = fragment;
		this.liveInfoWrapper = liveInfoWrapper;
	}

	private final SubscriptionGuideFragment fragment;
	private final LiveRoomCallback liveInfoWrapper;

	@Override
	public void accept(AnchorSubVipInfo anchorSubVipInfo) {
		fragment.hideLoading();
		// refreshVideoDataInfo is called twice, once for the null check and once to read the face
		// url. An empty string is used when it returns null.
		final String uface = ((ChatFraBase) liveInfoWrapper).refreshVideoDataInfo() != null
				? ((ChatFraBase) liveInfoWrapper).refreshVideoDataInfo().getUface() : "";
		AnchorSubscriptionUserDialog.newVipInstance(liveInfoWrapper.getChildFragmentManager(),
				liveInfoWrapper.getVid(), ((ChatFraBase) liveInfoWrapper).anchorName, uface,
				((ChatFraBase) liveInfoWrapper).roomId, anchorSubVipInfo, 
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
	}
}

package com.torrovex.video.chat.gift_v2.fragment;

import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.tasksystem.banner.JumpRechargeUtils;

public final class BannerTokenCallback implements JumpRechargeUtils.TokenCallback {
	public final GiftPanelDialog$5 owner;
	public final BannerItemData item;

	public BannerTokenCallback(GiftPanelDialog$5 owner, BannerItemData item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void call(String token) {
		GiftPanelDialog$5 owner = this.owner;
		GiftPanelDialog$5.onTokenReady(item, owner, token);
	}
}

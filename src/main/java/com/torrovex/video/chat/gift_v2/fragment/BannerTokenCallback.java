/*
 * Forwards the token delivered through the recharge token callback to the owning banner callback,
 * which opens the stored banner item's URL with that token.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.tasksystem.banner.JumpRechargeUtils$TokenCallback;

public final class BannerTokenCallback implements JumpRechargeUtils$TokenCallback {
	public final GiftPanelBannerCallback owner;
	public final BannerItemData item;

	public BannerTokenCallback(GiftPanelBannerCallback owner, BannerItemData item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void call(String token) {
		owner.postOpenBannerUrl(item, token);
	}
}

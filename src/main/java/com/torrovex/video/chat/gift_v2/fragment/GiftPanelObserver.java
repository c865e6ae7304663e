/*
 * Routes each value observed on a shared GiftPanelDialog to one switch branch, chosen by the kind
 * fixed at construction, so one class serves as several different observers. Kind 0 fills the
 * pager and the tab strip from loaded panel data. Kinds 1 and 2 copy order ids onto matching gifts
 * and notify the panel observable. Kind 3 stores the exp ratio, and kinds 4 to 6 react to send
 * results by clearing the selection, updating balances, hiding a lucky-egg banner and leaving
 * hand-gift mode. Any other kind starts template loading for a new title string.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.app.common.resource.ResourceManager;
import com.app.gift.hand.LMHandGiftView;
import com.app.gift.hand.HandStroke;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.GiftUtils;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;
import com.torrovex.video.chat.gift_v2.banner.GiftBannerLayout;
import com.torrovex.video.chat.gift_v2.banner.GiftBannerType;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelData;
import com.torrovex.video.chat.gift_v2.panel.send.GiftSendContext;
import com.torrovex.video.chat.gift_v2.panel.send.gift.GiftSendState;
import com.torrovex.video.chat.gift_v2.view.ScrollLineTab;
import giftevent.GiftSendEvent;
import app.gift.GiftDisplayItem;
import app.gift.GiftGroup;
import app.gift.GiftInfo;
import app.log2.DebugLog;

import java.util.List;

public final class GiftPanelObserver implements Observer {
	/**
	 * Picks the branch in onChanged: 0 to 6 each have their own handling and any other value falls
	 * to the title-string branch, so the emitted value must have the type that branch casts to.
	 */
	public final int kind;
	public final GiftPanelDialog dialog;

	public GiftPanelObserver(GiftPanelDialog owner, int kind) {
		this.kind = kind;
		this.dialog = owner;
	}

	@Override
	public final void onChanged(Object value) {
		final GiftPanelDialog dialog = this.dialog;
		switch (this.kind) {
			case 0: {
				GiftPanelData data = (GiftPanelData) value;
				// Only state 0 is handled; any other state changes nothing, and the loading view
				// stays visible.
				if (data.state == 0) {
					List<GiftGroup> groups = data.gifts;
					dialog.dismissPopups();
					int pos = data.position;
					// the bag tab's group (its gift to select) is the bag page's tab
					if (dialog.bagFragment != null) {
						dialog.bagFragment.tabData = data.bagGift;
					}
					// Data is set before setCurrentItem so that the requested position exists in
					// the adapter.
					dialog.pagerAdapter.setData(groups);
					dialog.tabViewPager.setOffscreenPageLimit(1);
					dialog.tabViewPager.setCurrentItem(pos);
					ScrollLineTab tab = dialog.tabs;
					int selected = data.position;
					// Null or empty groups leave the old tab views and the tab list untouched.
					if (groups != null && !groups.isEmpty()) {
						tab.tabs = groups;
						ViewGroup container = tab.container;
						int childCount = container.getChildCount();
						int size = groups.size();
						// Example: with 3 existing views and 5 groups, views 0 to 2 are rebound
						// and views 3 and 4 are inflated; with 5 views and 3 groups, views 0 to 2
						// are rebound and the 2 views from index 3 are removed.
						int diff = size - childCount;
						// Rebind the existing tab views
						for (int i = 0; i < childCount; i++) {
							ScrollLineTab.ViewHolder holder = (ScrollLineTab.ViewHolder) container.getChildAt(i).getTag();
							// Views past the new size are skipped here because they are removed
							// just below.
							if (i < size) {
								holder.bindData(groups.get(i), i == selected, i);
							}
						}
						if (diff < 0) {
							container.removeViews(size, childCount - size);
						}
						// Inflate views for groups that have no tab view yet
						for (; childCount < size; childCount++) {
							GiftGroup group = groups.get(childCount);
							View view = tab.inflater.inflate(R.layout.scroll_line_tab_layout_item, null);
							ScrollLineTab.ViewHolder holder = new ScrollLineTab.ViewHolder(view);
							holder.bindData(group, childCount == selected, childCount);
							view.setTag(holder);
							view.setOnClickListener(tab);
							container.addView(view, new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
						}
					}
					View loadingView = dialog.loadingView;
					if (loadingView != null) {
						loadingView.setVisibility(View.GONE);
					}
					if (dialog.giftSkinLayout != null) {
						// Landscape always uses the plain colour. Portrait loads the skin image
						// from sourceId through a callback holding the dialog, or falls back to
						// the colour when sourceId is empty.
						if (GiftUtils.isLandscape()) {
							dialog.giftSkinLayout.setBackgroundColor(
									ResourceManager.getInstance().getColor(R.color.gift_board_bottom));
						} else {
							String url = GiftsListManagerV2.getInstance().sourceId;
							if (!TextUtils.isEmpty(url)) {
								AppHelper.loadImageSafe(url,
										new GiftPanelImageLoadCallback(dialog));
							} else {
								dialog.giftSkinLayout.setBackgroundColor(
										ResourceManager.getInstance().getColor(R.color.gift_board_bottom));
							}
						}
					}
					return;
				}
				return;
			}
			case 1: {
				GiftInfo g = (GiftInfo) value;
				// The same gift id can sit in both the main list and the bag. Each copy found gets
				// the new order id and is notified on its own.
				GiftInfo g1 = dialog.panelController.findGiftById(g.giftId);
				if (g1 != null && dialog.giftPanelObservable != null) {
					g1.orderId = g.orderId;
					dialog.giftPanelObservable.notifyGiftUpdated(g1);
				}
				GiftDisplayItem item =
						dialog.panelController.bagGiftData.findGiftById(g.giftId);
				if (item != null && item.giftInfo != null &&
						dialog.giftPanelObservable != null) {
					item.giftInfo.orderId = g.orderId;
					dialog.giftPanelObservable.notifyGiftUpdated(item);
				}
				return;
			}
			case 2: {
				GiftInfo g2 = (GiftInfo) value;
				GiftDisplayObservable$IGiftDisplay giftDisplay = dialog.selectedGift;
				if (giftDisplay != null) {
					GiftInfo g2Item = null;
					if (giftDisplay instanceof GiftInfo) {
						g2Item = (GiftInfo) giftDisplay;
					} else if (giftDisplay instanceof GiftDisplayItem) {
						g2Item = ((GiftDisplayItem) giftDisplay).giftInfo;
					}
					// Matches on typeName rather than id; the selected gift gets orderId 100 and
					// its send button is refreshed.
					if (g2Item != null && TextUtils.equals(g2Item.typeName, g2.typeName)) {
						g2Item.orderId = 100;
						dialog.updateSendButtonForGift(giftDisplay, true);
						if (dialog.giftPanelObservable != null) {
							dialog.giftPanelObservable.notifyGiftUpdated(giftDisplay);
						}
					}
				}
				return;
			}
			case 3: {
				Double d = (Double) value;
				if (d != null) {
					// A null emission keeps the previous ratio.
					dialog.starToExp = d;
					dialog.updateExpProgress();
				}
				return;
			}
			case 4: {
				GiftSendContext sendEvent = (GiftSendEvent) value;
				DebugLog.logDebug(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")),
						StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")) + sendEvent.isSuccess() + "  "
						+ dialog.hashCode(), true);
				SendGiftMessageV2$Result result = sendEvent.result;
				// The result is read only after isSuccess is true; a remaining value below 1
				// clears the selection.
				if (sendEvent.isSuccess() && result.remainValue < 1) {
					dialog.clearSelection();
				}
				return;
			}
			case 5: {
				GiftSendState state = (GiftSendState)value;
				SendGiftMessageV2$Result result = state.result;
				if (state.isSuccess()) {
					GiftInfo g = state.gift;
					// Star gifts show the remaining value in the star text with the star icon.
					if (dialog.starInfoText != null && g.isStarGift()) {
						dialog.starInfoText.setAppText(result.remainValue + "");
						dialog.giftTypeView.setBackgroundResource(R.drawable.task_star_icon);
					}
				}
				return;
			}
			case 6: {
				GiftSendState state1 = (GiftSendState)value;
				SendGiftMessageV2$Result result1 = state1.result;
				GiftInfo g = state1.gift;
				if (!state1.isSuccess()) {
					return;
				}
				// For finanType 103, the star text shows the remaining value with the diamond
				// icon, but only when diamondCount is at least that value. Otherwise the coin text
				// shows it when ageValue2 is at least that value.
				if (result1.finanType == 103) {
					if (AccountManager2.AccountUtil.getAccount().diamondCount >= result1.remainValue) {
						dialog.giftTypeView.setBackgroundResource(R.drawable.icon_diamond);
						dialog.starInfoText.setAppText(result1.remainValue + "");
					}
				} else if (AccountManager2.AccountUtil.getAccount().ageValue2 >= result1.remainValue) {
					dialog.coinInfoText.setAppText(result1.remainValue + "");
				}
				GiftBannerLayout bannerLayout = dialog.bannerLayout;
				// After a successful send, a lucky-egg banner that is currently shown is hidden.
				if (bannerLayout != null && bannerLayout.currentBanner != null && bannerLayout.currentBanner.type ==
						GiftBannerType.LUCKY_EGG_BANNER) {
					bannerLayout.hideBanner();
				}
				if (state1.gradeUp) {
					dialog.dismissPopups();
				}
				if (g.isHandGift()) {
					// The label is read before hand-gift mode is turned off. It is kept only from
					// a closed stroke with a non-empty label, and only then is the send tracked.
					String handLabel = "";
					LMHandGiftView handGiftView = dialog.handGiftBusiness.giftView;
					HandStroke handStroke;
					if (handGiftView != null && (handStroke = handGiftView.getGiftData()) != null && handStroke.closed &&
							!TextUtils.isEmpty(handStroke.label)) {
						handLabel = handStroke.label;
					}
					dialog.handGiftBusiness.setHandGiftMode(false);
					if (!TextUtils.isEmpty(handLabel)) {
						dialog.tracker.sendGift(1, handLabel, g);
					}
				}
				return;
			}
			default: {
				String data = (String) value;
				// Comparing with pendingTitle means the same string emitted twice starts the
				// template load only once.
				if (!TextUtils.isEmpty(data) && !TextUtils.equals(data, dialog.pendingTitle)) {
					dialog.handGiftBusiness.loadTemplatesAsync(data);
					dialog.pendingTitle = data;
				}
			}
		}
	}
}

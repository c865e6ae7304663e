/*
 * Receives the gift panel dialog's show, cancel and dismiss events along with its tab, grid,
 * grade-count, page-type and interaction-gift events, and applies each one to the wrapped
 * GiftPanelDialog by reading and writing that dialog's fields directly. Showing the panel notifies
 * registered callbacks, refreshes the balance views and starts the gift, bag, banner, ticket and
 * countdown requests. It then restores the page of the selected gift. Cancel and dismiss both
 * reset the panel. Page-type changes size the tab pager from heights cached in static GiftUtils
 * fields, which every panel shares and which are computed only when missing.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppGlobals;
import app.log3.AppLogger;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.GiftSelectedInfo$GiftSelectedType;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.GiftUtils;
import com.torrovex.video.chat.gift_v2.GiftPopupWindowManager;
import com.torrovex.video.chat.gift_v2.GiftUtils;
import com.torrovex.video.chat.gift_v2.GiftUtils$OnResetLayoutParams;
import com.torrovex.video.chat.gift_v2.bean.ExtBean$Builder;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelTag;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelPresenter;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils;
import com.torrovex.video.chat.gift_v2.view.GiftExpLayout;
import com.torrovex.video.chat.gift_v2.view.ScrollLineTab;
import com.torrovex.video.chat.grouplive.view.SwitchButton;
import com.torrovex.video.chat.grouplive.view.UnionGiftTopView;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.view.InteractionGiftQuickListView;

import app.gift.GiftGroup;
import app.gift.GiftInfo;
import app.gift.GiftRef;

import java.util.List;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$InteractionGiftItem;

public final class GiftPanelDialogListener implements LMDialog.OnShowListener, GiftBagGridView.GiftGridInterface,
        GradeOthersDialog.OnDialogListener,
        ScrollLineTab.OnTabClickListener, InteractionGiftQuickListView.OnInteractionGiftClickListener,
        LMDialog.OnDismissListener, LMDialog.OnCancelListener, GiftUtils$OnResetLayoutParams {
	/**
	 * Dialog whose views, state and controllers every handler reads and updates; it is set once in
	 * the constructor.
	 */
	public final GiftPanelDialog dialog;

	public GiftPanelDialogListener(GiftPanelDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Runs on every showing of the panel. Besides refreshing views, it starts several requests and
	 * logs an exposure event with a new request id, so repeated shows repeat all of that work.
	 */
	@Override
	public void onShow(Showable showable) {
		GiftPanelDialog dialog = this.dialog;
		AppLogger.logIfEnabled(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
		SendGiftTargetInfo targetInfo = dialog.panelState.sendGiftTargetInfo;
		// Callbacks receive a fixed 373dp height converted to pixels, whatever the actual panel
		// layout measures.
		int panelHeight = DisplayUtils.dipToPxRounded(373.0f);
		GiftPanelUtils.notifyGiftPanelCallbacks(dialog.callbackMap, IGiftPanelCallback.Method.giftPanelShow, panelHeight);
		// The experience bar is 60% of the screen width in portrait, for example 648px on a
		// 1080px-wide screen, and 75% of the screen height in landscape.
		if (!GiftUtils.isLandscape()) {
			int width = (int) (((float) DisplayUtils.getScreenWidth()) * 0.6f);
			GiftExpLayout giftExpLayout = dialog.expLayout;
			if (giftExpLayout != null) {
				giftExpLayout.setProgressBarWidth(width);
			}
		} else {
			int width = (int) (((float) DisplayUtils.getScreenHeight()) * 0.75f);
			GiftExpLayout giftExpLayout2 = dialog.expLayout;
			if (giftExpLayout2 != null) {
				giftExpLayout2.setProgressBarWidth(width);
			}
		}
		// The union top view appears only in multi-beam rooms where the host target is someone
		// other than the current user; otherwise its data is cleared as well as hidden.
		if (!dialog.panelState.isMultiBeam() || TextUtils.equals(dialog.panelState.getHostTargetId(), AccountManager2.instance.getUserId()))
		 {
			dialog.unionGiftTopView.setVisibility(View.GONE);
			dialog.unionGiftTopView.setData(null);
		} else {
			dialog.unionGiftTopView.setVisibility(View.VISIBLE);
			// The target info is tagged before it is handed to the top view, and the cast assumes
			// the gift fragment is a ChatGiftFragmentV2.
			targetInfo.targetTag = dialog.panelState.getTargetTag();
			dialog.unionGiftTopView.setIsManager(((ChatGiftFragmentV2) dialog.giftFragment).isManager);
			dialog.unionGiftTopView.setData(targetInfo);
		}
		if (dialog.coinInfoText != null) {
			dialog.coinInfoText.setAppText(String.valueOf(AccountManager2.instance.getCurrentAccount().ageValue2));
		}
		if (dialog.starInfoText != null) {
			// The diamond balance is shown when the selected gift passes canShowGift or the
			// diamond icon is forced; otherwise the star icon shows the recharge level with its
			// arrow visible.
			if (GiftPanelUtils.canShowGift(dialog.selectedGift, dialog.panelState) || dialog.useDiamondIcon) {
				dialog.giftTypeView.setBackgroundResource(R.drawable.icon_diamond);
				dialog.starInfoText.setAppText(AccountManager2.instance.getCurrentAccount().getDiamondText());
				dialog.starArrow.setVisibility(View.GONE);
			} else {
				dialog.giftTypeView.setBackgroundResource(R.drawable.task_star_icon);
				dialog.starInfoText.setAppText(String.valueOf(AccountManager2.instance.getCurrentAccount().rechargeLevel));
				dialog.starArrow.setVisibility(View.VISIBLE);
			}
		}
		// Bag and full gift lists are requested on every show; banners load only when a banner
		// controller exists and the panel state does not hide them.
		dialog.panelController.requestBagGifts();
		dialog.panelController.requestGiftList(false);
		if (!(dialog.bannerController == null || dialog.panelState.hideBanner)) {
			dialog.bannerController.loadBanners();
		}
		if (dialog.lotteryTicketHelper != null) {
			dialog.lotteryTicketHelper.requestTicket();
		}
		GiftSetController.getInstance().requestCountDownTime(dialog.panelState.getHostTargetId());
		// A fresh millisecond timestamp becomes the request id before the exposure event, so each
		// showing is tracked under its own id.
		dialog.tracker.requestId = String.valueOf(System.currentTimeMillis());
		dialog.tracker.sendGiftWithoutExtra(dialog.selectedGift, 1);
		// Leftover popups are closed, both the dialog's own and the one held by the shared popup
		// manager.
		dialog.dismissPopups();
		GiftPopupWindowManager.getInstance().dismissPopup();
		// Clear the previous selection state before resolving the page of the selected gift
		GiftPanelPresenter presenter = dialog.panelController;
		List<GiftGroup> groups = presenter.giftCache.gifts;
		Pair<Integer, Integer> selectResult = null;
		// This runs only when gifts are cached and the pending selection type is not DEFAULT; with
		// no cached groups the pager keeps its current page.
		if (groups != null && !groups.isEmpty()
				&& presenter.giftSelect.giftSelection.type != GiftSelectedInfo$GiftSelectedType.DEFAULT) {
			for (GiftGroup group : groups) {
				group.selected = false;
				group.lastSelectInfo = null;
			}
			selectResult = presenter.resolveSelection(groups);
		}
		if (selectResult != null) {
			int pos = selectResult.first;
			// The first value of the pair is a page index; a negative index or one at or past the
			// adapter count is ignored rather than moving the pager and tabs.
			if (pos >= 0 && pos < dialog.pagerAdapter.getCount()) {
				dialog.tabViewPager.setCurrentItem(pos);
				dialog.tabs.setCurrentItem(pos);
				dialog.giftPanelObservable.notifyReset();
			}
		}
		if (dialog.bannerController != null) {
			RecyclerViewBanner rb = dialog.bannerController.banner;
			if (rb != null) {
				rb.setPlaying(true);
			}
		}
		// Marks the panel as showing in the shared popup manager, after banner playback has been
		// resumed.
		GiftPopupWindowManager.getInstance().panelShowing = true;
		// The artifact toast appears at most once per user: a flag keyed by the user id is
		// checked, then set, and only then is the toast shown.
		if (AccountManager2.instance.getSettings().isArtifactEnabled()
				&& !CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBool(AccountManager2.instance
				.getUserId())) {
			CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).setFlagTrueKeyed(AccountManager2
					.instance.getUserId());
			ToastUtils.showToastResId(dialog.context, R.string.artifact_privilege_activated, 0);
		}
		dialog.cancelAnimation();
		UnionGiftTopView topView = dialog.unionGiftTopView;
		if (topView.vcallCallback != null) {
			BaseVcallControl.GiftVcallHostCallback.UserListBean userListBean = topView.vcallCallback.getUserList();
			// For vType 8 with a user list and adapter, the switch stores the adapter's item
			// count: exactly one item selects it, more than one deselects it, and zero leaves the
			// selection unchanged.
			if (topView.vType == 8 && userListBean != null && userListBean.userList != null) {
				BaseRecyclerAdapter adapter = topView.adapter;
				if (adapter != null) {
					SwitchButton switchButton = topView.switchButton;
					int itemCount = adapter.getItemCount();
					switchButton.state = itemCount;
					if (itemCount == 1) {
						switchButton.setSelected(true);
					} else if (itemCount > 1) {
						switchButton.setSelected(false);
					}
				}
			}
		}
	}

	/**
	 * Cancel and dismiss share the same reset, so panel state is cleared however the dialog
	 * closes.
	 */
	@Override
	public void onCancel(Showable showable) {
		this.dialog.resetPanel();
	}

	@Override
	public void onDismiss(Showable showable) {
		this.dialog.resetPanel();
	}

	@Override
	public void onTabClicked(View view, int index) {
		this.dialog.selectTab(index);
	}

	@Override
	public void onIconClicked(int type, GiftBagGridView.GiftClickedEvent gift, String groupId) {
		this.dialog.selectGift(gift.giftBag, groupId, true, false);
	}

	/**
	 * The chosen send count is wrapped in a GiftRef and applied as the selected grade.
	 */
	@Override
	public void onSendCount(int count) {
		this.dialog.selectGrade(new GiftRef(count, ""));
	}

	/**
	 * Page type 2 means a single gift row: tabs are centered, banner autoplay is disabled and the
	 * pager is sized for one row; any other value is treated as two rows.
	 */
	@Override
	public void onSet(int pageType) {
		if (pageType == 2) {
			GiftPanelDialog giftPanelDialog = this.dialog;
			if (giftPanelDialog.tabLayout != null) {
				giftPanelDialog.tabLayout.setGravity(Gravity.CENTER);
			}
		} else {
			GiftPanelDialog giftPanelDialog2 = this.dialog;
			if (giftPanelDialog2.tabLayout != null) {
				giftPanelDialog2.tabLayout.setGravity(Gravity.CENTER_VERTICAL);
			}
		}
		boolean singleRow = pageType == 2;
		if (this.dialog.bannerController != null) {
			this.dialog.bannerController.autoPlayDisabled = singleRow;
		}
		// Measuring and resizing happen only when the pager, its container, the tab layout and the
		// bottom board all exist.
		if (!(this.dialog.tabViewPager == null || this.dialog.viewPagerContainer == null || this.dialog.tabLayout == null || this.dialog.bottomBoard == null)) {
			View bottomBoard = this.dialog.bottomBoard;
			// Measured with unspecified width and height so the result is the natural height;
			// cachedD and cachedE are overwritten on every call that gets here.
			bottomBoard.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			GiftUtils.cachedD = bottomBoard.getMeasuredHeight();
			View tabLayout = this.dialog.tabLayout;
			if (tabLayout != null) {
				tabLayout.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				GiftUtils.cachedE = tabLayout.getMeasuredHeight();
			}
			Context context = this.dialog.tabViewPager.getContext();
			// An item layout is inflated and measured only while cachedF is not positive, and the
			// cache is written only with a positive height that differs from it.
			int item_height = GiftUtils.cachedF;
			if (item_height <= 0) {
				View item = LayoutInflater.from(context).inflate(R.layout.chat_gift_item_v2, null);
				item.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				item_height = item.getMeasuredHeight();
			}
			if (!(item_height <= 0 || item_height <= 0 || item_height == GiftUtils.cachedF)) {
				GiftUtils.cachedF = item_height;
			}
			int pagerHeight;
			// Use the cached pager height for one or two rows, computing and caching it when missing
			if ((!singleRow || (pagerHeight = GiftUtils.cachedG) == 0)
					&& (singleRow || (pagerHeight = GiftUtils.cachedH) == 0)) {
				// For rowHeight 100, dotHeight 20, large margin 12 and item gap 8, one row gives
				// 8+12+100+20=140 and two rows give 16+12+200+20=248; each result is cached under
				// its own row count.
				int rowHeight = GiftUtils.cachedF;
				int dotHeight = (int) ResourceManager.getInstance().getDimension(R.dimen.gift_dot_layout_height);
				if (singleRow) {
					int contentHeight = GiftUtils.getMarginLarge() + (rowHeight + dotHeight);
					pagerHeight = GiftUtils.getItemGap() + contentHeight;
					GiftUtils.cachedG = pagerHeight;
				} else {
					int contentHeight = GiftUtils.getMarginLarge() + (rowHeight * 2 + dotHeight);
					pagerHeight = GiftUtils.getItemGap() * 2 + contentHeight;
					GiftUtils.cachedH = pagerHeight;
				}
			}
			// Layout params are reassigned only when the height differs, which avoids requesting a
			// new layout on every call.
			if (this.dialog.tabViewPager.getLayoutParams().height != pagerHeight) {
				ViewGroup.LayoutParams viewPagerLp = this.dialog.tabViewPager.getLayoutParams();
				viewPagerLp.height = pagerHeight;
				this.dialog.tabViewPager.setLayoutParams(viewPagerLp);
			}
			// The top panel gets what remains of the override height after the pager, bottom
			// board, tabs and 10dp, for example 1600-248-200-60-30=1062 at density 3.
			int standHeight = DisplayUtils.getOverrideHeight();
			if (this.dialog.topPanel != null) {
				this.dialog.topPanel.maxHeight = standHeight - pagerHeight - GiftUtils.cachedD
						- GiftUtils.cachedE - DisplayUtils.dipToPxRounded(10.0f);
			}
		}
		// The banner layout is refreshed after every page-type change, even when the sizing step
		// was skipped.
		if (this.dialog.bannerLayout != null) {
			this.dialog.bannerLayout.refresh();
		}
	}

	/**
	 * Acts only for a ChatGiftFragmentV2 host and an interaction item with a non-empty id; any
	 * other click is ignored.
	 */
	@Override
	public void onInteractionGiftClick(QueryInteractionGiftConfigMessage$InteractionGiftItem info) {
		GiftPanelTag giftFragment = this.dialog.giftFragment;
		if (giftFragment != null && (giftFragment instanceof ChatGiftFragmentV2)) {
			ChatGiftFragmentV2 fragmentV2 = (ChatGiftFragmentV2) giftFragment;
			if (info != null && !TextUtils.isEmpty(info.id)) {
				// The item id is looked up among the presenter's gifts; a miss logs the id and
				// posts task code 7 to the dialog on the main thread.
				GiftInfo giftInfo = this.dialog.panelController.findGiftById(info.id);
				if (giftInfo != null) {
					// A tracking event is filled with two keyed values plus a parameter joining
					// the panel's video id and the item id, then sent before the gift send is
					// attempted.
					DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
					String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
					RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, firstKey);
					String secondKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
					RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, secondKey);
					String paramKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
					StringBuilder paramValue = new StringBuilder();
					KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), paramValue);
					paramValue.append(this.dialog.panelState.videoId);
					KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), paramValue);
					paramValue.append(info.id);
					tracer.putString(paramKey, androidx.work.impl.workers.a_2.C("", "",
							StringDecryptor.decrypt("", ""), paramValue));
					tracer.send();
					// A nonzero result code is logged and posts task code 5 to the dialog on the
					// main thread; a zero code ends the handler with nothing further.
					int code = fragmentV2.checkAndSendGift(giftInfo, new ExtBean$Builder().build());
					if (code != 0) {
						com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", "")), AnchorSubJsonUtils.appendIntWithKey(code, "", "",
								StringDecryptor.decrypt("", ""), new StringBuilder()));
						MainThreadHandler.post(new GiftPanelTask(this.dialog, 5, (byte) 0));
						return;
					}
					return;
				}
				String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				StringBuilder message = new StringBuilder();
				KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), message);
				com.ralviria.recordlib.service.util.ModuleLog.debug(tag, message.append(info.id).toString());
				MainThreadHandler.post(new GiftPanelTask(this.dialog, 7, (byte) 0));
			}
		}
	}
}

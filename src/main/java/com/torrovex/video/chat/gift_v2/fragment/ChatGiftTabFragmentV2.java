/*
 * Shows one gift tab as horizontally paged gift grids. A RecyclerView with a pager snap helper
 * binds one GiftGridView per entry of `pages`, and a slider indicator and the tab listener follow
 * the snapped page. updateUI stores the tab's gifts and group, sets the grid shape for the
 * orientation and then requestData posts a GiftPanelRunnable. As an Observer, update handles gift
 * display events: type 6 jumps to the last selected gift's page, types 0, 1 and 3 patch only the
 * page holding the changed gift through a Pair payload, and other types rebind every page. The
 * chosen gift reaches the listener through a 250 ms delayed handler message, so only the latest
 * request fires.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$DataHolder;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.GiftUtils;
import com.torrovex.video.chat.gift_v2.panel.OutsideGift;
import com.torrovex.video.chat.gift_v2.view.ScrollLineTab;
import com.torrovex.video.chat.gift_v2.view.SliderIndicatorView;

import app.gift.GiftGroup;
import app.gift.GiftInfo;
import app.gift.GiftRef;
import app.gift.GiftSlot;
import app.log2.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ChatGiftTabFragmentV2 extends BaseFra implements ScrollLineTab.ITab, Observer, OutsideGift {

    /** Log tag, and the fragment tag it is shown and found under. */
    public static final String TAG = ChatGiftTabFragmentV2.class.getSimpleName();
    public SliderIndicatorView sliderIndicator;
    /**
     * Grid shape: onBindViewHolder sets columns to columnCount / rowCount, so these defaults of 8
     * and 2 give 4 columns; updateUI switches to 9 and 1 in landscape, giving 9 columns.
     */
    public int columnCount = 8;
    public int rowCount = 2;
    public GiftGridView.GiftGridInterface gridInterface;
    public GiftTabListener tabListener;
    /**
     * Tab on show: its tabId filters update events and tags each grid, and its selected flag gates
     * notifyLastGift.
     */
    public GiftGroup currentTab = null;
    public List gifts = null;
    public GiftPagerAdapter pagerAdapter;
    /**
     * One list of GiftInfo per pager page; the adapter's item count is its size, and update and
     * findSelectedGift search it by gift id.
     */
    public final ArrayList pages = new ArrayList();
    /**
     * Index of the snapped page, written by the snap callback and by findSelectedGift.
     */
    public int currentPage = 0;
    public ViewGroup giftTabContainer;
    public RecyclerView giftViewPager;
    /**
     * Set by requestData so that onViewCreated and setUserVisibleHint request at most once;
     * updateUI and onConfigurationChanged call requestData regardless of it.
     */
    public boolean dataRequested;
    /**
     * Optional shared pool; it is only applied if assigned before onViewCreated runs.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Read here only for the updateUI debug log.
     */
    public int selectedPosition = -1;

	/**
	 * Prefix of the updateUI debug message.
	 */
	public static final String logPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	// Delivers the delayed last-gift callback on the main thread
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			// Delayed messages can arrive after the activity has gone, so they are dropped then.
			if (isActivityAlive()) {
				// 100001 is the only what code that notifyLastGift sends.
				if (msg.what == 100001 && msg.obj instanceof MessageObjBean) {
					MessageObjBean obj = (MessageObjBean) msg.obj;
					if (obj.listener != null) {
						obj.listener.onLastGiftContains(obj.giftDisplay, String.valueOf(obj.tabId));
					}
				}

			}
		}
	};
	/**
	 * Snapping reports the target page through onPageSelected as soon as the target is computed,
	 * before the scroll settles.
	 */
	public final MyPagerSnapHelper snapHelper = new MyPagerSnapHelper(new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			if (sliderIndicator != null) {
				sliderIndicator.selectItem(position);
			}

			currentPage = position;
			if (tabListener != null) {
				tabListener.onPageSelected(position);
			}

		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	});

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return View.inflate(getHostActivity(), R$layout.chat_gift_tab_viewpager_fragment_v2, null);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Stored so setUserVisibleHint can tell that the view exists before it requests data.
		rootView = view;
		giftTabContainer = (ViewGroup) view.findViewById(R$id.gift_tab_container);
		giftViewPager = (RecyclerView) view.findViewById(R$id.gift_view_pager);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		giftViewPager.setLayoutManager(linearLayoutManager);
		// The pool is set before the adapter is attached, so the first page views can come from
		// it.
		if (recycledViewPool != null) {
			giftViewPager.setRecycledViewPool(recycledViewPool);
		}
		pagerAdapter = new GiftPagerAdapter(getContext());
		// The snap helper makes each full-width horizontal item behave as one page.
		snapHelper.attachToRecyclerView(giftViewPager);
		giftViewPager.setAdapter(pagerAdapter);
		sliderIndicator = (SliderIndicatorView) view.findViewById(R$id.gift_slider_sv);
		if (giftTabContainer != null && giftViewPager != null) {
			// A null configuration is passed here; onConfigurationChanged passes the new one.
			GiftUtils.applyOrientation(null, new GiftBannerListener(this));
		}

		// Covers a fragment that became visible before its view existed; setUserVisibleHint covers
		// the opposite order.
		if (getUserVisibleHint() && !this.dataRequested) {
			requestData();
		}

		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		List currentGifts = this.gifts;
		Object giftCount;
		if (currentGifts == null) {
			giftCount = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		} else {
			giftCount = currentGifts.size();
		}
		giftCount.toString();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Only when hidden on a page other than the first: the list jumps to 0 and then back to
		// currentPage, so currentPage stays the shown position.
		if (!isVisibleToUser && giftViewPager != null && isActivityAlive() && currentPage != 0) {
			giftViewPager.scrollToPosition(0);
			giftViewPager.scrollToPosition(currentPage);
		}

		StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
		List currentGifts = this.gifts;
		Object giftCount;
		if (currentGifts == null) {
			giftCount = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		} else {
			giftCount = currentGifts.size();
		}
		giftCount.toString();

		// Needs the view to exist (rootView) and no earlier request.
		if (this.rootView != null && isVisibleToUser && !this.dataRequested) {
			requestData();
		}

	}

	@Override
	public final void update(Observable observable, Object obj) {
		// Events are ignored until the adapter exists and this tab has gifts.
		if (obj instanceof GiftDisplayObservable$DataHolder && this.pagerAdapter != null) {
			List currentGifts = this.gifts;
			if (currentGifts != null && !currentGifts.isEmpty()) {
				GiftDisplayObservable$DataHolder holder = (GiftDisplayObservable$DataHolder) obj;
				int type = holder.type;

				// Type 6: move to the page of the tab's last selected gift, report that gift, and
				// rebind every page.
				if (type == 6) {
					Pair selected = this.findSelectedGift();
					this.currentPage = (Integer) selected.first;
					this.scrollToPage(this.currentPage);
					this.notifyLastGift((GiftDisplayObservable$IGiftDisplay) selected.second);
					this.pagerAdapter.notifyDataSetChanged();
				} else if (type != 1 && type != 3 && type != 0) {
					if (!(holder.giftV2 instanceof GiftInfo)) {
						return;
					}

					// An empty tabId matches any tab; otherwise it must equal the current tab's
					// id, or the event is skipped.
					if (!TextUtils.isEmpty(holder.tabId)) {
						GiftGroup tab = this.currentTab;
						if (tab != null && !TextUtils.equals(holder.tabId, String.valueOf(tab.tabId))) {
							return;
						}
					}

					this.pagerAdapter.notifyDataSetChanged();
				} else {
					if (!(holder.giftV2 instanceof GiftInfo)) {
						return;
					}

					if (!TextUtils.isEmpty(holder.tabId)) {
						GiftGroup tab = this.currentTab;
						if (tab != null && !TextUtils.equals(holder.tabId, String.valueOf(tab.tabId))) {
							return;
						}
					}

					GiftInfo changedGift = (GiftInfo) holder.giftV2;
					int changeType = holder.type;
					if (!this.pages.isEmpty()) {
						int pageIndex = 0;

						int foundPage;
						// Finds the first page holding a gift with the changed gift's giftId, with
						// foundPage -1 when none does; e.g. with pages [[a,b],[c,d]] and changed
						// gift c, foundPage is 1.
						search:
						while (true) {
							if (pageIndex >= this.pages.size()) {
								foundPage = -1;
								break;
							}

							List page = (List) this.pages.get(pageIndex);
							if (page != null && !page.isEmpty()) {
								for (int giftIndex = 0; giftIndex < page.size(); ++giftIndex) {
									GiftInfo pageGift = (GiftInfo) page.get(giftIndex);
									if (pageGift != null && TextUtils.equals(pageGift.giftId, changedGift.giftId)) {
										foundPage = pageIndex;
										break search;
									}
								}
							}

							++pageIndex;
						}

						if (foundPage < 0) {
							return;
						}

						// The Pair of change type and gift reaches GiftPagerAdapter as a payload,
						// so only the matching grid cell is notified instead of the whole page
						// being rebound.
						this.pagerAdapter.notifyItemChanged(foundPage, Pair.create(changeType, changedGift));
					}
				}
			}

		}
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		if (giftTabContainer != null && giftViewPager != null) {
			GiftUtils.applyOrientation(configuration, new GiftBannerListener(this));
		}

		// Reloads unconditionally, ignoring dataRequested.
		requestData();
	}

	public final void requestData() {
		// The flag is set before posting, so a second visibility callback does not request again.
		dataRequested = true;
		AppHelper.runOnMainThread(mainHandler, new GiftPanelRunnable(this, 0));
	}

	/**
	 * Reports a gift to the tab listener after 250 ms, and only when the tab is set and selected,
	 * pages exist and a listener is present. A given gift is sent as is; with null, the first
	 * qualifying gift on page 0 is sent. Pending 100001 messages are removed first, so rapid calls
	 * deliver only the last one.
	 */
	public final void notifyLastGift(GiftDisplayObservable$IGiftDisplay giftDisplay) {
		if (this.currentTab != null && !this.pages.isEmpty()) {
			GiftTabListener listener = this.tabListener;
			if (listener != null) {
				GiftGroup tab = this.currentTab;
				List firstPage = (List) this.pages.get(0);
				if (tab.selected) {
					Handler messageHandler = this.handler;
					if (giftDisplay != null) {
						int tabId = tab.tabId;
						messageHandler.removeMessages(100001);
						messageHandler.sendMessageDelayed(Message.obtain(messageHandler, 100001, new MessageObjBean(listener, giftDisplay, tabId)), 250L);
					} else {
						if (firstPage == null) {
							return;
						}

						Iterator giftIterator = firstPage.iterator();

						while (true) {
							GiftInfo candidate;
							// Skips gifts whose typeId is 3000, rare gifts, gifts with visible
							// set, lockType 34 or 40, and gifts where isLockType30 holds; when the
							// page runs out, nothing is sent.
							do {
								do {
									do {
										do {
											do {
												do {
													if (!giftIterator.hasNext()) {
														return;
													}

													candidate = (GiftInfo) giftIterator.next();
												} while (candidate.typeId == 3000);
											} while (candidate.isRare());
										} while (candidate.visible);
									} while (candidate.lockType == 34);
								} while (candidate.lockType == 40);
							} while (candidate.isLockType30());

							// A gift that passes the inner filters is still skipped when its
							// lockType is 53, and the search continues.
							if (candidate.lockType != 53) {
								int tabId = tab.tabId;
								messageHandler.removeMessages(100001);
								messageHandler.sendMessageDelayed(Message.obtain(messageHandler, 100001, new MessageObjBean(listener, candidate, tabId)), 250L);
								return;
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Needs the fragment attached, a live activity and an adapter; it moves the indicator and
	 * jumps the list to the page without a smooth scroll.
	 */
	public final void scrollToPage(int page) {
		if (this.isAdded() && this.isActivityAlive() && this.pagerAdapter != null) {
			this.sliderIndicator.selectItem(page);
			this.giftViewPager.scrollToPosition(page);
		}

	}

	@Override
	public final void updateUI(List newGifts, GiftGroup newTab) {
		String oldTag;
		if (this.currentTab == null) {
			oldTag = "";
		} else {
			oldTag = this.currentTab.tag;
		}

		String newTag;
		if (newTab == null) {
			newTag = "";
		} else {
			newTag = newTab.tag;
		}

		StringBuilder messageBuilder = new StringBuilder();
		messageBuilder.append(logPrefix);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), messageBuilder);
		String message = messageBuilder.append(this.selectedPosition).toString();
		StringBuilder detailBuilder = new StringBuilder();
		androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), detailBuilder, oldTag);
		DebugLog.logDebug(message, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), detailBuilder, newTag), true);
		this.gifts = newGifts;
		this.currentTab = newTab;
		int currentColumns;
		int targetColumns;
		// Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, which gets 9 columns in 1 row;
		// otherwise 8 in 2 rows, which the adapter shows as 4 columns.
		if (this.getResources().getConfiguration().orientation == 2) {
			currentColumns = this.columnCount;
			targetColumns = 9;
			if (targetColumns != currentColumns || 1 != this.rowCount) {
				this.columnCount = targetColumns;
				this.rowCount = 1;
			}
		} else {
			currentColumns = this.columnCount;
			targetColumns = 8;
			if (targetColumns != currentColumns || 2 != this.rowCount) {
				this.columnCount = targetColumns;
				this.rowCount = 2;
			}
		}

		if (newGifts != null) {
			requestData();
		}

	}

	/**
	 * Looks up the tab's lastSelectInfo by name on every page, and the last page with a match
	 * wins. That page becomes currentPage, and the gift's grade is set to the grade matching the
	 * slot's ref type, or to null. Returns (currentPage, gift); with no tab, no pages or no match,
	 * the gift is null and currentPage keeps its old value.
	 */
	public final Pair findSelectedGift(){
		if (this.currentTab != null && !this.pages.isEmpty()) {
			GiftGroup giftGroup = this.currentTab;
			int pageSize = this.pages.size();
			GiftDisplayObservable$IGiftDisplay selectedGift = null;

			for (int pageIndex = 0; pageIndex < pageSize; ++pageIndex) {
				List page = (List) this.pages.get(pageIndex);
				GiftSlot slot = giftGroup.lastSelectInfo;
				GiftDisplayObservable$IGiftDisplay foundGift = findGiftDisplay(page, slot);
				if (slot != null && this.currentTab != null && foundGift != null) {
					this.currentPage = pageIndex;
					GiftRef slotGrade = slot.ref;
					foundGift.getGiftGradeList();
					List<GiftRef> giftGrades = foundGift.getGiftGradeList();
					Iterator<GiftRef> gradeIterator;
					GiftRef matchedGrade;
					// Picks the first grade whose type equals the slot's ref type; e.g. grades of
					// types 1, 2 and 3 with a slot ref of type 2 select the type 2 grade, and no
					// match clears the grade.
					if (giftGrades != null && !giftGrades.isEmpty() && slotGrade != null) {
						gradeIterator = giftGrades.iterator();

						while(true) {
							if (!gradeIterator.hasNext()) {
								matchedGrade = null;
								break;
							}

							matchedGrade = gradeIterator.next();
							if (matchedGrade.type == slotGrade.type) {
								break;
							}
						}
					} else {
						matchedGrade = null;
					}

					foundGift.setGiftGrade(matchedGrade);
					selectedGift = foundGift;
				}
			}
			Integer i = this.currentPage;
			return new Pair<Integer, GiftDisplayObservable$IGiftDisplay>(i,selectedGift);
		}else {
			Integer i = this.currentPage;
			return new Pair<Integer, GiftDisplayObservable$IGiftDisplay>(i,null);
		}
	}

	/**
	 * Returns the first display whose getGiftId equals the slot's name; a null list, a null slot
	 * or an empty name gives null.
	 */
	public static GiftDisplayObservable$IGiftDisplay findGiftDisplay(List list, GiftSlot slot) {
		if (list != null && slot != null && !TextUtils.isEmpty(slot.name)) {
			for (GiftDisplayObservable$IGiftDisplay display : (List<GiftDisplayObservable$IGiftDisplay>) list) {
				if (TextUtils.equals(display.getGiftId(), slot.name)) {
					return display;
				}
			}
		}
		return null;
	}

	/**
	 * Host callbacks: the page chosen by snapping, and the delayed last-gift report with the tab
	 * id as text.
	 */
	public interface GiftTabListener {
		void onPageSelected(int page);

		void onLastGiftContains(GiftDisplayObservable$IGiftDisplay giftDisplay, String tabId);
	}

	/**
	 * Captures the listener, gift and tab id when the message is scheduled, so the handler reports
	 * those values even if the fragment's fields change meanwhile.
	 */
	public static class MessageObjBean {
		public GiftDisplayObservable$IGiftDisplay giftDisplay;
		public ChatGiftTabFragmentV2.GiftTabListener listener;
		public int tabId;

		public MessageObjBean(ChatGiftTabFragmentV2.GiftTabListener listener, GiftDisplayObservable$IGiftDisplay giftDisplay, int tabId) {
			this.listener = listener;
			this.giftDisplay = giftDisplay;
			this.tabId = tabId;
		}
	}

	public static class MyPagerSnapHelper extends PagerSnapHelper {
		private final ViewPager.OnPageChangeListener listener;

		public MyPagerSnapHelper(ViewPager.OnPageChangeListener listener) {
			this.listener = listener;
		}

		@Override
		public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
			// PagerSnapHelper may return RecyclerView.NO_POSITION (-1) here, and that value is
			// passed to the listener as is.
			int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
			if (this.listener != null) {
				this.listener.onPageSelected(targetPosition);
			}

			return targetPosition;
		}
	}

	public class GiftPagerAdapter extends RecyclerView.Adapter<ChatGiftTabFragmentV2.ViewHolder> {
		private final LayoutInflater inflater;

		public GiftPagerAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		@NonNull
		public ChatGiftTabFragmentV2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View itemView = this.inflater.inflate(R$layout.gift_tab_grid_view, parent, false);
			return new ChatGiftTabFragmentV2.ViewHolder(itemView);
		}

		@Override
		public int getItemCount() {
			// One pager item per page list.
			return ChatGiftTabFragmentV2.this.pages.size();
		}

		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}

		@Override
		public void onBindViewHolder(@NonNull ChatGiftTabFragmentV2.ViewHolder holder, int position, @NonNull List<Object> payloads) {
			// With no payloads, the page is fully rebound.
			if (payloads.isEmpty()) {
				this.onBindViewHolder(holder, position);
			} else {
				Iterator payloadIterator = payloads.iterator();

				while (payloadIterator.hasNext()) {
					Object payload = payloadIterator.next();
					// Each Pair from update names a change type and a gift; only the grid cell
					// with that giftId is notified. Type 1 maps to statePayload, 0 to
					// giftSetPayload and 3 to selectPayload, and any other type gets a full item
					// rebind.
					if (payload instanceof Pair) {
						Pair change = (Pair) payload;
						GiftGridView gridView = holder.giftGirdView;
						GiftInfo changedGift = (GiftInfo) change.second;
						int changeType = (Integer) change.first;
						if (changedGift != null) {
							if (gridView.gifts == null) {
								continue;
							}

							RecyclerView.Adapter gridAdapter = gridView.adapter;
							if (gridAdapter == null) {
								continue;
							}

							for (int giftIndex = 0; giftIndex < gridView.gifts.size(); ++giftIndex) {
								if (TextUtils.equals(((GiftInfo) gridView.gifts.get(giftIndex)).giftId, changedGift.giftId)) {
									if (changeType == 1) {
										gridAdapter.notifyItemChanged(giftIndex, GiftGridView.statePayload);
									} else if (changeType == 0) {
										gridAdapter.notifyItemChanged(giftIndex, GiftGridView.giftSetPayload);
									} else if (changeType == 3) {
										gridAdapter.notifyItemChanged(giftIndex, GiftGridView.selectPayload);
									} else {
										gridAdapter.notifyItemChanged(giftIndex);
									}
									// Stops at the first cell with a matching giftId.
									break;
								}
							}
						} else {
							gridView.getClass();
						}
					}
				}

			}
		}

		@Override
		public void onBindViewHolder(@NonNull ChatGiftTabFragmentV2.ViewHolder holder, int position) {
			GiftGridView gridView = holder.giftGirdView;
			GiftGridView.GiftGridInterface gridListener = ChatGiftTabFragmentV2.this.gridInterface;
			GiftGroup tab = ChatGiftTabFragmentV2.this.currentTab;
			String tabTag;
			if (tab == null) {
				tabTag = "";
			} else {
				tabTag = String.valueOf(tab.tabId);
			}

			gridView.listener = gridListener;
			gridView.pageTag = tabTag;
			GiftGridView columnsView = holder.giftGirdView;
			ChatGiftTabFragmentV2 fragment = ChatGiftTabFragmentV2.this;
			// For example, 8 / 2 gives 4 columns in portrait and 9 / 1 gives 9 in landscape.
			columnsView.setNumColumns(fragment.columnCount / fragment.rowCount);
			holder.giftGirdView.setPageOfTab(position);
			// `position` indexes `pages` directly, matching getItemCount.
			List pageGifts = (List) ChatGiftTabFragmentV2.this.pages.get(position);
			holder.giftGirdView.setData(pageGifts);
			GiftGridView activityView = holder.giftGirdView;
			GiftGroup activityTab = ChatGiftTabFragmentV2.this.currentTab;
			activityView.setActivityInfo(activityTab == null ? null : activityTab.activityInfo);

		}
	}

	/**
	 * Holds the single GiftGridView found in each inflated page layout.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		GiftGridView giftGirdView;

		public ViewHolder(View view) {
			super(view);
			this.giftGirdView = (GiftGridView) view.findViewById(R$id.giftGirdView);
		}
	}
}

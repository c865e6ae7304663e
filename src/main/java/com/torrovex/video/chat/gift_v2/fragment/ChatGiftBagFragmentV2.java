/*
 * Shows a gift bag as horizontally paged grids, with a countdown on each gift. The gifts list is
 * cut into pages of columnCount items, which are stored in pages and drawn by GiftPagerAdapter as
 * one GiftBagGridView per page. A snap helper reports the target page to the slider indicator. A
 * main-looper handler ticks once a second: it lowers each gift's remainTime, refreshes the visible
 * cell, and removes expired gifts, then rebuilds the pages and reselects the tab's last chosen
 * gift. Observer updates send per-gift select, count and refresh changes to the owning page as
 * payload notifications.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.util.base.DualTracerImpl;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$DataHolder;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.GiftPopupWindowManager;
import com.torrovex.video.chat.gift_v2.GiftUtils;
import com.torrovex.video.chat.gift_v2.GiftUtils$OnResetLayoutParams;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils;
import com.torrovex.video.chat.gift_v2.panel.LMBagGiftDataController;
import com.torrovex.video.chat.gift_v2.view.ScrollLineTab;
import com.torrovex.video.chat.gift_v2.view.SliderIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.gift.GiftDisplayItem;
import app.gift.GiftGroup;
import app.gift.GiftInfo;

public class ChatGiftBagFragmentV2 extends BaseFra implements ScrollLineTab.ITab, Observer {

    /**
     * Tag put in every NotifyItemBean that update sends; the payload bind only acts on beans whose
     * tag passes the keyed comparison.
     */
    public static final String notifyTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public ViewGroup tabContainer;
    public RecyclerView pagerView;
    public LinearLayoutManager layoutManager;
    public SliderIndicatorView sliderIndicator;
    public GiftPagerAdapter pagerAdapter;
    public LMBagGiftDataController dataController;
    public View emptyView;
    /**
     * List of page lists, each a copy of up to columnCount consecutive gifts; the adapter's item
     * count is its size, and null counts as zero pages.
     */
    public List pages;
    /**
     * Gifts per page, not grid columns: 9 when orientation is 2 and 8 otherwise; onBindViewHolder
     * turns 8 into a 4-column grid (two rows) and any other value into 9 columns.
     */
    public int columnCount = 8;
    /**
     * Full gift list; the timer changes remainTime in place and calls removeAll on it, so it has
     * to be a modifiable list.
     */
    public List gifts = null;
    /**
     * Page shown by the indicator and scrolled to after a rebuild; set by the snap listener and by
     * the rebuild search.
     */
    public int selectedPage = 0;
    /**
     * 1 picks dark empty-state text and the bag_empty image, any other value the white variant;
     * also passed to each grid as its theme.
     */
    public int styleType = -1;
    public GiftGroup tabData;
    public ChatGiftTabFragmentV2.GiftTabListener giftTabListener;
    public GiftBagGridView.GiftGridInterface gridListener;
    public OnGiftChangeListener giftChangeListener;
    /**
     * The snap helper calls findTargetSnapPosition when a fling picks a page, so position is that
     * target page, and the indicator and selectedPage move before the snap scroll ends.
     */
    public final MyPagerSnapHelper snapHelper = new MyPagerSnapHelper(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            SliderIndicatorView indicator = ChatGiftBagFragmentV2.this.sliderIndicator;
            if (indicator != null) {
                indicator.selectItem(position);
            }
            ChatGiftBagFragmentV2.this.selectedPage = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    });

    /**
     * Given to every page grid in onBindViewHolder; forwards icon clicks to gridListener and
     * catches and prints any exception it throws, so the click path never sees it.
     */
    public final GiftBagGridView.GiftGridInterface gridCallback = new GiftBagGridView.GiftGridInterface() {
        @Override
        public void onIconClicked(int position, GiftBagGridView.GiftClickedEvent eventData, String tag) {
            try {
                GiftBagGridView.GiftGridInterface listener = ChatGiftBagFragmentV2.this.gridListener;
                if (listener != null) {
                    listener.onIconClicked(position, eventData, tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Message 1 is the once-a-second countdown tick, which posts itself again; message 100001
     * passes a MessageObjBean to its tab listener. onDestroy clears both.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returning here also skips the re-post at the end, so the tick loop stops once the
            // activity is gone.
            if (!ChatGiftBagFragmentV2.this.isActivityAlive()) {
                return;
            }
            int what = msg.what;
            if (what != 1) {
                // The delayed last-gift notice that the rebuild schedules; the listener gets the
                // gift and the tab id as a string.
                if (what == 100001 && (msg.obj instanceof ChatGiftTabFragmentV2.MessageObjBean)) {
                    ChatGiftTabFragmentV2.MessageObjBean messageObjBean = (ChatGiftTabFragmentV2.MessageObjBean) msg.obj;
                    ChatGiftTabFragmentV2.GiftTabListener giftTabListener = messageObjBean.listener;
                    if (giftTabListener != null) {
                        giftTabListener.onLastGiftContains(messageObjBean.giftDisplay, String.valueOf(messageObjBean.tabId));
                        return;
                    }
                    return;
                }
                return;
            }
            List gifts = ChatGiftBagFragmentV2.this.gifts;
            // With no gifts yet, it retries in a second, so the loop that onViewCreated starts
            // keeps running until data arrives.
            if (gifts == null || gifts.isEmpty()) {
                ChatGiftBagFragmentV2.this.handler.sendEmptyMessageDelayed(1, 1000L);
                return;
            }
            List<GiftDisplayObservable$IGiftDisplay> list = null;
            for (int i = 0; i < ChatGiftBagFragmentV2.this.gifts.size(); i++) {
                GiftDisplayItem giftDisplayItem = (GiftDisplayItem) ChatGiftBagFragmentV2.this.gifts.get(i);
                long remaining = giftDisplayItem.remainTime;
                // A negative remainTime means no countdown and is skipped. Values above 1 go down
                // by one, and 0 or 1 expires. For example 3 becomes 2, then 1, and on the third
                // tick it is set to 0 and collected for removal.
                if (remaining >= 0) {
                    if (remaining > 1) {
                        giftDisplayItem.remainTime = remaining - 1;
                        // Only page views attached to the RecyclerView are checked; pages off
                        // screen show the new remainTime when they are bound again.
                        ViewGroup recyclerView = ChatGiftBagFragmentV2.this.pagerView;
                        if (recyclerView != null) {
                            int childCount = recyclerView.getChildCount();
                            for (int child = 0; child < childCount; child++) {
                                View childAt = ChatGiftBagFragmentV2.this.pagerView.getChildAt(child);
                                if (childAt != null) {
                                    GiftBagGridView giftBagGridView = ((ViewHolder) ChatGiftBagFragmentV2.this.pagerView.getChildViewHolder(childAt)).giftGridView;
                                    List<GiftDisplayItem> giftList = giftBagGridView.getGiftList();
                                    if (giftList != null && giftList.contains(giftDisplayItem)) {
                                        String payload = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        RecyclerView.Adapter adapter = giftBagGridView.adapter;
                                        if (adapter != null) {
                                            List shownGifts = giftBagGridView.giftList;
                                            if (shownGifts != null) {
                                                int indexOf = shownGifts.indexOf(giftDisplayItem);
                                                if (indexOf > -1) {
                                                    // Notifies only that cell, with a payload, instead
                                                    // of rebinding the whole page.
                                                    adapter.notifyItemChanged(indexOf, payload);
                                                }
                                            }
                                        }
                                        // Stops after the first page that holds the gift; a gift
                                        // sits on one page only.
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        giftDisplayItem.remainTime = 0L;
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(giftDisplayItem);
                    }
                }
            }
            if (list != null && !list.isEmpty()) {
                // Expired gifts are removed from gifts before the listener hears about them, so
                // the listener sees the list already shortened.
                ChatGiftBagFragmentV2.this.gifts.removeAll(list);
                OnGiftChangeListener onGiftChangeListener = ChatGiftBagFragmentV2.this.giftChangeListener;
                if (onGiftChangeListener != null) {
                    onGiftChangeListener.onGiftsDelete(list);
                }
                // Posted through runOnMainThread, so the work may run later; it checks again that
                // gifts exists and that the fragment is still added and alive.
                AppHelper.runOnMainThread(ChatGiftBagFragmentV2.this.mainHandler, new Runnable() {
                    @Override
                    public void run() {
                        if (ChatGiftBagFragmentV2.this.gifts != null && ChatGiftBagFragmentV2.this.isAdded() && ChatGiftBagFragmentV2.this.isActivityAlive()) {
                            int size = ChatGiftBagFragmentV2.this.gifts.size();
                            // Ceiling division: 17 gifts at 8 per page gives 17/8 = 2 plus 1 for
                            // the remainder, so 3 pages; 16 gives exactly 2.
                            int pageCount = size % ChatGiftBagFragmentV2.this.columnCount == 0 ? ChatGiftBagFragmentV2.this.gifts.size() / ChatGiftBagFragmentV2.this.columnCount : (ChatGiftBagFragmentV2.this.gifts.size() / ChatGiftBagFragmentV2.this.columnCount) + 1;
                            ChatGiftBagFragmentV2.this.pages = new ArrayList();
                            GiftDisplayObservable$IGiftDisplay iGiftDisplay = null;
                            boolean pageFound = false;
                            for (int page = 0; page < pageCount; page++) {
                                // subList is a view that a later structural change to gifts would
                                // invalidate, so each slice is copied into its own ArrayList.
                                List subList = ChatGiftBagFragmentV2.this.gifts.subList(ChatGiftBagFragmentV2.this.columnCount * page, Math.min(ChatGiftBagFragmentV2.this.gifts.size(), ChatGiftBagFragmentV2.this.columnCount * (page + 1)));
                                ArrayList arrayList = new ArrayList();
                                arrayList.addAll(subList);
                                ChatGiftBagFragmentV2.this.pages.add(arrayList);
                                // Finds the first page holding the tab's lastSelectInfo; if no
                                // page has it, selectedPage keeps its earlier value.
                                if (ChatGiftBagFragmentV2.this.tabData != null) {
                                    GiftDisplayObservable$IGiftDisplay pageGift = ChatGiftTabFragmentV2.findGiftDisplay(arrayList, ChatGiftBagFragmentV2.this.tabData.lastSelectInfo);
                                    if (ChatGiftBagFragmentV2.this.tabData != null && pageGift != null && !pageFound) {
                                        ChatGiftBagFragmentV2.this.selectedPage = page;
                                        pageFound = true;
                                        iGiftDisplay = pageGift;
                                    }
                                }
                            }
                            // Moves the indicator and the pager to the selected page before the
                            // adapter refresh below.
                            ChatGiftBagFragmentV2.this.sliderIndicator.selectItem(ChatGiftBagFragmentV2.this.selectedPage);
                            RecyclerView recyclerView2 = ChatGiftBagFragmentV2.this.pagerView;
                            if (recyclerView2 != null) {
                                recyclerView2.scrollToPosition(ChatGiftBagFragmentV2.this.selectedPage);
                            }
                            // The empty view is shown only when no pages are left after the
                            // removal.
                            if (ChatGiftBagFragmentV2.this.emptyView != null) {
                                if (ChatGiftBagFragmentV2.this.pages.size() == 0) {
                                    ChatGiftBagFragmentV2.this.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    ChatGiftBagFragmentV2.this.emptyView.setVisibility(View.GONE);
                                }
                            }
                            ChatGiftBagFragmentV2.this.pagerAdapter.notifyDataSetChanged();
                            // If the last chosen gift still exists and its tab is selected,
                            // message 100001 is scheduled in 250 ms, and any pending one is
                            // removed first so only the latest fires.
                            if (iGiftDisplay != null) {
                                GiftGroup group = ChatGiftBagFragmentV2.this.tabData;
                                if (group != null && group.selected) {
                                    ChatGiftTabFragmentV2.GiftTabListener listener = ChatGiftBagFragmentV2.this.giftTabListener;
                                    int tabId = group.tabId;
                                    Handler messageHandler = ChatGiftBagFragmentV2.this.handler;
                                    messageHandler.removeMessages(100001);
                                    messageHandler.sendMessageDelayed(Message.obtain(messageHandler, 100001,
                                            new ChatGiftTabFragmentV2.MessageObjBean(listener, iGiftDisplay, tabId)), 250L);
                                }
                            }
                        }
                    }
                });
            }
            // The next tick is scheduled whether or not anything expired.
            ChatGiftBagFragmentV2.this.handler.sendEmptyMessageDelayed(1, 1000L);
        }
    };

    /**
     * Payload for one pager item. updateType 0 deselects, 1 selects, 2 clears and refreshes, 3
     * refreshes the count of the matching gift.
     */
    public static class NotifyItemBean {
        String tag;
        int updateType;
        GiftDisplayItem giftBagV2;

        public NotifyItemBean(String str, int i, GiftDisplayItem giftBagV2) {
            this.tag = str;
            this.updateType = i;
            this.giftBagV2 = giftBagV2;
        }
    }

    /**
     * Of these callbacks, only onGiftsDelete is called by the code here, from the timer with the
     * expired gifts.
     */
    public interface OnGiftChangeListener {
        GiftDisplayObservable$IGiftDisplay getSelectedGift();

        void onFreeDanmakuList(int type, int count, int total);

        void onGiftsDelete(List<GiftDisplayObservable$IGiftDisplay> gifts);
    }

    /**
     * A PagerSnapHelper that reports the fling target page to a ViewPager-style listener.
     */
    public static class MyPagerSnapHelper extends PagerSnapHelper {
        private ViewPager.OnPageChangeListener listener;

        public MyPagerSnapHelper(ViewPager.OnPageChangeListener listener) {
            this.listener = listener;
        }

        /**
         * Returns the parent's result unchanged; the listener runs before the snap scroll starts.
         */
        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            int findTargetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            ViewPager.OnPageChangeListener onPageChangeListener = this.listener;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(findTargetSnapPosition);
            }
            return findTargetSnapPosition;
        }
    }

    /**
     * Sets the page size for the new orientation, jumps to the first page because page bounds
     * depend on columnCount, and then posts more work on the main thread.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // pagerView is null before onViewCreated, so nothing is done then.
        if (this.pagerView == null) {
            return;
        }
        if (this.tabContainer != null && this.pagerView != null) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, which gets 9 gifts per page;
            // other orientations get 8.
            GiftUtils.applyOrientation(configuration, new GiftUtils$OnResetLayoutParams() {
                @Override
                public void onSet(int orientation) {
                    if (orientation == 2) {
                        ChatGiftBagFragmentV2.this.columnCount = 9;
                    } else {
                        ChatGiftBagFragmentV2.this.columnCount = 8;
                    }
                }
            });
        }
        this.pagerView.scrollToPosition(0);
        AppHelper.runOnMainThread(this.mainHandler, new ChatGiftBagFragmentV2$3(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_* attributes on the layout's root are not
        // applied against container.
        return View.inflate(getHostActivity(), R$layout.chat_gift_tab_bag_fragment_v2, null);
    }

    @Override
    public final void onDestroy() {
        // Clears every pending tick and last-gift message, which ends the countdown loop.
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        this.tabContainer = (ViewGroup) view.findViewById(R$id.gift_tab_container);
        this.pagerView = (RecyclerView) view.findViewById(R$id.gift_view_pager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.layoutManager = linearLayoutManager;
        this.pagerView.setLayoutManager(linearLayoutManager);
        this.pagerAdapter = new GiftPagerAdapter(getContext());
        this.snapHelper.attachToRecyclerView(this.pagerView);
        this.pagerView.setAdapter(this.pagerAdapter);
        this.sliderIndicator = (SliderIndicatorView) view.findViewById(R$id.gift_slider_sv);
        this.emptyView = view.findViewById(R$id.chat_gift_bag_empty);
        TextView textView = (TextView) view.findViewById(R$id.tv_gift_bag_empty);
        LowMemImageView lowMemImageView = (LowMemImageView) view.findViewById(R$id.iv_gift_bag_empty);
        // Style 1 uses dark text and the bag_empty image; any other style uses white text and
        // gift_bag_empty.
        if (this.styleType == 1) {
            textView.setTextColor(ResourceManager.getInstance().getColor(R$color.black_181818));
            lowMemImageView.showResource(R$drawable.bag_empty);
        } else {
            textView.setTextColor(ResourceManager.getInstance().getColor(R$color.white));
            lowMemImageView.showResource(R$drawable.gift_bag_empty);
        }
        if (this.tabContainer != null && this.pagerView != null) {
            // Same page-size mapping as onConfigurationChanged, run here with a null
            // configuration.
            GiftUtils.applyOrientation(null, new GiftUtils$OnResetLayoutParams() {
                @Override
                public void onSet(int orientation) {
                    if (orientation == 2) {
                        ChatGiftBagFragmentV2.this.columnCount = 9;
                    } else {
                        ChatGiftBagFragmentV2.this.columnCount = 8;
                    }
                }
            });
        }
        // Starts the countdown at once; an empty gift list only makes it retry each second.
        this.handler.sendEmptyMessage(1);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed.
        this.dataController.giftBagLiveData.observe(getViewLifecycleOwner(), new GiftFragmentObserver(this, 5));
    }

    /**
     * Finds the gift named by a DataHolder in gifts, works out its page and slot, and notifies
     * only that page with a NotifyItemBean. Updates with a non-GiftDisplayItem gift, a
     * non-matching tab id, an unknown gift or a stale page layout are dropped.
     */
    @Override
    public final void update(Observable o, Object arg) {
        if (arg != null && (arg instanceof GiftDisplayObservable$DataHolder) && this.pagerAdapter != null) {
            List list = this.gifts;
            if (list != null && !list.isEmpty()) {
                GiftDisplayObservable$DataHolder dataHolder = (GiftDisplayObservable$DataHolder) arg;
                if (!(dataHolder.giftV2 instanceof GiftDisplayItem)) {
                    return;
                }
                // A non-empty tabId must pass the keyed comparison; an empty tabId skips this
                // check.
                if (!TextUtils.isEmpty(dataHolder.tabId)) {
                    String tabId = android.support.v4.media.a_2.q(new StringBuilder(), dataHolder.tabId, "");
                    if (!KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), tabId)) {
                        return;
                    }
                }
                List list2 = this.gifts;
                if (list2 != null && !list2.isEmpty() && this.pages != null) {
                    GiftDisplayItem giftDisplayItem = (GiftDisplayItem) dataHolder.giftV2;
                    int index = 0;
                    // Linear search with isSameGift; index becomes -1 when no gift matches.
                    while (true) {
                        if (index >= this.gifts.size()) {
                            index = -1;
                            break;
                        } else if (GiftPanelUtils.isSameGift(giftDisplayItem, (GiftDisplayItem) this.gifts.get(index))) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (index < 0) {
                        return;
                    }
                    // Maps the flat index to a page and slot. For index 17 with 8 per page, the
                    // slot is 17 % 8 = 1 and count 18 gives 18/8 = 2 plus 1 for the remainder, so
                    // 3 pages and page index 2, the same as 17/8.
                    int pageSize = this.columnCount;
                    int positionInPage = index % pageSize;
                    int count = index + 1;
                    int pages = count / pageSize;
                    if (count % pageSize != 0) {
                        pages++;
                    }
                    int pageIndex = pages - 1;
                    // pages may have been built with a different columnCount or not rebuilt yet,
                    // so out-of-range pages and slots are ignored.
                    if (this.pages.size() <= pageIndex) {
                        return;
                    }
                    List list3 = (List) this.pages.get(pageIndex);
                    if (positionInPage >= list3.size()) {
                        return;
                    }
                    GiftDisplayItem giftDisplayItem2 = (GiftDisplayItem) list3.get(positionInPage);
                    // The slot's own item is sent, not the incoming one; the payload bind matches
                    // it again with isSameGift.
                    this.pagerAdapter.notifyItemChanged(pageIndex, new NotifyItemBean(notifyTag, dataHolder.type, giftDisplayItem2));
                }
            }
        }
    }

    /**
     * Required by ScrollLineTab.ITab; the call has no effect here.
     */
    @Override
    public final void updateUI(List gifts, GiftGroup tabData) {
    }

    /**
     * Holds the one GiftBagGridView that each pager page shows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        GiftBagGridView giftGridView;

        public ViewHolder(View view) {
            super(view);
            this.giftGridView = (GiftBagGridView) view.findViewById(R$id.giftGirdView);
        }
    }

    /**
     * Pager adapter with one item per entry in pages; the full bind loads a page's gifts into its
     * grid and the payload bind applies NotifyItemBean changes.
     */
    public class GiftPagerAdapter extends RecyclerView.Adapter<ViewHolder> {
        private LayoutInflater inflater;

        public GiftPagerAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            if (ChatGiftBagFragmentV2.this.pages == null) {
                return 0;
            }
            return ChatGiftBagFragmentV2.this.pages.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(this.inflater.inflate(R$layout.gift_tab_bag_grid_view, parent, false));
        }

        /**
         * Full bind: sets the click callback and tag, the column count, reports the page's gift
         * ids, gives the grid the page list, and preloads preview images.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            if (holder != null && ChatGiftBagFragmentV2.this.pages != null && ChatGiftBagFragmentV2.this.pages.size() > position) {
                GiftBagGridView gridView = holder.giftGridView;
                GiftBagGridView.GiftGridInterface gridInterface = ChatGiftBagFragmentV2.this.gridCallback;
                String gridTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                gridView.listener = gridInterface;
                gridView.sourceTag = gridTag;
                // Page size 8 gives 4 columns, so two rows of four; any other size gives 9 columns
                // in one row.
                holder.giftGridView.setNumColumns(ChatGiftBagFragmentV2.this.columnCount == 8 ? 4 : 9);
                List list = (List) ChatGiftBagFragmentV2.this.pages.get(position);
                if (list != null) {
                    // Joins the page's gift ids with a separator between them, but not after the
                    // last one, for the tracer report below.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        sb.append(((GiftDisplayItem) list.get(i)).getGiftId());
                        if (i != list.size() - 1) {
                            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
                        }
                    }
                    DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                    String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
                    String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
                    tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sb.toString());
                    // The report is sent on every full bind, so a page bound again is reported
                    // again.
                    tracer.report();
                }
                GiftBagGridView giftGridView = holder.giftGridView;
                int styleType = ChatGiftBagFragmentV2.this.styleType;
                if (list != null) {
                    giftGridView.theme = styleType;
                    // The grid gets the page list itself, not a copy, so it shares that list with
                    // pages.
                    giftGridView.giftList = list;
                    giftGridView.adapter.notifyDataSetChanged();
                    List shownGifts = giftGridView.giftList;
                    if (shownGifts != null && !shownGifts.isEmpty()) {
                        for (GiftDisplayItem next : (List<GiftDisplayItem>) giftGridView.giftList) {
                            if (next != null) {
                                GiftInfo giftInfo = next.giftInfo;
                                // Preloads descImage2 for animationType 3 gifts; the payload bind
                                // later shows that image with showPreview when such a gift is
                                // selected.
                                if (giftInfo != null && giftInfo.animationType == 3 && !TextUtils.isEmpty(giftInfo.descImage2)) {
                                    AppHelper.loadImageSafe(next.giftInfo.descImage2, null);
                                }
                            }
                        }
                    }
                }
                holder.giftGridView.setPosition(position);
            }
        }

        /**
         * Payload bind: an empty or null payload list falls back to the full bind. Otherwise each
         * NotifyItemBean is applied to its matching cell, and other payload objects are ignored
         * without a full bind.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> list) {
            if (list != null && !list.isEmpty()) {
                for (Object obj : list) {
                    if (obj != null && (obj instanceof NotifyItemBean)) {
                        NotifyItemBean notifyItemBean = (NotifyItemBean) obj;
                        String tag = notifyItemBean.tag;
                        int updateType = notifyItemBean.updateType;
                        GiftDisplayItem giftDisplayItem = notifyItemBean.giftBagV2;
                        if (giftDisplayItem != null && holder != null
                                && KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
                            GiftBagGridView giftBagGridView = holder.giftGridView;
                            for (int i = 0; i < giftBagGridView.giftList.size(); i++) {
                                GiftDisplayItem giftDisplayItem2 = (GiftDisplayItem) giftBagGridView.giftList.get(i);
                                if (giftDisplayItem2 != null && GiftPanelUtils.isSameGift(giftDisplayItem, giftDisplayItem2)) {
                                    RecyclerView.Adapter adapter = giftBagGridView.adapter;
                                    // Type 0: clears selection and grade, then rebinds the cell.
                                    if (updateType == 0) {
                                        giftDisplayItem2.selectedStatus = false;
                                        giftDisplayItem2.giftGrade = null;
                                        adapter.notifyItemChanged(i);
                                        break;
                                    }
                                    // Type 1: marks the cell selected and copies the incoming
                                    // grade; animationType 3 gifts also open a preview popup
                                    // anchored on the grid's child view at i.
                                    if (updateType == 1) {
                                        giftDisplayItem2.selectedStatus = true;
                                        giftDisplayItem2.giftGrade = giftDisplayItem.giftGrade;
                                        GiftInfo giftInfo = giftDisplayItem.giftInfo;
                                        if (giftInfo != null && giftInfo.animationType == 3) {
                                            View childAt = giftBagGridView.getChildAt(i);
                                            GiftPopupWindowManager manager = GiftPopupWindowManager.getInstance();
                                            GiftInfo previewInfo = giftDisplayItem.giftInfo;
                                            manager.showPreview(previewInfo.descImage2, previewInfo.giftId, childAt);
                                        }
                                        adapter.notifyItemChanged(i);
                                        break;
                                    }
                                    // Type 2: sends the clear payload and then the refresh
                                    // payload, in that order.
                                    if (updateType == 2) {
                                        adapter.notifyItemChanged(i, GiftBagGridView.PAYLOAD_CLEAR);
                                        adapter.notifyItemChanged(i, GiftBagGridView.PAYLOAD_REFRESH);
                                        break;
                                    }
                                    // Type 3 sends only the count payload; any other type changes
                                    // nothing but still ends the search.
                                    if (updateType == 3) {
                                        adapter.notifyItemChanged(i, GiftBagGridView.PAYLOAD_COUNT);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                return;
            }
            onBindViewHolder(holder, position);
        }
    }
}

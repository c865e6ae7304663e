/*
 * Shows one bag page of items in a two-column grid, loads it page by page from the server, and
 * keeps countdowns and use states current. onViewCreated sets up the list and sends the first
 * requestBagList; scrolling to the end at rest asks for the next page. refreshTask ticks once a
 * second on mainHandler while any item still counts down, expiring items and updating rows and the
 * open ProductInfoDialog. Use results arrive through runnables and listeners that call
 * updateGoodsState, decreaseGoodsCount, consumeGoods and setTypeLoading, which share goodsList,
 * adapter and the per-kind loading flags.
 */
package com.app.user.bag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.follow.adapter.SpacesItemDecoration;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.bag.dialog.ProductInfoDialog;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.ServerFrescoImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.request.ConfigurableSessionMessage;
import com.app.user.nortavex.dialog.NortaVexTipsDialog;
import app.live.chat.RoomItem;
import app.segment.Segment;
import app.live.net.LiveApiRequest;
import com.app.user.bag.message.GameInsuranceCouponMessage$Result;

public class BagItemFragment extends BaseFra {
    public static final String KEY_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public static final String KEY_BAG_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));


    // 背包类型
    public int bagType = -1;

    // 页码
    public int page = 1;

    // loading更多的标记
    public boolean loadingVoodoo = false;

    // 是否还有更多道具可加载的标记
    public boolean hasMore = false;

    /**
     * Each item's count is kept in its type field. The field is final, so the adapter and the
     * runnables share this one list instance.
     */
    public final ArrayList<RoomItem> goodsList = new ArrayList<>();
    /**
     * Per-kind loading flag passed to the item dialog; built once in onViewCreated.
     */
    public HashMap<Integer, AtomicBoolean> typeLoadingFlags;

    public BagInnerFragmentAdapter.OnGoodsUseInOtherPageListener goodsUseListener;

    public ProductInfoDialog dialog;
    public NortaVexTipsDialog callback;
    public GameInsuranceCouponMessage$Result couponResult;

    /**
     * When true, onResume reloads from page 1.
     */
    public final AtomicBoolean needRefresh = new AtomicBoolean(false);
    /**
     * Starts true. refreshTask sets it false on a tick with nothing left to count down, after
     * which that chain posts no further tick.
     */
    public final AtomicBoolean polling = new AtomicBoolean(true);

    public ProgressBar loadingBar;

    public ServerFrescoImage emptyImage;
    public RecyclerView recyclerView;

    public NewBagGoodsItemAdapter adapter;

    /**
     * Once-a-second tick on mainHandler. It skips permanent items, expired ones (state 2) and kind
     * 20. Items whose duration is 0 or 1 are expired; the rest are forwarded to the open dialog.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            int pollingCount = 0;
            if (adapter != null && goodsList != null && goodsList.size() > 0) {
                final Iterator<RoomItem> iterator = goodsList.iterator();
                while (iterator.hasNext()) {
                    final RoomItem item = iterator.next();
                    if (item == null) continue;

                    boolean isPermanent = item.isPermanent();
                    if (isPermanent) {
                        continue;
                    }

                    if (item.state == 2) {
                        continue;
                    }

                    if (item.kind == 20) {
                        continue;
                    }

                    int duration = item.duration;

                    pollingCount = pollingCount + 1;

                    // Expiry: updateGoodsState sets state 2, zeroes duration and syncs the server.
                    // Items with expireType -1 are also dropped from the list, and the empty-view
                    // update is posted to run after this tick.
                    if (duration == 1 || duration == 0) {
                        updateGoodsState(item, 2, true);
                        if (item.expireType == -1) {
                            iterator.remove();
                            mainHandler.post(() -> updateEmptyView());
                        }
                        continue;
                    }

                    if (dialog != null) {
                        dialog.updateProductAsync(item);
                    }

                }
            }

            // pollingCount includes items expired on this tick, so the timer stops one tick later.
            // Example: one item at duration 1 counts 1 and schedules another tick; on that tick it
            // is in state 2, is skipped, the count is 0 and polling stops.
            if (pollingCount == 0) polling.set(false);
            if (polling.get()) {
                // 刷新倒计时显示时间
                for (int i = 0; i < goodsList.size(); i++) {
                    final RoomItem item = goodsList.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (item.isEnabled() && item.duration > 0) {
                        // The payload lets the adapter do a partial rebind of each row that is
                        // still counting down.
                        adapter.notifyItemChanged(i, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
                // 继续计时
                mainHandler.postDelayed(refreshTask, 1000L);
            }
        }
    };

    /**
     * Reports the event and trigger with the item's label as a one-field JSON string. A null item
     * gives an empty JSON object, and a JSON failure leaves the info string empty.
     */
    public static void reportGoodsEvent(RoomItem item, String event, String trigger) {
        JSONObject jsonObject = new JSONObject();
        String productInfo = "";
        try {
            if (item != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.label);
            }
            productInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ActionReporter.reportThreeFields(event, trigger, productInfo);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bagType = bundle.getInt(KEY_BAG_TYPE, -1);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_bag_item_layout, container, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the tick so countdown rows are not refreshed while the fragment is paused.
        mainHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The tick restarts only once items are loaded. Removing it first keeps a second chain
        // from running alongside the first.
        if (adapter != null && goodsList != null && goodsList.size() > 0) {
            mainHandler.removeCallbacks(refreshTask);
            mainHandler.post(refreshTask);
        }

        if (needRefresh.get() || bagType == 2) {
            page = 1;
            requestBagList();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Flags are built only on the first view creation, so they survive view recreation. Kinds
        // missing from this map get a throwaway flag in setTypeLoading and updateDialogState.
        if (typeLoadingFlags == null) {
            typeLoadingFlags = new HashMap<>();
            typeLoadingFlags.put(5, new AtomicBoolean(false));
            typeLoadingFlags.put(4, new AtomicBoolean(false));
            typeLoadingFlags.put(15, new AtomicBoolean(false));
            typeLoadingFlags.put(12, new AtomicBoolean(false));
            typeLoadingFlags.put(10, new AtomicBoolean(false));
            typeLoadingFlags.put(14, new AtomicBoolean(false));
            typeLoadingFlags.put(3, new AtomicBoolean(false));
            typeLoadingFlags.put(1, new AtomicBoolean(false));
            typeLoadingFlags.put(16, new AtomicBoolean(false));
            typeLoadingFlags.put(21, new AtomicBoolean(false));
            typeLoadingFlags.put(23, new AtomicBoolean(false));
            typeLoadingFlags.put(34, new AtomicBoolean(false));
            typeLoadingFlags.put(45, new AtomicBoolean(false));
            typeLoadingFlags.put(48, new AtomicBoolean(false));
            typeLoadingFlags.put(26, new AtomicBoolean(false));
            typeLoadingFlags.put(28, new AtomicBoolean(false));
            typeLoadingFlags.put(29, new AtomicBoolean(false));
            typeLoadingFlags.put(30, new AtomicBoolean(false));
            typeLoadingFlags.put(31, new AtomicBoolean(false));
            typeLoadingFlags.put(32, new AtomicBoolean(false));
            typeLoadingFlags.put(36, new AtomicBoolean(false));
            typeLoadingFlags.put(37, new AtomicBoolean(false));
            typeLoadingFlags.put(40, new AtomicBoolean(false));
            typeLoadingFlags.put(60, new AtomicBoolean(false));
            typeLoadingFlags.put(39, new AtomicBoolean(false));
            typeLoadingFlags.put(43, new AtomicBoolean(false));
            typeLoadingFlags.put(46, new AtomicBoolean(false));
            typeLoadingFlags.put(47, new AtomicBoolean(false));
            typeLoadingFlags.put(50, new AtomicBoolean(false));
            typeLoadingFlags.put(51, new AtomicBoolean(false));
            typeLoadingFlags.put(54, new AtomicBoolean(false));
            typeLoadingFlags.put(55, new AtomicBoolean(false));
            typeLoadingFlags.put(56, new AtomicBoolean(false));
            typeLoadingFlags.put(57, new AtomicBoolean(false));
            typeLoadingFlags.put(58, new AtomicBoolean(false));
            typeLoadingFlags.put(59, new AtomicBoolean(false));
            typeLoadingFlags.put(61, new AtomicBoolean(false));
            typeLoadingFlags.put(62, new AtomicBoolean(false));
            typeLoadingFlags.put(63, new AtomicBoolean(false));
            typeLoadingFlags.put(64, new AtomicBoolean(false));
            typeLoadingFlags.put(67, new AtomicBoolean(false));
            typeLoadingFlags.put(68, new AtomicBoolean(false));
            typeLoadingFlags.put(65, new AtomicBoolean(false));
            typeLoadingFlags.put(69, new AtomicBoolean(false));
            typeLoadingFlags.put(72, new AtomicBoolean(false));
            typeLoadingFlags.put(74, new AtomicBoolean(false));
        }

        recyclerView = view.findViewById(R.id.rv_bag_list);
        emptyImage = view.findViewById(R.id.iv_empty_image);
        loadingBar = view.findViewById(R.id.pb_props_loading);

        final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        ((GridLayoutManager) layoutManager).setAutoMeasureEnabled(true);

        // Bag type 3 only: a 24dp extra top margin on the list.
        if (bagType == 3) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dipToPxRounded(24.0F);
            recyclerView.setLayoutParams(layoutParams);
        }

        // No item animator, so the per-second row refreshes are not animated.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);

        // 间距
        if (recyclerView.getItemDecorationCount() == 0) {
            // Added only when the list has no decoration yet, so spacing is not stacked.
            recyclerView.addItemDecoration(new SpacesItemDecoration(
                    DisplayUtils.dipToPxRounded(11.0F),
                    0,
                    0,
                    DisplayUtils.dipToPxRounded(12.0F))
            );
        }

        // 监听RecyclerView滚动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastItemPosition;
            int[] lastPosition;

            // 滑动状态发生变化时回调
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerVw, int newState) {
                // The tick is paused while the list is dragged or settling and posted again when
                // the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    mainHandler.removeCallbacks(refreshTask);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mainHandler.post(refreshTask);
                }

                // Applies only to a staggered layout. The layout set here is a GridLayoutManager,
                // so this branch is skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerVw.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerVw.getLayoutManager();
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                    recyclerView.invalidateItemDecorations();
                }
                if (recyclerVw.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager layout = (GridLayoutManager) recyclerVw.getLayoutManager();
                    // 可见区域item个数
                    int childItemCount = layout.getChildCount();
                    int totalItemCount = layout.getItemCount();

                    if (childItemCount > 0) {
                        if (!loadingVoodoo && hasMore) {
                            // 滑动状态：停止滚动
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // 最后一个可见的item位置 >= item总数 - 1
                                if (lastItemPosition >= totalItemCount - 1) {
                                    // Next page; lastItemPosition comes from onScrolled. Example
                                    // with 10 items: last visible position 9 is at least 10 - 1,
                                    // so page goes from 1 to 2 and requestBagList runs.
                                    loadingVoodoo = true;
                                    int addItemPosition = adapter.getItemCount() - 1;
                                    recyclerView.smoothScrollToPosition(addItemPosition);
                                    page++;
                                    requestBagList();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerVw, int dx, int dy) {
                super.onScrolled(recyclerVw, dx, dy);
                // Records the last visible position. For a staggered layout it is the largest
                // across spans, found by findMax.
                if (recyclerVw.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerVw.getLayoutManager();

                    if (lastPosition == null) {
                        lastPosition = new int[staggeredGridLayoutManager.getSpanCount()];
                    }

                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastPosition);
                    lastItemPosition = findMax(lastPosition);
                } else if (recyclerVw.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerVw.getLayoutManager();
                    //获取最后一个可见的itemPosition
                    lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                }
            }
        });

        // 列表适配器
        adapter = new NewBagGoodsItemAdapter(activity);
        adapter.clickListener = new BagGoodsClickListener(this);
        recyclerView.setAdapter(adapter);

        // 加载商品列表
        loadingBar.setVisibility(View.VISIBLE);
        requestBagList();
    }

    /**
     * Returns the largest value in the array. The array must hold at least one element, since
     * index 0 is read first.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Sets an item's state and redraws it. State 2 also zeroes duration so the tick treats the
     * item as done. The row is refreshed if the item is in goodsList, otherwise every adapter row
     * is; the open dialog is rebound either way.
     */
    public final void updateGoodsState(RoomItem product, int state, boolean syncServer) {
        if (product == null) return;

        if (state == 2) {
            product.state = state;
            product.duration = 0;
        } else {
            product.state = state;
        }

        if (goodsList.contains(product)) {
            int index = goodsList.indexOf(product);
            adapter.notifyItemChanged(index);
        } else {
            adapter.notifyItemRangeChanged(0, adapter.items.size());
        }

        updateDialogState(product.kind, product);

        if (syncServer) {
            // With syncServer, the update sends level and the new state. As a string it also sends
            // the rank when it is 44, otherwise the kind: an item with rank 44 and kind 7 sends
            // "44".
            if (product.rank == 44) {
                BagManager.getInstance().updateBagItem(product.level, state, "" + product.rank);
            } else {
                BagManager.getInstance().updateBagItem(product.level, state, "" + product.kind);
            }
        }
    }

    /**
     * Rebinds the open dialog, if any, to product. A kind without a flag gets a new false flag.
     */
    public final void updateDialogState(int kind, RoomItem product) {
        if (null != dialog) {
            AtomicBoolean typeLoading = typeLoadingFlags.get(kind);
            dialog.bindProduct(product, typeLoading == null ? new AtomicBoolean(false) : typeLoading);
        }
    }

    /** A use answer came back: the item's row and the open item dialog show its new state. */
    public final void refreshItem(RoomItem item) {
        int index = goodsList.indexOf(item);
        // indexOf gives -1 for an item not in the list, so only the dialog is refreshed.
        if (adapter != null && index >= 0) {
            adapter.notifyItemChanged(index);
        }
        updateDialogState(item.kind, item);
    }

    /** A use request failed: the item's dialog leaves its loading state and shows the item as it is. */
    public final void onUseFailed(int kind, RoomItem item) {
        setTypeLoading(kind, false);
        if (item != null) {
            updateDialogState(kind, item);
        }
    }

    public final void updateEmptyView() {
        // Shows the empty image instead of the list when goodsList has no items.
        if (goodsList == null || goodsList.size() == 0) {
            emptyImage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for one page of this bag: the bag type goes in the request's userId and the page in
     * count. BagResultCallback2, holding this fragment, receives the reply.
     */
    public final void requestBagList() {
        int packetType = bagType;
        int packetPage = page;

        BagResultCallback2 resultCallback = new BagResultCallback2(this, 0);
        ConfigurableSessionMessage request = new ConfigurableSessionMessage(true, 17);
        request.userId = packetType;
        request.count = packetPage;
        request.setCallback(resultCallback);
        request.addSignature();
        request.build();
        HttpClient.getInstance().send(request);
    }

    /**
     * 按ID查找道具
     */
    @Nullable
    public final RoomItem findGoodsById(String productId) {
        if (goodsList != null && goodsList.size() > 0) {
            if (!TextUtils.isEmpty(productId)) {
                for (RoomItem roomItem : goodsList) {
                    if (roomItem != null && TextUtils.equals(roomItem.getLabelText(), productId)) {
                        return roomItem;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 消耗或删除道具
     */
    public final void consumeGoods(RoomItem product) {
        if (product == null) return;

        int consume = product.type - 1;
        for (Iterator<RoomItem> iterator = goodsList.iterator(); iterator.hasNext(); ) {
            RoomItem item = iterator.next();
            if (item == null) continue;
            if (item.label.equals(product.label)) {
                item.type = consume;
                if (consume <= 0) {
                    iterator.remove();
                    updateEmptyView();
                }
            }
        }

        if (adapter != null) {
            adapter.setData(goodsList);
        }
    }

    /**
     * For a kind not in typeLoadingFlags, the flag is a fresh object that is not stored, so the
     * call has no lasting effect.
     */
    public final void setTypeLoading(int kind, boolean loading) {

        AtomicBoolean typeLoading = typeLoadingFlags.get(kind);

        if (null == typeLoading) typeLoading = new AtomicBoolean(false);

        typeLoading.set(loading);
    }

    /**
     * Sends a use request for a segment by its label and position. Nothing is sent for a null
     * segment, a finishing or destroyed activity, or an empty label. The loading view is shown
     * first, and BagResultPoster receives the answer.
     */
    public final void requestUseGoods(Segment segment, int goodsIndex) {
        if (null == segment) return;

        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        final String packetId = segment.label;
        if (TextUtils.isEmpty(packetId)) {
            return;
        }
        showLoading();
        BagResultPoster poster = new BagResultPoster(this, packetId, segment, goodsIndex);
        LiveApiRequest request = new LiveApiRequest(true, 25);
        request.value = packetId;
        request.index = goodsIndex;
        request.addSignature();
        request.setCallback(poster);
        request.build();
        HttpClient.getInstance().send(request);
    }

    /**
     * Removes one unit after a use. The other-page listener is told first; then type drops by one
     * and the item leaves the list at 0, so type 1 goes to 0 and is removed. The list and dialog
     * are then refreshed.
     */
    public final void decreaseGoodsCount(RoomItem product) {
        if (goodsUseListener != null) {
            goodsUseListener.onGoodsUserInOtherPage(bagType, product);
        }
        product.type--;
        if (product.type <= 0) {
            goodsList.remove(product);
            updateEmptyView();
        }
        if (adapter != null) {
            adapter.setData(goodsList);
        }
        updateDialogState(product.kind, product);
    }
}

/*
 * Drives the privacy user list screen: it forwards page loads and item updates to the list model
 * and applies each reply to the list fragment. Model callbacks are posted to the handler before
 * they touch views, and they are dropped if no handler is set. The view is always cast to
 * PrivacyListFgm, whose refresh spinner, loadingMore and hasMore flags, adapter and blank layout
 * this class reads and writes. View, model and handler must all be assigned before the first call.
 */
package com.app.live.activity.privacy.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppGlobals;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.privacy.PrivacyItem;
import com.app.live.activity.privacy.PrivacyListAdapter;
import com.app.live.activity.privacy.PrivacyListFgm;
import com.app.live.activity.privacy.model.PrivacyListModel;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import de.greenrobot.event.EventBus;
import app.live.items.ItemList;
import app.live.items.PrivacyUserItemInfo;
import privacyview.PrivacyListView;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyListPresenter implements PrivacyBasePresenter$onPrivacyListUpdateListener
{
    public Handler handler;
    public PrivacyListModel model;
    public PrivacyListView view;

    @Override
    public void getFriendOrFansList(final int page, final String type) {
        // Shows the pull-to-refresh spinner for a first-page load; loadMoreData skips this, so
        // paging does not show it.
        final SwipeRefreshLayout refreshLayout = ((PrivacyListFgm)this.view).refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        this.model.getUserPrivacyList(page, type, this);
    }

    @Override
    public void loadMoreData(final int page, final String type) {
        // This is the same request as a first-page load. The page number alone decides whether the
        // reply replaces or appends.
        this.model.getUserPrivacyList(page, type, this);
    }

    @Override
    public void onFail() {
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Stops the spinner and clears loadingMore. It then shows the blank layout
                    // only when the adapter holds no rows: 0 rows shows it and 5 rows hides it.
                    // With no adapter, the empty view is left as it is.
                    final SwipeRefreshLayout refreshLayout = ((PrivacyListFgm)PrivacyListPresenter.this.view).refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    final PrivacyListFgm fragment = (PrivacyListFgm)PrivacyListPresenter.this.view;
                    fragment.loadingMore = false;
                    final PrivacyListAdapter adapter = fragment.adapter;
                    boolean empty = true;
                    if (adapter != null) {
                        final PrivacyListAdapter adapter2 = fragment.adapter;
                        if (adapter2.getItemCount() > 0) {
                            empty = false;
                        }
                        // showEmptyView is reached through the fragment's own presenter reference,
                        // not through this object directly.
                        fragment.presenter.showEmptyView(empty);
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMoreDataSuccess(final String type, final Object data) {
        final ItemList itemList = (ItemList)data;
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    final PrivacyListView listView = PrivacyListPresenter.this.view;
                    final ItemList list = itemList;
                    final PrivacyListFgm list2 = (PrivacyListFgm)listView;
                    list2.loadingMore = false;
                    list2.presenter.showEmptyView(false);
                    final PrivacyListAdapter adapter = list2.adapter;
                    if (adapter != null && list != null) {
                        final List<PrivacyUserItemInfo> items = list.items;
                        // New rows are appended after the existing ones, and a null or empty page
                        // adds nothing.
                        if (items != null && items.size() > 0) {
                            adapter.items.addAll(items);
                        }
                        // An empty page marks the end: the fragment's hasMore becomes false while
                        // the adapter's hasMore becomes true. For example, if 20 rows are loaded
                        // and page 3 returns 0 items, the 20 rows stay and these two flags are
                        // flipped.
                        if (list.items.size() == 0) {
                            list2.adapter.hasMore = true;
                            list2.hasMore = false;
                        }
                        list2.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onSuccess(final String type, final Object data) {
        final ItemList itemList = (ItemList)data;
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    final SwipeRefreshLayout refreshLayout = ((PrivacyListFgm)PrivacyListPresenter.this.view).refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    // An empty type drops the reply entirely, leaving the spinner stopped but the
                    // old rows in place.
                    if (!TextUtils.isEmpty(type)) {
                        // The comparison result is not used; the list is refreshed for any non-empty type.
                        if (!BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), type)) {
                            TextUtils.equals(type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        final PrivacyListView listView = PrivacyListPresenter.this.view;
                        final ItemList list = itemList;
                        final PrivacyListFgm list2 = (PrivacyListFgm)listView;
                        list2.loadingMore = false;
                        list2.presenter.showEmptyView(false);
                        final PrivacyListAdapter adapter = list2.adapter;
                        if (adapter != null && list != null) {
                            // A first-page reply replaces rather than appends: existing rows are
                            // cleared before the new ones are added.
                            final ArrayList items = adapter.items;
                            if (items != null) {
                                items.clear();
                            }
                            final PrivacyListAdapter adapter2 = list2.adapter;
                            final List<PrivacyUserItemInfo> newItems = list.items;
                            if (newItems != null && newItems.size() > 0) {
                                adapter2.items.addAll(newItems);
                            }
                            // The defaults assume more pages follow. An empty first page flips
                            // both flags and shows the blank layout, overriding the
                            // showEmptyView(false) above. For example, 0 items gives hasMore
                            // false, adapter hasMore true and a visible blank layout, while 12
                            // items keeps hasMore true and the layout hidden.
                            list2.hasMore = true;
                            list2.adapter.hasMore = false;
                            if (list.items.size() == 0) {
                                list2.hasMore = false;
                                list2.adapter.hasMore = true;
                                list2.presenter.showEmptyView(true);
                            }
                            list2.adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onUpdateFail() {
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Stops the spinner started by updateSingleItem, clears loadingMore, and shows
                    // a fixed failure string from resources as a toast.
                    final SwipeRefreshLayout refreshLayout = ((PrivacyListFgm)PrivacyListPresenter.this.view).refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    ((PrivacyListFgm)PrivacyListPresenter.this.view).loadingMore = false;
                    ToastUtils.showToastResId(AppGlobals.application, R$string.match_dlg_result_fail, 1);
                }
            });
        }
    }

    @Override
    public void onUpdateSuccess(final String type, final Object item) {
        final PrivacyUserItemInfo privacyUserItemInfo = (PrivacyUserItemInfo)item;
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    final SwipeRefreshLayout refreshLayout = ((PrivacyListFgm)PrivacyListPresenter.this.view).refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    final PrivacyListView listView = PrivacyListPresenter.this.view;
                    final String itemType = type;
                    final PrivacyUserItemInfo itemInfo = privacyUserItemInfo;
                    final PrivacyListFgm list = (PrivacyListFgm)listView;
                    final PrivacyListAdapter adapter = list.adapter;
                    // The adapter updates the row from the returned item. Then a PrivacyItem
                    // carrying the list type and the item is posted on the default EventBus so
                    // other subscribers can follow the change. Nothing happens if the adapter or
                    // the item is null.
                    if (adapter != null && itemInfo != null) {
                        adapter.updateItemStatus(itemInfo);
                        final EventBus eventBus = EventBus.getDefault();
                        final PrivacyItem privacyItem = new PrivacyItem();
                        privacyItem.label = itemType;
                        privacyItem.info = itemInfo;
                        eventBus.post(privacyItem);
                    }
                }
            });
        }
    }

    @Override
    public void showEmptyView(final boolean show) {
        // Runs without posting to the handler, so it touches views on the calling thread; the
        // callbacks above call it from inside their posted runnables. It also stops the spinner
        // and toggles the blank layout between VISIBLE and GONE.
        final SwipeRefreshLayout refreshLayout = ((PrivacyListFgm)this.view).refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        final View blankLayout = ((PrivacyListFgm)this.view).blankLayout;
        if (blankLayout != null) {
            int visibility;
            if (show) {
                visibility = View.VISIBLE;
            }
            else {
                visibility = View.GONE;
            }
            blankLayout.setVisibility(visibility);
        }
    }

    @Override
    public void updateSingleItem(final String type, final Object item) {
        // Shows the spinner and calls sendUserBlockUpdate on the model directly. The reply arrives
        // in onUpdateSuccess or onUpdateFail, and both stop the spinner.
        final PrivacyUserItemInfo privacyUserItemInfo = (PrivacyUserItemInfo)item;
        final SwipeRefreshLayout refreshLayout = ((PrivacyListFgm)this.view).refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        this.model.sendUserBlockUpdate(type, privacyUserItemInfo, this);
    }
}

/*
 * Shows the inherited filter items in a horizontal RecyclerView and keeps one item selected.
 * onCreate stores the hosting activity, and onCreateView inflates the layout and calls
 * setupAdapter. setupAdapter fills a FilterRecyclerAdapter and then calls setupListeners, which
 * installs the click handler and reapplies the inherited selected position through
 * setSelectedPosition. Selection lives both in the adapter's index fields and in the selected flag
 * of each FilterItemData, shared by reference with the fragment's own list.
 */
package com.app.filter.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.List;

public class FilterNewFragment extends FilterFragment {
    public RecyclerView recyclerView;
    public FilterRecyclerAdapter adapter2;

    @Override
    public final void setupAdapter() {
        recyclerView = rootView3.findViewById(R.id.recyclerView);
        adapter2 = new FilterRecyclerAdapter(activity3);
        List<FilterItemData> array = this.items;
        // addAll copies references, so setting selected on adapter items also changes the
        // fragment's items. Resetting lastNotifiedIndex to -1 makes the next setSelectedPosition
        // call mark and notify even when the index is unchanged.
        if (array != null) {
            adapter2.items.clear();
            adapter2.items.addAll(array);
            adapter2.lastNotifiedIndex = -1;
            adapter2.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity3, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter2);

        // Runs after adapter2 is assigned, because the listener setup and setSelectedPosition both
        // use it.
        setupListeners();
    }


    @Override
    public final void refreshAdapter() {

    }

    @Override
    public final void setupListeners() {
        // When items are null or the activity is finishing or destroyed, no listener is set and
        // the selection is not reapplied.
        if (this.items != null && this.activity3 != null && !this.activity3.isFinishing() && !this.activity3.isDestroyed()) {
            FilterRecyclerAdapter.OnFilterItemClickListener listener = new FilterRecyclerAdapter.OnFilterItemClickListener() {
                @Override
                public void onFilterItemClick(View view, FilterItemData data, int position) {
                    try {
                        // Any exception from the account lookup, the level check or the callback
                        // is printed, and the click is dropped.
                        AccountInfo accountinfo = AccountManager2.instance.getCurrentAccount();
                        // Items above the anchor's level are locked while anchor levels are enabled
                        if (flavor.CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()
                                && accountinfo.anchorLevel < data.requiredLevel) {
                            return;
                        }

                        FilterFragment.FilterGridInterface gridInterface = FilterNewFragment.this.gridInterface;
                        if (gridInterface != null) {
                            gridInterface.onStickerClicked(view, data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            this.adapter2.itemClickListener = listener;
            this.setSelectedPosition(selectedPosition);
        }
    }

    @Override
    public final FilterItemView findItemViewByName(String key) {
        if (recyclerView != null) {
            // Only attached children are scanned, so an item scrolled out of view yields null.
            // TextUtils.equals also matches two null keys.
            for(int i = 0; i < recyclerView.getChildCount(); ++i) {
                View view = recyclerView.getChildAt(i);
                if (view != null && view instanceof FilterItemView) {
                    FilterItemView itemView = (FilterItemView) view;
                    FilterItemData data = itemView.getData();
                    if (data != null) {
                        if (TextUtils.equals(data.key, key)) {
                            return itemView;
                        }
                    }
                }
            }
        }

        return null;
    }


    @Override
    public final void setSelectedPosition(int index) {
        if (this.adapter2 != null) {
            // oldIndex comes from selectedIndex, not from lastNotifiedIndex.
            int oldIndex = adapter2.selectedIndex;
            adapter2.selectedIndex = index;
            // Repeating the last notified index does nothing. Example: with selectedIndex and
            // lastNotifiedIndex at 2, passing 5 clears item 2, flags item 5, notifies both rows
            // and records 5. Passing -1 instead clears item 2 and notifies only it. An
            // out-of-range index is stored but marks and notifies no row at that index.
            if (index != adapter2.lastNotifiedIndex) {
                ArrayList<FilterItemData> list = adapter2.items;
                if (oldIndex >= 0 && oldIndex < list.size()) {
                    list.get(oldIndex).selected = false;
                }
                if (adapter2.selectedIndex >= 0 && adapter2.selectedIndex < list.size()) {
                    list.get(adapter2.selectedIndex).selected = true;
                }
                if (adapter2.lastNotifiedIndex != -1 && adapter2.lastNotifiedIndex < list.size()) {
                    adapter2.notifyItemChanged(adapter2.lastNotifiedIndex);
                }
                if (index != -1 && index < list.size()) {
                    adapter2.notifyItemChanged(index);
                }

                adapter2.lastNotifiedIndex = index;
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity3 = (BaseActivity) getActivity();
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView3 = inflater.inflate(R.layout.filter_dialog_uplive_new_fragment, container, false);
        setupAdapter();
        return rootView3;
    }
}

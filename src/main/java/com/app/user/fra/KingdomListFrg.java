/*
 * Shows a list in a RecyclerView, or a blank layout in its place when the list is empty.
 * onCreateView inflates the layout once, caches the root view and sets up vertical item spacing.
 * onViewCreated reads any list passed in the arguments and attaches an adapter that starts with an
 * empty list. The list shown is the copy passed to updateList, which also switches between the
 * list and the blank layout; refreshAdapter redraws without changing data.
 */
package com.app.user.fra;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.letter.view.adapter.KingdomListAdapter;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;

import java.util.ArrayList;

public class KingdomListFrg extends BaseFra {
    /**
     * Argument key for the list that onViewCreated reads from getArguments().
     */
    public static final String LIST_ARG_KEY = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    /**
     * Set first from the arguments, then replaced by a fresh copy on each updateList call; the
     * adapter shows only the copy handed to it in updateList.
     */
    public ArrayList kingdomList;
    public KingdomListAdapter mAdapter;
    public LinearLayout mBlankLayout;
    public View mRootView = null;
    public RecyclerView mRecyclerView = null;
    public View mSpace;

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getArguments() != null) {
            // Stays null when no list was stored under LIST_ARG_KEY.
            this.kingdomList = getArguments().getParcelableArrayList(LIST_ARG_KEY);
        }
        FragmentActivity activity = getActivity();
        // The adapter starts empty; updateList fills it later
        KingdomListAdapter kingdomListAdapter = new KingdomListAdapter();
        kingdomListAdapter.context = activity;
        kingdomListAdapter.groups = new ArrayList<>();
        this.mAdapter = kingdomListAdapter;
        // mRecyclerView comes from onCreateView, which runs before this method.
        this.mRecyclerView.setAdapter(kingdomListAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The cached root is returned as is on later calls, so the views and the item decoration
        // are set up only once per fragment instance.
        if (this.mRootView == null) {
            this.mRootView = layoutInflater.inflate(R.layout.fra_kingdom_list_layout, viewGroup, false);
            this.mRecyclerView = (RecyclerView) this.mRootView.findViewById(R.id.recomend_list);
            this.mBlankLayout = (LinearLayout) this.mRootView.findViewById(R.id.blank_layout);
            ProgressBar progressBar = (ProgressBar) this.mRootView.findViewById(R.id.progress_bar);
            this.mSpace = this.mRootView.findViewById(R.id.space);
            this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(rect, view, recyclerView, state);
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        // 5dp above and 5dp below each item, so two neighbouring items end up 10dp
                        // apart.
                        rect.top = DisplayUtils.dipToPxRounded(5.0f);
                        rect.bottom = DisplayUtils.dipToPxRounded(5.0f);
                    }
                }
            });
        }
        return this.mRootView;
    }

    public final void refreshAdapter() {
        KingdomListAdapter kingdomListAdapter = this.mAdapter;
        if (kingdomListAdapter != null) {
            kingdomListAdapter.notifyDataSetChanged();
        }
    }

    public final void updateList(ArrayList arrayList) {
        // A new list each time, so later changes to the caller's list do not reach the adapter;
        // null gives an empty list.
        this.kingdomList = new ArrayList<>();
        if (arrayList != null) {
            this.kingdomList.addAll(arrayList);
        }
        KingdomListAdapter kingdomListAdapter = this.mAdapter;
        if (kingdomListAdapter != null) {
            // The adapter shares this same list object, not a copy of it.
            kingdomListAdapter.groups = this.kingdomList;
            kingdomListAdapter.notifyDataSetChanged();
            // Notifies the adapter a second time through the null-checked helper.
            refreshAdapter();
        }
        // Show the blank layout instead of the list when there is nothing to show
        boolean z = this.mAdapter.getItemCount() <= 0;
        LinearLayout linearLayout = this.mBlankLayout;
        // Visibility changes only once onCreateView has found the blank layout.
        if (linearLayout != null) {
            linearLayout.setVisibility(z ? View.VISIBLE : View.GONE);
            this.mRecyclerView.setVisibility(z ? View.GONE : View.VISIBLE);
        }
    }
}

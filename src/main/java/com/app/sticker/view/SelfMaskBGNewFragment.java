/*
 * Shows the stickers in a horizontal RecyclerView through SelfMaskBGRecyclerAdapter, in place of
 * the parent's grid. It follows the same flow: onCreateView inflates its own layout and calls
 * initGridView, which creates the adapter and runs refreshStickers. refreshStickers then reapplies
 * selectedSticker through selectSticker. selectSticker records the selected row index in the
 * adapter, so a change of selection rebinds only the old and new rows instead of the whole list.
 */
package com.app.sticker.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.show.pages.photo.camera.face.StickerBean;

import java.util.ArrayList;

public class SelfMaskBGNewFragment extends SelfMaskBGFragment {
    public RecyclerView recyclerView;
    public SelfMaskBGRecyclerAdapter adapter;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sticker_dialog_uplive_new_fragment, container, false);
        initGridView();
        return rootView;
    }

    @Override
    public final void refreshStickers() {
        if (stickers == null) {
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        adapter.items.clear();
        adapter.items.addAll(stickers);
        // Reset because notifyDataSetChanged rebinds every row. With -1 here, the selectSticker
        // call below never finds an unchanged position when a row matches, so it recomputes the
        // index and notifies that row.
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
        // A new horizontal layout manager is attached on every refresh.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new SelfMaskBGRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, StickersItem item, int position) {
                try {
                    if (stickerListener != null) {
                        // Receives the item straight from the adapter, so no index lookup into
                        // stickers is needed.
                        stickerListener.onStickerClicked(view, item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        selectSticker(selectedSticker);
    }

    @Override
    public final void initGridView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new SelfMaskBGRecyclerAdapter(activity);
        // The adapter has to be created first, because refreshStickers writes into adapter.items.
        refreshStickers();
    }

    @Override
    public final void selectSticker(StickerBean sticker) {
        if (sticker == null || TextUtils.isEmpty(sticker.id)) {
            return;
        }
        selectedSticker = sticker;
        if (adapter != null) {
            adapter.selectedSticker = sticker;
            ArrayList<StickersItem> items = adapter.items;
            String id = sticker.id;
            String url = sticker.url;
            // position of the sticker with the same id and url, or -1
            int position = -1;
            // A row matches only when both its id and its url equal the sticker's; the first such
            // row wins.
            for (int i = 0; i < items.size(); i++) {
                StickerBean item = items.get(i);
                if (TextUtils.equals(item.id, id) && TextUtils.equals(item.url, url)) {
                    position = i;
                    break;
                }
            }
            int oldPosition = adapter.selectedPosition;
            // An unchanged index means there is nothing to redraw.
            if (position == oldPosition) {
                return;
            }
            // The old index is checked against the current size because the list may have shrunk
            // since it was recorded. Example: old 2 and new 5 give notifyItemChanged(2) and
            // notifyItemChanged(5), then selectedPosition becomes 5. With no match, the old row is
            // still redrawn and selectedPosition becomes -1.
            if (oldPosition != -1 && oldPosition < items.size()) {
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
            adapter.selectedPosition = position;
        }
    }
}

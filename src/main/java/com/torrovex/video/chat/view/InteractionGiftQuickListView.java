/*
 * Horizontal strip of interaction gifts that forwards taps on single items to an outside listener.
 * The constructor sets up spacing and the adapter, and routes the adapter's item clicks through
 * clickListener. setGiftList loads the valid items and hides the whole strip when none remain, so
 * visibility follows the data.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.adapter.InteractionGiftQuickListAdapter;

import java.util.List;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$InteractionGiftItem;

public class InteractionGiftQuickListView extends LinearLayout {

    public final RecyclerView giftRecycler;
    public InteractionGiftQuickListAdapter adapter;

    public InteractionGiftQuickListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.layout_interaction_gift_quick_list, this, true);

        giftRecycler = findViewById(R.id.rv_interaction_gifts_quick);
        if (giftRecycler != null) {
            // Laid out left to right, unlike the vertical full list.
            giftRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            giftRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // This is the item's adapter position: position 0 gets 0 on the left and 8dp
                    // on the right, and every other item gets 8dp on each side, so neighbours sit
                    // 16dp apart.
                    int totalCount = parent.getChildAdapterPosition(view);
                    int itemMargin = DisplayUtils.dipToPxRounded(8f);
                    if (totalCount == 0) {
                        outRect.left = 0;
                        outRect.right = itemMargin;
                    } else {
                        outRect.left = itemMargin;
                        outRect.right = itemMargin;
                    }
                }
            });
            giftRecycler.setItemAnimator(null);
            // Nested scrolling stays on, and there is no touch interception, so the strip scrolls
            // and its items receive taps.
            giftRecycler.setNestedScrollingEnabled(true);
            adapter = new InteractionGiftQuickListAdapter();
            adapter.listener = new InteractionGiftQuickListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(QueryInteractionGiftConfigMessage$InteractionGiftItem item) {
                    // Reads clickListener at tap time, so a listener set after construction still
                    // receives clicks, and with none set the tap is ignored.
                    if (clickListener != null) {
                        clickListener.onInteractionGiftClick(item);
                    }
                }
            };
            giftRecycler.setAdapter(adapter);
        }
    }

    public void setGiftList(List<QueryInteractionGiftConfigMessage$InteractionGiftItem> items) {
        if (adapter != null) {
            adapter.items.clear();
            if (items != null) {
                for (QueryInteractionGiftConfigMessage$InteractionGiftItem item : items) {
                    // Null items and items whose valid flag is false are skipped.
                    if (item != null && item.valid) {
                        adapter.items.add(item);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // Checked after the refresh, so a null or fully filtered list hides the strip; it also
            // overrides any earlier visibility the caller set.
            if (adapter.getItemCount() == 0) {
                this.setVisibility(View.GONE);
            } else {
                this.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps false to GONE, not INVISIBLE, so the hidden strip takes no space.
     */
    public void setVisibility(boolean b) {
        setVisibility(b ? VISIBLE : GONE);
    }

    public interface OnInteractionGiftClickListener {
        void onInteractionGiftClick(QueryInteractionGiftConfigMessage$InteractionGiftItem item);
    }
    public OnInteractionGiftClickListener clickListener;

    /**
     * Replaces any earlier listener, and passing null turns item clicks off.
     */
    public void setOnInteractionGiftClickListener(OnInteractionGiftClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

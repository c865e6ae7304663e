/*
 * Vertical list of interaction gifts that acts as one clickable block and not as a scrollable
 * list. The constructor inflates the layout, spaces the items, and installs a touch listener on
 * the RecyclerView. That listener swallows every touch and turns each finger lift into a click on
 * this container. setGiftList fills the shared adapter with the valid, non-null items and
 * refreshes it.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.adapter.InteractionGiftListAdapter;

import java.util.List;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$InteractionGiftItem;

public class InteractionGiftListView extends LinearLayout {

    public final RecyclerView giftRecycler;
    public InteractionGiftListAdapter adapter;

    public InteractionGiftListView(Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as the default style attribute.
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.layout_interaction_gift_list, this, true);

        giftRecycler = findViewById(R.id.rv_interaction_gifts);
        // Everything below is skipped if the layout lacks the list id, leaving the adapter null,
        // and setGiftList then does nothing.
        if (giftRecycler != null) {
            giftRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            giftRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // This is the item's adapter position, not a count: position 0 gets 3dp above
                    // and below, and every other item also gets 3dp on both sides, so neighbours
                    // sit 6dp apart.
                    int totalCount = parent.getChildAdapterPosition(view);
                    int itemMargin = DisplayUtils.dipToPxRounded(3f);
                    if (totalCount == 0) {
                        outRect.top = DisplayUtils.dipToPxRounded(3f);
                        outRect.bottom = itemMargin;
                    } else {
                        outRect.top = itemMargin;
                        outRect.bottom = itemMargin;
                    }
                }
            });
            // With no item animator, the full refresh in setGiftList redraws without change
            // animations.
            giftRecycler.setItemAnimator(null);
            giftRecycler.setNestedScrollingEnabled(false);
            // 列表吃掉触摸事件，抬起时转为本控件的点击
            giftRecycler.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (isClickable() && hasOnClickListeners()) {
                            performClick();
                        }
                    }
                    // Returning true consumes every event, so the list never scrolls and its items
                    // never see touches; only ACTION_UP, and only when this view is clickable and
                    // has a listener, becomes a performClick on the container.
                    return true;
                }
            });
            adapter = new InteractionGiftListAdapter();
            giftRecycler.setAdapter(adapter);
        }
    }

    /**
     * Rebuilds the adapter's own list in place: a null argument leaves it empty, and null items or
     * items whose valid flag is false are dropped, so [a, null, invalid b] shows only a.
     */
    public void setGiftList(List<QueryInteractionGiftConfigMessage$InteractionGiftItem> items) {
        if (adapter != null) {
            adapter.items.clear();
            if (items != null) {
                for (QueryInteractionGiftConfigMessage$InteractionGiftItem item : items) {
                    if (item != null && item.valid) {
                        adapter.items.add(item);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}

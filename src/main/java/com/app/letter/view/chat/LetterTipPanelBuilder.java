/*
 * Builds a FrameLayout panel of tappable tip items placed in a grid by absolute margins. The
 * constructor reads the item size from dimension resources and derives how many items fit per row
 * from the screen width minus 24dp of padding on each side. addItems() collects LetterPopMenuItem
 * entries, and buildLayout() positions each one and binds its icon, text and action type, with
 * clicks handled by LetterTipBuilder$1.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;

import com.app.chatview.R$dimen;
import com.app.chatview.R$drawable;
import com.app.chatview.R$id;
import com.app.chatview.R$layout;

public final class LetterTipPanelBuilder {

    public final Context context;
    public final LayoutInflater inflater;
    public LetterChatInfo chatInfo;
    public LetterTipBuilder$OnLetterTipClickListener clickListener;
    public int mTipsWidth;
    public int mTipsHeight;
    public final int mTipPadding;
    public final java.util.ArrayList mItems;

    public int mItemCountPerRow;
    public int mPageCount;

    public LetterTipPanelBuilder(Context context) {
        mItems = new java.util.ArrayList();
        mTipsWidth = 0;
        mTipsHeight = 0;
        mItemCountPerRow = 5;
        this.context = context;
        inflater = LayoutInflater.from(context);
        mTipsWidth = com.app.common.resource.ResourceManager.getInstance().getDimensionPixelOffset(R$dimen.letter_tip_view_width);
        mTipsHeight = com.app.common.resource.ResourceManager.getInstance().getDimensionPixelOffset(R$dimen.letter_tip_view_height);
        int screenWidth = com.app.common.util.DisplayUtils.metrics.widthPixels;
        mTipPadding = com.app.common.util.DisplayUtils.dipToPxRounded(24.0f);
        // With a zero screen width the default of 5 per row is kept. Example: a 1080px screen with
        // 72px of padding per side and 200px items gives (1080 - 144) / 200 = 4.
        if (screenWidth > 0) {
            int mTipWidth = com.app.common.resource.ResourceManager.getInstance().getDimensionPixelOffset(R$dimen.letter_tip_view_width);
            int i1 = mTipPadding;
            mItemCountPerRow = (screenWidth - i1 * 2) / mTipWidth;
        }
    }

    public final void addItems(java.util.List list) {
        // A null list is ignored. Items accumulate across calls and are not cleared here.
        if (list != null) {
            mItems.addAll(list);
        }
    }

    public final android.widget.FrameLayout buildLayout() {
        android.widget.FrameLayout layout = new android.widget.FrameLayout(context);
        layout.setBackgroundResource(R$drawable.letter_tip_view_bg_common);
        layout.setHorizontalScrollBarEnabled(false);
        int itemSize = mItems.size();
        int per = mItemCountPerRow;
        mPageCount = itemSize / per + 1;
        for (int i = 0; i < itemSize; i++) {
            // Row is i / per and column is i % per. For example, with 4 per row, item 5 sits at
            // row 1, column 1, one item width in and one item height down.
            int col = i / per;
            int left = i % per * mTipsWidth;
            int top = col * mTipsHeight;
            Pair position = new Pair(left, top);
            final LetterPopMenuItem item = (LetterPopMenuItem) mItems.get(i);
            // Null entries add no view but still occupy their grid slot, which leaves a gap.
            if (item != null) {
                android.view.View tipItemView = inflater.inflate(R$layout.letter_tip_view, layout, false);
                android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) tipItemView.getLayoutParams();
                params.setMarginStart((Integer) position.first);
                params.topMargin = (Integer) position.second;
                ((android.widget.ImageView) tipItemView.findViewById(R$id.tip_icon)).setImageResource(item.iconResId);
                com.component.view.textview.LMTextView text = (com.component.view.textview.LMTextView) tipItemView.findViewById(R$id.tip_text);
                text.setAppText(item.textResId);
                // The action type is stored as the text view's tag.
                text.setTag(item.actionType);
                tipItemView.setOnClickListener(new LetterTipBuilder$1(this, item));
                layout.addView(tipItemView);
            }
        }
        return layout;
    }
}

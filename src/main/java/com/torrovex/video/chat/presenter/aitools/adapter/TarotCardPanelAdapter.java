/*
 * Lists tarot card covers in a RecyclerView and sizes every cell to the fixed itemHeight given at
 * construction. For each TagInfo2 it loads either the small or the full cover URL, depending on
 * panelSmall. Callers fill the public items list themselves, and nothing here notifies the
 * RecyclerView of changes. Each bound cell gets a BagClickHandler built from this adapter, its
 * position and the code 3. The view holder applies its size and spacing once, when it is created,
 * from values the adapter passes in.
 */
package com.torrovex.video.chat.presenter.aitools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.TagInfo2;
import com.app.livesdk.R;
import com.app.user.bag.BagClickHandler;
import com.app.view.LMCommonImageView;

import java.util.ArrayList;

public class TarotCardPanelAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<TagInfo2> items;
    public final int style;
    public final boolean panelSmall;
    public final int itemHeight;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        public void onItemClick(int index);
    }

    public TarotCardPanelAdapter(Context context, int itemHeight, boolean panelSmall) {
        this.context = context;
        this.items = new ArrayList<>();
        this.panelSmall = panelSmall;
        // style is fixed at 2, so getTopMargin chooses its spacing from the item count alone.
        style = 2;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked; onCreateViewHolder only creates TarotCardViewHolder instances.
        TarotCardViewHolder holder1 = (TarotCardViewHolder) holder;
        holder1.mCover.loadImage(0, panelSmall ? items.get(position).smallCoverUrl : items.get(position).coverUrl);
        holder1.root.setOnClickListener(new BagClickHandler(this, position, 3));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The count is read here and stored in the holder. A holder's spacing therefore follows
        // the list size at the moment the holder was created, not at bind time.
        int itemSize = items != null ? items.size() : 0;
        View root =
                LayoutInflater.from(context).inflate(R.layout.item_tarot_game_panel, parent, false);
        return new TarotCardViewHolder(root, panelSmall, style, itemHeight, itemSize, this.context);
    }

    public static class TarotCardViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public final LMCommonImageView mCover;
        private boolean mPanelSmall;
        private int mStyle;
        private int mItemHeight;
        private int mItemSize;

        public TarotCardViewHolder(@NonNull View itemView, boolean panelSmall, int style,
                                   int itemHeight, int itemSize, Context context) {
            super(itemView);
            this.root = itemView;
            this.mPanelSmall = panelSmall;
            this.mStyle = style;
            this.mItemHeight = itemHeight;
            this.mItemSize = itemSize;
            mCover = (LMCommonImageView) itemView.findViewById(R.id.iv_tarot_item);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mCover.getLayoutParams();
            lp.width = getItemWidth();
            lp.height = getItemHeight();
            mCover.setLayoutParams(lp);

            // Whatever the method name suggests, this value is applied as the cell's bottom
            // padding.
            itemView.setPadding(0, 0, 0, getTopMargin());
        }

        // -1 is MATCH_PARENT
        private int getItemWidth() {
            return -1;
        }

        private int getItemHeight() {
            return mItemHeight;
        }

        private int getTopMargin() {
            if (mStyle == 2) {
                // For example, with three items the spacing is 6 dp converted to pixels, and with
                // one or two items it is 4 dp, rounded by DisplayUtils.
                return mItemSize > 2 ? DisplayUtils.dipToPxRounded(6) : DisplayUtils.dipToPxRounded(4);
            } else if (mStyle == 3) {
                return mPanelSmall ? DisplayUtils.dipToPxRounded(4) : DisplayUtils.dipToPxRounded(6);
            }
            return 0;
        }
    }
}

/*
 * Supplies the cells of a newcomer reward grid. createViewHolder inflates each cell, and bindData
 * fills it from awardInfos at the given position. bindData also sizes the cell from the current
 * width of gridLayoutManager. The owner must set both public fields before binding, because
 * bindData does nothing while either is null.
 */
package com.app.homepage.newcomer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.newcomer.bean.NewcomerAwardInfo;
import com.app.homepage.view.card.BaseCard;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import java.util.List;

import com.cmcm.live.utils.DimenUtils;

public class NewcomerCard extends BaseCard {

    public List<NewcomerAwardInfo> awardInfos;

    public GridLayoutManager gridLayoutManager;

    /**
     * Finds the three child views once per cell. It stores itself as the item view's plain tag,
     * next to the card_id tag set in createViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView giftNumView;
        public final LMCommonImageView giftImageView;
        public final TextView giftNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            giftNumView = (TextView) itemView.findViewById(R.id.tv_new_comer_gift_num);
            giftImageView = (LMCommonImageView) itemView.findViewById(R.id.liv_new_comer_gift);
            giftNameView = (TextView) itemView.findViewById(R.id.tv_new_comer_gift_name);
            itemView.setTag(this);
        }
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String logTag) {
        // A holder created by another card type is ignored.
        if (holder instanceof NewcomerCard.ViewHolder && awardInfos != null) {
            NewcomerCard.ViewHolder viewHolder = (NewcomerCard.ViewHolder) holder;
            // position must lie within awardInfos, or List.get throws. A null entry leaves the
            // cell unbound.
            NewcomerAwardInfo awardInfo = awardInfos.get(position);

            if (awardInfo == null) {
                return;
            }

            if (gridLayoutManager == null) {
                return;
            }

            // Three square cells per row, minus two 8dp gaps
            int itemWidth = (gridLayoutManager.getWidth() - DimenUtils.dpToPx(8.0F) * 2) / 3;
            // With a 1080 px grid and 8 dp equal to 24 px, itemWidth is (1080 - 48) / 3 = 344, and
            // integer division drops any remainder.
            viewHolder.giftNameView.setText(awardInfo.getName());
            viewHolder.giftNumView.setText(awardInfo.getCount());

            // The image is resized before loading so that it takes half the cell width, 172 px
            // square in the example above.
            ViewGroup.LayoutParams paramsImg = viewHolder.giftImageView.getLayoutParams();
            paramsImg.width = itemWidth / 2;
            paramsImg.height = itemWidth / 2;
            viewHolder.giftImageView.setLayoutParams(paramsImg);
            viewHolder.giftImageView.displayImage(awardInfo.getImg(), -1, null);

            // Gives the cell equal width and height.
            ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            viewHolder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String logTag) {
        // attachToRoot is false because RecyclerView attaches the view itself. The card_id tag
        // lets code that holds only the view reach this card.
        View view = LayoutInflater.from(context).inflate(R.layout.new_comer_item, viewGroup, false);
        view.setTag(R.id.card_id, this);
        return new NewcomerCard.ViewHolder(view);
    }
}

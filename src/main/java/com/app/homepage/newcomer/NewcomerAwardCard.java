/*
 * A home page card that inflates one newcomer award cell and sizes it to a third of the grid
 * width. createViewHolder tags the inflated view with the card itself so the adapter can find it
 * again. bindData fills in the name, count and image of the award at the given position. The
 * adapter sets awards and layoutManager just before each bind, and without a layout manager the
 * cell is left unfilled.
 */
package com.app.homepage.newcomer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.newcomer.bean.NewcomerAwardInfo;
import com.app.homepage.view.card.BaseCard;

import java.util.List;

public final class NewcomerAwardCard extends BaseCard {

    public List<NewcomerAwardInfo> awards;
    public GridLayoutManager layoutManager;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String fromPage) {
        View resultView = LayoutInflater.from(context).inflate(R$layout.new_comer_item, parent, false);
        // NewcomerAwardAdapter reads this tag in onBindViewHolder to get back to this card.
        resultView.setTag(R$id.card_id, this);
        return new NewcomerCard.ViewHolder(resultView);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder baseHolder, int position, Context context, String fromPage) {
        if (baseHolder instanceof NewcomerCard.ViewHolder && awards != null) {
            NewcomerCard.ViewHolder viewHolder = (NewcomerCard.ViewHolder) baseHolder;
            // Position indexes straight into awards, so it has to be below the list size.
            NewcomerAwardInfo award = this.awards.get(position);
            if (award != null && layoutManager != null) {
                // three cards per row, minus the horizontal spacing
                int cardWidth = (layoutManager.getWidth() - 2 * DisplayUtils.dipToPxRounded(8)) / 3;
                viewHolder.giftNameView.setText(award.getName());
                viewHolder.giftNumView.setText(award.getCount());
                ViewGroup.LayoutParams imageParams = viewHolder.giftImageView.getLayoutParams();
                // The image is a square half the cell's width: if 8 dp is 24 px on a 1000 px grid,
                // the cell is (1000 - 48) / 3 = 317 px and the image is 158 px.
                imageParams.width = imageParams.height = cardWidth / 2;
                viewHolder.giftImageView.setLayoutParams(imageParams);
                viewHolder.giftImageView.loadImage(-1, award.getImg());
                ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
                layoutParams.width = layoutParams.height = cardWidth;
                viewHolder.itemView.setLayoutParams(layoutParams);
            }
        }
    }
}

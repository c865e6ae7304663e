/*
 * Draws one cell of the lottery grid. The constructor inflates the item layout into this
 * ConstraintLayout and keeps its four child views. bindData fills those views from a CommentList
 * and toggles the selection background; LMMarketLotteryLayout calls it again whenever its data or
 * selected position changes.
 */
package com.app.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;

import app.model7.CommentList;

public class LMMarketLotteryItem extends ConstraintLayout {

    public final ServerFrescoImage itemImage;
    public final ServerFrescoImage tagImage;
    public final LMCommonImageView bgImage;
    public final TextView itemName;


    public LMMarketLotteryItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R$layout.lm_market_lottery_item, this);
        itemImage = (ServerFrescoImage) findViewById(R$id.tv_lottery_itemimg);
        tagImage = (ServerFrescoImage) findViewById(R$id.tv_lottery_tagimg);
        bgImage = (LMCommonImageView) findViewById(R$id.lm_lottery_bg);
        itemName = (TextView) findViewById(R$id.tv_lottery_itemname);
    }

    public final void bindData(CommentList dataBean, boolean select) {
        // A null entry returns early, so the cell keeps whatever it showed after its last bind,
        // including its selection state.
        if (dataBean == null) {
            return;
        }
        itemImage.displayImage(dataBean.time, -1, null);
        itemName.setText(dataBean.avatarUrl);
        // The tag badge is shown only when replyTo is non-empty; otherwise it is set to GONE so it
        // takes no space.
        if (!TextUtils.isEmpty(dataBean.replyTo)) {
            tagImage.displayImage(dataBean.replyTo, -1, null);
            tagImage.setVisibility(VISIBLE);
        } else tagImage.setVisibility(GONE);

        // bgImage acts as the highlight: it is visible for the selected cell and GONE for the
        // rest.
        if (select) {
            bgImage.setVisibility(VISIBLE);
        } else bgImage.setVisibility(GONE);

    }
}

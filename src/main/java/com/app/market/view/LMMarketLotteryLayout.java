/*
 * Holds a lottery board of eight LMMarketLotteryItem cells around a fixed center image.
 * setViewData binds a prize list to the cells in order. setPosition rebinds every cell so that at
 * most one is highlighted. Both methods do nothing unless the list size equals the cell count of
 * eight, and setPosition reads the list stored by setViewData, so setViewData must succeed first.
 */
package com.app.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.view.ServerFrescoImage;

import java.util.ArrayList;
import java.util.List;

import app.model7.CommentList;

public class LMMarketLotteryLayout extends ConstraintLayout {

    public final ServerFrescoImage centerImage;
    /**
     * Cells in the order include_lottery0 through include_lottery7; index i here pairs with index
     * i of dataList.
     */
    public final ArrayList<LMMarketLotteryItem> itemViews = new ArrayList<>();
    public List<CommentList> dataList = new ArrayList<>();
    /**
     * Highlighted cell index; it stays -1 until setPosition first succeeds.
     */
    public int position = -1;

    public LMMarketLotteryLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R$layout.lm_market_lottery_nine_layout, this);
        centerImage = (ServerFrescoImage) findViewById(R$id.lm_lottery_center_new);
        itemViews.add((LMMarketLotteryItem) findViewById(R$id.include_lottery0));
        itemViews.add((LMMarketLotteryItem) findViewById(R$id.include_lottery1));
        itemViews.add((LMMarketLotteryItem) findViewById(R$id.include_lottery2));
        itemViews.add((LMMarketLotteryItem) findViewById(R$id.include_lottery3));
        itemViews.add((LMMarketLotteryItem) findViewById(R$id.include_lottery4));
        itemViews.add((LMMarketLotteryItem) findViewById(R$id.include_lottery5));
        itemViews.add((LMMarketLotteryItem) findViewById(R$id.include_lottery6));
        itemViews.add((LMMarketLotteryItem) findViewById(R$id.include_lottery7));
        centerImage.displayResource(R$drawable.lm_market_lottery_bear);

    }

    /**
     * Clamps the unset value -1 to 0. Values above 7 are returned as stored.
     */
    public int getCurrentPosition() {
        return position < 0
                ? 0
                : position;
    }

    /**
     * Ignores the call and leaves position unchanged unless stored data exists and its size
     * matches the cells. A position outside 0..7 is still stored and clears every highlight. For
     * example, setPosition(3) highlights only the fourth cell, while setPosition(8) highlights
     * none.
     */
    public void setPosition(int position) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        if (itemViews == null || itemViews.size() == 0) {
            return;
        }

        if (dataList.size() != itemViews.size()) {
            return;
        }
        this.position = position;
        for (int i = 0; i < itemViews.size(); i++) {
            LMMarketLotteryItem item = itemViews.get(i);
            item.bindData(dataList.get(i), position == i);
        }
    }

    /**
     * Rejects null, empty or wrongly sized lists and keeps the old data. An accepted list is bound
     * with no cell selected, but position keeps its old value.
     */
    public void setViewData(List<CommentList> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (itemViews.size() != data.size()) {
            return;
        }
        // Stores the caller's list reference, so later changes to that list appear the next time
        // setPosition rebinds.
        dataList = data;
        for (int j = 0; j < dataList.size(); j++) {
            LMMarketLotteryItem item = itemViews.get(j);
            item.bindData(dataList.get(j), false);
        }

    }
}

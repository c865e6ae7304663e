package com.app.user.bag;

import android.view.View;

import app.live.chat.RoomItem;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BagGoodsClickListener implements View.OnClickListener {
    public final RoomItem goods;
    public final NewBagGoodsItemAdapter adapter;
    public final int position;

    public BagGoodsClickListener(NewBagGoodsItemAdapter adapter, int position, RoomItem goods) {
        this.adapter = adapter;
        this.position = position;
        this.goods = goods;
    }

    @Override
    public final void onClick(View view) {
        NewBagGoodsItemAdapter.OnBagGoodsClickListener listener = adapter.goodsClickListener;
        if (listener != null) {
            listener.onGoodsClick(position, goods);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

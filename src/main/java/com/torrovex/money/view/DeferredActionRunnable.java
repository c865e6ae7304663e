/*
 * Runs work posted to a handler and picks the work by actionType. With 0 it hands a string and a
 * banner item to a RechargeFragment$1 target. With any other value it stores a ProductMap in slot
 * 0 of a ProductMap array, then calls a Boolean consumer with true.
 */
package com.torrovex.money.view;

import androidx.core.util.Consumer;

import com.app.live.activity.vip.subscribe.ProductMap;
import com.torrovex.tasksystem.banner.BannerItemData;

/**
 * 主线程执行的任务Runnable（0：Banner数据处理；其他：商品信息更新+回调）
 */
public final class DeferredActionRunnable implements Runnable {

    public final int actionType;
    public final Object target;
    public final Object value;
    public final Object callback;

    public DeferredActionRunnable(Object target, int type, Object value, Object callback) {
        this.actionType = type;
        this.target = target;
        this.value = value;
        this.callback = callback;
    }

    /**
     * The field types must match actionType: target is a RechargeFragment$1 for 0 and a
     * ProductMap[] otherwise, and any other pairing throws ClassCastException here.
     */
    @Override
    public void run() {
        if (actionType == 0) {
            // Banner数据处理
            String arg = (String) value;
            BannerItemData data = (BannerItemData) callback;
            ((RechargeFragment$1) target).openRequestedLink(arg, data);
        } else {
            // 商品信息更新+回调
            ProductMap product = (ProductMap) value;
            ((ProductMap[]) target)[0] = product;
            ((Consumer<Boolean>) callback).accept(true);
        }
    }
}

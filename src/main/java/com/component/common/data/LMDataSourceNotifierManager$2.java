/*
 * Runnable that forwards a full data change, with its new list, to one target cast to
 * LMDataSourceNotifierManager, which then fans the change out to its own live observers.
 */
package com.component.common.data;

import java.util.List;

class LMDataSourceNotifierManager$2 implements Runnable {
    final LMDataSourceNotifierManager this$0;
    final DataObserver val$target;
    final List val$newDataList;

    public LMDataSourceNotifierManager$2(LMDataSourceNotifierManager manager, DataObserver target, List newDataList) {
        this.this$0 = manager;
        this.val$target = target;
        this.val$newDataList = newDataList;
    }

    @Override
    public void run() {
        ((LMDataSourceNotifierManager) this.val$target).notifyDataChanged(this.val$newDataList);
    }
}

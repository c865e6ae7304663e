/*
 * Runnable that forwards a removed range, given as a start position, a count and the removed
 * items, to one target cast to LMDataSourceNotifierManager; any other observer type makes the cast
 * throw ClassCastException.
 */
package com.component.common.data;

import java.util.List;

class LMDataSourceNotifierManager$5 implements Runnable {
    final LMDataSourceNotifierManager this$0;
    final DataObserver val$target;
    final int val$position;
    final int val$count;
    final List val$removes;

    public LMDataSourceNotifierManager$5(LMDataSourceNotifierManager manager, DataObserver target, int position, int count, List removes) {
        this.this$0 = manager;
        this.val$target = target;
        this.val$position = position;
        this.val$count = count;
        this.val$removes = removes;
    }

    @Override
    public void run() {
        ((LMDataSourceNotifierManager) this.val$target).notifyItemRangeRemoved(this.val$position, this.val$count, this.val$removes);
    }
}

/*
 * Runnable that forwards a changed range, with its items and payload, to one target cast to
 * LMDataSourceNotifierManager, and a target of any other DataObserver type throws
 * ClassCastException. The target repeats the fan-out to its own weakly held observers, so a
 * manager held as another manager's observer relays the event one level further down.
 */
package com.component.common.data;

import java.util.List;

class LMDataSourceNotifierManager$3 implements Runnable {
    final LMDataSourceNotifierManager this$0;
    final DataObserver val$target;
    final int val$position;
    final int val$count;
    final List val$changes;
    final Object val$payload;

    public LMDataSourceNotifierManager$3(LMDataSourceNotifierManager manager, DataObserver target, int position, int count, List changes, Object payload) {
        this.this$0 = manager;
        this.val$target = target;
        this.val$position = position;
        this.val$count = count;
        this.val$changes = changes;
        this.val$payload = payload;
    }

    @Override
    public void run() {
        ((LMDataSourceNotifierManager) this.val$target).notifyItemRangeChanged(this.val$position, this.val$count, this.val$changes, this.val$payload);
    }
}

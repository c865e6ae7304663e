/*
 * Runnable that passes an invalidation on to one target by calling notifyInvalidated on it; a
 * target that is not a LMDataSourceNotifierManager makes the cast throw ClassCastException.
 */
package com.component.common.data;

class LMDataSourceNotifierManager$1 implements Runnable {
    final LMDataSourceNotifierManager this$0;
    final DataObserver val$target;

    public LMDataSourceNotifierManager$1(LMDataSourceNotifierManager manager, DataObserver target) {
        this.this$0 = manager;
        this.val$target = target;
    }

    @Override
    public void run() {
        ((LMDataSourceNotifierManager) this.val$target).notifyInvalidated();
    }
}

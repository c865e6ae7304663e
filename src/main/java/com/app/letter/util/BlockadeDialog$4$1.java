/*
 * Posted after a successful block: if the context is still valid and an exit callback exists, it
 * dismisses the dialog, shows the added-block toast, calls exit and reports the event.
 */
package com.app.letter.util;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class BlockadeDialog$4$1 implements Runnable {
    final BlockadeDialog$4 this$1;

    public BlockadeDialog$4$1(BlockadeDialog$4 callback) {
        this.this$1 = callback;
    }

    @Override
    public void run() {
        // The runnable runs later on the handler, so the context is checked again at that point.
        if(BlockadeDialog.isContextValid(this.this$1.this$0.context)) {
            if(this.this$1.this$0.exitCallback != null) {
                this.this$1.this$0.dismiss();
                ToastUtils.showToastResId(this.this$1.this$0.context, R$string.added_block, 0);
                this.this$1.this$0.exitCallback.exit();
                // Type 3 reports source 6; other types report from.
                BlockadeDialog.reportBlockade(this.this$1.this$0.blockadeType==3?6:this.this$1.this$0.from, 0, 2);
            }

        }
    }
}

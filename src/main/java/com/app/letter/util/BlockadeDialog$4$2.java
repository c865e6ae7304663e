/*
 * Posted after a failed block: if the context is still valid it dismisses the dialog and shows the
 * failure toast; no callback or report runs.
 */
package com.app.letter.util;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class BlockadeDialog$4$2 implements Runnable {
    final BlockadeDialog$4 this$1;

    public BlockadeDialog$4$2(BlockadeDialog$4 callback) {
        this.this$1 = callback;
    }

    @Override
    public void run() {
        if(BlockadeDialog.isContextValid(this.this$1.this$0.context)) {
            this.this$1.this$0.dismiss();
            ToastUtils.showToastResId(this.this$1.this$0.context, R$string.added_block_failed, 0);
        }
    }
}

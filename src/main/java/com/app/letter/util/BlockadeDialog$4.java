/*
 * Result callback for a block request: result 1 counts as success and any other value as failure,
 * and each outcome is posted to the dialog's handler rather than handled on the calling thread.
 */
package com.app.letter.util;

import com.app.common.common.ResultCallback;

class BlockadeDialog$4 implements ResultCallback {
    final BlockadeDialog this$0;

    public BlockadeDialog$4(BlockadeDialog dialog) {
        this.this$0 = dialog;
    }

    @Override
    public void onResult(int result, Object data) {
        if(result == 1) {
            this.this$0.handler.post(new BlockadeDialog$4$1(this));
        } else {
            this.this$0.handler.post(new BlockadeDialog$4$2(this));
        }

    }
}

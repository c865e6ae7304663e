/*
 * Forwards a clothing-item tap from the shortcut adapter to the outer view's callback, passing the
 * free use count from the current prompt info, or 0 when none has been set.
 */
package com.live.lmaimode.view;

import com.live.lmaimode.aiiamge.AIShortcutMsgData;

class AIModeShortCutMsgView$1 implements AIModeShortcutMsgAdapter.ItemClickCallBack {
    final AIModeShortCutMsgView this$0;

    public AIModeShortCutMsgView$1(AIModeShortCutMsgView arg1) {
        super();
        this.this$0 = arg1;
    }

    @Override
    public void onItemClick(int position, AIShortcutMsgData msgData) {
        if(this.this$0.callBack != null) {
            this.this$0.callBack.onClothingClick(msgData, this.this$0.promptInfo == null ? 0 : this.this$0.promptInfo.freeTimes);
        }
    }
}

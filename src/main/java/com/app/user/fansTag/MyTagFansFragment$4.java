/*
 * Drives the tag countdown. Each tick writes the tick value divided by 1000 into the tag's
 * duration and rebinds the tag row; a tick of 65000 stores 65. Finishing calls refreshData.
 */
package com.app.user.fansTag;

import com.app.util.MyCountDownTimer;

class MyTagFansFragment$4 implements MyCountDownTimer.CountDownLitener {

    final MyTagFansFragment this$0;

    public MyTagFansFragment$4(MyTagFansFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onFinish() {
        this.this$0.refreshData();
    }

    @Override
    public void onTick(long l) {
        if (this.this$0.myTag != null) {
            this.this$0.myTag.duration = l / 1000;
        }
        if (this.this$0.adapter != null) {
            this.this$0.adapter.setMyTagData(this.this$0.myTag);
        }
    }
}

/*
 * Applies the tag response on the main thread, but only while the fragment's activity is alive. A
 * result of 1 carrying a tag replaces the fragment's tag and pushes it to the adapter. For a
 * score-2 tag with time left, it also restarts the countdown timer, whose finish reloads the tag
 * and first page.
 */
package com.app.user.fansTag;

import com.app.util.CountDownTimeFormatter;
import com.app.user.fansTag.message.MyTagMessage$Result;

class MyTagFansFragment$2$1 implements Runnable {

    final MyTagFansFragment$2 this$1;
    final int val$result;
    final Object val$objParam;

    public MyTagFansFragment$2$1(MyTagFansFragment$2 this$1, int i, Object obj) {
        this.this$1 = this$1;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        if (!this.this$1.this$0.isActivityAlive()) {
            return;
        }
        if (this.val$result == 1
                && this.val$objParam != null
                && (this.val$objParam instanceof MyTagMessage$Result)) {
            MyTagMessage$Result respond = (MyTagMessage$Result) this.val$objParam;
            if (respond != null) {
                if (respond.mTag != null) {
                    this.this$1.this$0.myTag = respond.mTag;
                    // Forces type 1 on every received tag, matching the placeholder built in
                    // onViewCreated.
                    this.this$1.this$0.myTag.type = 1;
                    if (this.this$1.this$0.adapter != null) {
                        this.this$1.this$0.adapter.setMyTagData(this.this$1.this$0.myTag);
                    }
                    // count the remaining time down and reload once it has run out
                    if (this.this$1.this$0.myTag != null
                            && this.this$1.this$0.myTag.score == 2
                            && this.this$1.this$0.myTag.duration > 0) {
                        // Cancels and drops any earlier timer first, so two timers never write
                        // into the same tag's duration.
                        if (this.this$1.this$0.countDownTimer != null) {
                            this.this$1.this$0.countDownTimer.cancel();
                            this.this$1.this$0.countDownTimer = null;
                        }
                        // Runs five seconds past the remaining duration in one-second ticks; a
                        // duration of 60 gives a timer of 60 * 1000 + 5000 = 65000 ms.
                        this.this$1.this$0.countDownTimer = new CountDownTimeFormatter(this.this$1.this$0.myTag.duration * 1000 + 5 * 1000, 1000);
                        this.this$1.this$0.countDownTimer.setCountDownListener(new MyTagFansFragment$4(this.this$1.this$0));
                        this.this$1.this$0.countDownTimer.start();
                    }
                }
            }
        }
    }
}

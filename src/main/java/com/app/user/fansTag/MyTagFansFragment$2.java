/*
 * Receives the tag request result on whichever thread calls back and posts it to the fragment's
 * main handler, where MyTagFansFragment$2$1 applies it.
 */
package com.app.user.fansTag;

import com.app.common.common.ResultCallback;

class MyTagFansFragment$2 implements ResultCallback {

    final MyTagFansFragment this$0;

    public MyTagFansFragment$2(MyTagFansFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        this.this$0.mainHandler.post(new MyTagFansFragment$2$1(this, result, objParam));
    }
}

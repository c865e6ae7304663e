/*
 * Receives the recommended-anchor reply requested by LiveCoreActivity$10. While a pull is still
 * pending, it copies the anchor's fields into a new savedUserInfo on the activity, then posts
 * LiveCoreActivity$10$1$1 to the main handler to show it.
 */
package com.misatec.activity;

import com.app.common.common.ResultCallback;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.net.GetRecommendAnchorMessage$RecommendAnchor;
import com.misatec.net.GetRecommendAnchorMessage$Result;

class LiveCoreActivity$10$1 implements ResultCallback {
    final LiveCoreActivity$10 this$1;

    public LiveCoreActivity$10$1(LiveCoreActivity$10 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onResult(int code, Object data) {
        // isPullStreamPending is checked again because the reply can arrive after the pending
        // state was cleared; such a late reply is dropped.
        if (this.this$1.this$0.isPullStreamPending) {
            // Only code 1 with a Result carrying a non-null anchor changes anything; every other
            // reply is ignored without resetting any views.
            if (code == 1) {
                if (data instanceof GetRecommendAnchorMessage$Result) {
                    GetRecommendAnchorMessage$RecommendAnchor anchor = ((GetRecommendAnchorMessage$Result) data).getRecommendAnchor();
                    if (anchor != null) {
                        this.this$1.this$0.savedUserInfo = new ChatCallUserInfo();
                        this.this$1.this$0.savedUserInfo.level = anchor.getPrice();
                        this.this$1.this$0.savedUserInfo.userId = anchor.getUid();
                        this.this$1.this$0.savedUserInfo.avatarUrl = anchor.getNickname();
                        this.this$1.this$0.savedUserInfo.nickname = anchor.getFace();
                        this.this$1.this$0.savedUserInfo.isFollowed = false;
                        this.this$1.this$0.savedUserInfo.signature = anchor.getFreeType();
                        this.this$1.this$0.savedUserInfo.score = anchor.getFreeSecond();
                        // Fragment and view work happens in the task posted to mainHandler, not
                        // inside this callback.
                        this.this$1.this$0.mainHandler.post(new LiveCoreActivity$10$1$1(this));
                    }
                }
            }
        }
    }
}

/*
 * Applies a fans page response on the main thread. It always ends the pull-to-refresh animation
 * while the activity is alive. On success, page 1 rebuilds the adapter list as tag, optional
 * fan-count row and fans, while later pages append fans. The loading flag is cleared and the
 * spinner hidden on success and failure alike, which lets loadNextPage run again.
 */
package com.app.user.fansTag;

import android.view.View;


import java.util.ArrayList;

import app.json.UserProfile;
import com.app.user.fansTag.message.GetMyFansMessage$Result;

class MyTagFansFragment$3$1 implements Runnable {

    final MyTagFansFragment$3 this$1;
    final int val$result;
    final Object val$objParam;

    public MyTagFansFragment$3$1(MyTagFansFragment$3 this$1, int i, Object obj) {
        this.this$1 = this$1;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        if (!this.this$1.this$0.isActivityAlive()) {
            return;
        }
        this.this$1.this$0.refreshView.onRefreshComplete();
        if (this.val$result == 1
                && this.val$objParam != null
                && (this.val$objParam instanceof GetMyFansMessage$Result)
                && this.this$1.this$0.adapter != null) {
            GetMyFansMessage$Result respond = (GetMyFansMessage$Result) this.val$objParam;
            if (respond != null) {
                // Page 1 replaces the whole list, so the current tag is put back at index 0; a
                // response with 10 fans and a count of 10 yields 12 rows.
                if (this.this$1.this$0.page == 1) {
                    ArrayList<Object> list = new ArrayList<>();
                    list.add(this.this$1.this$0.myTag);
                    // A zero count adds no count row, so the first fan then sits at index 1.
                    if (respond.fansNum != 0) {
                        list.add(new Integer(respond.fansNum));
                    }
                    if (respond.mList != null) {
                        list.addAll(respond.mList);
                    }
                    this.this$1.this$0.adapter.setFansData(list, true);
                } else {
                    ArrayList<UserProfile> mList;
                    MyTagFansFragment.MyTagFansAdapter adapter = this.this$1.this$0.adapter;
                    if (respond.mList != null) {
                        mList = respond.mList;
                    } else {
                        // A missing list still reaches setFansData as an empty one, which appends
                        // nothing but still redraws.
                        mList = new ArrayList<UserProfile>();
                    }
                    adapter.setFansData(mList, false);
                }
            }
        }
        this.this$1.this$0.loading = false;
        this.this$1.this$0.progressView.setVisibility(View.GONE);
    }
}

/*
 * Drops the reply when the activity is gone, when the result code is not 1, or when the payload is
 * not a QueryFollowHotMessage$Result. Otherwise the loyal-user flag is stored in the fragment's
 * initialized field.
 */
package com.app.user;

import com.app.user.message.QueryFollowHotMessage$Result;

/**
 * Applies the loyal-user flag from the follow query result on the main thread.
 */
class HomePageFra$9$1 implements Runnable {

    final int result;
    final HomePageFra$9 parent;
    final Object objParam;

    public HomePageFra$9$1(HomePageFra$9 this$1, int arg1, Object arg2) {
        parent = this$1;
        result = arg1;
        objParam = arg2;
    }

    @Override
    public void run() {
        if (!parent.homePageFra.isActivityAlive()) {
            return;
        }
        if (result != 1 || objParam == null
                || !(objParam instanceof QueryFollowHotMessage$Result)) {
            return;
        }
        QueryFollowHotMessage$Result holder = (QueryFollowHotMessage$Result) objParam;
        parent.homePageFra.initialized = holder.getIsLoyalUser();
    }
}

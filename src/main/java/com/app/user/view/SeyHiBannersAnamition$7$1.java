/*
 * Runnable that keeps the enclosing callback and its result object. run only acts when that object
 * is a HashMap, pairing it with the callback's nearUsers list.
 */
package com.app.user.view;

import java.util.HashMap;
import java.util.List;

class SeyHiBannersAnamition$7$1 implements Runnable {
    final SeyHiBannersAnamition$7 this$1;
    final Object val$userImTextMap;

    public SeyHiBannersAnamition$7$1(SeyHiBannersAnamition$7 this$1, Object obj) {
        this.this$1 = this$1;
        this.val$userImTextMap = obj;
    }

    @Override
    public void run() {
        // instanceof is false for null, so a null or non-map result is ignored.
        if (this.val$userImTextMap instanceof HashMap) {
            List nearUsers = this.this$1.val$nearUsers;
            HashMap userImTextMap = (HashMap) this.val$userImTextMap;
            String tag = SeyHiBannersAnamition.TAG;
            throw null;
        }
    }
}

/*
 * Result callback for friend-list page requests; it posts the code and payload to the main thread,
 * where $15$1 updates the fragment's lists.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class JSShareFragment$15 implements ResultCallback {
    final JSShareFragment fragment;

    public JSShareFragment$15(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, Object obj) {
        MainThreadHandler.post(new JSShareFragment$15$1(this, code, obj));
    }
}

/*
 * Result callback for user searches; it posts the code and payload to the main thread, where $16$1
 * updates the search result list.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class JSShareFragment$16 implements ResultCallback {
    final JSShareFragment fragment;

    public JSShareFragment$16(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, Object obj) {
        MainThreadHandler.post(new JSShareFragment$16$1(this, code, obj));
    }
}

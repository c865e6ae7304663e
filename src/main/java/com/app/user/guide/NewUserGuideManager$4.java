/*
 * Result callback that discards the code and payload; it keeps a manager reference but never reads
 * it.
 */
package com.app.user.guide;

import com.app.common.common.ResultCallback;

class NewUserGuideManager$4 implements ResultCallback {
    final NewUserGuideManager manager;

    @Override
    public void onResult(int resultCode, Object obj) {
        // 结果无需处理
    }

    public NewUserGuideManager$4(NewUserGuideManager manager) {
        this.manager = manager;
    }
}

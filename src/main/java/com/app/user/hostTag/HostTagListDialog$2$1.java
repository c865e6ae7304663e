/*
 * Result callback created by HostTagListDialog$2. When status is 1 it obtains the
 * HostTagControl$InstanceHolder singleton; any other status is ignored.
 */
package com.app.user.hostTag;

import com.app.common.common.ResultCallback;

class HostTagListDialog$2$1 implements ResultCallback {
    final HostTagListDialog$2 clickListener;

    public HostTagListDialog$2$1(HostTagListDialog$2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(int status, Object o) {
        if (status == 1) {
            HostTagControl$InstanceHolder.getInstance();
            throw null;
        }
    }
}

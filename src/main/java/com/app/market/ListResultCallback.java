/*
 * Adapts a ResultCallback to a ViewListener: a result of 1 with a non-null List goes to onSuccess
 * with that list, and every other outcome, a null or non-list payload included, goes to onFail.
 */
package com.app.market;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;

import java.util.List;
import java.util.Objects;

class ListResultCallback implements ResultCallback {

    /**
     * May be null; both outcomes are then dropped.
     */
    final ViewListener listerner;

    public ListResultCallback(ViewListener listerner) {
        this.listerner = listerner;
    }

    @Override
    public void onResult(int i, Object o) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(o);
        if (i == 1 && o != null && o instanceof List) {
            List data = (List) o;
            if (listerner != null) {
                listerner.onSuccess(data);
            }
        } else {
            if (listerner != null) {
                listerner.onFail();
            }

        }
    }
}

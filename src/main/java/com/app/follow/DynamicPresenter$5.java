/*
 * Handles the result of DynamicActions.fetchDynamic on the UI thread. It always forwards the
 * result first. For any result other than 1 it then parses the error code and shows either the
 * item-deleted message for 40004 or a generic load failure. context must be an Activity and
 * callback must be non-null.
 */
package com.app.follow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.homepage.R$string;

class DynamicPresenter$5 implements ResultCallback {
    final Context context;
    final ResultCallback callback;

    public DynamicPresenter$5(Context context, ResultCallback resultCallback) {
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, objParam);

                if (result != 1) {
                    String errorMsg;
                    int errorCode = 0;
                    // On failure objParam must be non-null. An empty string leaves errorCode at 0,
                    // which gives the generic message.
                    if (!TextUtils.isEmpty(objParam.toString())) {
                        errorCode = DynamicActions.parseErrorCode(objParam);
                    }
                    if (errorCode == DynamicActions.ERROR_CODE_DYNAMIC_DELETED) {
                        errorMsg = ResourceManager.getInstance().getString(R$string.dynamic_is_delete);
                    } else {
                        errorMsg = ResourceManager.getInstance().getString(R$string.failed_to_load);
                    }
                    ToastUtils.showToast(context, Toast.LENGTH_SHORT, errorMsg);
                }
            }
        });
    }
}

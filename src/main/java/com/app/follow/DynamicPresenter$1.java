/*
 * Handles the result of DynamicActions.likeDynamic. On result 1 it stores the returned like state
 * on the bean and moves like_count by one, on the calling thread. It then switches to the UI
 * thread to clear inProgress, forward the result and, on failure, show a toast chosen by the
 * parsed error code. context must be an Activity.
 */
package com.app.follow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.follow.bean.DynamicBean;
import com.app.homepage.R$string;

class DynamicPresenter$1 implements ResultCallback {
    final DynamicBean dynamicBean;
    final Context context;
    final ResultCallback callback;

    public DynamicPresenter$1(DynamicBean dynamicBean, Context context, ResultCallback resultCallback) {
        this.dynamicBean = dynamicBean;
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (result == 1) {
            // On success objParam must be an Integer. Example: like_count "10" becomes "11" when 1
            // is returned and "9" when 0 is returned.
            dynamicBean.setIs_liked((int) objParam);
            if (dynamicBean.getIs_liked() == 0) {
                int likeCount = Integer.valueOf(dynamicBean.getLike_count()) - 1;
                dynamicBean.setLike_count(String.valueOf(likeCount));
            } else {
                int likeCount = Integer.valueOf(dynamicBean.getLike_count()) + 1;
                dynamicBean.setLike_count(String.valueOf(likeCount));
            }
        }

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The flag is cleared first, so a later like can still be sent if the callback or
                // the toast code throws.
                DynamicActions.inProgress = false;

                if (callback != null) {
                    callback.onResult(result, objParam);
                }
                int errorCode;
                if (result != 1) {
                    String errorMsg;
                    // On failure objParam must be non-null. An empty string skips parsing and
                    // leads to the generic message.
                    if (!TextUtils.isEmpty(objParam.toString())) {
                        errorCode = DynamicActions.parseErrorCode(objParam);
                    } else {
                        errorCode = 0;
                    }

                    // 40004 gives the content-removed text, 40201 the forbidden-state text, and
                    // any other code, including 0, the generic load-failure text.
                    if (errorCode == DynamicActions.ERROR_CODE_DYNAMIC_CONTENT_REMOVE) {
                        errorMsg = ResourceManager.getInstance().getString(R$string.dynamic_content_remove);
                    } else if (errorCode == DynamicActions.ERROR_CODE_FORBID_STATE) {
                        errorMsg = ResourceManager.getInstance().getString(R$string.forbid_state);
                    } else {
                        errorMsg = ResourceManager.getInstance().getString(R$string.failed_to_load);
                    }
                    ToastUtils.showToast(context, Toast.LENGTH_SHORT, errorMsg);
                }
            }
        });
    }
}

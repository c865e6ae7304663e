/*
 * Handles the result of DynamicActions.deleteDynamic on the UI thread, always forwarding the
 * result first. On success it flags the bean deleted and shows a confirmation toast. If a view
 * model was passed, it gives the bean to the shared DynamicLiveData singleton and assigns that
 * singleton to the view model. Finally it finishes the Activity.
 */
package com.app.follow;

import android.app.Activity;
import android.content.Context;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.follow.bean.DynamicBean;
import com.app.follow.impl.livedata.DynamicLiveData;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.homepage.R$string;
import app.livemsg.LiveMessageUtils;

class DynamicPresenter$6 implements ResultCallback {
    final Context context;
    final ResultCallback callback;
    final DynamicBean dynamicBean;
    final DynamicViewModel viewModel;

    public DynamicPresenter$6(Context context, ResultCallback resultCallback, DynamicBean dynamicBean, DynamicViewModel dynamicViewModel) {
        this.context = context;
        this.callback = resultCallback;
        this.dynamicBean = dynamicBean;
        this.viewModel = dynamicViewModel;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, objParam);
                if (result == 1) {
                    dynamicBean.setDelete(1);
                    String successMsg = ResourceManager.getInstance().getString(R$string.dynamic_deleted);
                    LiveMessageUtils.showToast(successMsg);
                    if (viewModel != null) {
                        DynamicLiveData liveData = DynamicLiveData.getInstance();
                        // The singleton gets the bean already marked with delete set to 1. A null
                        // viewModel skips this step entirely.
                        liveData.setBean(dynamicBean);
                        viewModel.liveData = liveData;
                    }
                    ((Activity) context).finish();
                }
            }
        });
    }
}

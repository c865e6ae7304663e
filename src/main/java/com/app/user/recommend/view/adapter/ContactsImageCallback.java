package com.app.user.recommend.view.adapter;

import android.widget.ImageView;

import base.app.core.follow.FollowCallback;
import base.app.ui.helper.HandlerUtils;
import base.app.util.thread.MainThreadExecutor;

import com.app.user.recommend.presenter.BO.RecContactBO;

/**
 * Carries a follow result back to one contact row. Both outcomes change views and are posted to
 * the main thread.
 */
public class ContactsImageCallback implements FollowCallback {

    public final ContactsAdapter adapter;
    public final RecContactBO bo;
    public final ImageView view;

    public ContactsImageCallback(ContactsAdapter adapter, RecContactBO bo, ImageView view) {
        this.adapter = adapter;
        this.bo = bo;
        this.view = view;
    }

    @Override
    public void onFailure(Object o, boolean isOnceFollow) {
        if (adapter.activity != null && !adapter.activity.isDestroyed() && !adapter.activity.isFinishing()) {
            HandlerUtils.getHandler(adapter.activity).post(new ContactsEnableButtonRunnable(this));
        }
    }


    @Override
    public void onSuccess(Object o, boolean success) {
        MainThreadExecutor.post(new ContactsFollowStateRunnable(this , success));
    }
}

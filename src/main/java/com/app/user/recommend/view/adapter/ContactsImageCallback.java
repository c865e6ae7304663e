/*
 * Receives the result of one follow request from a contact row and holds the adapter, record and
 * button that the posted runnables update. An error only re-enables the button, and only while the
 * adapter's activity is non-null and neither destroyed nor finishing; every result is posted to
 * MainThreadHandler as a ContactsFollowStateRunnable.
 */
package com.app.user.recommend.view.adapter;

import android.widget.ImageView;

import com.app.common.run.MainThreadHandler;
import com.app.user.dialog.FollowCallback;
import com.app.util.HandlerProvider;

import com.app.user.recommend.presenter.BO.RecContactBO;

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
    public void onErrorCallback(Object o, boolean isOnceFollow) {
        if (adapter.activity != null && !adapter.activity.isDestroyed() && !adapter.activity.isFinishing()) {
            HandlerProvider.getHandler(adapter.activity).post(new ContactsEnableButtonRunnable(this));
        }
    }


    @Override
    public void onFollowCallBack(Object o, boolean success) {
        MainThreadHandler.post(new ContactsFollowStateRunnable(this , success));
    }
}

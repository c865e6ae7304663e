/*
 * Profile placeholder view whose Instagram connect button starts an Instagram bind through a
 * presenter that reports back to this view as its callback.
 */
package com.cmcm.user.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.cmcm.live.R;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.social.presenter.instagram.InstagramBindPresenter;

public class MyProfileEmptyView extends LinearLayout implements View.OnClickListener, AsyncActionCallback {
    private Context context;
    private OnBindListener bindListener;

    protected MyProfileEmptyView() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.connect_ins:
                // Creates the presenter with this view as the callback and immediately calls
                // release on it; onResult ignores any result delivered.
                new InstagramBindPresenter(context, this).release();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResult(int code, Object data) {
    }

    public void setOnBindListener(OnBindListener bindListener) {
        this.bindListener = bindListener;
    }

    public interface OnBindListener {
    }
}

/*
 * A confirm-dialog click listener that keeps the view it was built with; the first button does
 * nothing.
 */
package com.app.user.admin.adapter;

import android.view.View;

import com.app.letter.view.dialog.ConfirmDialog$OnComponentClickListener;

class AdminListAdapter$2 implements ConfirmDialog$OnComponentClickListener {

    AdminListAdapter adapter;
    final View val$view;

    public AdminListAdapter$2(AdminListAdapter admin_adapter, View view1) {
        val$view = view1;
    }

    @Override
    public void onClickFirst() {
    }

    @Override
    public void onClickSecond() {
        int position = AdminListAdapter.DEFAULT_POSITION;
        // always fails with a NullPointerException
        throw null;
    }
}

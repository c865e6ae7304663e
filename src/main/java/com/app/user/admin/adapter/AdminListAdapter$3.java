/*
 * A dismiss listener for the admin list's dialog; its only step reads the adapter's default
 * position.
 */
package com.app.user.admin.adapter;

import android.content.DialogInterface;

class AdminListAdapter$3 implements DialogInterface.OnDismissListener {

    AdminListAdapter adapter;

    public AdminListAdapter$3(AdminListAdapter admin_adapter) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        int position = AdminListAdapter.DEFAULT_POSITION;
        // always fails with a NullPointerException
        throw null;
    }
}

/*
 * A callback that reports the int position of a row to delete.
 */
package com.app.user.admin.adapter;

public interface AdminListAdapter$OnDeleteListener {

    public abstract void onDelete(int position);
}

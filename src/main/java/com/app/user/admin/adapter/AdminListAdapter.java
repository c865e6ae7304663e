/*
 * A list adapter base class that also handles clicks; its position constant defaults to 0.
 */
package com.app.user.admin.adapter;

import android.view.View;
import android.widget.BaseAdapter;

public abstract class AdminListAdapter extends BaseAdapter implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
}

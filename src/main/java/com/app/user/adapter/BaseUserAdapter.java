/*
 * Abstract base for list adapters, holding a shared default item type of 0.
 */
package com.app.user.adapter;

import android.widget.BaseAdapter;

public abstract class BaseUserAdapter extends BaseAdapter {
    public static final int DEFAULT_TYPE = 0;
}

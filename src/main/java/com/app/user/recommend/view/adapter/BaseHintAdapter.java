/*
 * Abstract BaseAdapter that only adds a DEFAULT_TYPE constant of 0.
 */
package com.app.user.recommend.view.adapter;

import android.widget.BaseAdapter;

public abstract class BaseHintAdapter extends BaseAdapter {
	public static final int DEFAULT_TYPE;

	static {
		DEFAULT_TYPE = 0;
	}
}

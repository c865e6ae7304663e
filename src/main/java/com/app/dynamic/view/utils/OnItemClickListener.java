package com.app.dynamic.view.utils;

import android.view.View;

/** Told which row of a DynamicRecyclerAdapter list was clicked. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

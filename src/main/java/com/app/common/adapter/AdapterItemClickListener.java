package com.app.common.adapter;

import android.view.View;

/** Told which item of a BaseRecyclerAdapter list the user tapped. */
public interface AdapterItemClickListener {
    void onItemClick(View view, int position);
}

/*
 * List adapter base that gives subclasses a public video listener and a dataChanged hook, which
 * just calls notifyDataSetChanged.
 */
package com.app.live.activity.adapter;

import android.view.View;
import android.widget.BaseAdapter;

public abstract class BaseVideoAdapter extends BaseAdapter implements View.OnClickListener {
    public AbsRecyclerViewAdapter.VideoAdapterListener videoListener;

    public void dataChanged() {
        notifyDataSetChanged();
    }
}

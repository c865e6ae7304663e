/*
 * Abstract list adapter base that doubles as a click listener and holds an item-click listener
 * whose interface declares no methods.
 */
package com.app.live.activity.adapter;

import android.view.View;
import android.widget.BaseAdapter;

public abstract class AbsVideoListAdapter extends BaseAdapter implements View.OnClickListener {
    public ItemClickListener listener;
    public interface ItemClickListener {
    }
}

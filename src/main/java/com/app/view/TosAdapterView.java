package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A view group whose children come from an adapter and one of which is selected: it tells its
 * OnItemSelectedListener when the selection settles on an item.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

    /** Told when the selected item of a TosAdapterView settles, or when nothing is selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    public OnItemSelectedListener onItemSelectedListener;

    public TosAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public abstract int getSelectedItemPosition();

    public abstract View getSelectedView();

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Tells the listener which item is selected now (or that none is). */
    public void fireOnSelected() {
        if (onItemSelectedListener == null) {
            return;
        }
        int position = getSelectedItemPosition();
        View view = getSelectedView();
        T adapter = getAdapter();
        if (position >= 0 && view != null && adapter != null) {
            onItemSelectedListener.onItemSelected(this, view, position, adapter.getItemId(position));
        } else {
            onItemSelectedListener.onNothingSelected(this);
        }
    }
}

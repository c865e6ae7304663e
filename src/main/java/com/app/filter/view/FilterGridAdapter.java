/*
 * Grid adapter that binds FilterItemData entries to reused or new FilterItemView instances. It
 * picks each view's status from the entry's selection, its download state and the status the
 * reused view already had.
 */
package com.app.filter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.common.download.DownloadUtil;

import java.util.ArrayList;

public final class FilterGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<FilterItemData> items;
    public int selectedIndex;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return null;
    }

    @Override
    public final long getItemId(int paramInt) {
        return 0L;
    }

    @Override
    public final View getView(int paramInt, View view, ViewGroup viewgroup) {
        // A recycled view keeps its previous status, which the checks below read before
        // overwriting it.
        if (view == null) {
            view = new FilterItemView(this.context);
        }
        final FilterItemData data = this.items.get(paramInt);
        FilterItemView itemView = (FilterItemView) view;
        itemView.setupView(data);
        if (data.selected) {
            itemView.setStatus((byte) 5);
            return view;
        } else {
            // A view that held the selected status 5 is reset to 1 with no download check for this
            // bind.
            if (5 == itemView.getStatus()) {
                itemView.setStatus((byte) 1);
                return view;
            } else if (!DownloadUtil.getInstance().isDownloaded(data.key, DownloadUtil.defaultKey) && paramInt != 0) {
                // Status 4 survives only while a download task exists for the key. For example, a
                // view at 4 whose task has ended and whose key is not downloaded drops to 2.
                if (4 == itemView.getStatus()) {
                    DownloadUtil downloadUtil = DownloadUtil.getInstance();
                    String s = data.key;
                    downloadUtil.getClass();
                    if (DownloadUtil.hasTask(s)) {
                        itemView.setStatus((byte) 4);
                        return view;
                    }
                }
                if (3 == itemView.getStatus()) {
                    itemView.setStatus((byte) 3);
                } else {
                    itemView.setStatus((byte) 2);
                }
            } else {
                itemView.setStatus((byte) 1);
            }
        }

        return view;
    }
}

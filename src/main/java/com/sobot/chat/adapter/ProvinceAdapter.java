/*
 * Lists province entries, inflating rows with hostContext and giving each a view holder that also
 * receives activity, then hiding the divider on the final row. Assign both hostContext and
 * activity before the first getView call.
 */
package com.sobot.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sobot.chat.adapter.base.BaseListAdapter;
import com.sobot.chat.api.model.SobotProvinInfo;
import com.sobot.chat.utils.ResourceHelper;

import java.util.List;

public final class ProvinceAdapter extends BaseListAdapter {

    public Context hostContext;
    public Activity activity;
    /**
     * Holds only the holder of the most recently bound row and is overwritten on every getView
     * call.
     */
    public SobotProvinAdapter$ViewHolder holder;

    public ProvinceAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(hostContext, ResourceHelper.getResId(hostContext, "layout", "sobot_activity_post_category_items"), (ViewGroup)null);
            holder = new SobotProvinAdapter$ViewHolder(activity, hostContext, view);
            view.setTag(holder);
        } else {
            holder = (SobotProvinAdapter$ViewHolder)view.getTag();
        }

        holder.bindData((SobotProvinInfo.SobotProvinceModel) list.get(position));
        // Hide the divider on the last row, or when there is only one row
        if (list.size() >= 2) {
            if (position == list.size() - 1) {
                holder.work_order_category_line.setVisibility(View.GONE);
            } else {
                // This must be reset because a recycled view may come from the last row, where the
                // divider was hidden. With 3 rows, positions 0 and 1 show the divider and position
                // 2 hides it.
                holder.work_order_category_line.setVisibility(View.VISIBLE);
            }
        } else {
            holder.work_order_category_line.setVisibility(View.GONE);
        }

        return view;

    }
    
}

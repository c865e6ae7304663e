/*
 * Shows one message-center row per list entry, inflating a layout only when no view is recycled
 * and keeping the view holder as the view's tag for reuse.
 */
package com.sobot.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sobot.chat.adapter.base.BaseListAdapter;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.utils.ResourceHelper;

import java.util.List;

public final class MsgCenterAdapter extends BaseListAdapter {
    public MsgCenterAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        SobotMsgCenterModel msg = (SobotMsgCenterModel)list.get(position);
        SobotMsgCenterAdapter$SobotMsgCenterViewHolder selected = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(ResourceHelper.getResId(context, "layout", "sobot_msg_center_item"), (ViewGroup)null);
            selected = new SobotMsgCenterAdapter$SobotMsgCenterViewHolder(context, view);
            view.setTag(selected);
        } else {
            selected = (SobotMsgCenterAdapter$SobotMsgCenterViewHolder)view.getTag();
        }

        // Binds on every call, since a recycled view still shows the row it last displayed.
        selected.bindData(msg);
        return view;
    }
}

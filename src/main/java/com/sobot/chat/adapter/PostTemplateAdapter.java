/*
 * Supplies the grid base adapter with a holder chosen by type: type 0 gets a
 * SobotPostMsgTmpListAdapter$ViewHolder, any other value a SobotRobotListAdapter$ViewHolder.
 */
package com.sobot.chat.adapter;

import android.content.Context;
import android.view.View;

import com.sobot.chat.adapter.base.BaseGridAdapter;
import com.sobot.chat.adapter.base.SobotBaseGvAdapter$BaseViewHolder;

import java.util.List;

public final class PostTemplateAdapter extends BaseGridAdapter {
    public final int type;

    public PostTemplateAdapter(Context context, List data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public final SobotBaseGvAdapter$BaseViewHolder createViewHolder(Context context, View view) {
        switch (type) {
            case 0:
                return new SobotPostMsgTmpListAdapter$ViewHolder(context, view, null);


        }

        return new SobotRobotListAdapter$ViewHolder(context, view, null);

    }
}

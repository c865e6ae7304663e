/*
 * Backs a list view that shows either category rows (type 0) or user ticket rows (any other type).
 * Each row is inflated once and then reused through a view holder stored as the view's tag. The
 * inflater field must hold a LayoutInflater before type 0 rows are drawn. Set activity before rows
 * are created, since holders receive it when they are built.
 */
package com.sobot.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sobot.chat.adapter.base.BaseListAdapter;
import com.sobot.chat.api.model.SobotUserTicketInfo;
import com.sobot.chat.api.model.StDocModel;
import com.sobot.chat.utils.ResourceHelper;

import java.util.List;

public final class HelpTicketAdapter extends BaseListAdapter {
    public final int type;
    // Used as a LayoutInflater for the category rows (type 0)
    public Object inflater;
    public Activity activity;

    public HelpTicketAdapter(Context context, List data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // With type 1 every row is view type 0 out of a single type, so any recycled view passed
        // to getView is a ticket row.
        switch (type) {
            case 1:
                return 0;

        }

        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        switch (type) {
            case 1:
                return 1;

        }

        return super.getViewTypeCount();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {


        switch (type) {
            case 0:
                return getCategoryView(position, view, parent);
            default:
                return getTicketInfoView(position, view, parent);
        }
    }

    private final View getCategoryView(int position, View view, ViewGroup parent) {

        SobotCategoryAdapter$ViewHolder holder = null;
        if (view == null) {
            int layoutId = ResourceHelper.getResId(context, "layout", "sobot_list_item_help_category");
            view = ((LayoutInflater) inflater).inflate(layoutId, null);
            holder = new SobotCategoryAdapter$ViewHolder(context, activity, view);
            view.setTag(holder);
        } else {
            holder = (SobotCategoryAdapter$ViewHolder) view.getTag();
        }

        holder.bindData(position, (StDocModel) list.get(position));

        return view;
    }

    private final View getTicketInfoView(int position, View view, ViewGroup parent) {
        SobotUserTicketInfo ticketInfo = (SobotUserTicketInfo)list.get(position);
        // A null entry skips inflation and binding and returns the view as passed, which may be
        // null.
        if (ticketInfo != null) {
           view = ensureTicketInfoView(view);
           SobotTicketInfoAdapter$BaseViewHolder holder = (SobotTicketInfoAdapter$BaseViewHolder)view.getTag();
           holder.bindData(ticketInfo);
        }
                return view;
    }

    public static final String[] ticketLayouts = new String[]{"sobot_ticket_info_item"};
    /**
     * Inflates the first layout in ticketLayouts and tags it with a ticket-info holder only when
     * no view is recycled. A recycled view is returned unchanged, keeping its tag.
     */
    public View ensureTicketInfoView(View view) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(ResourceHelper.getResId(context, "layout", ticketLayouts[0]), (ViewGroup)null);
            view.setTag(new SobotTicketInfoAdapter$TicketInfoViewHolder(activity, context, view));
        }

                return view;
    }
}

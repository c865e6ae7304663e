/*
 * Shows a list of AdminMsgListAdapter.MsgItem messages as rows the user can tap. The caller fills
 * the public fields items, inflater and callBack directly, and no constructor sets them, so all
 * three must be set before the RecyclerView binds. Each bind writes the item's message text and
 * attaches a click listener. A tap hands that item to the optional callback and then redraws the
 * whole list.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AdminInputMsgListAdapter extends RecyclerView.Adapter
{
    /**
     * Receives the message whose row was tapped.
     */
    public interface OnItemClickCallBack
    {

        public abstract void onItemClick(AdminMsgListAdapter.MsgItem msgitem);
    }

    public static class VcallInviteHolder extends RecyclerView.ViewHolder {

        public LMTextView adminMsgTv;
        public FrameLayout mRootView;


        public VcallInviteHolder(View view) {
            super(view);
            adminMsgTv = (LMTextView) view.findViewById(R.id.admin_msg_tv);
            mRootView = (FrameLayout) view.findViewById(R.id.admin_item_rootview);
        }
    }


    @Override
    public final int getItemCount()
    {
        // Reads items with no null check, so items must be assigned before the adapter is
        // attached.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i)
    {
        final AdminMsgListAdapter.MsgItem item = (AdminMsgListAdapter.MsgItem)items.get(i);
        // A null entry is skipped, so its row keeps whatever text and click listener the recycled
        // holder had before.
        if(item != null)
        {
            ((VcallInviteHolder)holder).adminMsgTv.setAppText(item.msg);
            ((VcallInviteHolder)holder).mRootView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public final void onClick(View view)
                {
                    // The callback may be left unset, in which case a tap only refreshes the list.
                    if(callBack != null)
                        callBack.onItemClick(item);
                    notifyDataSetChanged();

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // With a null parent, the layout_* attributes on the row's root are not applied from the
        // RecyclerView.
        View view = inflater.inflate(R.layout.item_input_admin_msg_list, null);
        return new VcallInviteHolder(view);
    }

    public OnItemClickCallBack callBack;
    public Context context;
    public LayoutInflater inflater;
    /**
     * A raw list whose entries are cast to MsgItem on bind, so it must hold only MsgItem or null.
     */
    public ArrayList items;


}

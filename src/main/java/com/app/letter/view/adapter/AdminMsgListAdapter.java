/*
 * Shows admin messages as a list in which several can be selected, backed by MsgItem objects. Each
 * item keeps its own isSelect flag. Binding draws the selected or unselected icon from that flag.
 * A tap flips the flag, redraws the list and reports the item through the fragment's
 * OnSelectCallBack. The caller sets items, inflater and callBack as public fields before the list
 * is shown.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.letter.view.fragment.AdminMsgListFragment;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import org.json.JSONObject;

public class AdminMsgListAdapter extends RecyclerView.Adapter
{
    public static class VcallInviteHolder extends RecyclerView.ViewHolder {
        public BaseImageView selectImg;
        public LMTextView adminMsgTv;
        public LinearLayout mRootView;


        public VcallInviteHolder(View view) {
            super(view);
            selectImg = (BaseImageView)view.findViewById(R.id.img_select);
            adminMsgTv = (LMTextView)view.findViewById(R.id.admin_msg_tv);
            mRootView = (LinearLayout)view.findViewById(R.id.admin_item_rootview);
        }
    }

    /**
     * One message row: an id used for equality, the display text, and the selection state, which
     * this adapter changes in place.
     */
    public static class MsgItem
    {

        /**
         * Compares by id only, and also accepts a bare String id, so a list lookup can use either
         * a MsgItem or its id. For another MsgItem, that item's id must not be null, because
         * equals is called on it.
         */
        @Override
        public boolean equals(Object obj)
        {
            if(obj instanceof MsgItem)
                return ((MsgItem)obj).id.equals(id);
            if(obj instanceof String)
                return ((String)obj).equals(id);
            else
                return false;
        }

        /**
         * A null object gives null. Otherwise a new item gets id and msg from keyed lookups on the
         * JSON object, and isSelect starts false.
         */
        public static MsgItem parse(JSONObject jsonobject)
        {
            if(jsonobject == null)
            {
                return null;
            } else
            {
                MsgItem msgitem = new MsgItem();
                msgitem.id = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonobject);
                msgitem.msg = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonobject);
                return msgitem;
            }
        }

        public String id;
        /**
         * Lives on the shared item rather than on the holder, so the selection survives recycling
         * and redraws.
         */
        public boolean isSelect;
        public String msg;

        public MsgItem()
        {
        }

        public MsgItem(String id, String msg) {
            this.id = id;
            this.msg = msg;
        }
    }


    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position)
    {
        final MsgItem item;
        item = (MsgItem)items.get(position);
        if(item != null)
        {
            VcallInviteHolder vcallinviteholder = (VcallInviteHolder)viewholder;
            // Picks the icon only from isSelect, so every bind shows the current state of the
            // item.
            if(item.isSelect)
                vcallinviteholder.selectImg.setImageResource(R.drawable.super_admin_msg_select);
            else
                vcallinviteholder.selectImg.setImageResource(R.drawable.super_admin_msg_no_select);
            ((VcallInviteHolder)viewholder).adminMsgTv.setAppText(item.msg);
            ((VcallInviteHolder)viewholder).mRootView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public final void onClick(View view)
                {
                    MsgItem msgitem = item;
                    boolean flag;
                    // Flips the flag. For example, an item with isSelect false becomes true.
                    if(!item.isSelect)
                        flag = true;
                    else
                        flag = false;
                    msgitem.isSelect = flag;
                    // Redraws every row so the changed icon appears.
                    notifyDataSetChanged();
                    if(item.isSelect)
                        callBack.remove(item);
                    else
                        callBack.add(item);

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = inflater.inflate(R.layout.item_admin_msg_list, null);
        return new VcallInviteHolder(view);
    }

    public AdminMsgListFragment.OnSelectCallBack callBack;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList items;

}

package com.app.user.welvilio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;
import com.torrovex.video.chat.vcall.host.VCallListAdapter$ItemClickInterface;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a host can invite to a guest call (fans, followed and recommended users): one row each with the avatar,
 * the name (the highlighted search match when there is one), the level and the invite button, which hands the user
 * to the host panel's item click.
 */
public class WelviLioListAdapter extends BaseAdapter implements View.OnClickListener {
    public final Context context;
    public final VCallListAdapter$ItemClickInterface clickListener;
    public final List<VcallUserInfo> users = new ArrayList<>();

    public WelviLioListAdapter(Context context, VCallListAdapter$ItemClickInterface clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /** The rows shown; the entries are copied, so the caller's list may change afterwards. */
    public void setData(List users) {
        this.users.clear();
        if (users != null) {
            for (Object user : users) {
                if (user instanceof VcallUserInfo) {
                    this.users.add((VcallUserInfo) user);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vcall_hostlist, parent, false);
        }
        VcallUserInfo user = users.get(position);
        RoundImageView head = (RoundImageView) convertView.findViewById(R.id.nomal_user_head);
        head.displayImage(user.avatarUrl, R.drawable.default_icon);
        TextView name = (TextView) convertView.findViewById(R.id.user_name);
        // a search hit (quality 1) shows its name with the match highlighted
        name.setText(user.quality == 1 && user.displayText != null ? user.displayText : String.valueOf(user.nickname));
        UserUtils.setUserLevel((ImageView) convertView.findViewById(R.id.user_level_bg), user.level);
        TextView invite = (TextView) convertView.findViewById(R.id.pre_tv);
        invite.setText(user.quality == 3 ? R.string.vcall_list_button_pre : R.string.vcall_list_button_inv);
        invite.setTag(user);
        invite.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null && view.getTag() instanceof VcallUserInfo) {
            clickListener.itemclick((VcallUserInfo) view.getTag());
        }
    }
}

/*
 * Shows invite candidates as rows with avatar, nickname, level, gender and a check mark, ending in
 * a sentinel row whose userId is "empty_id" and which uses its own layout. addUsers keeps the
 * sentinel last by removing it, appending new users and adding a fresh one. The check mark
 * reflects the hosting activity's selectedUsers list. Tapping it passes the user to
 * selectListener, redraws the list and logs an event, while tapping the avatar or nickname opens
 * that user's profile.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.letter.data.Gender;
import com.cmcm.live.utils.DimenUtils;
import base.helper.text.builder.StringBuilders;

import com.app.letter.data.UserInfo;
import com.app.letter.view.activity.GroupFindFriendActivity;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.view.RoundImageView;
import com.app.view.BaseImageView;
import com.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteUserListAdapter extends BaseAdapter implements View.OnClickListener {
    private static final int TYPE_USER = 0;
    private static final int TYPE_EMPTY = 1;
    public List<UserInfo> users;
    public Context context;
    /**
     * Reassigned on every getView call, so it holds the holder of the most recently bound row
     * rather than any particular one.
     */
    public InviteUserHolder holder;
    /**
     * Sent as the "tag" value of the check-mark event in onClick; it is 1 unless a caller changes
     * it.
     */
    public int statTag = 1;



    public OnMemberDataChangeListener selectListener;

    public InviteUserListAdapter(Context context) {
        this.context = context;
        users = new ArrayList<>();
    }

    public void clear() {
        // Removes the sentinel too, so the list shows no rows until addUsers runs again.
        users.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, user and sentinel, so a recycled convertView always matches the type of the
        // row it is passed for.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.equals(users.get(position).userId, "empty_id")) {
            return TYPE_USER;
        }
        return TYPE_EMPTY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        UserInfo userInfo = users.get(position);
        // Sentinel rows are inflated anew on each call and get no holder, so convertView is not
        // used for them.
        if (TextUtils.equals(userInfo.userId, "empty_id")) {
            view = LayoutInflater.from(context).inflate(R.layout.invite_user_list_fra_item_empty, null);
            return view;
        }
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.invite_member_list, null);
            holder = new InviteUserHolder();
            holder.avatar = (RoundImageView) view.findViewById(R.id.group_invite_avater);
            holder.genderView = (ImageView) view.findViewById(R.id.group_invite_gender);
            holder.checkView = (ImageView) view.findViewById(R.id.member_check_in);
            holder.nicknameView = (TextView) view.findViewById(R.id.group_invite_nickname);
            holder.levelView = (BaseImageView) view.findViewById(R.id.group_invite_level);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (InviteUserHolder) view.getTag();
        }
        holder.avatar.displayImage(userInfo.avatarUrl, R.drawable.default_icon);
        holder.avatar.setVirefiedImg(userInfo.birthday);
        StringBuilders.setScaledMaxWidth(174.0F, DimenUtils.getDensity(), holder.nicknameView);
        holder.nicknameView.setText(userInfo.nickname);

        // Both tags carry the userId that onClick reads to open the profile; they are reset on
        // every bind because rows are recycled.
        holder.avatar.setTag(userInfo.userId);
        holder.nicknameView.setTag(userInfo.userId);

        UserUtils.setLevelImage(holder.levelView, userInfo.level);
        if (userInfo.gender == Gender.MALE) {
            holder.genderView.setVisibility(View.VISIBLE);
            holder.genderView.setImageResource(R.drawable.ic_dialog_male);
        } else if (userInfo.gender == Gender.FEMALE) {
            holder.genderView.setVisibility(View.VISIBLE);
            holder.genderView.setImageResource(R.drawable.ic_dialog_female);
        } else {
            holder.genderView.setVisibility(View.GONE);
        }
        holder.avatar.setOnClickListener(this);
        holder.nicknameView.setOnClickListener(this);

        holder.checkView.setTag(userInfo);
        // Falls back to an empty list when the context is neither invite activity, so every row
        // then shows as unchecked.
        List<UserInfo> selectedUsers = new ArrayList<>();
        if (context instanceof GroupInviteActivity) {
            selectedUsers = ((GroupInviteActivity) context).selectedUsers;
        } else if (context instanceof GroupFindFriendActivity) {
            selectedUsers = ((GroupFindFriendActivity) context).selectedUsers;
        }
        // Membership is tested with contains, the same test addUsers uses to skip duplicates.
        if(selectedUsers.contains(userInfo)){
            holder.checkView.setImageResource(R.drawable.group_select);
        }else{
            holder.checkView.setImageResource(R.drawable.group_unselect);
        }
        holder.checkView.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.group_invite_avater || i == R.id.group_invite_nickname) {
            String userId = (String) v.getTag();
            // Tapping your own avatar or name does nothing.
            if (userId.equals(AccountManager2.instance.getUserId())) {
                return;
            }
            BaseAnchorAct.launch(context, userId, null, 0, true);
        }else if(i == R.id.member_check_in){
            UserInfo user = (UserInfo) v.getTag();
            // After the listener runs, notifyDataSetChanged rebinds every row so each check icon
            // is read again from selectedUsers. With no listener nothing is redrawn, but the event
            // below is still reported.
            if(selectListener != null){
                selectListener.change(user);
                notifyDataSetChanged();
            }
            BaseTracer event = new BaseTracerImpl("kewl_fam014");
            event.values.put("kid", Integer.valueOf(2));
            event.values.put("tag", Integer.valueOf(statTag));
            event.report();
        }
    }

    public static class InviteUserHolder {
        public RoundImageView avatar;
        public ImageView genderView;
        public ImageView checkView;
        public TextView nicknameView;
        public BaseImageView levelView;

    }


    public void addUsers(List<UserInfo> invUsers) {
        // A null or empty list changes nothing and triggers no redraw.
        if (invUsers != null && invUsers.size() > 0) {
            //去掉EMPTY，重新添加
            if (users.size() > 0) {
                // If the entry returned by getFromEnd is the sentinel, it is dropped so that two
                // sentinels never appear once a new one is appended below.
                UserInfo info = (UserInfo) StringBuilders.getFromEnd(users, -1);
                if (TextUtils.equals(info.userId, "empty_id")) {
                    users.remove(info);
                }
            }
            for (int i = 0; i < invUsers.size(); i++) {
                // Users already present, by contains, are skipped. For example, users [A, B,
                // sentinel] plus [B, C] gives [A, B, C, sentinel], a count of 4.
                if (!users.contains(invUsers.get(i))) {
                    users.add(invUsers.get(i));
                }
            }
            UserInfo emptyInfo = new UserInfo();
            emptyInfo.userId = "empty_id";
            users.add(emptyInfo);
            notifyDataSetChanged();
        }
    }

    /** Hears a member picked or unpicked in an invite list. */
    public interface OnMemberDataChangeListener {
        void change(UserInfo info);
    }
}

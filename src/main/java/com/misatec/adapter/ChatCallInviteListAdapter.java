/*
 * Lists users who can be invited. Each row shows the avatar, level, VIP badge, name and a
 * selection mark, and an optional footer row can follow the last user. User.parse builds entries
 * from JSON. The constructor sets nothing, so the owner fills users, context, inflater and
 * selectCallBack directly. Tapping a row does not change its isSelect; it asks selectCallBack to
 * add or remove the user, leaving the owner to update the flag and refresh the list.
 */
package com.misatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringCodec;
import com.app.user.viplevel.VipLevelView;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.view.LMChatCallInviteFriendsDialog;
import com.misatec.viewholder.ListFooterViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.crypto9.StringCrypto;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChatCallInviteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<User> users;
    public LayoutInflater inflater;
    public boolean hasFooter;
    public LMChatCallInviteFriendsDialog.OnSelectCallBack selectCallBack;

    public int mode;

    public static class User {
        /**
         * parse uses the same number as its fallback when the JSON field is absent.
         */
        public int mFollowType = 50008;
        public String uid;
        public String name;
        public String headImg;
        public int level;
        public int vipLevel;
        public boolean isSelect;
        BaseContent.VipLevelInfo mVipInfo;
        public int anchorLevel;

        public User() {
        }

        public User(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        /**
         * Returns null for a null object. Missing numeric fields become 0 through optInt. mVipInfo
         * is always created, and its nested fields are filled only when the nested object is
         * present.
         */
        public static User parse(JSONObject jsonObject) {
            if (jsonObject == null) return null;
            User userInfo = new User();
            userInfo.uid = com.google.android.datatransport.runtime.a_2.q("", "", StringCodec.decode("", ""), jsonObject);
            userInfo.headImg = com.google.android.datatransport.runtime.a_2.q("", "", StringCodec.decode("", ""), jsonObject);
            userInfo.name = com.google.android.datatransport.runtime.a_2.q("", "", StringCodec.decode("", ""), jsonObject);
            userInfo.level = jsonObject.optInt(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", "")));
            userInfo.vipLevel = jsonObject.optInt(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", "")));
            userInfo.anchorLevel = jsonObject.optInt(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", "")));

            userInfo.mVipInfo = new BaseContent.VipLevelInfo();
            userInfo.mVipInfo.setVipLevel(jsonObject.optInt(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", ""))));
            JSONObject vipLevel = jsonObject.optJSONObject(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", "")));
            if (vipLevel != null) {
                userInfo.mVipInfo.setVipColorEnd(vipLevel.optString(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", ""))));
                userInfo.mVipInfo.setVipColorStart(vipLevel.optString(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", ""))));
                userInfo.mVipInfo.setVipBoderColor(vipLevel.optString(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", ""))));
                userInfo.mVipInfo.setVipPageUrl(vipLevel.optString(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", ""))));
                userInfo.mVipInfo.setVipUrl(vipLevel.optString(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", ""))));
            }
            userInfo.mFollowType = jsonObject.optInt(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", "")), 50008);

            return userInfo;
        }

        /**
         * Matches another User by uid, or a String by comparing it with uid, so a user can be
         * checked against a bare id. The other User's uid must not be null, since equals is called
         * on it.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof User)) {
                if (o instanceof String) {
                    return ((String) o).equals(uid);
                }
                return false;
            }

            User userInfo = (User) o;
            return userInfo.uid.equals(uid);
        }

    }


    /**
     * Each position is its own view type, so holders are not shared between rows; only the footer
     * uses -1. For example, 4 users with a footer give a count of 5, and position 4 returns -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasFooter && position == getItemCount()-1) {
            return -1;
        } else {
            return position;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The footer adds one row after the users. users must be set before this is called.
        return hasFooter? users.size() + 1:users.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // This parameter is the view type from getItemViewType, so -1 means the footer.
        if (position == -1) {
            View v = LayoutInflater.from(context).inflate(R.layout.footer_list_view_layout, viewGroup, false);
            return new ListFooterViewHolder(v);
        }
        // Uses the shared inflater field, which must be set, unlike the footer branch above, which
        // builds an inflater from context.
        View convertView = inflater.inflate(R.layout.item_chat_call_invite_user, null);
        return new VcallInviteHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Footer holders fall through and are not bound.
        if (viewHolder instanceof VcallInviteHolder) {
            VcallInviteHolder holder = (VcallInviteHolder) viewHolder;
            User user = users.get(i);
            // A null entry keeps its slot but hides the row.
            if(user == null){
                holder.contentView.setVisibility(View.GONE);
                return;
            }
            holder.contentView.setVisibility(View.VISIBLE);
            LevelUtils.applyLevelImage(holder.level, user.level);
            holder.headImg.displayImage(R.drawable.default_icon, user.headImg);
            if (user.mVipInfo != null) {
                holder.vipLevelView.setVisibility(View.VISIBLE);
                holder.vipLevelView.setVipLevelInfo(user.mVipInfo);
            }
            holder.nameTxt.setAppText(user.name);
            // Both branches leave the row clickable; only the mark image differs.
            if (user.isSelect) {
                holder.selectImg.setImageResource(R.drawable.group_select);
                holder.contentView.setClickable(true);

            } else {
                holder.selectImg.setImageResource(R.drawable.unselect_user_icon);
                holder.contentView.setClickable(true);
            }
            // The listener captures this user. selectCallBack must be set, since a tap calls it
            // without a null check, and the tracking call follows it.
            holder.contentView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (user.isSelect) {
                        selectCallBack.remove(user);
                    } else {
                        selectCallBack.add(user);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    public static class VcallInviteHolder extends RecyclerView.ViewHolder {
        public LMCommonImageView headImg;
        public LMTextView nameTxt;
        public BaseImageView selectImg, level;
        public View contentView;
        public VipLevelView vipLevelView;


        public VcallInviteHolder(@NonNull View v) {
            super(v);
            headImg = v.findViewById(R.id.img_user);
            nameTxt = v.findViewById(R.id.txt_name);
            selectImg = v.findViewById(R.id.img_select);
            contentView = v.findViewById(R.id.layout_content);
            level = v.findViewById(R.id.img_level);
            vipLevelView = v.findViewById(R.id.vip_level_tv);
            // The name's width is capped at the screen width minus 200 dp converted to pixels,
            // which leaves room for the other views in the row.
            nameTxt.setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(200.0F));
        }
    }
}

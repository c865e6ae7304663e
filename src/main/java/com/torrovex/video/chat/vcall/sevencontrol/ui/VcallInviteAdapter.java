/*
 * Shows the users who can be invited to a video call and lets each one be selected. Rows are User
 * objects, usually built by User.parse. setData replaces the rows and addData appends to them;
 * both skip users whose uid is already listed and then set each user's invited flag from
 * ShareVideoFragment.invitedUids. A null item is drawn as a footer text row instead of a user.
 * Taps go through VcallInviteAdapter$1 to the selection callback, and toggleSelect lets the owning
 * fragment flip a row's mark by uid.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.content.Context;
import android.support.v4.media.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VcallInviteAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Only two values change behaviour here: 1 adds a footer in setData, and 2 shows the friend
     * icon for matching follow statuses.
     */
    public final int inviteType;
    public final LayoutInflater inflater;
    /**
     * Receives add and remove from row taps only; toggleSelect never calls it.
     */
    public final ShareVideoFragment.OnSelectCallBack selectCallBack;
    /**
     * Raw list holding User objects or null footers; the loops below check for null before reading
     * a User.
     */
    public final ArrayList items = new ArrayList();

    public VcallInviteAdapter(FragmentActivity activity, int type, ShareVideoFragment.OnSelectCallBack callback) {
        context = activity;
        inviteType = type;
        inflater = LayoutInflater.from(activity);
        selectCallBack = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.item_vcall_invite_user;
        // With a null parent, the root layout_ attributes of the row layout are not turned into
        // layout params, so the RecyclerView gives the row its default params.
        View view = inflater.inflate(layoutId, null);
        return new VcallInviteHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderRaw, int pos) {
        VcallInviteHolder holder = (VcallInviteHolder) holderRaw;
        User user = (User) items.get(pos);
        // Footer row: only the text view is shown and no listener is attached. Any listener left
        // on the recycled content view stays, but that view is hidden.
        if (user == null) {
            holder.contentView.setVisibility(View.GONE);
            holder.txtView.setVisibility(View.VISIBLE);
            return;
        }
        holder.txtView.setVisibility(View.GONE);
        holder.contentView.setVisibility(View.VISIBLE);
        // The anchor-level badge follows the build flavor flag. It is hidden explicitly when the
        // flag is off, so recycled rows never show a stale badge.
        if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            holder.anchorLevelLayout.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(user.anchorLevel));
            holder.anchorLevelImg.setImageResource(LevelUtils.getAnchorLevelIconRes(user.anchorLevel));
            holder.anchorLevelTv.setAppText(LevelUtils.formatLevelLabel(user.anchorLevel));
            holder.anchorLevelLayout.setVisibility(View.VISIBLE);
        } else {
            holder.anchorLevelLayout.setVisibility(View.GONE);
        }
        LevelUtils.applyLevelImage(holder.level, user.level);
        holder.headImg.loadImage(R.drawable.default_icon, user.headImg);
        holder.nameTxt.setAppText(user.name);
        // Invited takes priority over selected. Invited rows get the disabled icon, the invite
        // label and a grey name, and the tap handler also ignores them.
        if (user.isInvite) {
            holder.selectImg.setImageResource(R.drawable.icon_select_unable);
            holder.contentView.setClickable(false);
            holder.inviteTxt.setVisibility(View.VISIBLE);
            holder.nameTxt.setTextColor(ResourceManager.getInstance().getColor(R.color.topic_tab_text_color_normal));
        } else if (user.isSelect) {
            holder.selectImg.setImageResource(R.drawable.group_select);
            holder.nameTxt.setTextColor(ResourceManager.getInstance().getColor(R.color.feature_card_reserve_time_text_color_normal));
            holder.inviteTxt.setVisibility(View.GONE);
            holder.contentView.setClickable(true);
        } else {
            holder.selectImg.setImageResource(R.drawable.live_shot_post_unsave_icn);
            holder.nameTxt.setTextColor(ResourceManager.getInstance().getColor(R.color.feature_card_reserve_time_text_color_normal));
            holder.inviteTxt.setVisibility(View.GONE);
            holder.contentView.setClickable(true);
        }
        // A new listener is created on each bind, so a recycled holder always acts on the user it
        // currently shows.
        holder.contentView.setOnClickListener(new VcallInviteAdapter$1(this, user));
        // The friend icon shows only in type 2 lists, and only when AccountInfo.isSpecialCode50008
        // accepts the user's follow status.
        if (inviteType == 2 && AccountInfo.isSpecialCode50008(user.followStatus)) {
            holder.friendImg.setVisibility(View.VISIBLE);
        } else {
            holder.friendImg.setVisibility(View.GONE);
        }
    }

    /**
     * The count includes the footer null when one is present.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Appends in order and skips any user whose uid is already listed, for example adding [A, B]
     * to [B] gives [B, A]. No footer is added, and a footer already present stays in place, so new
     * users end up after it.
     */
    public final void addData(List users) {
        for (int i = 0; i < users.size(); i++) {
            if (!items.contains(users.get(i))) {
                items.add((User) users.get(i));
            }
        }
        updateInviteStates();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the list from scratch without duplicate uids. For type 1 it then appends one null
     * footer, but only when the list is non-empty and a_2.e(1, items) returns non-null.
     */
    public final void setData(List users) {
        items.clear();
        for (int i = 0; i < users.size(); i++) {
            if (!items.contains(users.get(i))) {
                items.add((User) users.get(i));
            }
        }
        // a null entry is rendered as the footer text row
        if (inviteType == 1
                && items.size() > 0
                && a_2.e(1, items) != null) {
            items.add(null);
        }
        updateInviteStates();
        notifyDataSetChanged();
    }

    /**
     * Sets isInvite on every non-null item from the static ShareVideoFragment.invitedUids and
     * leaves isSelect unchanged. Both loaders call it before notifyDataSetChanged, so rows draw
     * with the current invited state.
     */
    public final void updateInviteStates() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null) {
                User item = (User) items.get(i);
                item.isInvite = ShareVideoFragment.invitedUids.contains(((User) items.get(i)).uid);
            }
        }
    }

    /**
     * Flips isSelect on the first non-null item whose uid equals the given one and redraws only
     * that row. An unknown uid changes nothing.
     */
    public final void toggleSelect(String uid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null) {
                if (((User) items.get(i)).uid.equals(uid)) {
                    ((User) items.get(i)).isSelect = !((User) items.get(i)).isSelect;
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * isSelect and isInvite are view state held by the adapter; the other fields come from parse
     * or the two-argument constructor.
     */
    public static class User {
        public String uid;
        public String headImg;
        public String name;
        public int followStatus;
        public int anchorLevel;
        public int level;
        public boolean isSelect;
        public boolean isInvite;

        public User() {}

        public User(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        /**
         * Equality depends only on uid and also matches a plain String: new User("7", "a") equals
         * new User("7", "b") and also equals "7".
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof User)) {
                if (obj instanceof String) {
                    return ((String) obj).equals(uid);
                }
                return false;
            }
            return ((User) obj).uid.equals(uid);
        }

        /**
         * Returns null for a null root, otherwise a User filled from keyed lookups with isSelect
         * and isInvite false. If one key is present, its int is mapped to a follow status: 1
         * becomes 50008 and any other value 50003. If that key is missing, a second key is read
         * with 50008 as the default.
         */
        public static User parse(JSONObject root) {
            User result;
            if (root == null) {
                result = null;
            } else {
                result = new User();
                result.uid = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), root);
                result.headImg = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), root);
                result.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), root);
                if (root.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    result.followStatus = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), root) == 1 ? 50008 : 50003;
                } else {
                    result.followStatus = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), root, 50008);
                }
                result.level = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), root);
                result.anchorLevel = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), root);
            }
            return result;
        }
    }

    /**
     * Looks up each child view once when the holder is created, so binding needs no findViewById
     * calls.
     */
    public static class VcallInviteHolder extends RecyclerView.ViewHolder {
        public LMCommonImageView headImg;
        public LMTextView nameTxt;
        public LMTextView inviteTxt;
        public BaseImageView friendImg;
        public BaseImageView selectImg;
        public View contentView;
        public View txtView;
        public BaseImageView level;
        public View anchorLevelLayout;
        public LMTextView anchorLevelTv;
        public BaseImageView anchorLevelImg;

        public VcallInviteHolder(View view) {
            super(view);
            headImg = (LMCommonImageView) view.findViewById(R.id.img_user);
            nameTxt = (LMTextView) view.findViewById(R.id.txt_name);
            inviteTxt = (LMTextView) view.findViewById(R.id.txt_invite);
            friendImg = (BaseImageView) view.findViewById(R.id.img_friend);
            selectImg = (BaseImageView) view.findViewById(R.id.img_select);
            contentView = view.findViewById(R.id.layout_content);
            txtView = view.findViewById(R.id.layout_txt);
            level = (BaseImageView) view.findViewById(R.id.img_level);
            anchorLevelLayout = view.findViewById(R.id.layout_anchorlevel);
            anchorLevelTv = (LMTextView) view.findViewById(R.id.txt_anchorlevel);
            anchorLevelImg = (BaseImageView) view.findViewById(R.id.img_anchorlevel);
            // The name width is capped at the screen width minus the pixel value of 200 dp. The
            // cap is set once per holder because it does not depend on the bound user.
            nameTxt.setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(200.0F));
        }
    }
}

/*
 * Lists users who can be invited to a group, with a selection toggle on each row. addMembers
 * merges pages of UserInfo into one list and appends a placeholder entry, which is drawn as a
 * separate empty-footer row type. Selection state lives in the hosting activity's selectedUsers:
 * the adapter only reads it while binding and forwards check taps to memberChangeListener. That
 * listener must update the selection before the refresh that follows. Avatar and nickname taps
 * open a user profile.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.view.activity.GroupFindFriendActivity;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public final class GroupInviteListAdapter extends BaseAdapter implements View.OnClickListener {
  /**
   * Reassigned on every getView call, so it refers only to the row being bound at that moment.
   */
  public InviteUserListAdapter$ViewHolder holder;
  public final Context context;

  public final ArrayList members = new ArrayList();
  public InviteUserListAdapter.OnMemberDataChangeListener memberChangeListener;
  // user id of the trailing placeholder entry that renders the empty footer row
  public static final String PLACEHOLDER_ID;

  /**
   * An empty page does nothing and triggers no refresh. Otherwise, a placeholder entry found
   * through the helper call is dropped, and new members not already present are appended. Presence
   * is judged by UserInfo equality and includes members just added from this page. A fresh
   * placeholder then goes after them.
   */
  public final void addMembers(List members) {
    if (members.size() > 0) {
      if (this.members.size() > 0) {
        UserInfo userInfo = (UserInfo) android.support.v4.media.a_2.e(1, this.members);
        if (TextUtils.equals(userInfo.userId, PLACEHOLDER_ID)) {
          this.members.remove(userInfo);
        }
      }

      for (int i = 0; i < members.size(); ++i) {
        if (!this.members.contains(members.get(i))) {
          this.members.add((UserInfo) members.get(i));
        }
      }

      UserInfo info = new UserInfo();
      info.userId = PLACEHOLDER_ID;
      this.members.add(info);
      this.notifyDataSetChanged();
    }
  }

  public final void clearMembers() {
    this.members.clear();
    this.notifyDataSetChanged();
  }

  @Override
  public final int getViewTypeCount() {
    // Two row types, so recycling never hands a footer view to a member row or the reverse.
    return 2;
  }

  @Override
  public final int getItemViewType(int position) {
    // Type 1 is the placeholder footer; type 0 is any real member.
    return !TextUtils.equals(((UserInfo) this.members.get(position)).userId, PLACEHOLDER_ID) ? 0 : 1;
  }

  @Override
  public final void onClick(View view) {
    int viewId = view.getId();

    // The avatar and the nickname carry the row's user id as their tag. Tapping your own entry
    // only records the click, while anyone else's entry opens their profile.
    if (viewId == R$id.group_invite_avater || viewId == R$id.group_invite_nickname) {
      String userId = (String) view.getTag();

      if (userId.equals(AccountManager2.instance.getUserId())) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }

      BaseAnchorAct.launch(this.context, userId, null, 0, true);
    } else if (viewId == R$id.member_check_in) {
      UserInfo tag = (UserInfo) view.getTag();
      InviteUserListAdapter.OnMemberDataChangeListener listener = this.memberChangeListener;
      if (listener != null) {
        listener.change(tag);
        this.notifyDataSetChanged();
      }
    }

    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public final int getCount() {
    return this.members.size();
  }

  @Override
  public final Object getItem(int position) {
    // Always returns null; rows are read straight from members.
    return null;
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    UserInfo info = (UserInfo) this.members.get(position);
    Context context = this.context;
    // The placeholder row is inflated fresh on every call, and convertView is not reused for it.
    if (TextUtils.equals(info.userId, PLACEHOLDER_ID)) {
      return LayoutInflater.from(context).inflate(R$layout.invite_user_list_fra_item_empty, null);
    } else if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R$layout.invite_member_list, null);
      this.holder = new InviteUserListAdapter$ViewHolder();
      InviteUserListAdapter$ViewHolder.setAvatar(this.holder, (LMCommonImageView) convertView.findViewById(R$id.group_invite_avater));
      InviteUserListAdapter$ViewHolder.setSexAge(this.holder, (LMAppCompatTextView) convertView.findViewById(R$id.tv_sex_age));
      InviteUserListAdapter$ViewHolder.setCheckIn(this.holder, (BaseImageView) convertView.findViewById(R$id.member_check_in));
      InviteUserListAdapter$ViewHolder.setNickname(this.holder, (LMTextView) convertView.findViewById(R$id.group_invite_nickname));
      InviteUserListAdapter$ViewHolder.setLevel(this.holder, (BaseImageView) convertView.findViewById(R$id.group_invite_level));
      convertView.setTag(this.holder);
    } else {
      this.holder = (InviteUserListAdapter$ViewHolder) convertView.getTag();
    }

    LowMemImageView avatarView = InviteUserListAdapter$ViewHolder.getAvatar(holder);
    avatarView.loadImage(R$drawable.default_icon, info.avatarUrl);
    InviteUserListAdapter$ViewHolder.getAvatar(holder).setVirefiedImg(info.birthday);
    // Caps the nickname width at the screen width minus 174dp. On a 1080px screen at density 3,
    // that is 1080 - 522 = 558px.
    InviteUserListAdapter$ViewHolder.getNickname(holder).setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(174.0F));
    InviteUserListAdapter$ViewHolder.getNickname(holder).setText(info.nickname);
    InviteUserListAdapter$ViewHolder.getAvatar(holder).setTag(info.userId);
    InviteUserListAdapter$ViewHolder.getNickname(holder).setTag(info.userId);
    // The level badge is driven by weight, while the sex-age chip shows the level field as text.
    LevelUtils.applyLevelImage(InviteUserListAdapter$ViewHolder.getLevel(holder), info.weight);
    InviteUserListAdapter$ViewHolder.getSexAge(holder).setAppText(String.valueOf(info.level));
    // Male and female each get their own icon and background, and any other value gets the unknown
    // pair. The icon padding is 2dp in every case.
    int sex = info.sex;
    if (sex == MsgTypeHelper.maleGender) {
      Drawable drawable = ResourceManager.getInstance().getDrawable(R$drawable.icon_bubbles_sex_male);
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0F));
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setBackgroundResource(R$drawable.bg_bubbles_sex_male);
    } else if (sex == MsgTypeHelper.femaleGender) {
      Drawable drawable = ResourceManager.getInstance().getDrawable(R$drawable.icon_bubbles_sex_female);
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0F));
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setBackgroundResource(R$drawable.bg_bubbles_sex_female);
    } else {
      Drawable drawable = ResourceManager.getInstance().getDrawable(R$drawable.icon_bubbles_sex_unknow);
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0F));
      InviteUserListAdapter$ViewHolder.getSexAge(holder).setBackgroundResource(R$drawable.bg_bubbles_sex_unkown);
    }

    InviteUserListAdapter$ViewHolder.getAvatar(holder).setOnClickListener(this);
    InviteUserListAdapter$ViewHolder.getNickname(holder).setOnClickListener(this);
    // The check icon's tag is the UserInfo that the member_check_in branch of onClick hands to the
    // listener. The selection below is read from GroupInviteActivity or GroupFindFriendActivity;
    // any other context gives an empty list, so every row shows as unselected.
    InviteUserListAdapter$ViewHolder.getCheckIn(holder).setTag(info);
    // the hosting activity keeps the current selection
    if ((context instanceof GroupInviteActivity ? ((GroupInviteActivity) context).selectedUsers
        : context instanceof GroupFindFriendActivity ? ((GroupFindFriendActivity) context).selectedUsers : new ArrayList<>())
        .contains(info)) {
      InviteUserListAdapter$ViewHolder.getCheckIn(holder).setImageResource(R$drawable.group_select);
    } else {
      InviteUserListAdapter$ViewHolder.getCheckIn(holder).setImageResource(R$drawable.group_unselect);
    }

    InviteUserListAdapter$ViewHolder.getCheckIn(holder).setOnClickListener(this);
    return convertView;
  }

  public GroupInviteListAdapter(Context context) {
    this.context = context;
  }

  static {
    // PLACEHOLDER_ID is computed once, at class load, from the decryptor and decoder output, so it
    // is set before any adapter compares entries against it.
    String first = StringDecryptor.decrypt("", "");
    String second = StringDecryptor.decrypt("", "");
    PLACEHOLDER_ID = StringDecoder.decode(first, second);
  }
}

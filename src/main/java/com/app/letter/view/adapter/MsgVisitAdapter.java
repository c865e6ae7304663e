/*
 * Lists visitor accounts, each row showing avatar, name, fan count, level, gender and a follow
 * button. Rows open the visitor's profile through a userId stored as a view tag, and the follow
 * button carries a FollowTag built from the account on each bind. A tap on that button flips the
 * tag and icon at once and calls FollowApi.changeFollow. FollowCallback then writes a success back
 * into accounts or reverts the flip through ToggleRunnable on failure.
 */
package com.app.letter.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.app.social.follow.FollowApi;
import base.app.social.relation.FollowTag;
import app.AppGlobals;
import base.helper.text.builder.StringBuilders;

import com.app.letter.view.fragment.MsgVisitListFra;
import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgVisitAdapter extends BaseAdapter implements View.OnClickListener{
	public List<AccountInfo> accounts;
	/**
	 * Used to inflate rows and open profiles, and by FollowCallback to reach the main thread.
	 */
	public Activity activity;

	public MsgVisitAdapter(Activity activity){
		accounts = new ArrayList<>();
		this.activity = activity;
	}

	/**
	 * Skips a null list and any account already present by contains. It does not call
	 * notifyDataSetChanged, so the list redraws only when that is called.
	 */
	public void addAccounts(List<AccountInfo> newAccounts){
		if(newAccounts == null){
			return;
		}
		for(AccountInfo account: newAccounts){
			if(!accounts.contains(account)){
				accounts.add(account);
			}
		}
	}

	@Override
	public int getCount() {
		return accounts.size();
	}

	@Override
	public Object getItem(int position) {
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the entry's hashCode, not its position.
		return accounts.get(position).hashCode();
	}

	@Override
	public View getView(int position, View view, ViewGroup group) {
		AccountInfo info = accounts.get(position);
		MsgVisitHolder holder;
		if(view == null){
			holder = new MsgVisitHolder();
			view = LayoutInflater.from(activity).inflate(R.layout.msg_visit_list, group, false);
			holder.rootView = view.findViewById(R.id.follow_list_root);
			holder.avatar = (RoundImageView) view.findViewById(R.id.following_image);
			// Listeners are attached once at inflation; the tags set below on each bind tell them
			// which account a recycled row now shows.
			holder.rootView.setOnClickListener(this);
			holder.avatar.setOnClickListener(this);
			holder.nameView = (TextView) view.findViewById(R.id.following_name);
			holder.fansView = (TextView) view.findViewById(R.id.tv_fans_num);	//粉丝数量
			holder.levelView = (BaseImageView) view.findViewById(R.id.following_level_image);
			holder.genderView = (ImageView) view.findViewById(R.id.iv_sex);
			holder.followButton = (ImageView) view.findViewById(R.id.following_follow);
			holder.dividerView = (TextView) view.findViewById(R.id.follow_divider);
			holder.itemLayout = (LinearLayout) view.findViewById(R.id.following_item);
			View iconContainer = view.findViewById(R.id.following_follow_ll);
			iconContainer.setOnClickListener(this);
			holder.itemLayout.setOnClickListener(this);
			holder.followButton.setOnClickListener(this);
			view.setTag(holder);
		}else{
			holder = (MsgVisitHolder) view.getTag();
		}

		if(holder == null || info == null){
			return view;
		}

		// Only the last row hides its divider: with 5 accounts, position 4 is INVISIBLE and
		// positions 0 to 3 are VISIBLE.
		if(position == accounts.size() - 1){
			holder.dividerView.setVisibility(View.INVISIBLE);
		}else{
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		holder.avatar.displayImage(info.avatar, R.drawable.default_icon);
		holder.avatar.setTag(info.userId);
		holder.avatar.setVirefiedType(info.accountType);
        // A sex of "1" shows the male icon and "0" the female one; any other value hides the view.
        if ("1".equals(info.sex)) {
            holder.genderView.setVisibility(View.VISIBLE);
            holder.genderView.setBackgroundResource(R.drawable.ic_dialog_male);
        } else if ("0".equals(info.sex)) {
            holder.genderView.setVisibility(View.VISIBLE);
            holder.genderView.setBackgroundResource(R.drawable.ic_dialog_female);
        } else {
            holder.genderView.setVisibility(View.GONE);
        }
        holder.fansView.setText(info.fansCount + "");	//显示粉丝数量

		// Your own row gets no follow button, matching the early return in onClick.
		if(TextUtils.equals(AccountManager2.instance.getUserId(), info.userId)){
			holder.followButton.setVisibility(View.INVISIBLE);
		}else{
			holder.followButton.setVisibility(View.VISIBLE);
		}
		holder.rootView.setTag(info.userId);
		holder.itemLayout.setTag(info.userId);

		// Names longer than 13 characters keep their first 13 followed by "...", so a 20-character
		// name becomes 13 characters plus the ellipsis.
		if(info.nickName.length() > 13) {
            holder.nameView.setText(StringBuilders.appendSubstring(info.nickName, 0, 13, new StringBuilder(), "..."));
        } else {
            holder.nameView.setText(info.nickName);
        }
        UserUtils.setLevelImage(holder.levelView, info.level);

        // A fresh tag on each bind makes the icon follow isFollowed, which FollowCallback updates
        // on success.
        FollowTag tag = new FollowTag();
        tag.followed = info.isFollowed;
        tag.userId = info.userId;
		holder.followButton.setTag(tag);

		MsgVisitAdapter.setFollowIcon(holder.followButton, tag.followed);

		return view;
	}


	public static class MsgVisitHolder {
		public View rootView;
		public RoundImageView avatar;
		public TextView nameView;
		public TextView fansView;	//显示当前访问人的粉丝数量
		public BaseImageView levelView;
		public ImageView genderView;
		public ImageView followButton;
		public LinearLayout itemLayout;
		public TextView dividerView;
	}

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.following_follow){
			// Logged-out users are sent to login instead, and no request is made.
			if(AccountManager2.instance.isLoggedIn()){
				Object objTag = v.getTag();
				if(objTag != null && objTag instanceof FollowTag){
					FollowTag tag = (FollowTag) objTag;
					if (TextUtils.equals(AccountManager2.instance.getUserId(), tag.userId)) {
						return;
					}
					// Flipped before the request so the icon changes at once; this same tag object
					// reaches FollowCallback, and ToggleRunnable flips it back if the call fails.
					tag.followed = !tag.followed;

					MsgVisitAdapter.setFollowIcon((ImageView) v, tag.followed);

					FollowCallback callback = new FollowCallback(this, tag, v);
					FollowApi.changeFollow(tag.userId, tag.followed, tag, callback);
				}
			} else{
				AppGlobals.commonInfo.startLogin(AppGlobals.application, 2, 4);
			}

        } else if (i == R.id.following_image) {
			openProfile(v);

		} else if(i == R.id.following_item){
			openProfile(v);

		} else if (i == R.id.follow_list_root){
			openProfile(v);

		} else if (i == R.id.following_follow_ll){
			// Taps on the container are passed to the button inside it, so both reach the same
			// follow path.
			View button = v.findViewById(R.id.following_follow);
			if (button != null) {
				onClick(button);
			}
		}

	}

	public static void setFollowIcon(ImageView v, boolean follow){
		if (v == null){
			return;
		}

		if (follow) {
			v.setImageResource(R.drawable.icon_list_following);
		} else {
			v.setImageResource(R.drawable.follow);
		}
	}

	public final void openProfile(View v){
		if(v != null){
			Object objTag = v.getTag();
			if(objTag != null){
				// The tag's string form is used as the userId; a null view or a view without a tag
				// is ignored.
				BaseAnchorAct.launch(activity, objTag.toString(),null,0,true);
			}
		}
	}

	public void setPageType(MsgVisitListFra.PageType pageType) {
	}

}

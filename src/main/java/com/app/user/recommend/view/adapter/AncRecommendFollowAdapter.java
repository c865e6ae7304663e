/*
 * Feeds a list view from a mixed list: String entries become hint rows, and AnchorFriend entries
 * become follow rows showing avatar, source label, nickname, level and a follow button.
 * getItemViewType picks the row kind, and getView either reuses a recycled view whose tag holds
 * the matching holder or inflates a new layout and stores a holder in its tag. Clicks on the
 * follow button and on the row go to listener objects built from this adapter and the bound
 * friend. ActionListener is the interface for reporting follow and unfollow changes. All state is
 * held in public fields set from outside.
 */
package com.app.user.recommend.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.AppContext;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.user.account.AnchorFriend;
import com.app.user.login.presenter.util.TextUtil;
import com.app.util.LevelUtils;

import java.util.HashSet;
import java.util.List;

public final class AncRecommendFollowAdapter extends BaseAdapter {
	public static final int HINT_TYPE = 0;
	public ActionListener actionListener;
	public Activity activity;
	public HashSet checkedIds;
	public List items;
	public HashSet sentIds;
	public HashSet selectedIds;

	public final int getCount() {
		// A null items list counts as empty rather than throwing.
		return this.items != null ? this.items.size() : 0;
	}

	public final Object getItem(int position) {
		// Returns null when there is no list; an out-of-range position still throws from the list
		// itself.
		return this.items != null ? this.items.get(position) : null;
	}

	public final long getItemId(int position) {
		// Every row has id 0, so ids cannot tell rows apart.
		return 0L;
	}

	// String items are hint rows, AnchorFriend items are follow rows, anything else is type 2
	public final int getItemViewType(int position) {
		// Out-of-range positions and a null list fall through to type 2.
		if (position >= 0 && this.items != null && position < this.items.size()) {
			Object item = this.items.get(position);
			if (item instanceof String) {
				return HINT_TYPE;
			}
			if (item instanceof AnchorFriend) {
				return 1;
			}
		}
		return 2;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		int itemViewType = this.getItemViewType(position);
		if (itemViewType != HINT_TYPE) {
			if (itemViewType == 1) {
				AncRecommendFollowAdapter$FollowViewHolder followViewHolder;
				// A recycled view is reused only if its tag holds a follow holder. A hint view
				// passed in is ignored and a fresh follow layout is inflated instead.
				if (convertView != null && convertView.getTag() instanceof AncRecommendFollowAdapter$FollowViewHolder) {
					followViewHolder = (AncRecommendFollowAdapter$FollowViewHolder) convertView.getTag();
				} else {
					// Inflating with no parent means the root's layout params from the XML are not
					// applied.
					View view = LayoutInflater.from(AppContext.application)
							.inflate(R$layout.item_contacts_follow, (ViewGroup) null);
					followViewHolder = new AncRecommendFollowAdapter$FollowViewHolder();
					followViewHolder.avatarImg = view.findViewById(R$id.img_avatar);
					followViewHolder.contactNameTxt = view.findViewById(R$id.txt_contact_name);
					followViewHolder.levelImg = view.findViewById(R$id.img_level);
					followViewHolder.nickNameTxt = view.findViewById(R$id.txt_nickname);
					followViewHolder.followBtn = view.findViewById(R$id.btn_follow);
					followViewHolder.startDivider = view.findViewById(R$id.divider_start);
					followViewHolder.endDivider = view.findViewById(R$id.divider_end);
					view.setTag(followViewHolder);
					convertView = view;
				}
				// The cast holds because type 1 is returned only for AnchorFriend entries.
				AnchorFriend anchorFriend = (AnchorFriend) this.items.get(position);
				followViewHolder.avatarImg
						.loadImage(anchorFriend.accountInfo.avatarUrl, R$drawable.default_icon);
				followViewHolder.avatarImg.setVirefiedType(anchorFriend.accountInfo.accountType);
				TextView contactNameTxt = followViewHolder.contactNameTxt;
				String text = "";
				// Maps the login type value to a source label. 104, 106 and 107 all show phone
				// contacts, 108 and 109 both show email sign-in, and any other value leaves the
				// label empty.
				switch (anchorFriend.accountInfo.loginType.value) {
					case 101:
						text = ResourceManager.getInstance()
								.getString(R$string.facebook_friends);
						break;
					case 102:
						text = ResourceManager.getInstance()
								.getString(R$string.googleplus);
						break;
					case 103:
						text = ResourceManager.getInstance().getString(R$string.twitter);
						break;
					case 104:
						text = ResourceManager.getInstance()
								.getString(R$string.phone_contacts);
						break;
					case 105:
						text = ResourceManager.getInstance().getString(R$string.instagram);
						break;
					case 106:
						text = ResourceManager.getInstance()
								.getString(R$string.phone_contacts);
						break;
					case 107:
						text = ResourceManager.getInstance()
								.getString(R$string.phone_contacts);
						break;
					case 108:
						text = ResourceManager.getInstance()
								.getString(R$string.sign_in_email);
						break;
					case 109:
						text = ResourceManager.getInstance()
								.getString(R$string.sign_in_email);
						break;
					case 110:
						text = ResourceManager.getInstance().getString(R$string.line);
						break;
				}
				// An empty label clears the text. Otherwise the text comes from
				// android.support.v4.media.a_2.C applied to the label and a single space.
				contactNameTxt.setText(TextUtils.isEmpty(text)?"":android.support.v4.media.a_2.C(text, " "));
				followViewHolder.nickNameTxt
						.setText(TextUtil.truncateName(anchorFriend.accountInfo.nickName));
				LevelUtils.applyLevelImage(followViewHolder.levelImg,
						anchorFriend.accountInfo.level);
				// Status 1 shows the following icon and any other value shows the follow icon. The
				// drawable id is also stored as the button's tag, so the shown state can be read
				// back from the view.
				if (anchorFriend.status == 1) {
					followViewHolder.followBtn
							.setImageResource(R$drawable.icon_list_following);
					followViewHolder.followBtn.setTag(R$drawable.icon_list_following);
				} else {
					followViewHolder.followBtn.setImageResource(R$drawable.follow);
					followViewHolder.followBtn.setTag(R$drawable.follow);
				}

				// Both listeners are replaced on every bind, so a recycled view never keeps an
				// earlier row's friend or position.
				followViewHolder.followBtn.setOnClickListener(new AncRecommendFollowAdapter$1(this,
						followViewHolder, anchorFriend, position));
				// The start divider is always hidden on follow rows; the end divider is never
				// changed here.
				followViewHolder.startDivider.setVisibility(View.INVISIBLE);
				convertView.setOnClickListener(new AncRecommendFollowAdapter$2(this, anchorFriend));
				return convertView;
			}
		} else {
			AncRecommendFollowAdapter$HintViewHolder hintViewHolder;
			// Same reuse rule as follow rows: only a view tagged with a hint holder is reused.
			if (convertView != null && convertView.getTag() instanceof AncRecommendFollowAdapter$HintViewHolder) {
				hintViewHolder = (AncRecommendFollowAdapter$HintViewHolder) convertView.getTag();
			} else {
				View view = LayoutInflater.from(AppContext.application)
						.inflate(R$layout.item_contacts_hint, (ViewGroup) null);
				hintViewHolder = new AncRecommendFollowAdapter$HintViewHolder();
				hintViewHolder.divider = view.findViewById(R$id.layout_divider);
				hintViewHolder.hintTxt = view.findViewById(R$id.tv_hint);
				view.setTag(hintViewHolder);
				convertView = view;
			}
			// Only the first row hides its divider; every later hint row shows one, separating it
			// from the rows above.
			if (position == 0) {
				hintViewHolder.divider.setVisibility(View.GONE);
			} else {
				hintViewHolder.divider.setVisibility(View.VISIBLE);
			}
			hintViewHolder.hintTxt.setText(
					(String) this.items.get(position));
			return convertView;
		}
		// Rows of type 2 get no binding and return convertView as passed, which can be null.
		return convertView;
	}

	/**
	 * Matches the values 0, 1 and 2 returned by getItemViewType; ListView requires every view type
	 * to be below this count.
	 */
	public final int getViewTypeCount() {
		return 3;
	}

	/** Told when a row's anchor was followed or unfollowed: the section and the row's index in the list. */
	public interface ActionListener {
		void onFollow(int index, int userIndex);

		void onUnfollow(int index, int userIndex);
	}
}

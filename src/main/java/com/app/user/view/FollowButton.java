/*
 * A follow toggle built from an icon and a label inside one inflated container, whose size and
 * backgrounds depend on PageType. The container's tag holds the current FollowStatus.
 * setFollowStatus writes that tag and restyles the views, and the click handler reads it to decide
 * whether to toggle and which listener callback to fire. Call setPageType before setFollowStatus,
 * because setPageType resets the background to the not-following drawable.
 */
package com.app.user.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;

public class FollowButton extends LinearLayout {

	/**
	 * Stored as the tag of the container, icon and label. The click handler compares the container
	 * tag by identity, which works because enum constants are singletons.
	 */
	public enum FollowStatus {
		FOLLOWING, // 已关注
		NOT_FOLLOW, // 未关注
	}

	public enum PageType {
		ANCHOR_PAGE, // 当个主播主页
		ANCHOR_CARD, // 主播能力卡片页
		AUDIENCE_HOST_CARD, // 观众能力卡片页
		LETTER_CHAT,    //私信会话
		RECOMMEND_CARD // 主播推介页面
	}

	/**
	 * onStatusChanged fires on every setFollowStatus call, even when the status is unchanged.
	 * onWelviLioClick replaces onFollowClick only on AUDIENCE_HOST_CARD while following.
	 */
	public interface OnFollowButtonListener {
		void onFollowClick();
		void onStatusChanged(FollowStatus status);
		void onWelviLioClick();
	}

	public Context context = null;

	public PageType pageType = PageType.ANCHOR_PAGE;

	public View container = null;
	public BaseImageView followIcon = null;
	public TextView statusText = null;

	public OnFollowButtonListener followListener = null;

	public FollowButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	public FollowButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public final void initView() {
		// Inflated without a parent, so the layout root's layout_ attributes are not applied;
		// addView supplies default params until setPageType replaces them.
		container = LayoutInflater.from(context).inflate(R.layout.layout_follow, null);
		container.setTag(FollowStatus.NOT_FOLLOW);
		followIcon = (BaseImageView) container.findViewById(R.id.img_follow);
        followIcon.setTag(FollowStatus.NOT_FOLLOW);
        followIcon.setImageResource(R.drawable.follow_new);
		statusText = (TextView) container.findViewById(R.id.txt_follow_status);
		statusText.setTag(FollowStatus.NOT_FOLLOW);
		statusText.setText(R.string.anchor_follow);
		// The label starts with this partly transparent colour, while setFollowStatus(NOT_FOLLOW)
		// uses opaque white.
		statusText.setTextColor(Color.parseColor("#99FFFFFF"));
		addView(container);
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the two card pages a click leaves the status alone, and it changes only when
				// something calls setFollowStatus. Elsewhere the status flips first, so
				// onStatusChanged reaches the listener before onFollowClick.
				if (pageType != PageType.ANCHOR_CARD && pageType != PageType.AUDIENCE_HOST_CARD) {
					if (container != null && container.getTag() instanceof FollowStatus && container.getTag() == FollowStatus.NOT_FOLLOW) {
						setFollowStatus(FollowStatus.FOLLOWING);
					} else {
						setFollowStatus(FollowStatus.NOT_FOLLOW);
					}
				}
				// The tag is read after any toggle above, so on toggling pages it already holds
				// the new status. AUDIENCE_HOST_CARD never toggles here, so it sees the status
				// last set by setFollowStatus.
				if (followListener != null) {
					// 观众粉丝团入口
					if (pageType == PageType.AUDIENCE_HOST_CARD && container != null && container.getTag() instanceof FollowStatus && container.getTag() == FollowStatus.FOLLOWING) {
						followListener.onWelviLioClick();
					} else {
						followListener.onFollowClick();
					}
				}
			}
		});
	}

	public void setPageType(PageType pageType) {
		this.pageType = pageType;
		// Page, chat and recommend pages get a 36dp tall button at least 104dp wide with 14sp
		// text; the two cards get 40dp, 125dp and 16sp. Both branches set a not-following
		// background whatever the current status.
		if (pageType == PageType.ANCHOR_PAGE || pageType == PageType.LETTER_CHAT || pageType == PageType.RECOMMEND_CARD) {
			container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(36)));
			container.setMinimumWidth(DimenUtils.dpToPx(104));
			container.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_page);
			statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		} else if (pageType == PageType.ANCHOR_CARD || pageType == PageType.AUDIENCE_HOST_CARD) {
			container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(40)));
			container.setMinimumWidth(DimenUtils.dpToPx(125));
			container.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
			statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		}
	}

	public void setOnFollowButtonListener(OnFollowButtonListener listener) {
		followListener = listener;
	}

	public void setFollowStatus(FollowStatus status) {
		// Any other value, including null, changes no view but is still passed to onStatusChanged
		// below.
		if (status == FollowStatus.NOT_FOLLOW) {
			// Only ANCHOR_PAGE keeps the page background here. LETTER_CHAT and RECOMMEND_CARD take
			// the dialog background, although setPageType gave them the page one.
			container.setTag(FollowStatus.NOT_FOLLOW);
			// page type
			if(pageType == PageType.ANCHOR_PAGE) {
				container.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_page);
			} else if (pageType == PageType.ANCHOR_CARD || pageType == PageType.AUDIENCE_HOST_CARD || pageType == PageType.LETTER_CHAT || pageType == PageType.RECOMMEND_CARD) {
				container.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
			}
			//image
			followIcon.setTag(FollowStatus.NOT_FOLLOW);
	        followIcon.setImageResource(R.drawable.follow_new);
			followIcon.setAlpha(1f);
			//text
			statusText.setTag(FollowStatus.NOT_FOLLOW);
			statusText.setText(R.string.anchor_follow);
			statusText.setTextColor(Color.parseColor("#FFFFFFFF"));
		} else if (status == FollowStatus.FOLLOWING) {
			container.setTag(FollowStatus.FOLLOWING);
			// When followed, this page turns the button into the fans group entry, matching the
			// onWelviLioClick path in the click handler.
			if (pageType == PageType.AUDIENCE_HOST_CARD) {
				followIcon.setAlpha(1f);
				statusText.setTextColor(Color.parseColor("#FFFFFFFF"));
				container.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
				followIcon.setTag(FollowStatus.FOLLOWING);
				followIcon.setImageResource(R.drawable.welvilio_entry_white);
				statusText.setTag(FollowStatus.FOLLOWING);
				statusText.setText(R.string.welvilio_entry);
			} else {
				// When following, ANCHOR_PAGE dims the icon to 60% alpha and the label to the
				// partly transparent colour. The other listed pages stay fully opaque on the
				// following dialog background.
				if(pageType == PageType.ANCHOR_PAGE) {
					followIcon.setAlpha(0.6f);
					statusText.setTextColor(Color.parseColor("#99FFFFFF"));
					container.setBackgroundResource(R.drawable.bg_btn_following_anchor_page);
				} else if (pageType == PageType.ANCHOR_CARD || pageType == PageType.LETTER_CHAT || pageType == PageType.RECOMMEND_CARD) {
					followIcon.setAlpha(1f);
					statusText.setTextColor(Color.parseColor("#FFFFFFFF"));
					container.setBackgroundResource(R.drawable.bg_btn_following_anchor_dialog);
				}
				followIcon.setTag(FollowStatus.FOLLOWING);
				followIcon.setImageResource(R.drawable.icon_following);

				statusText.setTag(FollowStatus.FOLLOWING);
				statusText.setText(R.string.following);
			}
		}
		// Runs after the views are updated, so a listener reading the tags sees the new status.
		if (followListener != null) {
			followListener.onStatusChanged(status);
		}
	}
}

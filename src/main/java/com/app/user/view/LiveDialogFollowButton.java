/*
 * An icon-only follow button that keeps FollowButton's protocol: the container's tag holds the
 * FollowStatus, setFollowStatus writes it and swaps the icon, and clicks toggle it except on the
 * two card pages. The page type changes no sizing here. It only steers click routing and which
 * following icon is shown.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.live.utils.CommonsSDK;
import com.app.view.BaseImageView;
import com.cmcm.live.R;

/**
 * Icon-only variant. Fans group behaviour also depends on CommonsSDK.isWelviLioEnabled(), which
 * is checked separately at click time and at status time.
 */
public class LiveDialogFollowButton extends LinearLayout {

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

	public interface OnLiveDialogFollowButtonListener {
		void onFollowClick();
		void onStatusChanged(FollowStatus status);
		void onWelviLioClick();
	}

	public Context context = null;

	public PageType pageType = PageType.ANCHOR_PAGE;

	public View container = null;
	public BaseImageView followIcon = null;

	public OnLiveDialogFollowButtonListener followListener = null;

	public LiveDialogFollowButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	public LiveDialogFollowButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public final void initView() {
		container = LayoutInflater.from(context).inflate(R.layout.layout_dialog_follow, null);
		container.setTag(FollowStatus.NOT_FOLLOW);
		followIcon = (BaseImageView) container.findViewById(R.id.img_follow);
        followIcon.setTag(FollowStatus.NOT_FOLLOW);
        // Starts with follow_new, while setFollowStatus(NOT_FOLLOW) shows dialog_icon_follow.
        followIcon.setImageResource(R.drawable.follow_new);
		addView(container);
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The card pages do not toggle on click, so their status changes only through
				// setFollowStatus.
				if (pageType != PageType.ANCHOR_CARD && pageType != PageType.AUDIENCE_HOST_CARD) {
					if (container != null && container.getTag() instanceof FollowStatus && container.getTag() == FollowStatus.NOT_FOLLOW) {
						setFollowStatus(FollowStatus.FOLLOWING);
					} else {
						setFollowStatus(FollowStatus.NOT_FOLLOW);
					}
				}
				// With the flag off, every click reports onFollowClick. With it on, a click on
				// AUDIENCE_HOST_CARD while following reports onWelviLioClick instead.
				if (followListener != null) {
					// 粉丝团入口
					if(CommonsSDK.isWelviLioEnabled()) {
						if (pageType == PageType.AUDIENCE_HOST_CARD && container != null && container.getTag() instanceof FollowStatus && container.getTag() == FollowStatus.FOLLOWING) {
							followListener.onWelviLioClick();
						} else {
							followListener.onFollowClick();
						}
					} else {
						followListener.onFollowClick();
					}
				}
			}
		});
	}

	/**
	 * Forwarded to the container because the container carries the click listener. Changing
	 * clickability on this outer layout alone would leave taps on the container working.
	 */
	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);
		if(container != null) {
			container.setClickable(clickable);
		}
	}

	/**
	 * Only stores the type; nothing is redrawn until the next setFollowStatus call or click.
	 */
	public void setPageType(PageType pageType) {
		this.pageType = pageType;
	}

	public void setOnFollowButtonListener(OnLiveDialogFollowButtonListener listener) {
		followListener = listener;
	}

	public void setFollowStatus(FollowStatus status) {
		if (status == FollowStatus.NOT_FOLLOW) {
			container.setTag(FollowStatus.NOT_FOLLOW);
			followIcon.setTag(FollowStatus.NOT_FOLLOW);
	        followIcon.setImageResource(R.drawable.dialog_icon_follow);
		} else if (status == FollowStatus.FOLLOWING) {
			container.setTag(FollowStatus.FOLLOWING);
			// The flag is read at call time, so the icon chosen here stays until setFollowStatus
			// runs again, even if the flag changes.
			if(pageType == PageType.AUDIENCE_HOST_CARD && CommonsSDK.isWelviLioEnabled()) {
				followIcon.setTag(FollowStatus.FOLLOWING);
				followIcon.setImageResource(R.drawable.dialog_icon_welvilio);
			} else {
				followIcon.setTag(FollowStatus.FOLLOWING);
				followIcon.setImageResource(R.drawable.dialog_icon_following);
			}
		}
		// Called for every status passed, null included, after the icon is updated.
		if (followListener != null) {
			followListener.onStatusChanged(status);
		}
	}
}

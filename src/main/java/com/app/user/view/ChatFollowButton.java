package com.app.user.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.view.BaseImageView;
import com.cmcm.live.R;

import app.AppContext;
import chat.ChatFollowListener;
import chat.FollowResultCallback;
import core.AppLifecycleHandler;
import appcore.AppStateManager;
import com.cmcm.live.utils.DimenUtils;
import base.app.social.follow.FollowApi;
import stats.StatsReporter;
import ui.ViewHelper;

import java.util.Objects;

public class ChatFollowButton extends LinearLayout {
    public View followContainer = null;
    public BaseImageView followIcon = null;
    public TextView followText = null;
    public PageType pageType = PageType.ANCHOR_PAGE;
    public OnFollowButtonListener followListener = null;
    public Context context = null;

    public enum FollowStatus {
        FOLLOWING,
        NOT_FOLLOW
    }

    public enum PageType {
        ANCHOR_PAGE,
        ANCHOR_CARD,
        AUDIENCE_HOST_CARD,
        LETTER_CHAT,
        RECOMMEND_CARD
    }

    public interface OnFollowButtonListener {
    }

    public ChatFollowButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        // The layout is inflated without a parent, so its root's own layout params are not
        // applied. setPageType sets them instead.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_follow, null);
        this.followContainer = inflate;
        // All three views start tagged NOT_FOLLOW. The click handler reads the container tag as
        // the current state.
        FollowStatus followStatus = FollowStatus.NOT_FOLLOW;
        inflate.setTag(followStatus);
        this.followIcon = this.followContainer.findViewById(R.id.img_follow);
        this.followIcon.setTag(followStatus);
        this.followIcon.setImageResource(R.drawable.follow_new);
        TextView txt_follow_status = (TextView) this.followContainer.findViewById(R.id.txt_follow_status);
        this.followText = txt_follow_status;
        txt_follow_status.setTag(followStatus);
        this.followText.setText(R.string.anchor_follow);
        // An alpha of 0x99 is 153/255, which is white at about 60% opacity. This matches the 0.6
        // icon alpha used for following on the anchor page.
        this.followText.setTextColor(Color.parseColor("#99FFFFFF"));
        addView(this.followContainer);
        this.followContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatFollowButton chatFollowButton = ChatFollowButton.this;
                // Card types keep their look on tap, while every other type flips it at once. A
                // missing or non-FollowStatus tag counts as following, so it flips to NOT_FOLLOW.
                if (chatFollowButton.pageType != PageType.ANCHOR_CARD && chatFollowButton.pageType != PageType.AUDIENCE_HOST_CARD) {
                    if (chatFollowButton.followContainer == null || !(chatFollowButton.followContainer.getTag() instanceof FollowStatus) || ChatFollowButton.this.followContainer.getTag() != FollowStatus.NOT_FOLLOW) {
                        ChatFollowButton.this.setFollowStatus(FollowStatus.NOT_FOLLOW);
                    } else {
                        ChatFollowButton.this.setFollowStatus(FollowStatus.FOLLOWING);
                    }
                }
                ChatFollowButton button = ChatFollowButton.this;
                if (button.followListener != null) {
                    // On the audience host card, a followed user shows the fans-group entry. A tap
                    // in that state only checks the listener and sends no follow change.
                    if (button.pageType == PageType.AUDIENCE_HOST_CARD && button.followContainer != null && (button.followContainer.getTag() instanceof FollowStatus) && ChatFollowButton.this.followContainer.getTag() == FollowStatus.FOLLOWING) {
                        Objects.requireNonNull(ChatFollowButton.this.followListener);
                    } else {
                        // Any listener that is not a ChatFollowListener throws here.
                        ChatFollowListener listener = (ChatFollowListener) ChatFollowButton.this.followListener;
                        Objects.requireNonNull(listener);
                        // Logged-out users are sent to login and no request is made. The look
                        // flipped above is left as it is.
                        if (!AccountManager2.AccountSession.isLoggedIn()) {
                            Objects.requireNonNull((AppStateManager) AppContext.delegate);
                            LoginMainAct.launchWithoutExtra(AppContext.getContext(), 2, 4);
                            return;
                        }
                        // The button is disabled before sending, so repeated taps cannot send a
                        // second change. If userInfo is null, the button stays disabled and
                        // nothing is sent.
                        listener.activity.followButton.setEnabled(false);
                        LetterChatAct letterChatAct = listener.activity;
                        ChatFollowButton followButton = letterChatAct.followButton;
                        if (letterChatAct.userInfo != null) {
                            letterChatAct.prepareFollow();
                            UserInfo userInfo = letterChatAct.userInfo;
                            // The state is toggled before the request, so isFollowing below reads
                            // the new target state. For example, a user who was followed becomes
                            // unfollowed, the unfollow stat is reported, and changeFollow is sent
                            // with false.
                            userInfo.followState = AccountInfo.toggleFollowState(userInfo.followState);
                            if (!AccountInfo.isFollowing(letterChatAct.userInfo.followState)) {
                                AppContext.Delegate delegate = AppContext.delegate;
                                String str = letterChatAct.userInfo.userId;
                                String userId = AccountManager2.AccountSession.getUserId();
                                Objects.requireNonNull((AppStateManager) delegate);
                                StatsReporter.report(2, 11, str, userId, -1);
                            }
                            AppContext.Delegate followDelegate = AppContext.delegate;
                            UserInfo userInfo2 = letterChatAct.userInfo;
                            String uid = userInfo2.userId;
                            boolean nowFollowing = AccountInfo.isFollowing(userInfo2.followState);
                            FollowResultCallback callback = new FollowResultCallback(letterChatAct, followButton);
                            Objects.requireNonNull((AppLifecycleHandler) followDelegate);
                            try {
                                // Any exception is only printed. The toggled followState and the
                                // disabled button stay as they are.
                                FollowApi.changeFollow(uid, nowFollowing, callback);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Only the two enum values change the views; null leaves them as they were.
     */
    public void setFollowStatus(FollowStatus followStatus) {
        FollowStatus notFollow = FollowStatus.NOT_FOLLOW;
        if (followStatus == notFollow) {
            this.followContainer.setTag(notFollow);
            this.followContainer.setVisibility(VISIBLE);
            PageType currentType = this.pageType;
            if (currentType == PageType.ANCHOR_PAGE) {
                this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_page);
            } else if (currentType == PageType.ANCHOR_CARD || currentType == PageType.AUDIENCE_HOST_CARD || currentType == PageType.LETTER_CHAT || currentType == PageType.RECOMMEND_CARD) {
                this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
            }
            // Letter chat shows the icon only.
            if (this.pageType == PageType.LETTER_CHAT) {
                this.followText.setVisibility(GONE);
            } else {
                this.followText.setVisibility(VISIBLE);
            }
            this.followIcon.setTag(notFollow);
            this.followIcon.setImageResource(R.drawable.follow_new);
            this.followIcon.setAlpha(1.0f);
            this.followText.setTag(notFollow);
            this.followText.setText(R.string.anchor_follow);
            ViewHelper.setTextColorRes(R.color.chat_msg_text_color, this.followText);
        } else {
            FollowStatus following = FollowStatus.FOLLOWING;
            if (followStatus == following) {
                this.followContainer.setTag(following);
                PageType currentType = this.pageType;
                // Once followed, the audience host card becomes a fans-group entry and keeps the
                // not-follow background.
                if (currentType == PageType.AUDIENCE_HOST_CARD) {
                    this.followIcon.setAlpha(1.0f);
                    this.followText.setTextColor(Color.parseColor("#FFFFFFFF"));
                    this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
                    this.followIcon.setTag(following);
                    this.followIcon.setImageResource(R.drawable.welvilio_entry_white);
                    this.followText.setTag(following);
                    this.followText.setText(R.string.welvilio_entry);
                } else {
                    if (currentType == PageType.ANCHOR_PAGE) {
                        this.followIcon.setAlpha(0.6f);
                        this.followText.setTextColor(Color.parseColor("#99FFFFFF"));
                        this.followContainer.setBackgroundResource(R.drawable.bg_btn_following_anchor_page);
                    } else if (currentType == PageType.ANCHOR_CARD || currentType == PageType.LETTER_CHAT || currentType == PageType.RECOMMEND_CARD) {
                        this.followIcon.setAlpha(1.0f);
                        this.followText.setTextColor(Color.parseColor("#FFFFFFFF"));
                        this.followContainer.setBackgroundResource(R.drawable.bg_btn_following_anchor_dialog);
                    }
                    // In letter chat, the whole button disappears once the user is followed.
                    if (this.pageType == PageType.LETTER_CHAT) {
                        this.followContainer.setVisibility(GONE);
                        this.followText.setVisibility(GONE);
                    } else {
                        this.followContainer.setVisibility(VISIBLE);
                        this.followText.setVisibility(VISIBLE);
                    }
                    this.followIcon.setTag(following);
                    this.followIcon.setImageResource(R.drawable.icon_following);
                    this.followText.setTag(following);
                    this.followText.setText(R.string.following);
                }
            }
        }
        // This runs on every call while a listener is set, even when the status was neither enum
        // value. It needs listener.activity.userInfo to be non-null.
        if (this.followListener != null) {
            ChatFollowListener listener = (ChatFollowListener) this.followListener;
            AppContext.Delegate delegate = AppContext.delegate;
            String str = listener.activity.userInfo.userId;
            String userId = AccountManager2.AccountSession.getUserId();
            Objects.requireNonNull((AppStateManager) delegate);
            StatsReporter.report(1, 11, str, userId, -1);
        }
    }

    public void setOnFollowButtonListener(OnFollowButtonListener onFollowButtonListener) {
        this.followListener = onFollowButtonListener;
    }

    /**
     * Sizes and background depend on the type. Icon and text are not refreshed, so call
     * setFollowStatus afterwards to apply the type's look. A width of -1 is MATCH_PARENT.
     */
    public void setPageType(PageType pageType) {
        this.pageType = pageType;
        // Only this branch applies to letter chat; the checks below never match it.
        if (pageType == PageType.LETTER_CHAT) {
            this.followContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, DimenUtils.dpToPx(25.0f)));
            this.followContainer.setMinimumWidth(DimenUtils.dpToPx(41.0f));
            this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_page);
        }
        PageType currentType = this.pageType;
        if (currentType == PageType.ANCHOR_PAGE || currentType == PageType.RECOMMEND_CARD) {
            this.followContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, DimenUtils.dpToPx(36.0f)));
            this.followContainer.setMinimumWidth(DimenUtils.dpToPx(104.0f));
            this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_page);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP.
            this.followText.setTextSize(2, 14.0f);
        } else if (currentType == PageType.ANCHOR_CARD || currentType == PageType.AUDIENCE_HOST_CARD) {
            this.followContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, DimenUtils.dpToPx(40.0f)));
            this.followContainer.setMinimumWidth(DimenUtils.dpToPx(125.0f));
            this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
            this.followText.setTextSize(2, 16.0f);
        }
    }

    /**
     * This runs the same setup as the three-argument constructor.
     */
    public ChatFollowButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }
}

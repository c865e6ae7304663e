/*
 * Draws the anchor card's bottom bar with follow, private-chat and fans-group buttons. Callers set
 * flags through the setters and then call updateViews, which derives each button's visibility,
 * weight and follow styling from those flags. A follow tap flips isFollow at once, animates the
 * new layout, and calls FollowUtil.follow; its callbacks, run on the main thread, keep or revert
 * that value and redraw. The host learns of loading state, fan-count changes, follow results and
 * chat or fans-group taps through CallBack.
 */
package com.app.user.anchorcard.view;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.AppContext;
import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AnchorDialogBottomView extends FrameLayout implements View.OnClickListener {

    /**
     * updateFansNumber gets the value toggled before the request, while onFollowSuccess gets the
     * value reported back by FollowUtil.
     */
    public interface CallBack {
        void showLoading(boolean isLoading);

        void updateFansNumber(boolean isFollow);

        void onFollowSuccess(boolean isFollow);

        void onSkipLetterChatAct();

        void onSkipWelviLio();
    }

    public final Context context;

    public final ConstraintLayout contentLayout;
    public final View chatLayout;
    public final View welviLioView;
    public final ConstraintLayout followLayout;
    public final BaseImageView followIcon;
    public final LMTextView followText;
    public final LMTextView chatText;

    /**
     * showOff starts true and gates the chat and fans-group buttons as well as follow-button
     * sizing.
     */
    public boolean showOff = true;
    public boolean isMe = false;
    public boolean isMyHost = false;
    public boolean isFollow = false;
    public boolean isHost = false;
    public boolean isGoldLive;

    public String anchorUid = "";
    public String roomId = "";

    /**
     * While true, further follow taps are ignored; it is set only when a callBack is present and
     * cleared in the follow callbacks.
     */
    public boolean isRequesting = false;

    public CallBack callBack;

    /**
     * A value of -99 hides the chat button in updateViews.
     */
    public int fromType;

    public int overRoomType;

    /**
     * Bound to the main looper so follow results, which may arrive on another thread, update views
     * on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * 控件初始化
     */
    public AnchorDialogBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search it; the chat, follow and fans-group views all route clicks to onClick.
        LayoutInflater.from(context)
                .inflate(R.layout.layout_view_anchor_bottom, this);

        contentLayout = findViewById(R.id.layout_content);

        chatLayout = findViewById(R.id.layout_chat);
        chatText = findViewById(R.id.tv_chat);
        chatLayout.setOnClickListener(this);

        followLayout = findViewById(R.id.layout_follow);
        followLayout.setOnClickListener(this);
        followIcon = findViewById(R.id.img_follow);
        followText = findViewById(R.id.txt_follow);

        welviLioView = findViewById(R.id.view_fans_group);
        welviLioView.setOnClickListener(this);
    }


    /**
     * 设置view
     */
    public final void updateViews() {
        // For the user's own card nothing is changed, leaving every view as inflated.
        if(isMe) {
            return;
        }

        //设置关注按钮的宽度
        if(isMyHost) {
            // On the user's own host's card the follow button always shows and keeps its existing
            // size.
            followLayout.setVisibility(View.VISIBLE);
        } else {
            if (!showOff) {
                if (isFollow) {
                    followLayout.setVisibility(View.GONE);
                } else {
                    // Width 0 with horizontalWeight 3 lets the constraint chain size the follow
                    // button by weight instead of by content.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) followLayout.getLayoutParams();
                    layoutParams.width = 0;
                    layoutParams.horizontalWeight = 3;
                    followLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (isFollow) {
                    followLayout.setVisibility(View.GONE);
                } else {
                    followLayout.setVisibility(View.VISIBLE);
                    // This branch also clears the button padding and reapplies the edited params.
                    followLayout.setPadding(0, 0, 0, 0);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) followLayout.getLayoutParams();
                    layoutParams.width = 0;
                    layoutParams.horizontalWeight = 3;
                    followLayout.setLayoutParams(layoutParams);
                }
            }
        }

        //关注按钮状态
        followIcon.setImageResource(isFollow ? R.drawable.profile_follow_yes_ico_big : R.drawable.profile_follow_ico);
        // Followed state shows the icon unpadded; unfollowed gets 5dp on each side, rounded to
        // pixels.
        if (isFollow) {
            followIcon.setPadding(0, 0, 0, 0);
        } else {
            followIcon.setPadding(DisplayUtils.dipToPxRounded(5.0f), DisplayUtils.dipToPxRounded(5.0f), DisplayUtils.dipToPxRounded(5.0f), DisplayUtils.dipToPxRounded(5.0f));
        }
        // Opaque grey text for followed, opaque white for not followed.
        followText.setTextColor(isFollow ? 0xffb5b5b5 : 0xffffffff);
        followLayout.setBackgroundResource(isFollow ? R.drawable.bg_bottom_follow : R.drawable.bg_bottom_unfollow);

        //粉丝团
        welviLioView.setVisibility(isFollow && isHost && showOff && !isGoldLive ? View.VISIBLE : View.GONE);

        //私聊按钮
        chatLayout.setVisibility(!isMyHost && showOff && fromType != -99 ?
                View.VISIBLE : View.GONE);

        // The chat label is shown only when the follow button is gone, e.g. after a follow that
        // hides it, the chat button shows its text.
        if (followLayout.getVisibility() == View.GONE) {
            chatText.setVisibility(View.VISIBLE);
        } else {
            chatText.setVisibility(View.GONE);
        }
        // 当私聊按钮和关注按钮以及皇冠按钮都是隐藏的的时候，控件隐藏
        if (chatLayout.getVisibility() == View.GONE
                && welviLioView.getVisibility() == View.GONE
                && followLayout.getVisibility() == View.GONE) {
            // The whole bar is hidden when all three buttons are gone, e.g. showOff false and
            // isFollow true with isMyHost false hides follow, chat and fans group alike.
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clones the current constraints of contentLayout and applies the fans-group rule from
     * updateViews plus a chat rule based only on isMyHost and showOff.
     */
    public final ConstraintSet createConstraintSet() {
        ConstraintSet keyConstraintSet = new ConstraintSet();
        keyConstraintSet.clone(contentLayout);
        keyConstraintSet.setVisibility(R.id.view_fans_group, isFollow && isHost && showOff && !isGoldLive ? View.VISIBLE : View.GONE);
        keyConstraintSet.setVisibility(R.id.layout_chat, !isMyHost && showOff  ? View.VISIBLE : View.GONE);

        return keyConstraintSet;
    }

    @Override
    public final void onClick(View v) {
        // Each branch falls through to the click tracking at the end, so every tap is reported.
        if (v == chatLayout) {
            if (callBack != null) {
                callBack.onSkipLetterChatAct();
            }
        } else if (v == followLayout) {
            // A tap while a follow request is pending does nothing beyond tracking.
            if (!isRequesting) {
                // A logged-out user is sent to login from the application context; isFollow stays
                // unchanged and no request is made.
                if (!AccountManager2.instance.isLoggedIn()) {
                    Application application = AppContext.application;
                    LoginMainAct.launchWithoutExtra(application, 2, 4);
                } else {
                    //关注统计
                    ActionReporter.reportCode(2016);

                    // The state flips before the request so the UI reacts at once; the callbacks
                    // below keep or undo it.
                    isFollow = !isFollow;

                    if (callBack != null) {
                        isRequesting = true;
                        callBack.showLoading(true);
                        callBack.updateFansNumber(isFollow);
                    }

                    // Only cards that are not the user's own host animate, since there the follow
                    // button always stays visible.
                    if (!isMyHost) {
                        if (isFollow) {
                            ConstraintSet keyConstraintSet = createConstraintSet();
                            // isMyHost is already false here, so this reduces to !showOff ||
                            // isHost; with showOff true and isHost false the follow button keeps
                            // its cloned visibility.
                            if (isMyHost || !showOff || isHost) {//已关注或是主播：隐藏关注按钮
                                keyConstraintSet.setVisibility(followLayout.getId(), View.GONE);
                            }
                            final TransitionSet transitionSet = new AutoTransition();
                            transitionSet.setDuration(200);
                            // beginDelayedTransition must come before applyTo so the constraint
                            // change animates over 200 ms instead of jumping.
                            TransitionManager.beginDelayedTransition(contentLayout, transitionSet);
                            keyConstraintSet.applyTo(contentLayout);
                        } else {
                            // On unfollow the follow button returns with weight 3 next to chat
                            // with weight 1, a 3:1 split of the row.
                            ConstraintSet keyConstraintSet = createConstraintSet();
                            followLayout.setPadding(0, 0, 0, 0);
                            keyConstraintSet.setVisibility(R.id.layout_follow, View.VISIBLE);
                            keyConstraintSet.setHorizontalWeight(R.id.layout_follow, 3);
                            if (!isMyHost) {
                                keyConstraintSet.setVisibility(R.id.layout_chat, View.VISIBLE);
                                keyConstraintSet.setHorizontalWeight(R.id.layout_chat, 1);
                            }

                            final TransitionSet transitionSet = new AutoTransition();
                            transitionSet.setDuration(200);
                            TransitionManager.beginDelayedTransition(contentLayout, transitionSet);

                            keyConstraintSet.applyTo(contentLayout);
                        }
                    }

                    // Sends the new state with anchorUid, overRoomType, the fixed source value 3
                    // and roomId.
                    FollowUtil.follow(
                            anchorUid,
                            isFollow,
                            overRoomType,
                            3,
                            roomId,
                            new FollowCallback() {
                                @Override
                                public void onErrorCallback(Object request, boolean isFollow) {
                                    // After a 200 ms delay the field is flipped back, loading is
                                    // cleared, the host gets the reverted state and the views are
                                    // redrawn.
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            AnchorDialogBottomView.this.isFollow = !AnchorDialogBottomView.this.isFollow;
                                            if (callBack != null) {
                                                isRequesting = false;
                                                callBack.showLoading(false);
                                                callBack.updateFansNumber(AnchorDialogBottomView.this.isFollow);
                                            }
                                            updateViews();
                                        }
                                    }, 200);
                                }

                                @Override
                                public void onFollowCallBack(Object request, boolean isFollow) {
                                    // The reported state is stored right away on the calling
                                    // thread, while the callback and redraw are posted to the main
                                    // thread.
                                    AnchorDialogBottomView.this.isFollow = isFollow;
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callBack != null) {
                                                isRequesting = false;
                                                callBack.showLoading(false);
                                                callBack.onFollowSuccess(AnchorDialogBottomView.this.isFollow);
                                            }
                                            updateViews();
                                        }
                                    });
                                }
                            });
                }
            }
        } else if(v == welviLioView) {
            if (callBack != null) {
                callBack.onSkipWelviLio();
            }
        }
        // Sends the click to SensorsData auto-tracking for every tapped view, including ignored
        // follow taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The setters only store values; updateViews must be called afterwards for them to take
     * effect.
     */
    public void setShowOff(boolean showOff) {
        this.showOff = showOff;
    }

    public void setMe(boolean isMe) {
        this.isMe = isMe;
    }

    public void setMyHost(boolean myHost) {
        isMyHost = myHost;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void setFrom(int from) {
        this.fromType = from;
    }

    public void setIsGoldLive(boolean goldLive) {
        this.isGoldLive = goldLive;
    }

    public void setOverRoomType(int overRoomType) {
        this.overRoomType = overRoomType;
    }
}

/*
 * Builds a bottom bar of follow, message and call areas from an inflated layout and keeps the
 * follow area and message hint in step with the followed flag. Taps leave through
 * OnAnchorBottomListener via the separate click handler classes. setFollowStatus and
 * setCallVisible both end in updateMessageHint, which shows the hint only when followed is true
 * and the call area is not visible. The call area gets its click handler only from
 * setCallVisible(true), so set uid before that call for the free-call lookup to use the right id.
 */
package com.app.user.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.album.fold.CallbackDispatcher;
import com.app.live.uicommon.R;
import com.app.user.account.AccountManager2;
import com.app.util.FreeVideoCallDelegate;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

public class AnchorBottomLayout extends FrameLayout {
    public ViewGroup followLayout;
    public ViewGroup messageLayout;
    public BaseImageView followIcon;
    public LMTextView followStatusText;
    public LMTextView messageHintText;
    /**
     * Id whose free-call times setCallVisible fetches; empty at start, and null skips the fetch.
     */
    public String uid;
    /**
     * Shared by the follow click handler, both status setters and updateMessageHint; false at
     * start.
     */
    public boolean followed;
    /**
     * Gates the value reads in the animation update listeners; starts true.
     */
    public boolean updateEnabled;
    public OnAnchorBottomListener listener;
    public final Context context;
    public ViewGroup rootView;
    public ConstraintLayout callLayout;
    public LMTextView callFreeLabelText;

    public static final int DEFAULT_FLAG = 0;

    public AnchorBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = null;
        followLayout = null;
        messageLayout = null;
        followIcon = null;
        followStatusText = null;
        messageHintText = null;
        uid = "";
        followed = false;
        updateEnabled = true;
        listener = null;
        callLayout = null;
        callFreeLabelText = null;
        this.context = context;
        // Inflated without a parent, so the root's XML layout attributes are dropped and addView
        // gives it match-parent FrameLayout params.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_anchor_bottom, null);
        followLayout = (ViewGroup) rootView.findViewById(R.id.layout_follow);
        messageLayout = (ViewGroup) rootView.findViewById(R.id.layout_message);
        followIcon = (BaseImageView) rootView.findViewById(R.id.img_follow);
        BaseImageView iconMessage = rootView.findViewById(R.id.img_message);
        followStatusText = (LMTextView) rootView.findViewById(R.id.txt_follow_status_hint);
        messageHintText = (LMTextView) rootView.findViewById(R.id.txt_message_hint);
        callLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_call);
        callFreeLabelText = (LMTextView) rootView.findViewById(R.id.call_user_free_label_tv);
        addView(rootView);
        // Only follow and message get handlers here; the call area's handler is attached in
        // setCallVisible.
        followLayout.setOnClickListener(new AnchorBottomLayout$1(this));
        messageLayout.setOnClickListener(new AnchorBottomLayout$2(this));
    }

    /**
     * Shows or hides the call button. When shown, it fetches free-call times for `uid` unless
     * `uid` is null or the signed-in user's id. The call click listener and the message-hint
     * refresh still apply in those cases.
     */
    public final void setCallVisible(boolean visible) {
        if (callLayout != null) {
            callLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                // 自己的主页不拉取免费通话次数
                if (uid != null && !uid.equals(AccountManager2.instance.getUserId())) {
                    FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(uid, new CallbackDispatcher(this, 2));
                }
            }
            if (visible) {
                // A new handler is attached on each visible call, replacing the previous one.
                callLayout.setOnClickListener(new AnchorBottomLayout$11(this));
            }
        }

        // Runs even when callLayout is null; for example, visible true with a call area present
        // always hides the hint.
        updateMessageHint();
    }

    /**
     * Hides the hint when the call area is visible or followed is false. For example, followed
     * true with the call area GONE shows it, and followed true with it VISIBLE hides it. A null
     * call area counts as not visible.
     */
    public final void updateMessageHint() {
        if (messageHintText == null) {
            return;
        }
        if ((callLayout != null && callLayout.getVisibility() == View.VISIBLE) || !followed) {
            messageHintText.setVisibility(View.GONE);
        } else {
            messageHintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both setters get the current followed value, so state is reapplied without change, and
        // the follow label is reloaded for the new configuration.
        setFollowStatus(followed);
        setMessageStatus(followed);
    }

    /**
     * isAnim becomes the new followed value. True hides the follow area; false shows it and resets
     * label, text colour -1 (opaque white), icon and background. The hint is refreshed last.
     */
    public void setFollowStatus(final boolean isAnim) {
        followed = isAnim;
        if (followed) {
            this.followLayout.setVisibility(View.GONE);
        } else {
            this.followLayout.setVisibility(View.VISIBLE);
            this.followStatusText.setAppText(R.string.anchor_follow);
            this.followStatusText.setTextColor(-1);
            this.followIcon.setImageResource(R.drawable.profile_follow_ico);
            this.followLayout.setBackgroundResource(R.drawable.bg_rating_positive_btn);
        }
        updateMessageHint();
    }

    /**
     * Only assigns followed; no view changes and the hint is not refreshed here.
     */
    public void setMessageStatus(final boolean b) {
        followed = b;
    }

    public void setOnAnchorBottomListener(final OnAnchorBottomListener listener) {
        this.listener = listener;
    }

    /**
     * Read by setCallVisible, so it must be set before showing the call area to fetch for the
     * right id.
     */
    public void setUid(final String uid) {
        this.uid = uid;
    }

    /**
     * Receives taps from the bar; each click handler checks for a null listener before calling.
     */
    public interface OnAnchorBottomListener
    {
        void onCallClicked();

        void onFollowClicked();

        void onMessageClicked();

        void onAnchorSubscriptionClicked();
    }
}

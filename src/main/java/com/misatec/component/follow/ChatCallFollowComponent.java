/*
 * Drives the follow button of the call screen for the other side of the call. On create it finds
 * the button and sends a follow-status lookup for the other user. A tap sends a follow request,
 * then shows or hides the button by the result. `roomInfo` and `isCaller` choose which user is
 * looked up. Results arrive through callbacks and are posted to the main thread. On destroy the
 * click listener and any posted updates are removed.
 */
package com.misatec.component.follow;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.dialog.FollowUtil;
import com.torrovex.video.chat.vcall.followguide.SearchFollowStatusHttpMsg;
import com.misatec.R$id;
import com.misatec.data.ChatCallRoomInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The follow button of the call screen (tv_follow_btn): the other side of the call (the callee for the
 * caller, the caller for the callee) is looked up, the button shows while they are not followed
 * (ResultDispatchTask, kind 11, reads the answer), and a tap follows them.
 */
public class ChatCallFollowComponent implements DefaultLifecycleObserver, View.OnClickListener {
    public final ViewGroup container;
    public final boolean isCaller;
    public ChatCallRoomInfo roomInfo;
    public View followView;
    /**
     * Follow results are posted through this main-thread handler before they touch the view.
     * Callbacks that have not run yet are dropped on destroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ChatCallFollowComponent(ViewGroup container, boolean isCaller) {
        this.container = container;
        this.isCaller = isCaller;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The button is looked up inside `container`. When the layout has none, there is no click
        // handling and no lookup.
        followView = container.findViewById(R$id.tv_follow_btn);
        if (followView == null) {
            return;
        }
        followView.setOnClickListener(this);
        // `roomInfo` must be set before `onCreate`, or the uid is null and no lookup is sent.
        String uid = getOtherUid();
        if (!TextUtils.isEmpty(uid)) {
            HttpClient.getInstance().send(new SearchFollowStatusHttpMsg(uid, new MultiResultCallback(10, this, uid)));
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (followView != null) {
            followView.setOnClickListener(null);
        }
        // Drops pending view updates, so a follow result that comes after destroy does not change
        // the button.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Example: for the caller (`isCaller` true) this returns the callee's uid, and for the callee
     * it returns the caller's uid. It returns null while `roomInfo` is unset.
     */
    public final String getOtherUid() {
        if (roomInfo == null) {
            return null;
        }
        return isCaller ? roomInfo.calleeUid : roomInfo.callerUid;
    }

    @Override
    public void onClick(final View view) {
        String uid = getOtherUid();
        if (!TextUtils.isEmpty(uid)) {
            // The button is disabled while the request is pending, which blocks repeated taps. It
            // is enabled again on success and on failure.
            view.setEnabled(false);
            FollowUtil.follow(uid, true, 0, FollowUtil.followSource, roomInfo.vid, new FollowUtil.FollowListener() {
                @Override
                public void onSuccess(final boolean followed) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setEnabled(true);
                            // A user who is now followed hides the button. Otherwise it stays
                            // visible for another try.
                            view.setVisibility(followed ? View.GONE : View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onFailed(int errcode) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setEnabled(true);
                        }
                    });
                }
            });
        }
        // The click is tracked on every tap, including taps with no uid, where nothing is sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

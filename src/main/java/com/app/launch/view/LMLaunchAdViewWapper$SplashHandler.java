/*
 * Handler that drives the splash screen through message codes. Codes 0 and 1 load the ad config
 * and then signal completion, codes 2 and 4 only signal completion, and code 3 is a countdown that
 * writes the remaining seconds in front of the skip label and re-posts itself each second. If the
 * launch activity is gone, finishing or destroyed, every message ends in notifyComplete instead.
 * The activity is held weakly so a pending message does not keep it alive.
 */
package com.app.launch.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.live.activity.LMLaunchActivity;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public class LMLaunchAdViewWapper$SplashHandler extends Handler {

    /**
     * These names match the literal switch cases below: 0 and 1 share one branch, 3 is the
     * countdown tick, and 2 and 4 both only complete.
     */
    private static final int BACK_TO_JUMP = 4;
    private static final int COUNT_NUMBER = 3;
    private static final int TO_ACTIVE_EMAIL = 2;
    private static final int TO_LOGIN = 0;
    private static final int TO_MAIN = 1;
    final SplashAdController this$0;
    private WeakReference<LMLaunchActivity> mActivityRef = null;

    public LMLaunchAdViewWapper$SplashHandler(SplashAdController controller, LMLaunchActivity activity) {
        super();
        this$0 = controller;
        mActivityRef = new WeakReference<LMLaunchActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (mActivityRef == null) {
            this$0.notifyComplete();
            return;
        }
        LMLaunchActivity activity = mActivityRef.get();
        if (activity == null) {
            this$0.notifyComplete();
        } else if (activity.isFinishing() || activity.isDestroyed()) {
            this$0.notifyComplete();
        } else {
            switch (msg.what) {
                case 0:
                case 1:
                    this$0.presenter.loadAdConfig();
                    this$0.notifyComplete();
                    return;
                case 2:
                    this$0.notifyComplete();
                    return;
                case 3:
                    // msg.obj is expected to be an Integer; String.valueOf turns 5 into "5".
                    String countText = String.valueOf(msg.obj);
                    // Show the remaining seconds in front of the skip label
                    if (!TextUtils.isEmpty(countText)) {
                        SoftReference activityRef = this$0.activityRef;
                        if (activityRef != null) {
                            Activity countActivity = (Activity) activityRef.get();
                            if (countActivity != null) {
                                // The view with this id is cast to LMTextView, so the activity's
                                // layout must hold that type there.
                                TextView skipView = (LMTextView) countActivity.findViewById(R.id.txt_right);
                                String skipText = android.support.v4.media.a_2.v(countText, " ")
                                        .append(ResourceManager.getInstance().getString(R.string.skip)).toString();
                                SpannableString spannable = new SpannableString(skipText);
                                // Only the range 0 to 1 is colored, so just the first character
                                // turns white; with a count of 10, only the "1" is colored.
                                spannable.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.white_ff)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                skipView.setText(spannable);
                            }
                        }
                    }
                    // The next tick is scheduled even if the label could not be updated, for
                    // example when the controller's activity reference is cleared.
                    Message countMsg = Message.obtain();
                    countMsg.what = 3;
                    // Each tick carries the value minus one and is sent 1000 ms later only while
                    // it is above zero. For example, obj 3 shows 3, then 2, then 1, and the tick
                    // holding 0 is never sent, so the countdown stops without calling
                    // notifyComplete.
                    countMsg.obj = Integer.valueOf(((Integer) msg.obj).intValue() - 1);
                    if (((Integer) countMsg.obj).intValue() > 0) {
                        sendMessageDelayed(countMsg, 1000);
                        return;
                    }
                    return;
                case 4:
                    this$0.notifyComplete();
                    return;
                default:
                    return;
            }
        }
    }

}

/*
 * Shows or hides the check-in pop. Showing makes the pop visible and, three seconds later, slides
 * it out to the right; when that animation ends, the pop is hidden and a key for today is stored
 * under latest_anim_activity_date in CrashPrefs. Hiding clears any animation and hides the pop at
 * once. Nothing happens if the floating entry view or the pop is missing, or if the activity is
 * stopped.
 */
package com.cmcm.cmlive.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;

import java.util.Calendar;

final class CheckInPopRunnable implements Runnable {
    final VideoListActivity activity;
    final boolean show;

    CheckInPopRunnable(VideoListActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public final void run() {
        if (activity.floatingEntryView == null
                || activity.checkInPop == null
                || activity.stopped) return;
        if (show) {
            // Clears any animation still running on the pop before it is made visible again.
            activity.checkInPop.clearAnimation();
            activity.checkInPop.setVisibility(View.VISIBLE);
            // The slide-out is posted on the pop view itself with a 3000 ms delay, so the pop
            // stays on screen three seconds.
            activity.checkInPop.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Animation slideOut = AnimationUtils.loadAnimation(activity, R.anim.slide_right_out);
                    slideOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public final void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public final void onAnimationEnd(Animation animation) {
                            // The pop can be gone by the time the animation ends, so it is checked
                            // again.
                            if (activity.checkInPop != null) {
                                activity.checkInPop.setVisibility(View.GONE);
                            }
                            Calendar cale = Calendar.getInstance();
                            // The leading empty string makes this string concatenation, not
                            // addition: for day 45 the key is the four-digit year followed by 45.
                            String dateS = "" + cale.get(Calendar.YEAR) + cale.get(Calendar.DAY_OF_YEAR);
                            CrashPrefs.getInstance(BloodEyeApplication.getInstance())
                                    .putString("latest_anim_activity_date", dateS);
                        }

                        @Override
                        public final void onAnimationRepeat(Animation animation) {
                        }
                    });
                    activity.checkInPop.startAnimation(slideOut);
                }
            }, 3000L);
        } else {
            activity.checkInPop.clearAnimation();
            activity.checkInPop.setVisibility(View.GONE);
        }
    }
}

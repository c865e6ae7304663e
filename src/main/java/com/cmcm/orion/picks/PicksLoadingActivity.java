/*
 * Shows a loading screen whose progress bar is driven through static state, and closes it by a
 * second launch of the same activity. start and dismiss both go through launch, which starts the
 * activity in a new task. The close extra makes onCreate or onNewIntent finish the screen. While
 * the screen is open, onCreate moves the bar toward 80 and posts a LoadingProgressRunnable half a
 * second later. access$6700 then moves the bar from the current value toward 94. progress,
 * progressBar and handler are static so tickers and animators can reach the current bar, and
 * onDestroy resets them.
 */
package com.cmcm.orion.picks;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import com.cmcm.orion.adsdk.R;

public class PicksLoadingActivity extends Activity {

    static final String TAG = PicksLoadingActivity.class.getSimpleName();

    /**
     * Set to true by each start(); a launch with the close tag leaves it unchanged.
     */
    public static boolean showOnLaunch = true;

    /**
     * Builds an indented text tree. Each nested ViewGroup gets one more leading space than its
     * parent, and leaf children get one more than their group. For example, a root at depth 0 with
     * one TextView child yields the root line with no indent and the TextView line with one space.
     * A null group gives an empty string, and null leaf children are skipped.
     */
    private String dumpViewHierarchy(ViewGroup view, int spaceCount) {
        String result = "";
        String spaceString = "";
        for (int i = 0; i < spaceCount; i++) {
            spaceString += " ";
        }
        if (view != null) {
            result = spaceString + describeView(view) + "\n";
            spaceString += " ";

            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                if (child instanceof ViewGroup) {
                    result += dumpViewHierarchy((ViewGroup) child, spaceCount + 1);
                } else {
                    if (child != null) {
                        result += spaceString + describeView(child) + "\n";
                    }
                }
            }
        }
        return result;
    }

    /**
     * Joins the simple class name, the numeric id in brackets and toString(); a null view gives
     * "[null]".
     */
    private static String describeView(View view) {
        if (view == null) {
            return "[null]";
        }

        return view.getClass().getSimpleName() + "[" + view.getId() + "]" + view.toString();

    }

    public static void start(Context context) {
        launch(context, 0);
    }

    /**
     * Fills the current bar, if one exists, to 100, then launches again with the close tag so the
     * running screen finishes.
     */
    public static void dismiss(Context context) {
            if (progressBar != null) {
                progress = 100;
                progressBar.setProgress(progress);
            }
            launch(context, 1);
    }

    /**
     * Tag 0 opens the screen and sets showOnLaunch; any other tag adds the close extra instead.
     * FLAG_ACTIVITY_NEW_TASK is required because the context passed in need not be an Activity.
     */
    private static void launch(Context context, int tag) {
        Intent intent = new Intent(context, PicksLoadingActivity.class);
        if (tag == 0) {
            showOnLaunch = true;
        } else {
            intent.putExtra("tag_close_dialog", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shared with ProgressTicker, access$6700 and the animator listener, so all of them act on the
     * bar of the screen currently shown.
     */
    static int progress = 0;
    static ProgressBar progressBar;
    /**
     * Bound to the main looper, so posted tickers touch the bar on the UI thread.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // A close request that arrives as a fresh instance finishes at once, without building the
        // layout or starting any progress.
        if (getIntent().getBooleanExtra("tag_close_dialog", false)) {
            finish();
            return;
        }

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        setContentView(R.layout.cm_picks_loading);

        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        dumpViewHierarchy(view, 0);

        // A missing or differently typed progress view throws here and ends the activity.
        try {
            progressBar = (ProgressBar) findViewById(R.id.wait_progressbar);
            progressBar.setProgress(0);
            progressBar.setMax(100);
        } catch (Exception e) {
            finish();
        }

        // From API 11 a ValueAnimator moves the bar from 0 to 80 over 500 ms. Older releases add 8
        // every 50 ms and reach 80 after ten ticks, also about 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            animateProgress(0, 80, true);
        } else {
            handler.postDelayed(new ProgressTicker(80, 8), 50);
        }

        // Posted half a second later, when the first phase has had its time to reach 80.
        handler.postDelayed(new LoadingProgressRunnable(this), 500);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean closeDialog = intent.getBooleanExtra("tag_close_dialog", false);
        if (closeDialog) {
            finish();
        }
    }

    /**
     * Runs from `from` to `to`, passing each value to ProgressUpdateListener. With animate false
     * no duration is set, so the animator keeps its default of 300 ms. The inner version check
     * makes the call a no-op below API 11.
     */
    @TargetApi(11)
    final void animateProgress(int from, int to, boolean animate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{from, to});
            if (animate) {
                animator.setDuration(500L);
            }
            animator.addUpdateListener(new ProgressUpdateListener(this));
            animator.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progress = 0;
        if (progressBar != null && progressBar.getContext() == this) {
            progressBar = null;
        }
    }

    /**
     * Second phase, from the current progress to 94. On API 11+ the animator runs with its default
     * duration; below that the bar adds 2 every 50 ms. From 80 this takes seven steps: 82, 84, 86,
     * 88, 90, 92, 94.
     */
    static void access$6700(PicksLoadingActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activity.animateProgress(progress, 94, false);
        } else {
            handler.postDelayed(new ProgressTicker(94, 2), 50L);
        }
    }

    /**
     * Adds step to the shared progress and reposts itself every 50 ms while progress is below
     * limit. It stops on the first run that finds progress at or above limit.
     */
    static final class ProgressTicker implements Runnable {

        private int step;
        private int limit;

        public ProgressTicker(int limit, int step) {
            this.limit = limit;
            this.step = step;
        }

        @Override
        public final void run() {
            if (progress < this.limit) {
                progress += this.step;
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                handler.postDelayed(this, 50);
            }
        }
    }

}

/*
 * Wraps a plain dialog that asks the user for a star rating and, depending on the stars, opens
 * either an in-app feedback page or the app's store listing. The constructor builds a fixed-width,
 * non-cancelable window, starts the bar at five stars and keeps the rating field and the positive
 * button's label in step with the bar. Each button reports an outcome code together with the
 * source, the stars and the user id, then closes through dismissDialog. For dialogs not shown
 * automatically, dismissDialog keeps a stored "time,count" record that counts dismissals.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import lib.core.app.dialog.RatingDismissListener;
import base.app.util.context.AppContextHolder;
import com.app.common.common.MediaUtils;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.utils.AppHelper;
import com.app.crash.CrashPrefs;
import lib.core.rating.AppCheckLogger;
import com.app.live.activity.dialog.BaseDialog;

import com.app.live.activity.RatingFeedBackAct;
import com.app.live.uicommon.R;
import com.app.user.view.CustomRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RatingDialog implements View.OnClickListener {

    /**
     * Starting value for showCount when no stored record exists yet.
     */
    private static final int DEFAULT_TIMES = 0;

    public Context context;

    public ImageView closeImg;
    public CustomRatingBar ratingBar;
    public Button positiveBtn;
    public TextView negaiive;

    /**
     * Origin value that is passed unchanged into each rating report.
     */
    public int source;
    public int showCount = DEFAULT_TIMES;
    /**
     * When true, dismissDialog leaves the stored rating record untouched.
     */
    public boolean autoShow = false;
    /**
     * Current stars, 5 at the start and then updated from the bar; it is truncated to int for the
     * reports and the feedback page.
     */
    public float rating;

    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;

    public RatingDialog(Context context, boolean autoShow, int source) {
        this.context = context;
        this.autoShow = autoShow;
        this.source = source;
        dialog = new BaseDialog(this.context, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rating);
        // Neither the back key nor an outside touch can cancel the dialog, so the user leaves
        // through one of the three buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new RatingDismissListener(this));

        //初始化dialog宽高，位置
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);//设置对话框位置
            params.x = 0;//设置x坐标
            params.y = 0;//设置y坐标
            // A fixed width of 303 dp, converted to pixels for the screen density; the height
            // follows the content.
            params.width = DimenUtils.dp2px(303);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
        }

        closeImg = (ImageView) dialog.findViewById(R.id.rating_close);
        ratingBar = (CustomRatingBar) dialog.findViewById(R.id.rating_bar);
        positiveBtn = (Button) dialog.findViewById(R.id.rating_positive);
        negaiive = dialog.findViewById(R.id.rating_negative);
        positiveBtn.setOnClickListener(this);
        negaiive.setOnClickListener(this);
        closeImg.setOnClickListener(this);

        // Star counts from 1 to 4 switch the positive button to its feedback label.
        final List<Integer> negativeNum = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
        // Starting at five stars matches rating = 5f, so tapping the positive button straight away
        // opens the store.
        ratingBar.setStar(5);
        rating = 5f;
        positiveBtn.setEnabled(true);
        ratingBar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingSum) {
                rating = ratingSum;
                if(ratingSum > 0) {
                    positiveBtn.setEnabled(true);
                }
                // The cast drops half stars, so 4.5 counts as 4 and shows the feedback label,
                // while 5 or 0 show the rate label.
                if (negativeNum.contains((int) ratingSum)) {
                    positiveBtn.setText(R.string.rating_positive_feedback);
                } else {
                    positiveBtn.setText(R.string.rating_positive_rate);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rating_close) {
            // Close and the negative button both report outcome 4 with the current stars.
            AppCheckLogger.reportRating(4, source, (int) rating, AccountManager2.instance.getUid());
            dismissDialog();
        } else if (i == R.id.rating_positive) {
            // A rating above 0 and below 5 goes to feedback (outcome 2), while exactly 5 opens the
            // store (outcome 3). A rating of 0 does neither but still writes the flag below and
            // closes.
            if (rating > 0 && rating < 5) {
                // The feedback page takes the stars under EXTRA_RATING (RatingFeedBackAct has no launcher).
                Intent feedbackIntent = new Intent(context, RatingFeedBackAct.class);
                feedbackIntent.putExtra(RatingFeedBackAct.EXTRA_RATING, (int) rating);
                context.startActivity(feedbackIntent);
                AppCheckLogger.reportRating(2, source, (int) rating, AccountManager2.instance.getUid());
            } else if (rating == 5) {
                AppHelper.openAppMarket(AppContextHolder.context, MediaUtils.getAppPackageName());
                AppCheckLogger.reportRating(3, source, (int) rating, AccountManager2.instance.getUid());
            }
            // Written on every positive tap, whatever the stars.
            CrashPrefs preferenceHelper = CrashPrefs.getInstance(AppContextHolder.context);
            preferenceHelper.putBooleanAndRecord("register_app_life_status", false);
            dismissDialog();
        } else if (i == R.id.rating_negative) {
            AppCheckLogger.reportRating(4, source, (int) rating, AccountManager2.instance.getUid());
            dismissDialog();
        }
    }

    /**
     * Closes the dialog. For dialogs opened by the user, it first reads the stored "time,count"
     * record and writes it back with the current time and the count plus one.
     */
    public void dismissDialog() {
        if (dialog != null) {
            if (!autoShow) {
                CrashPrefs preferenceHelper = CrashPrefs.getInstance(context);
                String lastTime = preferenceHelper.getRatingRecord();
                // Expects at least two comma-separated parts, the second an integer. With no
                // record, showCount keeps its current value, which starts at 0.
                if (!TextUtils.isEmpty(lastTime)) {
                    String[] times = lastTime.split(",");
                    showCount = Integer.valueOf(times[1]);
                }

                // For example, a stored "t,1" gives showCount 1, which becomes 2 and is saved as
                // "now,2"; a stored "t,2" skips this branch and is saved as "now,3".
                if (showCount < 2) {
                    long currentTime = System.currentTimeMillis();
                    showCount++;
                    String valueStr = currentTime + "," + showCount;
                    CrashPrefs preferenceHelper1 = CrashPrefs.getInstance(AppContextHolder.context);
                    preferenceHelper1.putStringAndRecord(CrashPrefs.KEY_RATING_RECORD, valueStr);
                } else {
                    // Turned off: a count past 2 never asks again (VideoListActivity.showRatingDialogIfNeeded).
                    CrashPrefs preferenceHelper2 = CrashPrefs.getInstance(AppContextHolder.context);
                    preferenceHelper2.putStringAndRecord(CrashPrefs.KEY_RATING_RECORD, System.currentTimeMillis() + "," + (showCount + 1));
                }
                new StringBuilder("onDialogDismiss = ").append(showCount).toString();
            }
            new StringBuilder("onDialogDismiss = ").append(showCount).toString();
            // Dismissing also triggers the RatingDismissListener set in the constructor.
            dialog.dismiss();
        }
    }

}

/*
 * Full-screen, immersive reminder dialog that shows a remote image and reacts to taps. Callers set
 * clickUrl, imageUrl, reportSource, reportExtra and clickType before it attaches, because
 * onAttached reads them. An empty clickUrl leaves the click area without a listener, and an empty
 * imageUrl skips the image load, so this class never hides the progress view. A tap on the click
 * area opens a target chosen by clickType and reports it; a tap elsewhere on the root reports and
 * dismisses. onDetached clears remindImage, so a load that finishes later does not touch the image
 * view.
 */
package com.app.letter.view.dialog;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;

import app.dispatch.DispatchRunnable;
import com.app.ConstantStrings;
import com.app.live.utils.UrlBuilder;
import com.app.notification.ActivityAct;
import com.app.report.ReportHelper;
import com.app.user.account.AccountManager2;
import com.app.user.bag.NewBagActivity;
import com.app.util.ActionReporter;
import com.app.view.FrescoImageWarpper;
import com.cmcm.live.R;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LetterDialog extends LMDialogProxy implements View.OnClickListener {
    public FrescoImageWarpper remindImage;
    public View progressView;
    public View rootView;
    public View clickView;
    public View closeView;
    //点击跳转链接
    public String clickUrl;
    //提醒图片地址
    public String imageUrl;
    //图片上报类型
    public String reportSource;
    //图片上报拓展字段
    public String reportExtra;
    //指定点击跳转
    public int clickType;

    public LetterDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.LETTER_REMINDER_DIALOG_ID)
                .setContentView(R.layout.dialog_home_page_letter_reminder, -1, -1)
                .setGravity(7)
                .setImmersive(true)
                .build();
    }

    @Override
    public final void onAttached() {
        // The root listener handles taps outside the click area; taps on the click area go to the
        // click view's own listener when one is set.
        rootView = findViewById(R.id.letter_remind_root);
        rootView.setOnClickListener(this);
        progressView = findViewById(R.id.progress);
        closeView = findViewById(R.id.dialog_letter_close_view);
        clickView = findViewById(R.id.letter_click_view);
        if (!TextUtils.isEmpty(clickUrl)) {
            clickView.setOnClickListener(this);
        }
        // Queued on the root view's message queue with this dialog and code 22, so it runs after
        // onAttached returns.
        rootView.post(new DispatchRunnable(this, 22));
        if (!TextUtils.isEmpty(imageUrl)) {
            remindImage = (FrescoImageWarpper) findViewById(R.id.letter_remind_img);
            remindImage.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            // Loads with bg_letter_reminder as the placeholder; only the final-image and failure
            // callbacks do anything, the others are empty.
            remindImage.loadImageWithPlaceholder(imageUrl, R.drawable.bg_letter_reminder, new ControllerListener() {
                @Override
                public void onSubmit(String id, Object callerContext) {

                }

                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    // Hides the spinner and shows the image once it has loaded; both fields are
                    // null-checked because onDetached may already have cleared remindImage.
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                    if (remindImage != null) {
                        remindImage.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {

                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {

                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    // On failure only the spinner is hidden; the image view keeps the visibility
                    // the layout gives it.
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onRelease(String id) {

                }
            });
        }
    }

    @Override
    public final void onDetached() {
        this.remindImage = null;
    }


    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.letter_click_view) {
            Context context = this.context;
            // With a null context the whole action is skipped, dismiss included; only the tracking
            // below runs.
            if (context != null) {
                // Any exception while opening, reporting or dismissing is caught, which skips
                // every step after the one that threw.
                try {
                    //直接打开跳转链接
                    if (clickType == 0) {
                        UrlBuilder uri = new UrlBuilder(clickUrl);
                        ActivityAct.startWithFullScreen(this.context, uri.toString(), false);
                        // Passes 4 where the root-tap report passes 6; all other arguments are the
                        // same.
                        ReportHelper.reportDetailed(clickUrl, "", 8, 1024, 1024, "", imageUrl, 1024, 1024, reportSource, 4, reportExtra, -1);
                    } else if (clickType == 1) {
                        AccountManager2.instance.getUserId();
                        NewBagActivity.startBag(context);
                    } else if (clickType == 2) {
                        AccountManager2.instance.getUserId();
                        NewBagActivity.startBagAtTab(context, 26);
                    }
                    ActionReporter.reportCode(4041);
                    dismiss();
                } catch (Exception e) {

                }
            }
        } else if (id == R.id.letter_remind_root) {
            // Reports with clickUrl and imageUrl even when clickUrl is empty, then closes.
            ReportHelper.reportDetailed(clickUrl, "", 8, 1024, 1024, "", imageUrl, 1024, 1024, reportSource, 6, reportExtra, -1);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

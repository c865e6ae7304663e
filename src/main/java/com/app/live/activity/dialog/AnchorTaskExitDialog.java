/*
 * Shows a centred dialog when a host tries to leave a task: a progress bar and label built from
 * taskInfo, a remind button that sends a request naming the other participant, and continue and
 * end buttons. taskInfo and clickListener must be set before onAttached, because the progress
 * values are read only once there. The remind request's result is posted onto handler before it
 * touches any view. The destroyed flag, together with clearing handler in dismiss and onDetached,
 * keeps late results from updating a dialog that is gone.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.request2.ScheduleInfo;
import app.request2.StatusResult;
import app.request2.TimedValue;
import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.SecondProgressView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.AppGlobals;
import app.chat.request.ConfigurableHttpMsg;

public class AnchorTaskExitDialog extends LMDialogProxy {
    /**
     * Created when the dialog object is built, so it binds to that thread's Looper; the object
     * must be built on a thread that has one, normally the main thread.
     */
    public final Handler handler = new Handler();
    public SecondProgressView progressBar;
    public LMTextView progressText;
    public LMTextView remindView;
    public View continueView;
    public View endView;
    public OnUpTaskExitDialogClickListener clickListener;
    public StatusResult taskInfo;
    /**
     * Set in onDetached and read by the network result callback both before and after it hops to
     * handler, so it is volatile for cross-thread visibility.
     */
    public volatile boolean destroyed;
    /**
     * Once true, the remind button stays disabled with its "already reminded" text for the life of
     * this dialog.
     */
    public boolean remindSet = false;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public interface OnUpTaskExitDialogClickListener {
        void onContinueClick();

        void onEndClick();
    }

    public AnchorTaskExitDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.ANCHOR_TASK_EXIT_DIALOG_ID)
                .setContentView(R$layout.dialog_anchor_task_exit)
                .setGravity(Gravity.CENTER)
                .build();
    }

    @Override
    public final void onAttached() {
        progressText = (LMTextView) findViewById(R$id.progress_text);
        progressBar = (SecondProgressView) findViewById(R$id.progress);
        remindView = (LMTextView) findViewById(R$id.tv_remind);
        remindView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ActionReporter.reportCode(16008);
                // Without taskInfo.detail, a click only reports the action code and sends no
                // request.
                if (taskInfo != null && taskInfo.detail != null) {
                    ScheduleInfo scheduleInfo = taskInfo.detail;
                    String pattern = DateUtil.DATE_PATTERN;
                    TimedValue startInfo = scheduleInfo.exchange;
                    TimedValue endInfo = scheduleInfo.remain;
                    String self = AccountManager2.instance.getUserId();
                    // Remind the other participant: the start side unless it is the current user
                    String opponent = "";
                    if (startInfo != null && !TextUtils.equals(startInfo.value, self)) {
                        opponent = startInfo.value;
                    } else if (endInfo != null) {
                        opponent = endInfo.value;
                    }

                    ConfigurableHttpMsg msg = new ConfigurableHttpMsg(opponent, new ResultCallback() {
                        @Override
                        public void onResult(int status, Object result) {
                            // Checked here and again after the post, because detach can happen
                            // between the two.
                            if (destroyed) {
                                return;
                            }
                            handler.post(() -> handleResult(status));
                        }

                        private void handleResult(int status) {
                            if (destroyed) {
                                return;
                            }
                            // Only status 1 counts as success; any other status shows the network
                            // error toast and leaves the button as it was.
                            if (status == 1) {
                                remindSet = true;
                                if (remindView != null) {
                                    // With remindSet true this disables the button, dims it to
                                    // half alpha and switches to the "has remind" text.
                                    remindView.setEnabled(!remindSet);
                                    remindView.setAlpha(remindSet ? 0.5f : 1.0f);
                                    remindView.setAppText(!remindSet ? R$string.anchor_task_close_live_remind
                                            : R$string.anchor_task_close_live_has_remind);
                                }
                                ToastUtils.showToast(AppGlobals.application, 0,
                                        ResourceManager.getInstance().getString(R$string.anchor_task_close_live_remind_success));
                            } else {
                                ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance()
                                        .getString(R$string.net_err));
                            }
                        }
                    }, 17);
                    HttpClient.getInstance().sendAsync(msg);
                }
                // Runs whether or not a request was sent.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        continueView = findViewById(R$id.tv_continue);
        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onContinueClick();
                }
                // Called after the listener, and this override also drops any posted result
                // updates.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        endView = findViewById(R$id.tv_end);
        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onEndClick();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // With no detail, the label and bar keep whatever the layout gives them.
        if (taskInfo != null && taskInfo.detail != null) {
            ScheduleInfo scheduleInfo = taskInfo.detail;
            long total = scheduleInfo.startTime;
            long first = scheduleInfo.endTime;
            String opponent = DateUtil.DATE_PATTERN;
            TimedValue startInfo = scheduleInfo.exchange;
            TimedValue endInfo = scheduleInfo.remain;
            String self = AccountManager2.instance.getUserId();
            long second = 0;
            // The exchange side is checked first, so if both sides carry the current user's id,
            // the exchange time wins; if neither does, the second progress stays 0.
            if (startInfo != null && TextUtils.equals(startInfo.value, self)) {
                second = startInfo.time;
            } else if (endInfo != null && TextUtils.equals(endInfo.value, self)) {
                second = endInfo.time;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(first);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            // The label reads endTime, then the helper's text, then startTime, for example 30 and
            // 100 give "30", the helper's text, then "100"; the bar's max is startTime and its
            // first progress is endTime. The int casts truncate values outside the int range.
            progressText.setText(builder.append(total).toString());
            progressBar.setMaxProgress((int) total);
            progressBar.setFirstProgress((int) first);
            progressBar.setSecondProgress((int) second);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDetached() {
        // Set before clearing the queue so that any result arriving afterwards returns at its
        // first check.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}

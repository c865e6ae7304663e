/*
 * Shows a bottom-anchored grid of times for one feature card and reserves the card at the time the
 * user picks. The times come from the constructor or, when none were passed, are fetched with
 * FeatureCardUtil.useFeatureCard. The adapter's choose listener enables OK, and OK sends
 * FeatureCardUtil.reserveFeatureCard with the selected timestamp. Both requests follow one
 * pattern: show the progress layout, then in the callback check the activity, post to the
 * activity's handler, check the activity and that the dialog is still showing, hide progress and
 * handle the result.
 */
package com.cmcm.user.featurecard.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.featurecard.adapter.TimeChooseDialogAdapter;
import com.cmcm.user.featurecard.bean.TimeInfo;
import com.cmcm.user.featurecard.listener.OnTimeChooseListener;
import com.cmcm.user.featurecard.message.FeatureCardReserveMessage;
import com.cmcm.user.featurecard.message.FeatureCardUseMessage;
import com.cmcm.user.featurecard.util.FeatureCardUtil;
import com.cmcm.user.featurecard.view.TimeInfoItemOffsetDecoration;
import com.app.security.util.ManagedDialog;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;

public class FeatureCardTimeChooseDialog extends ManagedDialog implements View.OnClickListener {
    /**
     * Host activity, cast from the constructor context; it supplies the handler for callbacks, the
     * context for the adapter and layout manager, and the liveness state checked by
     * isActivityAlive.
     */
    BaseActivity activity;
    RecyclerView recyclerView;
    TimeChooseDialogAdapter adapter;
    TextView emptyTextView;
    /**
     * Sent with the fetch request, the reserve request and every tracking call.
     */
    String cardId;
    private TextView okTextView;
    private View progressLayout;
    /**
     * Times supplied by the caller; null means onCreate must fetch them. Read only in onCreate.
     */
    private ArrayList<TimeInfo> timeInfoList;
    /**
     * Passed unchanged, with sourceTag, to trackFeatureCard after a reserve reply.
     */
    int sceneId;
    String sourceTag;

    public FeatureCardTimeChooseDialog(@NonNull Context context, String cardId, ArrayList<TimeInfo> timeInfos, String sourceTag,
                                       int sceneId) {
        super(context, R.style.dialog_game_choose);
        // The cast makes a BaseActivity context a precondition; any other context throws
        // ClassCastException here.
        activity = (BaseActivity) context;
        this.cardId = cardId;
        this.timeInfoList = timeInfos;
        this.sourceTag = sourceTag;
        this.sceneId = sceneId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_feature_card_time_choose_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyTextView = (TextView) findViewById(R.id.empty_tv);
        progressLayout = findViewById(R.id.layout_progress);
        // Setting a listener makes the progress layout clickable, so it takes taps while visible;
        // onClick has no case for it, so those taps do nothing.
        progressLayout.setOnClickListener(this);
        okTextView = (TextView) findViewById(R.id.ok_tv);
        okTextView.setOnClickListener(this);
        // OK starts disabled and only the adapter's choose callback enables it, so it cannot be
        // pressed before a time is picked.
        setOkEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // The decoration's 3 matches the grid's 3 columns; change both together.
        recyclerView.addItemDecoration(new TimeInfoItemOffsetDecoration(3));
        adapter = new TimeChooseDialogAdapter(activity);
        adapter.listener = new OnTimeChooseListener() {
            @Override
            public void onTimeChoose() {
                setOkEnabled(true);
            }
        };
        recyclerView.setAdapter(adapter);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Full width and bottom gravity make the dialog a bottom sheet; skipped if the dialog has
        // no window.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bonus_dialog_anim);
        }
        if (timeInfoList == null) {
            // No times were passed in, so request them for this card
            setProgressVisible(true);
            FeatureCardUtil.useFeatureCard(cardId, 2, new AsyncActionCallback() {
                @Override
                public void onActionResult(final int resultCode, final Object obj) {
                    // Stops before posting anything once the activity is finishing or destroyed.
                    if (!isActivityAlive()) {
                        return;
                    }
                    activity.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again after the post because the activity may finish, or the
                            // dialog be dismissed, while the Runnable waits in the queue.
                            if (!isActivityAlive() || !isShowing()) {
                                return;
                            }
                            setProgressVisible(false);
                            // Only result code 1 with a FeatureCardUseMessage.Result fills the
                            // grid; any other code or object type shows the network error toast
                            // and leaves the grid empty.
                            if ((resultCode == 1)
                                    && obj != null
                                    && obj instanceof FeatureCardUseMessage.Result) {
                                FeatureCardUseMessage.Result featureCardUseResult = (FeatureCardUseMessage.Result) obj;
                                if (featureCardUseResult.times != null && !featureCardUseResult.times.isEmpty()) {
                                    adapter.setTimeInfos(featureCardUseResult.times);
                                } else {
                                    // A successful reply with null or empty times swaps the grid
                                    // for the empty text.
                                    recyclerView.setVisibility(View.GONE);
                                    emptyTextView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.showToast(BloodEyeApplication.getAppContext(), R.string.tips_network_error, Toast.LENGTH_SHORT);
                            }
                        }
                    });
                }

            });
        } else {
            adapter.setTimeInfos(timeInfoList);
        }
    }

    /**
     * Guards calls made before onCreate has found the view.
     */
    final void setOkEnabled(boolean enabled) {
        if (okTextView != null) {
            okTextView.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_tv:
                if (!isActivityAlive()) {
                    return;
                }
                // With no selection OK does nothing; the chosen timestamp is kept in a final local
                // so the logs inside the callbacks can report it.
                TimeInfo timeInfo = adapter.selectedTime;
                if (timeInfo != null) {
                    setProgressVisible(true);
                    final long timestamp = timeInfo.timestamp;
                    FeatureCardUtil.reserveFeatureCard(cardId, timestamp, new AsyncActionCallback() {
                        @Override
                        public void onActionResult(final int resultCode, final Object obj) {
                            if (!isActivityAlive()) {
                                return;
                            }
                            activity.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isActivityAlive() || !isShowing()) {
                                        return;
                                    }
                                    setProgressVisible(false);
                                    // Result code 1 with a FeatureCardReserveMessage.Result is a
                                    // usable reply; its reserveStatus then picks success when it
                                    // is 1 and refusal for any other value.
                                    if (resultCode == 1 && obj != null
                                            && obj instanceof FeatureCardReserveMessage.Result) {
                                        FeatureCardReserveMessage.Result result = (FeatureCardReserveMessage.Result) obj;
                                        if (result.reserveStatus == 1) {
                                            ToastUtils.showToast(BloodEyeApplication.getAppContext(), R.string.feature_card_reserve_success, Toast.LENGTH_SHORT);
                                            FeatureCardTimeChooseDialog.this.dismiss();
                                            // Success is tracked with the server's reserveTime and
                                            // last argument 1; the refusal branch tracks "0" and 2
                                            // instead.
                                            FeatureCardUtil.trackFeatureCard(1, sourceTag, 2, 12, cardId,
                                                    sceneId, result.reserveTime, 1);
                                        } else {
                                            String errorMsg = result.reserveMessage;
                                            // A null or empty server message falls back to the
                                            // generic reserve-failed string.
                                            if (TextUtils.isEmpty(errorMsg)) {
                                                errorMsg = BloodEyeApplication.getAppContext().getString(R.string.feature_card_reserve_failed_system_error);
                                            }
                                            ToastUtils.showToast(BloodEyeApplication.getAppContext(), errorMsg, Toast.LENGTH_SHORT);
                                            LogHelper.d("FeatureCardTimeChoose",
                                                    "reserve failed reserveResult = " + result.reserveStatus + ", cardId = " + cardId
                                                            + ", timeStamp = " + timestamp + ", error msg = " + result.reserveMessage);
                                            FeatureCardUtil.trackFeatureCard(1, sourceTag, 2, 12, cardId,
                                                    sceneId, "0", 2);
                                        }
                                    } else {
                                        // A bad code or reply type shows the network error and
                                        // logs it, but sends no tracking event and leaves the
                                        // dialog open with progress hidden, so the user can press
                                        // OK again.
                                        ToastUtils.showToast(BloodEyeApplication.getAppContext(), R.string.tips_network_error, Toast.LENGTH_SHORT);
                                        LogHelper.d("FeatureCardTimeChoose",
                                                "reserve failed result = " + resultCode + ", cardId = " + cardId
                                                        + ", timeStamp = " + timestamp + ", objParm = " +
                                                        (obj == null ? "" : obj.toString()));
                                    }

                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    /**
     * Same null guard as setOkEnabled, for calls before onCreate.
     */
    final void setProgressVisible(boolean visible) {
        if (progressLayout != null) {
            progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True only while the activity is set and neither finishing nor destroyed; every callback
     * checks this before touching views.
     */
    final boolean isActivityAlive() {
        return (activity != null && !activity.isFinishing() && !activity.isDestroyed());
    }
}

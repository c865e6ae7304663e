/*
 * Shows a bottom confirmation sheet for one feature card and carries out the card's use request.
 * Tapping OK shows a progress overlay and calls FeatureCardUtil.useFeatureCard. The reply is
 * handled on the activity's handler, and only while the activity is alive and this dialog is still
 * showing. A success shows a toast and closes the sheet; a refusal that comes with alternative
 * times opens the time chooser with them, and one without times only shows a toast. Cancel and the
 * choose-time link each record a tracking event and dismiss. Each child dialog is paired with
 * FeatureCardUtil.addDialog when shown and removeDialog when dismissed.
 */
package com.cmcm.user.featurecard.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.common.util.ToastUtils;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.featurecard.bean.FeatureCardInfo;
import com.cmcm.user.featurecard.bean.TimeInfo;
import com.cmcm.user.featurecard.message.FeatureCardUseMessage;
import com.cmcm.user.featurecard.util.FeatureCardUtil;
import com.app.security.util.ManagedDialog;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;

public class FeatureCardConfirmDialog extends ManagedDialog implements View.OnClickListener {
  BaseActivity activity;
  private View progressLayout;
  FeatureCardInfo cardInfo;
  String source;

  private TextView cancelTv;
  private TextView okTv;
  private TextView chooseTimeTv;
  private FeatureCardTimeChooseDialog timeChooseDialog;


  public FeatureCardConfirmDialog(@NonNull Context context,  FeatureCardInfo cardInfo, String source) {
    super(context, R.style.dialog_game_choose);
    // The cast throws ClassCastException unless the context is a BaseActivity. With a null
    // cardInfo, OK does nothing and Cancel sends no tracking.
    this.activity = (BaseActivity) context;
    this.cardInfo = cardInfo;
    this.source = source;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_feature_card_confirm_layout);

    progressLayout = findViewById(R.id.layout_progress);
    cancelTv = (TextView) findViewById(R.id.cancel_tv);
    okTv = (TextView) findViewById(R.id.ok_tv);
    chooseTimeTv = (TextView) findViewById(R.id.choose_time_tv);

    // Underline is added to the paint flags already set, keeping anti-alias and the others.
    chooseTimeTv.getPaint().setFlags(chooseTimeTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

    // The overlay gets a listener but onClick has no case for its id, so its taps are absorbed and
    // ignored.
    progressLayout.setOnClickListener(this);
    cancelTv.setOnClickListener(this);
    okTv.setOnClickListener(this);
    chooseTimeTv.setOnClickListener(this);

    setCancelable(true);
    setCanceledOnTouchOutside(true);

    // The window is anchored to the bottom, spans the full width and is 200 dp tall.
    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = DimenUtils.dp2px(200.0F);
      window.setAttributes(params);
      window.setGravity(Gravity.BOTTOM);
      window.setWindowAnimations(R.style.bonus_dialog_anim);
    }
  }

  private void setProgressVisible(boolean visible) {
    // Before onCreate the overlay is still null, so calls made earlier are silently skipped.
    if (progressLayout != null) {
      progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ok_tv: {
        if (cardInfo != null) {
          setProgressVisible(true);
          // The card name is captured here so the log lines name the card that was requested.
          final String tmpName = cardInfo.name;
          FeatureCardUtil.useFeatureCard(tmpName, 1, new AsyncActionCallback() {
            @Override
            public void onActionResult(final int result, final Object objParm) {
              if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // The result is posted to the activity's handler so the views are touched from
                // that handler's thread rather than from the thread that delivered the callback.
                activity.handler.post(new Runnable() {
                  @Override
                  public void run() {
                    // The checks are repeated because the activity can finish, or this dialog can
                    // be dismissed, between posting and running. isShowing keeps a dismissed sheet
                    // from being updated.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && isShowing()) {
                      setProgressVisible(false);
                      int resultTrackFlag = 0;
                      // Only result 1 with a Result payload counts as a server answer. Anything
                      // else shows the network-error toast and sends no tracking event.
                      if (result == 1 && objParm != null && objParm instanceof FeatureCardUseMessage.Result) {
                        FeatureCardUseMessage.Result realResult = (FeatureCardUseMessage.Result) objParm;
                        // The tracking flag becomes 1 when reserveStatus is 1, 3 when a refusal
                        // carries times, and 2 when a refusal has none; it stays 0 for a reply
                        // that is not a server answer.
                        if (realResult.reserveStatus == 1) {
                          resultTrackFlag = 1;
                          // use success
                          ToastUtils.showToast(BloodEyeApplication.getContext(), R.string.feature_card_use_success, 0);
                          dismiss();
                        } else {
                          // use failed
                          LogHelper.d("FeatureCardConfirm", "use failed reserveResult = " + realResult.reserveStatus + ", cardId = " + tmpName
                          + ", error msg = " + realResult.reserveMessage);
                          ArrayList<TimeInfo> leftTimes = realResult.times;
                          if (leftTimes != null && !leftTimes.isEmpty()) {
                            resultTrackFlag = 3;
                            String errorMsg = realResult.reserveMessage;
                            // A server message takes precedence; the local string is used only
                            // when reserveMessage is null or empty.
                            if (TextUtils.isEmpty(errorMsg)) {
                              errorMsg = BloodEyeApplication.getContext().getString(R.string.feature_card_use_failed_time_unavailable);
                            }
                            ToastUtils.showToast(BloodEyeApplication.getContext(), errorMsg, 0);
                            // The chooser is built on the activity and opened before this sheet is
                            // dismissed, so it receives the times the server still offers.
                            showTimeChooser(leftTimes);
                            dismiss();
                          }  else {
                            resultTrackFlag = 2;
                            // 更本不存在可选时间
                            String errorMsg = realResult.reserveMessage;
                            if (TextUtils.isEmpty(errorMsg)) {
                              errorMsg = BloodEyeApplication.getContext().getString(R.string.feature_card_use_failed_time_empty);
                            }
                            ToastUtils.showToast(BloodEyeApplication.getContext(), errorMsg, 0);
                            dismiss();
                          }
                        }
                        // Reached for all three server-answer outcomes, so each of them is tracked
                        // once with its flag.
                        if (cardInfo != null) {
                          FeatureCardUtil.trackFeatureCard(1, source,
                              2, 9,
                              cardInfo.name, cardInfo.type, "0", resultTrackFlag);
                        }
                      } else {
                        // use failed
                        ToastUtils.showToast(BloodEyeApplication.getContext(), R.string.tips_network_error, 0);
                        LogHelper.d("FeatureCardConfirm", "use failed result = " + result + ", cardId = " + tmpName
                            + ", objParm = " + (objParm == null? "" : objParm.toString()));
                      }
                    }
                  }
                });
              }
            }
          });
        }
        break;
      }
      case R.id.cancel_tv: {
        // 点击取消
        if (cardInfo != null) {
          // The Cancel tap is tracked with event code 10 before the sheet closes.
          FeatureCardUtil.trackFeatureCard(1, source,
              2, 10,
              cardInfo.name, cardInfo.type, "0", 0);
        }
        dismiss();
        break;
      }
      case R.id.choose_time_tv: {
        // A null list is passed through as-is, so the chooser opens without times preset by this
        // sheet.
        showTimeChooser(null);
        if (cardInfo != null) {
          FeatureCardUtil.trackFeatureCard(1, source,
              2, 11,
              cardInfo.name, cardInfo.type, "0", 0);
        }
        dismiss();
        break;
      }
      default:
        break;
    }
  }

  /**
   * At most one chooser exists at a time: the field is cleared in onDismiss, and a call while one
   * is open does nothing. Each chooser that actually opens is tracked with event code 6.
   */
  private void showTimeChooser(ArrayList<TimeInfo> times) {
    if (timeChooseDialog == null) {
      timeChooseDialog = new FeatureCardTimeChooseDialog(activity, cardInfo.name, times, source, cardInfo.type);
      timeChooseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          timeChooseDialog = null;
          FeatureCardUtil.removeDialog();
        }
      });
      timeChooseDialog.show();
      FeatureCardUtil.addDialog();
      if (cardInfo != null) {
        FeatureCardUtil.trackFeatureCard(1, source,
            1, 6,
            cardInfo.name, cardInfo.type, "0", 0);
      }
    }
  }
}

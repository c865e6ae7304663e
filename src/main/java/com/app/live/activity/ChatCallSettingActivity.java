/*
 * Loads, shows and saves the current user's video-call answering settings. These cover the
 * open/closed state, per-call price and answer time window, plus local vibrate and ringtone
 * switches and a server-side recommendation switch. onCreate binds the views, attaches the price
 * delegate and calls refreshState. refreshState fetches the server setting and, on the handler,
 * fills the shared fields callSetting, callOpen, price, answerStartTime and answerEndTime, then
 * draws the audit banner. onClick dispatches every tap. The call switch, the 1v1 active switch and
 * the time dialog all end in saveSetting. saveSetting writes the sent values back into those same
 * fields only when the server answers with code 0.
 */
package com.app.live.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.SharedPrefs;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.dialog.ChatCallSetTimeDialog;
import com.app.live.activity.dialog.VideoAuthReviewingDialog;
import com.app.live.activity.dialog.VideoCallProtocolController;
import com.app.live.activity.dialog.VideoCallProtocolDialog$OnKindTipsListener;
import com.app.live.delegate.ChatCallPriceSettingDelegate;
import com.app.live.utils.GetChatCallSettingMessage$Result;
import com.app.live.utils.GetChatCallSettingRequest;
import com.app.live.utils.SetChatCallSettingRequest;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.report.ReportConstants;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.util.AppConfig;
import com.app.util.base.DualTracerImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import app.AppGlobals;
import com.app.live.utils.SetChatCallSettingMessage$Result;

/** Settings screen for chat (video) calls */
public class ChatCallSettingActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Public constant set to 0; it is not read anywhere in this class.
   */
  public static final int defaultFlag = 0;

  /**
   * These image views act as toggles by swapping the check_on and check_off drawables. The real
   * on/off state is kept in the boolean fields below, not in the views.
   */
  public LMCommonImageView backButton,
      chatCallSwitch,
      activeSwitch1v1,
      ruleButton,
      vibrateSwitch,
      ringtoneSwitch,
      recommendedSwitch,
      operationIcon,
      auditStatusImage;
  public LMTextView timeText, auditStatusText, operationText, auditText;
  public LMCommonImageView auditStatusIcon;
  public ChatCallSetTimeDialog timeDialog;
  /**
   * Holds the last server setting. It stays null until the first successful fetch. saveSetting
   * updates it in place, so buildTimeText and a later time dialog see the saved values.
   */
  public GetChatCallSettingMessage$Result callSetting;
  public ConstraintLayout auditLayout;
  // prot agreement
  public LinearLayout protocolLayout, auditStatusLayout, auditStatusBgLayout;
  public LinearLayout setTimeLayout, set1v1ActiveLayout;

  /**
   * The price sent on every switch save. It is the server price, or the server default price when
   * the server price is 0. For example, price 0 with default 30 gives 30.
   */
  public int price = 0;
  /**
   * Kept as the strings the server returned and passed back unchanged on save. buildTimeText
   * formats them for display.
   */
  public String answerStartTime, answerEndTime;

  // the open switch, true: open, false: close
  public boolean callOpen = false;
  /**
   * The ringtone and vibrate flags exist only on the device. They are read per user id in
   * refreshState and written in onClick, and they are never sent to the server.
   */
  public boolean ringtoneOn = false;
  public boolean vibrateOn = false;
  /**
   * Read from the account manager; onClick does not flip it locally.
   */
  public boolean recommendedOn = false;

  public ChatCallPriceSettingDelegate priceDelegate;

  /**
   * Becomes true after the first successful fetch and is never reset in this class. The call, 1v1,
   * vibrate and ringtone switch branches in onClick return early while it is false. This also
   * keeps callSetting non-null when those branches dereference it.
   */
  public boolean loaded = false;

  /**
   * Set when the verification screen is opened from the audit banner, and consumed once in
   * onResume.
   */
  public boolean waitingAuthReturn = false;

  /**
   * Seconds from the server, used only in the toast for result code 40871.
   */
  public int systemCloseSecond = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paints the status bar white and lets the utility choose light or dark status icons for it.
    ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
    setContentView(R.layout.act_chat_call_setting);

    chatCallSwitch = findViewById(R.id.open_chat_call_switch);
    activeSwitch1v1 = findViewById(R.id.open_chat_call_1v1_active_switch);
    ruleButton = findViewById(R.id.recovery_rule);
    backButton = findViewById(R.id.recovery_back);
    ringtoneSwitch = findViewById(R.id.ringtone_chat_call_switch);
    recommendedSwitch = findViewById(R.id.item_recommended_switch);
    vibrateSwitch = findViewById(R.id.open_chat_call_vibrate);
    setTimeLayout = findViewById(R.id.set_time_layout);
    set1v1ActiveLayout = findViewById(R.id.set_1v1_active_Ll);
    timeText = findViewById(R.id.chat_setting_time_tv);
    protocolLayout = findViewById(R.id.protocol_h5);

    operationText = findViewById(R.id.set_operation_tv);
    operationIcon = findViewById(R.id.set_operation_go_icon);
    auditStatusImage = findViewById(R.id.set_audit_status_img);
    auditStatusLayout = findViewById(R.id.chat_call_audit_status_ll);
    auditStatusBgLayout = findViewById(R.id.chat_call_audit_status_bg_ll);
    auditText = findViewById(R.id.set_audit_text);
    auditLayout = findViewById(R.id.set_audit_cl);
    auditStatusIcon = findViewById(R.id.chat_audit_status_icon);
    auditStatusText = findViewById(R.id.chat_audit_status_tv);

    // Every clickable view shares this activity as its listener. onClick tells them apart by
    // comparing view identity.
    operationText.setOnClickListener(this);
    operationIcon.setOnClickListener(this);
    chatCallSwitch.setOnClickListener(this);
    activeSwitch1v1.setOnClickListener(this);
    ruleButton.setOnClickListener(this);
    backButton.setOnClickListener(this);
    ringtoneSwitch.setOnClickListener(this);
    recommendedSwitch.setOnClickListener(this);
    vibrateSwitch.setOnClickListener(this);
    protocolLayout.setOnClickListener(this);
    // The protocol entry is shown or hidden by app config; its click handler is registered either
    // way.
    if (AppConfig.isShowProtocol()) {
      protocolLayout.setVisibility(View.VISIBLE);
    } else {
      protocolLayout.setVisibility(View.GONE);
    }

    setTimeLayout.setOnClickListener(this);
    // The delegate is created only once. It gets the price input and a listener for price edits,
    // and it is registered as a lifecycle observer of this activity.
    if (priceDelegate == null) {
      LMEditText editText = findViewById(R.id.et_price_input);
      priceDelegate = new ChatCallPriceSettingDelegate(editText, this);
      ChatCallSettingConsumer priceChangeListener = new ChatCallSettingConsumer(this);
      priceDelegate.priceChangeListener = priceChangeListener;
      getLifecycle().addObserver(priceDelegate);
    }
    // Starts the server fetch and, in the same call, reads the local vibrate, ringtone and
    // recommend states.
    refreshState();
    AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
    // activeState 1 swaps the time-window row for the single 1v1 active switch. refreshState and
    // saveSetting repeat this test to decide which of the two rows to refresh.
    if (accountInfo.activeState == 1) {
      setTimeLayout.setVisibility(View.GONE);
      set1v1ActiveLayout.setVisibility(View.VISIBLE);

    } else {
      setTimeLayout.setVisibility(View.VISIBLE);
      set1v1ActiveLayout.setVisibility(View.GONE);
    }
    // Entry report at level 1; onDestroy sends the matching level-2 report.
    ReportConstants.reportChatWithLevel(1, ReportConstants.reportLowJ, "", "");
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Acts only after this screen opened verification and the first load succeeded. The flag is
    // cleared first, so later resumes do not post the task again.
    if (waitingAuthReturn && loaded) {
      waitingAuthReturn = false;
      handler.postDelayed(new DelayedUiRunnable(this, 2), 500L);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowJ, ReportConstants.reportLowQ,"");
    // Drops runnables already queued on the handler, including the delayed one from onResume.
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Fetches the server setting asynchronously and reads the local switch preferences right away.
   * Server-driven views change only once the reply arrives.
   */
  public final void refreshState() {
    GetChatCallSettingRequest request =
        new GetChatCallSettingRequest(
            new ResultCallback() {
              @Override
              public void onResult(int code, Object obj) {
                // The reply is re-posted to handler, so every field and view update below runs on
                // the handler's thread.
                handler.post(
                    new Runnable() {
                      @Override
                      public void run() {
                        // On a failure code or an unexpected result type nothing changes: loaded
                        // stays false and the switches keep ignoring taps.
                        if (code == 1 && obj instanceof GetChatCallSettingMessage$Result) {
                          GetChatCallSettingMessage$Result result = (GetChatCallSettingMessage$Result) obj;
                          callSetting = result;
                          loaded = true;
                          answerStartTime = result.getAnswerStartTime();
                          systemCloseSecond = callSetting.getSystemCloseCallSecond();
                          answerEndTime = callSetting.getAnswerEndTime();
                          // Only state 1 counts as open. saveSetting sends 2 for closed.
                          callOpen = callSetting.getState() == 1;
                          price =
                              callSetting.getPrice() == 0
                                  ? callSetting.getDefaultPrice()
                                  : callSetting.getPrice();

                          if (AccountManager2.instance.getCurrentAccount().activeState == 1) {
                            activeSwitch1v1.setImageResource(
                                callOpen ? R.drawable.check_on : R.drawable.check_off);
                          } else {
                            timeText.setAppText(buildTimeText(ChatCallSettingActivity.this, callSetting));
                          }
                          chatCallSwitch.setImageResource(
                              callOpen ? R.drawable.check_on : R.drawable.check_off);
                          // update price display
                          if (priceDelegate != null) {
                            GetChatCallSettingMessage$Result setting = callSetting;
                            if (setting != null) {
                              // The delegate gets the min and max bounds and the raw server price,
                              // which may be 0, rather than the fallback kept in the price field.
                              priceDelegate.maxPrice = setting.getMaxPrice();
                              priceDelegate.minPrice = setting.getMinPrice();
                              priceDelegate.currentPrice = setting.getPrice();
                              setting.isAnchor();
                            }
                            priceDelegate.refreshPriceDisplay();
                          }

                          // The audit banner is driven only when the audit switch is 1 and the
                          // user is not audit-whitelisted. Otherwise none of the audit views are
                          // changed. Audit 0 and 3 show the action row, 1 shows the in-review
                          // status, and 2 shows a one-time passed notice.
                          if (callSetting.getAuditSwitch() == 1
                              && !callSetting.isAudit_white()) {

                            if (callSetting.getAudit() == 0) {
                              // Sends a tracking report with three parameters before showing the
                              // prompt to go to verification.
                              DualTracerImpl tracer =
                                  com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                              String firstParam =
                                  StringDecoder.decode(
                                      StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                              RendaBexUtils.putParam(
                                  "", "", StringDecryptor.decrypt("", ""), tracer, firstParam);
                              String secondParam =
                                  StringDecoder.decode(
                                      StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                              RendaBexUtils.putParam(
                                  "", "", StringDecryptor.decrypt("", ""), tracer, secondParam);
                              String lastParam =
                                  StringDecoder.decode(
                                      StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                              RendaBexUtils.putParamAndReport(
                                  "", "", StringDecryptor.decrypt("", ""), tracer, lastParam);
                              // Audit 0 shows the row whose text and icon open verification, and
                              // hides the status strip.
                              auditLayout.setVisibility(View.VISIBLE);
                              auditLayout.setBackground(
                                  ResourceManager.getInstance()
                                      .getDrawable(R.drawable.set_chat_call_audit_bg));
                              operationText.setText(
                                  ResourceManager.getInstance()
                                      .getString(R.string.audit_go_to_verification));
                              auditStatusImage.setImageResId(R.drawable.set_audit_icon_ok);
                              auditText.setText(
                                  ResourceManager.getInstance()
                                      .getString(
                                          R.string.audit_please_complete_video_verification));
                              auditStatusLayout.setVisibility(View.GONE);
                            } else if (callSetting.getAudit() == 3) {
                              // Audit 3 reuses the same row with the failed background and icon
                              // and the retake text, so the same click opens verification again.
                              auditLayout.setVisibility(View.VISIBLE);
                              auditLayout.setBackground(
                                  ResourceManager.getInstance()
                                      .getDrawable(R.drawable.set_chat_call_audit_no_bg));
                              auditStatusImage.setImageResId(R.drawable.set_audit_icon_no);
                              operationText.setText(
                                  ResourceManager.getInstance()
                                      .getString(R.string.audit_retake_video));
                              auditText.setText(
                                  ResourceManager.getInstance()
                                      .getString(
                                          R.string.audit_review_failed_please_resubmit));
                              auditStatusLayout.setVisibility(View.GONE);
                            } else if (callSetting.getAudit() == 1) {
                              // Audit 1 hides the action row and shows the in-review status strip.
                              auditLayout.setVisibility(View.GONE);
                              auditStatusLayout.setVisibility(View.VISIBLE);
                              auditStatusIcon.setImageResId(R.drawable.icon_auditing);
                              AnchorSubJsonUtils.setTextColorFromLookup(
                                  "", "", StringDecryptor.decrypt("", ""), auditStatusText);
                              auditStatusText.setText(
                                  ResourceManager.getInstance()
                                      .getString(R.string.audit_review_in_progress_24_hours));
                              auditStatusBgLayout.setBackground(
                                  ResourceManager.getInstance()
                                      .getDrawable(R.drawable.chat_call_auditing_bg));
                            } else if (callSetting.getAudit() == 2) {
                              // Audit 2 checks a per-user flag whose key is built from the user
                              // id. The first visit sets it and shows the passed notice. Later
                              // visits hide the strip and return from run(), with nothing left
                              // below to skip.
                              auditLayout.setVisibility(View.GONE);
                              String userId = AccountManager2.instance.getUserId();
                              SharedPrefs sharedPrefs = SharedPrefs.getInstance("");
                              boolean hasShowedAuditPassDialog =
                                  sharedPrefs.getBoolean(
                                      androidx.work.impl.workers.a_2.C(
                                          "",
                                          "",
                                          StringDecryptor.decrypt("", ""),
                                          android.support.v4.media.a_2.u(userId)),
                                      false);
                              if (hasShowedAuditPassDialog) {
                                auditStatusLayout.setVisibility(View.GONE);
                                return;
                              }
                              // The flag is stored before the notice is drawn, so the notice shows
                              // once even if the screen closes right away.
                              SharedPrefs.getInstance("").putBoolean(
                                  androidx.work.impl.workers.a_2.C(
                                      "",
                                      "",
                                      StringDecryptor.decrypt("", ""),
                                      android.support.v4.media.a_2.u(userId)),
                                  true);
                              // show the audit passed notice only once
                              auditStatusIcon.setImageResId(R.drawable.icon_audit_ok);
                              auditStatusText.setText(
                                  ResourceManager.getInstance()
                                      .getString(R.string.audit_review_passed_open_video_call));
                              AnchorSubJsonUtils.setTextColorFromLookup(
                                  "", "", StringDecryptor.decrypt("", ""), auditStatusText);
                              auditStatusBgLayout.setBackground(
                                  ResourceManager.getInstance()
                                      .getDrawable(R.drawable.chat_call_audit_bg));
                              auditStatusLayout.setVisibility(View.VISIBLE);
                            }
                          }
                        }
                      }
                    });
              }
            });
    HttpClient.getInstance().getClass();
    // Sending is asynchronous; the code below runs before any reply arrives.
    HttpClient.send(request);
    CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
    AccountManager2 accountManager = AccountManager2.instance;
    // Vibrate and ringtone use two different per-user key forms, stamped and prefixed-alt. The put
    // calls in onClick must use the matching forms.
    vibrateOn = crashPrefs.getBooleanStamped(accountManager.getUserId());
    ringtoneOn =
        CrashPrefs.getInstance(AppGlobals.application)
            .getBooleanPrefixedAlt(accountManager.getUserId());
    recommendedOn = accountManager.isRecommendOpen();
    ringtoneSwitch.setImageResource(ringtoneOn ? R.drawable.check_on : R.drawable.check_off);
    recommendedSwitch.setImageResource(recommendedOn ? R.drawable.check_on : R.drawable.check_off);
    vibrateSwitch.setImageResource(vibrateOn ? R.drawable.check_on : R.drawable.check_off);
  }

  /** Save the settings */
  public final void saveSetting(int finalPrice, String startTime, String endTime, boolean open) {
    // State is sent as 1 for open and 2 for closed. The constructor takes endTime before
    // startTime, so keep that argument order when editing.
    SetChatCallSettingRequest request =
        new SetChatCallSettingRequest(
            open ? 1 : 2,
            finalPrice,
            endTime,
            startTime,
            new ResultCallback() {
              @Override
              public void onResult(int code, Object obj) {
                handler.post(
                    new Runnable() {
                      @Override
                      public void run() {
                        // Does nothing once the activity is no longer alive.
                        if (!isActivityAlive()) return;
                        if (code == 1
                            && obj instanceof SetChatCallSettingMessage$Result) {
                          SetChatCallSettingMessage$Result result =
                              (SetChatCallSettingMessage$Result) obj;
                          // Only code 0 commits the sent values to the fields and to callSetting.
                          // Every other code leaves them as they were, so the switch keeps its old
                          // image.
                          if (result.getCode() == 0) {
                            callOpen = open;
                            price = finalPrice;
                            answerStartTime = startTime;
                            answerEndTime = endTime;
                            if (callSetting != null) {
                              callSetting.setState(open ? 1 : 2);
                              callSetting.setPrice(price);
                              callSetting.setAnswerEndTime(answerEndTime);
                              callSetting.setAnswerStartTime(answerStartTime);
                            }
                            if (priceDelegate != null) {
                              GetChatCallSettingMessage$Result setting = callSetting;
                              if (setting != null) {
                                priceDelegate.maxPrice = setting.getMaxPrice();
                                priceDelegate.minPrice = setting.getMinPrice();
                                // Refreshes the delegate from the just-updated callSetting, so its
                                // current price becomes the price that was saved.
                                priceDelegate.currentPrice = setting.getPrice();
                                setting.isAnchor();
                              }
                              priceDelegate.refreshPriceDisplay();
                            }
                            chatCallSwitch.setImageResource(
                                callOpen ? R.drawable.check_on : R.drawable.check_off);

                            AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
                            if (accountInfo.activeState == 1) {
                              activeSwitch1v1.setImageResource(
                                  callOpen ? R.drawable.check_on : R.drawable.check_off);
                            } else {
                              timeText.setAppText(buildTimeText(ChatCallSettingActivity.this, callSetting));
                            }

                            AccountInfo info = AccountManager2.instance.getCurrentAccount();
                            // Stores the new state as 1 or 2. onClick lets lastRoomType 1 skip the
                            // protocol dialog, so once calls are opened, later main-switch taps
                            // save directly.
                            info.lastRoomType = open ? 1 : 2;
                            // The success message is formatted with the result code, which is
                            // always 0 on this branch.
                            ToastUtils.showToast(ChatCallSettingActivity.this, 0,
                                    ResourceManager.getInstance().formatString(R.string.video_call_setting_success,
                                            "" + result.getCode()));
                          } else if (result.getCode() == 40867) {
                            // Splits the remaining seconds into days, hours within the day, and
                            // minutes within the hour. For example, 90061 s gives toDays 1,
                            // toHours 25 minus 24 = 1, and toMinutes 1501 minus 25×60 = 1.
                            long remainingSeconds = result.getRemaining_time();
                            long days = TimeUnit.SECONDS.toDays(remainingSeconds);
                            long hours = TimeUnit.SECONDS.toHours(remainingSeconds) - 24L * days;
                            long minutes =
                                TimeUnit.SECONDS.toMinutes(remainingSeconds)
                                    - TimeUnit.SECONDS.toHours(remainingSeconds) * 60L;
                            ToastUtils.showToast(ChatCallSettingActivity.this, 0,
                                    ResourceManager.getInstance().formatString(R.string.chat_call_black,
                                    "" + days,
                                    "" + hours,
                                    "" + minutes));
                          } else if (result.getCode()
                                  == ChatCallSettingErrorCode.VIDEO_CALL_ERROR_NO_PERMISSIONS) {
                            // Code 40870, named in ChatCallSettingErrorCode.
                            ToastUtils.showToast(ChatCallSettingActivity.this, 0,
                                    ResourceManager.getInstance().getString(R.string.chat_call_no_permissions));
                          } else if (result.getCode() == 40871
                              && systemCloseSecond != 0) {
                            // Code 40871 gets this toast only when systemCloseSecond is nonzero;
                            // otherwise it falls to the generic error. The seconds are rounded up
                            // to whole hours, so 5400 s gives ceil(1.5) = 2.
                            ToastUtils.showToast(ChatCallSettingActivity.this, 0,
                                    ResourceManager.getInstance().formatString(R.string.video_call_system_close_tip,
                                            androidx.core.content.e_2.g((int) Math.ceil(systemCloseSecond / 3600.0), "")));
                          } else {
                            // Any other server code shows the generic network error.
                            ToastUtils.showToast(ChatCallSettingActivity.this, 0,
                                    ResourceManager.getInstance().getString(R.string.toast_network_error));
                          }
                        } else {
                          // Reached when code is not 1 or the result has an unexpected type.
                          ToastUtils.showToast(ChatCallSettingActivity.this, 0,
                                  ResourceManager.getInstance().getString(R.string.toast_network_error));
                        }
                      }
                    });
              }
            });
    HttpClient.getInstance().getClass();
    HttpClient.send(request);
  }

  /**
   * Holds the one result code given a name here; the other codes are written as literals in
   * saveSetting.
   */
  public interface ChatCallSettingErrorCode {

    int VIDEO_CALL_ERROR_NO_PERMISSIONS = 40870;
  }

  /**
   * Starts the screen with a plain intent and no extras; it loads all of its data itself.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, ChatCallSettingActivity.class);
    context.startActivity(intent);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Closes the soft keyboard, for example from the price input, before handling any tap.
    hideSoftInput();
    if (v == backButton) {
      finish();
    } else if (v == ruleButton) {
      StringBuilder sb = new StringBuilder();
      String url =
          androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(sb, "", ""), sb);
      // Opens the rules page in the in-app web screen.
      AppGlobals.commonInfo.launchH5Activity(this, url, false);
    } else if (v == chatCallSwitch) {
      if (!loaded) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      // Turning calls on is blocked while audit is required and the user is not whitelisted. Audit
      // 1 shows the reviewing dialog, and audits 0 and 3 show the verify toast. Turning calls off,
      // when callOpen is true, and audit 2 both go straight on.
      if (callSetting.getAuditSwitch() == 1
          && !callOpen
          && !callSetting.isAudit_white()) {
        if (callSetting.getAudit() == 1) {
          VideoAuthReviewingDialog dialog = new VideoAuthReviewingDialog(this);
          dialog.showDialog();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        } else if (callSetting.getAudit() == 3 || callSetting.getAudit() == 0) {
          ToastUtils.showToast(ChatCallSettingActivity.this, 0, ResourceManager
              .getInstance().getString(R.string.audit_please_complete_video_verification));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
      }
      VideoCallProtocolController.getInstance().getClass();
      // save directly when the account flags allow it, otherwise offer the protocol dialog
      if (AccountManager2.instance.getCurrentAccount().badgeCount2 == 1
          || AccountManager2.instance.getCurrentAccount().lastRoomType == 1) {
        // Toggles the open state and keeps the current price and time window.
        saveSetting(price, answerStartTime, answerEndTime, !callOpen);
      } else {
        // showProtocolDialog returning false means no dialog was shown, so the toggle is saved at
        // once. When it is shown, answering toggles, close-and-reject always saves closed, and
        // plain dismiss saves nothing. The listeners read callOpen when the user taps, not when
        // the dialog opened.
        if (!VideoCallProtocolController.getInstance()
            .showProtocolDialog(
                this,
                true,
                new VideoCallProtocolDialog$OnKindTipsListener() {
                  @Override
                  public void onAnswer() {
                    saveSetting(price, answerStartTime, answerEndTime, !callOpen);
                  }

                  @Override
                  public void onCloseAndReject() {
                    saveSetting(price, answerStartTime, answerEndTime, false);
                  }

                  @Override
                  public void onDismiss() {}
                })) {
          // 不弹出对话框
          saveSetting(price, answerStartTime, answerEndTime, !callOpen);
        }

        // Reports the toggle intent; this report is sent only in the branch that may show the
        // protocol dialog.
        ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowJ, ReportConstants.reportLowW, StringDecoder.decode(!callOpen?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
    } else if (v == activeSwitch1v1) {
      if (!loaded) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      // Applies the same audit gate as the main switch.
      if (callSetting.getAuditSwitch() == 1
          && !callOpen
          && !callSetting.isAudit_white()) {
        if (callSetting.getAudit() == 1) {
          VideoAuthReviewingDialog dialog = new VideoAuthReviewingDialog(this);
          dialog.showDialog();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        } else if (callSetting.getAudit() == 3 || callSetting.getAudit() == 0) {
          ToastUtils.showToast(ChatCallSettingActivity.this, 0, ResourceManager
              .getInstance().getString(R.string.audit_please_complete_video_verification));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
      }
      // The 1v1 active switch always saves directly and never offers the protocol dialog.
      saveSetting(price, answerStartTime, answerEndTime, !callOpen);
      ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowJ, ReportConstants.reportLowW, StringDecoder.decode(!callOpen?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    } else if (v == vibrateSwitch) {
      if (!loaded) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      // Applies locally and immediately with no server call: the flag flips, the icon is redrawn,
      // and the value is stored under the user id.
      vibrateOn = !vibrateOn;
      vibrateSwitch.setImageResource(vibrateOn ? R.drawable.check_on : R.drawable.check_off);
      CrashPrefs.getInstance(AppGlobals.application)
          .putBooleanStamped(AccountManager2.instance.getUserId(), vibrateOn);
      ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowJ, ReportConstants.reportLowX,
              StringDecoder.decode(vibrateOn?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
    } else if (v == ringtoneSwitch) {
      if (!loaded) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      // Handled like vibrate but stored through the prefixed-alt key form that refreshState reads.
      ringtoneOn = !ringtoneOn;
      ringtoneSwitch.setImageResource(ringtoneOn ? R.drawable.check_on : R.drawable.check_off);
      CrashPrefs.getInstance(AppGlobals.application)
          .putBooleanPrefixedAlt(AccountManager2.instance.getUserId(), ringtoneOn);
      ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowJ, ReportConstants.reportLowY,
              StringDecoder.decode(ringtoneOn?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
    } else if (v == recommendedSwitch) {
      // Unlike the other switches this one does not wait for loaded. It shows a loading state and
      // leaves the reply to the result handler created with code 0, without touching recommendedOn
      // here.
      showLoading();
      SwitchSettingRequest.sendSwitchSetting(
          StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
          new ActivityResultHandler(this, 0));
    } else if (v == setTimeLayout) {
      // Tapping while the dialog is open closes it. The dismiss listener then clears the field, so
      // the next tap builds a fresh dialog.
      if (timeDialog != null) {
        timeDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      // The dialog needs callSetting for its initial values, so nothing opens before the first
      // fetch succeeds.
      if (callSetting == null) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      ResultCallback callback =
          new ResultCallback() {
            @Override
            public void onResult(int code, Object obj) {
              // Code 1 carries a start/end pair. The save keeps the current price and open state
              // and changes only the window.
              if (code == 1) {
                Pair<String, String> pair = (Pair<String, String>) obj;
                saveSetting(price, pair.first, pair.second, callOpen);
                ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowK, ReportConstants.reportLowO, "");
              }
            }
          };
      timeDialog = new ChatCallSetTimeDialog(this);
      timeDialog.callSetting = callSetting;
      timeDialog.resultCallback = callback;
      // Both cancel and dismiss clear the field, so it is never left pointing at a closed dialog.
      timeDialog.cancelListener =
          new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              timeDialog = null;
            }
          };
      timeDialog.dismissListener =
          new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              timeDialog = null;
            }
          };
      timeDialog.showDialog();
      ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowJ, ReportConstants.reportLowZ, "");
    } else if (v == protocolLayout) {
      // Sends a tracking report and then opens the protocol page from app config.
      DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
      String firstParam =
          StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      RendaBexUtils.putParam("", "", StringDecryptor.decrypt("", ""), tracer, firstParam);
      String secondParam =
          StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      RendaBexUtils.putParam("", "", StringDecryptor.decrypt("", ""), tracer, secondParam);
      String lastParam =
          StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      RendaBexUtils.putParamAndReport("", "", StringDecryptor.decrypt("", ""), tracer, lastParam);
      AppGlobals.commonInfo.launchH5Activity(this, AppConfig.getProtocolUrl(), false);
    } else if (v == operationText || v == operationIcon) {
      // Set before starting verification, so the next onResume acts on the return. The report's
      // auth value uses one label for a rejected audit (3) and another for every other case,
      // including a null callSetting.
      waitingAuthReturn = true;
      Intent intent = new Intent(this, VideoAuthActivity.class);
      startActivity(intent);
      String auth;
      if (callSetting != null && callSetting.getAudit() == 3) {
        auth = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      } else {
        auth = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      }
      DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
      String firstParam =
          StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      RendaBexUtils.putParam("", "", StringDecryptor.decrypt("", ""), tracer, firstParam);
      com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), tracer, auth);
      String lastParam =
          StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      RendaBexUtils.putParamAndReport("", "", StringDecryptor.decrypt("", ""), tracer, lastParam);
    }
    // Shared tracking call for every branch that did not return early.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Returns an empty string for a null result. Otherwise it appends start, end and zone text to
   * one builder, in that order. Offsets of 0 or above and negative offsets go through separate
   * helpers, so 0 takes the first path.
   */
  public static String buildTimeText(ChatCallSettingActivity activity, GetChatCallSettingMessage$Result result) {
    String timeText = "";
    if (result != null) {
      String endTime = result.getAnswerEndTime();
      String beginTime = result.getAnswerStartTime();
      int off = result.getTimeZone();
      String offZone = "";
      if (off >= 0) {
        offZone = AnchorSubJsonUtils.appendIntWithKey(off, "", "", StringDecryptor.decrypt("", ""), new StringBuilder());
      } else {
        offZone = androidx.core.content.e_2.g(off, "");
      }
      StringBuilder builder = android.support.v4.media.a_2.u(beginTime);
      androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, endTime);
      androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, offZone);
      timeText = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
    }
    return timeText;
  }
}

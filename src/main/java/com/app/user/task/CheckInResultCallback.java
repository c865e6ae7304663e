/*
 * Handles the reply to a daily check-in request made from DailyCheckInLMDialog, and moves to the
 * main thread before touching that dialog's views and public fields. On success with a
 * CheckInResult that has reward items, it closes the check-in dialog and marks it checked in. It
 * then either loads the returned videos into the home page data and opens the player, or opens a
 * sign-in or check-in result dialog, chosen by the dialog's signInMode. Any other reply is logged
 * and turned into an error message, with its own text for error code 4011. The event is reported
 * and, unless the reply is a risk captcha, a toast is shown and the dialog dismissed.
 */
package com.app.user.task;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkStrings;
import com.app.livesdk.R;
import com.app.user.VideoListRepository;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import com.ralviria.recordlib.service.util.LogHelper;
import app.report3.ReportSender;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the public fields of the dialog it was built with, so it must be created for
 * the same dialog whose request it answers.
 */
class CheckInResultCallback implements ResultCallback {
    final DailyCheckInLMDialog dialog;

    public CheckInResultCallback(DailyCheckInLMDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(final int status, final Object data) {
        // mainHandler is bound to the main looper, so every view change and field write below runs
        // on the UI thread, whichever thread delivered the result.
        dialog.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Drops the result unless the host context is a BaseActivity that is neither
                // finishing nor destroyed, so no dialog or player is started from a dead activity.
                if (dialog.context == null || !(dialog.context instanceof BaseActivity) || ((BaseActivity) dialog.context).isFinishing() || ((BaseActivity) dialog.context).isDestroyed()) {
                    return;
                }

                // The loading views are hidden before branching, so both success and failure clear
                // the spinner.
                if (dialog.loadingGroup != null) {
                    dialog.loadingGroup.setVisibility(View.GONE);
                }

                // Success needs both status 1 and a CheckInResult payload; status 1 with any other
                // payload, including null, takes the failure branch.
                if (status == 1 && data instanceof CheckInResult) {
                    dialog.dismiss();
                    CheckInResult result = (CheckInResult) data;
                    // Only a result with at least one reward item gets the follow-up UI and the
                    // report; a null or empty list only shows the success toast.
                    if (result.rewardItems != null && !result.rewardItems.isEmpty()) {
                        if (dialog.checkInInfo != null && dialog.checkInInfo.skinInfo != null) {
                            // Copies the dialog's skin into the result, so the player or result
                            // dialog opened next gets the same skin.
                            result.skinInfo = dialog.checkInInfo.skinInfo;
                        }

                        // onDismiss passes this flag to the dialog's checkInDismissListener.
                        dialog.checkedIn = true;

                        if (dialog.checkInInfo.dayCount == 1 || result.totalPoints == 1) {
                            CheckInPresenter.setPending(true);
                        }

                        if (result.videos != null && result.videos.size() != 0) {
                            // Removal runs before the additions, so the loop below adds the
                            // returned videos after the existing cards of that kind are removed.
                            HomePageDataMgr.getInstance().removeType1CardsAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                            for (int i = 0; i < result.videos.size(); ++i) {
                                HomePageDataMgr.getInstance().addVideoToLiveRoom(result.videos.get(i), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            VideoListRepository repository = new VideoListRepository();
                            // The size check above guarantees index 0 exists, so the player always
                            // starts on the first returned video.
                            LiveVideoPlayerFragment.startPlayerWithCheckIn(dialog.context, result.videos.get(0), repository, result);
                        } else {
                            // signInMode was fixed when the dialog was built and picks
                            // SignInResultLMDialog here or CheckInResultLMDialog below.
                            if (dialog.signInMode) {
                                dialog.signInResultDialog = new SignInResultLMDialog(dialog.context);
                                AppGlobals.commonInfo.isNewRegisterUser();
                                LiveSdkStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                dialog.signInResultDialog.checkInResult = result;
                                dialog.signInResultDialog.savedLocation = null;
                                // Sets the ready and showing flags on the new dialog's core and
                                // window before showDialog. Each level is null-checked because
                                // getParams, its dialog or its window may be null.
                                DialogWindowController params = dialog.signInResultDialog.getParams();
                                if (params != null) {
                                    DialogCore dialogCore = params.dialog;
                                    if (dialogCore != null) {
                                        dialogCore.windowReady = true;
                                        LMWindowBase window = dialogCore.window;
                                        if (window != null) {
                                            window.isShowing = true;
                                        }
                                    }
                                }

                                // Clears the back-reference when the result dialog closes, so the
                                // check-in dialog holds no dismissed dialog.
                                dialog.signInResultDialog.dismissListener = new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog1) {
                                        dialog.signInResultDialog = null;
                                    }
                                };
                                dialog.signInResultDialog.showDialog();
                            } else {
                                dialog.checkInResultDialog = new CheckInResultLMDialog(dialog.context);
                                AppGlobals.commonInfo.isNewRegisterUser();
                                LiveSdkStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                dialog.checkInResultDialog.checkInResult = result;
                                dialog.checkInResultDialog.initialPosition = null;
                                dialog.checkInResultDialog.resultStyle = 1;
                                DialogWindowController params = dialog.checkInResultDialog.getParams();
                                if (params != null) {
                                    DialogCore dialogCore = params.dialog;
                                    if (dialogCore != null) {
                                        dialogCore.windowReady = true;
                                        LMWindowBase window = dialogCore.window;
                                        if (window != null) {
                                            window.isShowing = true;
                                        }
                                    }
                                }

                                // Same clean-up as in the sign-in branch, for the check-in result
                                // dialog.
                                dialog.checkInResultDialog.dismissListener = new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog1) {
                                        dialog.checkInResultDialog = null;
                                    }
                                };
                                dialog.checkInResultDialog.showDialog();
                            }
                        }

                        // The first argument is one more than the dialog's dayCount, e.g. dayCount
                        // 2 sends 3; the other three arguments are fixed.
                        ReportSender.sendReport(dialog.checkInInfo.dayCount + 1, 4, 2, 0);
                    } else {
                        ToastUtils.showToastResId(AppGlobals.application, R.string.check_in_success, Toast.LENGTH_SHORT);
                    }

                    // Reports event 10000701 with one of three source strings, tested in order: a
                    // limited check-in first, then a skin with a background URL, else the default.
                    if (dialog.checkInInfo != null) {
                        if (dialog.checkInInfo.isLimited) {
                            ActionReporter.reportCodeWithSource(10000701, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else if (dialog.checkInInfo.skinInfo != null && !TextUtils.isEmpty(dialog.checkInInfo.skinInfo.backgroundUrl)) {
                            ActionReporter.reportCodeWithSource(10000701, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else {
                            ActionReporter.reportCodeWithSource(10000701, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                    }
                } else {
                    // Failure path: the raw payload is appended to a decoded prefix and logged
                    // before any message is built.
                    String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder logBuilder = new StringBuilder();
                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), logBuilder);
                    LogHelper.logInfo(tag, logBuilder.append(data).toString());
                    String message;
                    // String payloads are parsed as JSON to read the error code; optInt gives 0
                    // when the key is absent or not numeric, which then takes the generic branch.
                    if (data instanceof String) {
                        try {
                            JSONObject json = new JSONObject((String) data);
                            int errorCode = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // Code 4011 gets its own limit text with no number; any other code,
                            // e.g. 500, is placed between two decoded fragments after the generic
                            // failure text.
                            if (errorCode == 4011) {
                                message = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_limit);
                            } else {
                                message = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_fail) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            }
                        } catch (JSONException e) {
                            // Text that is not valid JSON yields the failure resource text
                            // followed by the exception's string form.
                            e.printStackTrace();
                            StringBuilder failBuilder = new StringBuilder();
                            message = failBuilder.append(StringDecoder.decode(BeanHelper.appendResourceStringAndGet(com.app.common.resource.ResourceManager.getInstance(), R.string.check_in_fail, failBuilder, "", ""), StringDecryptor.decrypt("", ""))).append(e).toString();
                        }
                    } else {
                        // Non-string payloads, including null, get only the generic failure text.
                        message = "" + com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_fail);
                    }

                    // Same three-way source choice as on success, so both outcomes report event
                    // 10000701.
                    if (dialog.checkInInfo != null) {
                        if (dialog.checkInInfo.isLimited) {
                            ActionReporter.reportCodeWithSource(10000701, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else if (dialog.checkInInfo.skinInfo != null && !TextUtils.isEmpty(dialog.checkInInfo.skinInfo.backgroundUrl)) {
                            ActionReporter.reportCodeWithSource(10000701, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else {
                            ActionReporter.reportCodeWithSource(10000701, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                    }

                    // A risk-captcha reply leaves the check-in dialog open and shows no toast, so
                    // the message built above is not shown in that case.
                    if (!SessionManager$BaseSessionHttpMsg2.isRiskCaptcha(data)) {
                        ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_SHORT, message);
                        dialog.dismiss();
                    }
                }

            }
        });
    }
}

/*
 * Applies the result of one asynchronous request to the object it was built for, and runs once as
 * a Runnable. The int kind picks the branch, and that branch decides how target, payload,
 * resultCode and extra are cast. Kinds 0 to 9 each have a case, and every other value falls
 * through to the follow-status branch. In most branches a resultCode of 1 counts as success; cases
 * 5 and 6 pass the code on without testing it. All five fields are final and set once in a
 * constructor, so each task carries its own snapshot of the values and shares no state with other
 * tasks.
 */
package com.app.legion.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.RequestCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.LegionErrorNoticeHelper;
import com.app.legion.NotificationHelper;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.view.activity.GuideSetPassWardActivity;
import com.app.live.StringDecryptor;
import com.app.live.activity.privacy.PrivacySettingAct;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.paidmessage.OpenReceiveMessageDialog;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.torrovex.video.chat.bonus.SendThansgivingDayPacketMessage$Result;
import com.torrovex.video.chat.gift_v2.combo.ComboController;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelDialog;
import com.torrovex.video.chat.presenter.nineroomtype.UpdateRoomTitleDialog;
import com.torrovex.video.chat.request.result.PetTipDownloadWrapper$PetTipData;
import com.torrovex.video.chat.vcall.followguide.SearchFollowStatusMessage$Result;
import com.misatec.component.follow.ChatCallFollowComponent;

import java.util.ArrayList;
import java.util.List;

import app.gift.GiftDisplayItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

/**
 * Runs one of several result callbacks; {@code kind} selects which one.
 */
public final class ResultDispatchTask implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 9 have their own case, and any other value casts target
     * to ChatCallFollowComponent, so a wrong kind fails with a ClassCastException rather than
     * being ignored.
     */
    public final int kind;
    /**
     * Result data whose type depends on kind: a String error message, an Integer status code, a
     * Boolean, a JSONObject, a List, a TransportContext or a packet result.
     */
    public final Object payload;
    /**
     * Most branches compare this with 1 to decide success; cases 5 and 6 pass it straight to the
     * callee.
     */
    public final int resultCode;
    /**
     * Receiver of the result. Its runtime class must match the class that kind's branch casts to.
     */
    public final Object target;
    /**
     * Second context value for the branch, such as a Context, a request type or uid String, a
     * Handler, a dialog, a GiftDisplayItem or a Runnable.
     */
    public final Object extra;

    /**
     * Builds a pet tip download callback with kind fixed at 9. Target may be null because run
     * checks it, but extra must be a non-null Handler, since run calls obtainMessage on it
     * unconditionally.
     */
    public ResultDispatchTask(Object payload,
                              int resultCode,
                              RequestCallback target,
                              Handler extra) {
        this.kind = 9;
        this.payload = payload;
        this.resultCode = resultCode;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Generic constructor that takes kind as its last argument, with resultCode given before
     * payload.
     */
    public ResultDispatchTask(Object target, int resultCode, Object payload, Object extra, int i) {
        this.kind = i;
        this.target = target;
        this.resultCode = resultCode;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Sets the same fields as the constructor above and differs only in taking payload before
     * resultCode.
     */
    public ResultDispatchTask(Object target, Object payload, int resultCode, Object extra, int i) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
        this.resultCode = resultCode;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LegionPreparationListViewModel vm = (LegionPreparationListViewModel) target;
                // Success needs both resultCode 1 and a non-null payload. It hides the empty view
                // and, when noFinishModel is set, sends legion message type 7 with that legion's
                // id and name.
                if (resultCode == 1 && payload != null) {
                    vm.emptyVisible.set(false);
                    LegionBasicInfo legionInfo = vm.noFinishModel;
                    if (legionInfo != null) {
                        NotificationHelper.sendLegionMessage(7, legionInfo.legionId, legionInfo.legionName);
                    }
                } else {
                    // On failure only a String payload is shown to the user. A null or non-String
                    // payload, or a null Context in extra, drops the error without any feedback.
                    if (payload instanceof String) {
                        Context context = (Context) extra;
                        if (context != null) {
                            LegionErrorNoticeHelper.showErrorNotice(context, (String) payload);
                        }
                    }
                }
                break;
            }
            // Has the same shape as case 0, but for the search list: it uses searchModel and sends
            // message type 6.
            case 1: {
                LegionSearchListViewModel vm = (LegionSearchListViewModel) target;
                if (resultCode == 1 && payload != null) {
                    vm.emptyVisible.set(false);
                    LegionBasicInfo legionInfo = vm.searchModel;
                    if (legionInfo != null) {
                        NotificationHelper.sendLegionMessage(6, legionInfo.legionId, legionInfo.legionName);
                    }
                } else {
                    if (payload instanceof String) {
                        Context context = (Context) extra;
                        if (context != null) {
                            LegionErrorNoticeHelper.showErrorNotice(context, (String) payload);
                        }
                    }
                }
                break;
            }
            case 2: {
                LegionSuggestedFragmentViewModel vm = (LegionSuggestedFragmentViewModel) target;
                // On success this only hides the refresh view and sends no legion message. Failure
                // is handled exactly as in cases 0 and 1.
                if (resultCode == 1 && payload != null) {
                    vm.refreshVisible.set(false);
                } else {
                    if (payload instanceof String) {
                        Context context = (Context) extra;
                        if (context != null) {
                            LegionErrorNoticeHelper.showErrorNotice(context, (String) payload);
                        }
                    }
                }
                break;
            }
            // Handles the password setup result. The inner switch treats the Integer payload as a
            // server status code, and it is reached only when resultCode is 1.
            case 3: {
                String SRC_SET_PASSWORD = GuideSetPassWardActivity.CODE_REQUEST_TYPE;
                GuideSetPassWardActivity activity = (GuideSetPassWardActivity) target;
                // The empty branch means a failed request, or a payload that is not an Integer,
                // leaves the activity as it is with no toast.
                if (resultCode != 1 || !(payload instanceof Integer)) {
                } else {
                    switch (((Integer) payload).intValue()) {
                        case 1:
                            String SRC_PASSWORD = GuideSetPassWardActivity.PASSWORD_REQUEST_TYPE;
                            // Status 1 counts only when extra equals PASSWORD_REQUEST_TYPE. Extra
                            // must be a non-null String here, otherwise equals throws a
                            // NullPointerException.
                            String SRC_CODE = (String) extra;
                            if (SRC_CODE.equals(SRC_PASSWORD)) {
                                AccountManager2 accountManager = AccountManager2.INSTANCE;
                                // For an account of type 104, a flag keyed by the string that
                                // CrashPrefs returns is also set to true.
                                if (accountManager.getCurrentAccount().accountType == 104) {
                                    String str = CrashPrefs.getInstance(activity).getString();
                                    CrashPrefs.getInstance(activity).putBooleanFlag(str, true);
                                }
                                ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                                ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.set_pwd_guide_success));
                                String userId = accountManager.getUserId();
                                // Stores a per-user flag under the user id, then sets RESULT_OK
                                // with an empty Intent and finishes the activity. A caller that
                                // started it for a result therefore receives success.
                                CrashPrefs.getInstance(activity).setBooleanValue(userId, true);
                                activity.setResult(Activity.RESULT_OK, new Intent());
                                activity.finish();
                                break;
                            }
                            // Status 1 with any other request type falls to here and ends with no
                            // toast and no report.
                            break;
                        // Each known error code shows its own string resource. Some of these codes
                        // report an event before the toast, and others only show the toast.
                        case 11009:
                            ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ToastUtils.showToastResId(activity, R.string.set_pwd_guide_has_expired, 0);
                            break;
                        case 12003:
                            ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ToastUtils.showToastResId(activity, R.string.login_psd_format_error, 0);
                            break;
                        case 12004:
                            ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ToastUtils.showToastResId(activity, R.string.phone_login_pwd_error_tip, 0);
                            break;
                        case 12008:
                            ToastUtils.showToastResId(activity, R.string.login_invalid_user, 0);
                            break;
                        case 12015:
                            ToastUtils.showToastResId(activity, R.string.verify_identifying_code_error, 0);
                            break;
                        case 12019:
                            ToastUtils.showToastResId(activity, R.string.login_error_not_support_email, 0);
                            break;
                        case 12020:
                            ToastUtils.showToastResId(activity, R.string.login_error_email_not_active, 0);
                            break;
                        case 12024:
                            ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ToastUtils.showToastResId(activity, R.string.login_error_wrong_un_or_pwd, 0);
                            break;
                        case 12045:
                            ToastUtils.showToastResId(activity, R.string.device_register_limited, 0);
                            break;
                        case 12057:
                            ToastUtils.showToastResId(activity, R.string.royal_live_cannot_regist_tip, 0);
                            break;
                        case 12058:
                            ToastUtils.showToastResId(activity, R.string.royal_live_cannot_login_tip, 0);
                            break;
                        case 12062:
                            ToastUtils.showToastResId(activity, R.string.login_error_login_limit_reached, 0);
                            break;
                        case 12102:
                            ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ToastUtils.showToastResId(activity, R.string.verification_code_error, 0);
                            break;
                        // Any unlisted code, for example 99999, reports an event whose last field
                        // is built from the code appended into a StringBuilder, then shows the
                        // generic server error toast.
                        default:
                            String SRC_CODE2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            String SRC_REQUEST_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            String SRC_CODE_a = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            BeanHelper.appendStringAndInt(((Integer) payload).intValue(), "", "", StringDecryptor.decrypt("", ""), builder);
                            ActionReporter.reportFourFields(SRC_CODE2, SRC_REQUEST_TYPE, SRC_CODE_a, RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), builder));
                            ToastUtils.showToastResId(activity, R.string.login_server_error, 0);
                            break;
                    }
                }
                break;
            }
            case 4: {
                PrivacySettingAct activity = (PrivacySettingAct) target;
                // On success both flags are inverted, so each ends opposite to its value before
                // the call. The paid flag is then saved under the user id and the stranger flag
                // under KEY_STRANGER_LETTER.
                if (resultCode == 1) {
                    activity.paidLetterOn = !activity.paidLetterOn;
                    activity.strangerLetterOn = !activity.strangerLetterOn;

                    CrashPrefs.getInstance(activity).setBooleanZ(
                            AccountManager2.INSTANCE.getUserId(),
                            activity.paidLetterOn
                    );

                    CrashPrefs.getInstance(activity).putBooleanAndRecord(
                            CrashPrefs.KEY_STRANGER_LETTER,
                            activity.strangerLetterOn
                    );

                    // The switches are refreshed after the values are saved, so the UI shows what
                    // was stored.
                    activity.setSwitchState(activity.strangerLetterSwitch, activity.strangerLetterOn);
                    activity.refreshPaidLetterSwitch();
                    activity.showFreeChatLetterDialog();

                    // A null or empty tip hides the tips group. Any other text is formatted into
                    // the coin tips message and the group is shown.
                    String letterTips = (String) payload;
                    if (!TextUtils.isEmpty(letterTips)) {
                        activity.letterSwitchGroup.setVisibility(View.VISIBLE);
                        activity.letterSwitchTips.setAppText(ResourceManager.getInstance().formatString(R.string.paid_letter_check_send_coin_tips, letterTips));
                    } else {
                        activity.letterSwitchGroup.setVisibility(View.GONE);
                    }

                    // Extra may be null, and the dialog is dismissed only when one was passed in.
                    OpenReceiveMessageDialog openReceiveMessageDialog = (OpenReceiveMessageDialog) extra;
                    if (openReceiveMessageDialog != null) {
                        openReceiveMessageDialog.dismiss();
                    }
                } else {
                    int defaultValue = PrivacySettingAct.DEFAULT_VALUE;
                }
                break;
            }
            case 5: {
                // Passes every field to the static Uploader.i, with resultCode given as a plain
                // int argument rather than tested for success.
                Uploader uploader = (Uploader) target;
                TransportContext transportContext = (TransportContext) payload;
                Runnable r = (Runnable) extra;
                Uploader.i(uploader, transportContext, resultCode, r);
                break;
            }
            case 6: {
                // Forwards the values to logEvent: resultCode first, then payload as the event and
                // extra as the action.
                LMDialogManager instance = (LMDialogManager) target;
                String event = (String) payload;
                String action = (String) extra;
                instance.logEvent(resultCode, event, action);
                break;
            }
            case 7: {
                ChatGiftFragmentV2 vm2 = (ChatGiftFragmentV2) target;
                // Nothing happens if the fragment is destroyed, the request failed, or the payload
                // is not the packet result. A result whose status is not 1 also changes nothing.
                if (!vm2.destroyed && resultCode == 1 && payload instanceof SendThansgivingDayPacketMessage$Result) {
                    SendThansgivingDayPacketMessage$Result result = (SendThansgivingDayPacketMessage$Result) payload;

                    if (result.status == 1) {
                        int remainPacketNum = result.count;
                        GiftDisplayItem display = (GiftDisplayItem) extra;
                        // the packets left are the bag item's count; the gift panel's observable shows the item again
                        display.count = remainPacketNum;

                        String tag = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (vm2.giftPanelDialog != null) {
                            vm2.giftPanelDialog.giftPanelObservable.notifyGiftItem(display, tag);
                        }
                        // When no packets remain, for example when count is 0, the bag gifts are
                        // requested again, the combo is reset and the panel is dismissed if it is
                        // showing. Each step checks its own object for null.
                        if (result.count < 1) {
                            if (vm2.giftPanelDialog != null && vm2.giftPanelDialog.panelController != null) {
                                vm2.giftPanelDialog.panelController.requestBagGifts();
                            }
                            ComboController comboController = vm2.comboController;
                            if (comboController != null) {
                                comboController.resetCombo();
                            }
                            GiftPanelDialog giftPanelDialog = vm2.giftPanelDialog;
                            if (giftPanelDialog != null && giftPanelDialog.isShowing()) {
                                giftPanelDialog.dismiss();
                            }
                        }
                    }
                }
            }
            break;
            case 8: {
                String dialogTag = UpdateRoomTitleDialog.TAG;
                UpdateRoomTitleDialog updateDialog = (UpdateRoomTitleDialog) target;
                // Only a resultCode of 1 is handled. The payload must then be a non-null Boolean,
                // because unboxing a null throws a NullPointerException.
                if (resultCode == 1) {
                    boolean submit = (boolean) payload;
                    if (submit) {
                        // The success toast and the listener call, which passes the text in extra,
                        // happen only when a listener is set. A false payload shows the sensitive
                        // word toast instead.
                        if (updateDialog.submitListener != null) {
                            ToastUtils.showToastResId(updateDialog.context, com.app.livesdk.R.string.announcement_edit_success, 0);
                            updateDialog.submitListener.onSubmitClick((String) extra);
                        }
                    } else {
                        ToastUtils.showToastResId(updateDialog.context, com.app.livesdk.R.string.announcement_room_sensitive_word, 0);
                    }
                    if (updateDialog.input != null) {
                        // Posting to the main handler defers the follow-up work on the input until
                        // after this run returns, and so until after the dismiss below.
                        updateDialog.mainHandler.post(new TaskDispatchRunnable(updateDialog, 28));
                    }
                    updateDialog.dismiss();
                }
            }
            break;
            case 9: {
                // A fresh data object is built on every run. On failure both lists are set to
                // null. On success with a null payload the lists are left as the constructor made
                // them.
                PetTipDownloadWrapper$PetTipData afterDownload = new PetTipDownloadWrapper$PetTipData();
                if (resultCode != 1) {
                    PetTipDownloadWrapper$PetTipData.setAnchorList(afterDownload, null);
                    PetTipDownloadWrapper$PetTipData.setUserList(afterDownload, null);
                } else if (payload != null) {
                    ArrayList anchorTips = new ArrayList<>();
                    try {
                        // The get call throws a JSONException when the key is absent. The catch
                        // below then skips all parsing, so neither list is set from the response.
                        JSONObject response = (JSONObject) ((JSONObject) payload).get(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONArray jSONArray = response.optJSONArray((com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        // A missing or empty array gives an empty list rather than null. Each
                        // entry is read with optString, which stores non-string values in their
                        // string form.
                        if (jSONArray != null && jSONArray.length() > 0) {
                            for (int i = 0; i < jSONArray.length(); i++) {
                                anchorTips.add(jSONArray.optString(i));
                            }
                        }
                        PetTipDownloadWrapper$PetTipData.setAnchorList(afterDownload, anchorTips);
                        ArrayList useTips = new ArrayList<>();
                        JSONArray jSONArray2 = response.optJSONArray(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (jSONArray2 != null && jSONArray2.length() > 0) {
                            for (int j = 0; j < jSONArray2.length(); j++) {
                                useTips.add(jSONArray2.optString(j));
                            }
                        }
                        PetTipDownloadWrapper$PetTipData.setUserList(afterDownload, useTips);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The callback's onRequestFinished runs before the message is built. The message
                // carries the data under what 101, and the data is marked as not coming from
                // cache.
                RequestCallback requestCallback = (RequestCallback) target;
                if (requestCallback != null) {
                    requestCallback.onRequestFinished();
                }
                Handler handler = (Handler) extra;
                Message message = handler.obtainMessage();
                message.what = 101;
                message.obj = afterDownload;
                PetTipDownloadWrapper$PetTipData.markNotFromCache(afterDownload);
                // With a callback, the message goes to onProcessFinished instead of the handler;
                // without one, the handler sends it. Either way extra must be a Handler, because
                // obtainMessage has already been called on it.
                if (requestCallback != null) {
                    requestCallback.onProcessFinished(message);
                } else {
                    handler.sendMessage(message);
                }
                break;
            }
            default: {
                ChatCallFollowComponent component = (ChatCallFollowComponent) target;
                // Returns early when the follow view is null, the request failed, the payload is
                // not a List, the list is empty, or no entry matches the uid in extra.
                if (component.followView == null || resultCode != 1 || !(payload instanceof List)) {
                    return;
                }
                List list = (List) payload;
                if (list.isEmpty()) {
                    return;
                }
                SearchFollowStatusMessage$Result result = null;
                // The first result whose uid equals extra wins, and items of other types are
                // skipped. TextUtils.equals treats two nulls as equal, so a null extra matches an
                // entry with a null uid.
                for (Object item : list) {
                    if (item instanceof SearchFollowStatusMessage$Result) {
                        SearchFollowStatusMessage$Result sr = (SearchFollowStatusMessage$Result) item;
                        if (TextUtils.equals((String) extra, sr.getUid())) {
                            result = sr;
                            break;
                        }
                    }
                }
                if (result == null) {
                    return;
                }
                // The follow view is shown only while the user is not yet following that uid, and
                // is hidden otherwise.
                component.followView.setVisibility(!result.isFollowState() ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}

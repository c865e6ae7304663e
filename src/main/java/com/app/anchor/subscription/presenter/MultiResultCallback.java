/*
 * Acts as one ResultCallback for several screens, choosing a branch by type and casting target and
 * extra to whatever that branch expects. If type does not match the runtime classes of target and
 * extra, the cast throws ClassCastException. Most branches only post a task with code and data to
 * a main-thread handler. Case 5 handles a PC game QR login inline, case 6 writes per-user prefs
 * and then signals the activity's handler, and case 8 turns an icon list into join-chatroom
 * messages.
 */
package com.app.anchor.subscription.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.util.c_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.legion.ResultRunnable;
import com.app.legion.viewmodel.LegionPreparationListViewModel;
import com.app.legion.viewmodel.LegionSearchListViewModel;
import com.app.legion.viewmodel.LegionSuggestedFragmentViewModel;
import com.app.legion.viewmodel.ResultDispatchTask;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.qr.PCGameQRProcessor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$string;
import com.app.message.recovery.activity.MessageRecoveryAct;
import com.app.message.recovery.request.MessageRecoveryListMessage$GearData;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.TagAct;
import com.app.user.lib_zxing.activity.CaptureFragment;
import com.app.util.MainThreads;
import com.torrovex.video.chat.presenter.audiencelist.DispatchRunnable;
import com.torrovex.video.chat.presenter.audiencelist.LiveAudienceListPresenter;
import com.torrovex.video.chat.presenter.nineroomtype.UpdateRoomTitleDialog;
import com.torrovex.video.chat.request.result.IconListResult;
import com.misatec.component.follow.ChatCallFollowComponent;
import com.misatec.component.input.ChatCallInputComponent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.AppGlobals;
import app.live.net.LiveApiRequest;

public final class MultiResultCallback implements ResultCallback {

    /**
     * Selects the branch in onResult; values 0 to 10 have their own case and any other value,
     * negative ones included, goes to default.
     */
    public final int type;
    public final Object target;
    /**
     * The payload differs by branch: View, Context, ResultCallback, Consumer, GearData,
     * AccountInfo, WeakReference or String.
     */
    public final Object extra;

    public MultiResultCallback(int type, Object target, Object extra){
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onResult(int code, Object data) {
        switch (type) {
            case 0:
                // code is ignored here; SubscriptionPopupTask looks only at the type and contents
                // of data.
                MainThreads.post(new SubscriptionPopupTask((SubscriptionGuidePresenter) target, data, (View) extra));
                break;
            case 1: {
                LegionPreparationListViewModel model = (LegionPreparationListViewModel) target;
                // Each ResultDispatchTask caller passes its own trailing number (0, 1, 2, 8, 11),
                // and the task runs on the main thread.
                MainThreadHandler.post(new ResultDispatchTask(model, code, data, (Context) extra, 0));
                break;
            }
            case 2: {
                LegionSearchListViewModel model = (LegionSearchListViewModel) target;
                MainThreadHandler.post(new ResultDispatchTask(model, code, data, (Context) extra, 1));
                break;
            }
            case 3: {
                LegionSuggestedFragmentViewModel model = (LegionSuggestedFragmentViewModel) target;
                MainThreadHandler.post(new ResultDispatchTask(model, code, data, (Context) extra, 2));
                break;
            }
            case 4: {
                ((PCGameQRProcessor) target).mainHandler.post(new ResultRunnable((ResultCallback) extra, code, data, 2));
                break;
            }
            case 5: {
                PCGameQRProcessor processor = (PCGameQRProcessor) target;
                Consumer consumer = (Consumer) extra;
                // Only code 1 counts as success. Both paths set scanReady and restart the preview
                // so the scanner can be used again. On success the consumer is called before the
                // toast; on failure the server error message is shown first.
                if (code == 1) {
                    consumer.accept(Boolean.TRUE);
                    ToastUtils.show(AppGlobals.application.getApplicationContext(), 0,
                            ResourceManager.getInstance().getString(R$string.pc_game_scanning_login_success));
                    processor.scanReady = true;
                    ((CaptureFragment) processor.scanFragment).restartPreview();
                } else {
                    ToastUtils.show(AppGlobals.application.getApplicationContext(), 0, LiveApiRequest.getErrorMessage(data));
                    consumer.accept(Boolean.FALSE);
                    processor.scanReady = true;
                    ((CaptureFragment) processor.scanFragment).restartPreview();
                }
                break;
            }
            case 6: {
                MessageRecoveryAct act = (MessageRecoveryAct) target;
                // Once the activity is destroyed nothing is written and no message is sent to its
                // handler.
                if (act.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    Handler handler = act.handler;
                    if (code == 1) {
                        // Stores the current time under a key built from the prefs and the current
                        // user id, so each account keeps its own value.
                        CrashPrefs timePrefs = CrashPrefs.getInstance(act);
                        AccountManager2 account = AccountManager2.instance;
                        String timeUserId = account.getUserId();
                        long currentTimeMillis = System.currentTimeMillis();
                        StringBuilder timeBuilder = AnchorSubJsonUtils.startBuilder(timePrefs, timeUserId);
                        AnchorSubJsonUtils.appendKey("", "",
                                StringDecryptor.decrypt("", ""), timeBuilder);
                        timePrefs.putLong(currentTimeMillis,
                                BeamDataUtils.finishKey("", "",
                                        StringDecryptor.decrypt("", ""),
                                        timeBuilder));
                        CrashPrefs daysPrefs = CrashPrefs.getInstance(act);
                        String daysUserId = account.getUserId();
                        // The day count comes from the GearData passed as extra and goes under a
                        // second per-user key.
                        int days = ((MessageRecoveryListMessage$GearData) extra).getDays();
                        StringBuilder daysBuilder = AnchorSubJsonUtils.startBuilder(daysPrefs, daysUserId);
                        AnchorSubJsonUtils.appendKey("", "",
                                StringDecryptor.decrypt("", ""), daysBuilder);
                        daysPrefs.putInt(BeamDataUtils.finishKey("", "",
                                StringDecryptor.decrypt("", ""),
                                daysBuilder), days);
                        // Message 3 is sent only after both writes, so its handler reads prefs
                        // that are already updated; any other code sends message 4 and writes
                        // nothing.
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.sendEmptyMessage(4);
                    }
                }
                break;
            }
            case 7: {
                BaseActivity activity = (TagAct) target;
                activity.handler.post(new c_2(activity, code, (AccountInfo) extra, 14));
                break;
            }
            case 8: {
                LiveAudienceListPresenter presenter = (LiveAudienceListPresenter) target;
                // Each failure sends notifyResult(0, null) at once: the screen reference is
                // cleared, the code is not 1, the data is null or of another type, or the result
                // is not a success. Only the success path posts to the presenter's handler.
                if (((WeakReference) extra).get() == null) {
                    presenter.notifyResult(0, null);
                } else if (1 != code) {
                    presenter.notifyResult(0, null);
                } else if (data == null) {
                    presenter.notifyResult(0, null);
                } else if (!(data instanceof IconListResult)) {
                    presenter.notifyResult(0, null);
                } else {
                    IconListResult result = (IconListResult) data;
                    if (!result.isSuccess()) {
                        presenter.notifyResult(0, null);
                    } else {
                        ArrayList<IconListResult.Data> items = result.data;
                        ArrayList list = new ArrayList<>();
                        // A null or empty item list still dispatches, with an empty list.
                        if (items != null && !items.isEmpty()) {
                            for (int index = 0; index < items.size(); index++) {
                                IconListResult.Data item = items.get(index);
                                JoinChatroomMsgContent content = new JoinChatroomMsgContent(item.nickname,
                                        item.face, item.uid, item.type, item.verify_type, item.contribute, 0,
                                        null);
                                content.setContributeV2(item.contribute);
                                content.setHeadEffect(item.headEffect);
                                content.setHeadEffectSrc(item.headEffectSrc);
                                content.setInVisible(item.inVisible);
                                // The boolean is stored as 1 for true and 0 for false.
                                content.setIsMysterious(item.isMysterious ? 1 : 0);
                                try {
                                    // A level that is not numeric, null included, only prints a
                                    // stack trace; the user level keeps its prior value and the
                                    // item is still added.
                                    content.getCommonData().mUserLevel = Long.parseLong(item.level);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                list.add(content);
                            }
                        }
                        presenter.handler.post(
                                new DispatchRunnable(presenter, 0, result, list));
                    }
                }
                break;
            }
            case 9: {
                UpdateRoomTitleDialog dialog = (UpdateRoomTitleDialog) target;
                dialog.handler.post(new ResultDispatchTask(dialog, code, data, (String) extra, 8));
                break;
            }
            case 10: {
                ChatCallFollowComponent component = (ChatCallFollowComponent) target;
                component.handler.post(new ResultDispatchTask(component, code, data, (String) extra, 11));
                break;
            }
            default: {
                ChatCallInputComponent component = (ChatCallInputComponent) target;
                // Unlike the other branches, c_2 here gets extra before code.
                component.mainHandler.post(new c_2(component, (String) extra, code, 29));
                break;
            }
        }
    }
}

/*
 * Handles clicks for several controls on the live-prepare screen, and the action code given at
 * construction picks the behaviour. Action 0 logs an analytics event and, while the fragment still
 * has a host activity, shows loading and sends an HTTP message of type 15 whose result goes to
 * AiModeResultCallback. Action 1 opens the tag dialog, action 2 shows the room-type rules for the
 * selected topic, and action 3 toggles the view's selected state. Any other action opens the gift
 * settings dialog and logs an event. Every branch ends by reporting the click to SensorsData
 * auto-tracking.
 */
package com.app.live.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.GiftSettingDialog;
import com.app.live.activity.dialog.RoomTypeRuleDialog;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.bubbles.MultiTypeHttpMessage;

public final class PrepareClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 to 3 each have their own case, and any other value falls
     * through to the gift-settings branch.
     */
    public final int action;
    /**
     * Owning fragment whose loading state, topic selection and child fragment manager the branches
     * use.
     */
    public final UpLivePrepareFragment fragment;

    public PrepareClickListener(UpLivePrepareFragment upLivePrepareFragment, int action) {
        this.action = action;
        this.fragment = upLivePrepareFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                String tag = UpLivePrepareFragment.LOG_TAG;
                // The event gets three decoded name/value pairs, and the final pair is added with
                // appendLastParam rather than appendParam.
                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                String first = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendParam("", "", StringDecryptor.decrypt("", ""), tracer, first);
                String second = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendParam("", "", StringDecryptor.decrypt("", ""), tracer, second);
                String last = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendLastParam("", "", StringDecryptor.decrypt("", ""), tracer, last);
                // Once the fragment is detached, the loading indicator and request are skipped,
                // but the click is still tracked below.
                if (this.fragment.getHostActivity() != null) {
                    this.fragment.showLoading();
                    // The response is handed to AiModeResultCallback, which holds the same
                    // fragment.
                    MultiTypeHttpMessage message = new MultiTypeHttpMessage(new AiModeResultCallback(this.fragment), 15);
                    HttpClient.getInstance();
                    HttpClient.send(message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                String tag = UpLivePrepareFragment.LOG_TAG;
                this.fragment.showTagDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                // With no topic selected, no dialog opens and only the click is tracked.
                if (this.fragment.selectedTopic == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                RoomTypeRuleDialog roomTypeRuleDialog = new RoomTypeRuleDialog();
                Bundle bundle = new Bundle();
                // The dialog receives the selected topic's content text under a decoded argument
                // key.
                bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.fragment.selectedTopic.content);
                roomTypeRuleDialog.putSavedArguments(bundle);
                roomTypeRuleDialog.showDialog(this.fragment.getChildFragmentManager(), RoomTypeRuleDialog.TAG);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 3: {
                String tag = UpLivePrepareFragment.LOG_TAG;
                this.fragment.hideTipContainer();
                LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
                // Toggling happens when there is no current legion or when the legion's id is
                // non-empty, so only a legion whose id is empty shows the no_legion toast instead,
                // with duration argument 2500.
                if (legionBasicInfo == null || !TextUtils.isEmpty(legionBasicInfo.legionId)) {
                    view.setSelected(!view.isSelected());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ToastUtils.showToastResId(AppGlobals.application, R$string.no_legion, 2500);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                String tag = UpLivePrepareFragment.LOG_TAG;
                GiftSettingDialog giftSettingDialog = new GiftSettingDialog();
                giftSettingDialog.sourceType = 1;
                // The dialog is shown under a decoded tag, and the analytics event below is
                // recorded after it opens.
                giftSettingDialog.showDialog(this.fragment.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                String first = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendParam("", "", StringDecryptor.decrypt("", ""), tracer, first);
                String second = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendParam("", "", StringDecryptor.decrypt("", ""), tracer, second);
                String last = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendLastParam("", "", StringDecryptor.decrypt("", ""), tracer, last);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}

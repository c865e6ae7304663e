/*
 * Applies a finished request to AIAssistantSettingDialog on its handler thread. Type 0 handles a
 * save: on success it notifies the switch listener, shows a toast and closes the dialog, and
 * result code 4004 gets a violation toast; either way the dialog's in-flight flag is cleared. Any
 * other type handles a load. It hides the spinner, and on success it copies the returned config
 * into the dialog's switch flags, switch icons and both adapter lists.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.aitools.adapter.AssistantRemindAdapter;
import com.torrovex.video.chat.presenter.aitools.adapter.AssistantrReplyAdapter;
import com.torrovex.video.chat.presenter.aitools.bean.AIAssistantConfigBean;
import com.torrovex.video.chat.presenter.aitools.bean.LabelledValue;

import java.util.ArrayList;

public final class SettingResultRunnable implements Runnable {

    public final int type;

    public final AIAssistantSettingDialog dialog;

    public final int statusCode;

    public final Object result;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Status 1 means success; any other status leaves the dialog open so the user can
                // try again.
                if (this.statusCode == 1) {
                    if (this.dialog.switchChangeListener != null) {
                        this.dialog.switchChangeListener.onSwitchChange();
                    }
                    ToastUtils.showToastResId(this.dialog.context, R.string.ai_custom_save_success, 1);
                    this.dialog.dismiss();
                } else {
                    final Object result = this.result;
                    if (result instanceof Integer && (int) result == 4004) {
                        ToastUtils.showToast(this.dialog.context, 0, ResourceManager.getInstance().getString(R.string.bonus_new_violating));
                    }
                }
                // Reset after every outcome, so a failed save does not leave the flag set and
                // block the next attempt.
                this.dialog.atomicBoolean.set(false);
                return;
            }
            default: {
                // Runs before the success check so the loading state ends even when the request
                // failed or returned something other than a config.
                this.dialog.setLoading(false);
                if (this.statusCode == 1) {
                    final Object result = this.result;
                    if (result instanceof AIAssistantConfigBean) {
                        final AIAssistantConfigBean aiSettingInfo = (AIAssistantConfigBean) result;
                        this.dialog.aiSettingInfo = aiSettingInfo;
                        // Each switch counts as on only when its value equals 1; 0 or any other
                        // value shows as off.
                        this.dialog.tapEnable = (aiSettingInfo.hintSwitch == 1);
                        this.dialog.kickEnable = (aiSettingInfo.luckSwitch == 1);
                        this.dialog.replyEnable = (aiSettingInfo.quizSwitch == 1);
                        this.dialog.refreshRemindSwitch();
                        this.dialog.ivKickSwitch.showResource(this.dialog.kickEnable ? R.drawable.check_on : R.drawable.check_off);
                        this.dialog.refreshReplySwitch();
                        if (this.dialog.remindAdapter != null) {
                            final AIAssistantConfigBean settingInfo = this.dialog.aiSettingInfo;
                            // The remind list is built only while it is empty. On a later load,
                            // the existing entries and the switch values stored in them are reused
                            // rather than rebuilt from the new config.
                            if (this.dialog.remindItems == null) {
                                this.dialog.remindItems = new ArrayList<LabelledValue>();
                            }
                            if (this.dialog.remindItems.isEmpty()) {
                                // Five entries in a fixed order, each pairing a localized label
                                // with one config switch: chatSwitch, giftSwitch, topGiftSwitch,
                                // vipSwitch, then tarotSwitch.
                                this.dialog.remindItems.add(new LabelledValue(ResourceManager.getInstance().getString(R.string.live_room_ai_assistant_new_user_viewing_reminder), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), settingInfo.chatSwitch));
                                this.dialog.remindItems.add(new LabelledValue(ResourceManager.getInstance().getString(R.string.live_room_ai_assistant_nvip_user_entry_reminder), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), settingInfo.giftSwitch));
                                this.dialog.remindItems.add(new LabelledValue(ResourceManager.getInstance().getString(R.string.live_room_ai_assistant_sends_gift_reminder), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), settingInfo.topGiftSwitch));
                                this.dialog.remindItems.add(new LabelledValue(ResourceManager.getInstance().getString(R.string.live_room_ai_assistant_sends_gift_top_three_reminder), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), settingInfo.vipSwitch));
                                this.dialog.remindItems.add(new LabelledValue(ResourceManager.getInstance().getString(R.string.live_room_ai_assistant_audit_violation_reminder), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), settingInfo.tarotSwitch));
                            }
                            final AssistantRemindAdapter remindAdapter = this.dialog.remindAdapter;
                            // The adapter's own list is cleared and refilled rather than replaced,
                            // so the adapter keeps the same list object; notifyDataSetChanged then
                            // redraws every row.
                            remindAdapter.items.clear();
                            remindAdapter.items.addAll(this.dialog.remindItems);
                            remindAdapter.notifyDataSetChanged();
                        }
                        // Assigned by reference, so the dialog's reply list is the same object as
                        // the config's list.
                        this.dialog.replyItems = this.dialog.aiSettingInfo.items;
                        // If no adapter exists yet, only the dialog's reference is updated.
                        if (this.dialog.replyAdapter != null) {
                            final AssistantrReplyAdapter replyAdapter = this.dialog.replyAdapter;
                            replyAdapter.items.clear();
                            replyAdapter.items.addAll(this.dialog.replyItems);
                            replyAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }

    public SettingResultRunnable(final AIAssistantSettingDialog dialog, final int statusCode, final Object result, final int type) {
        this.type = type;
        this.dialog = dialog;
        this.statusCode = statusCode;
        this.result = result;
    }
}

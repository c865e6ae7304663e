/*
 * Handles the two buttons of the AI mode setup dialog: kind 0 saves the configuration and any
 * other kind closes the dialog. Saving reads the text fields and switches of either the basic or
 * the pro fragment, chosen by the dialog's current page. It copies them into the dialog's shared
 * aiConfig object and checks that each enabled message has text. It then submits aiConfig as JSON
 * through HttpClient, with a dialog callback for the reply. A failed check shows a toast and stops
 * the save, but the click is still reported to the analytics helper at the end of onClick.
 */
package com.torrovex.video.chat.dialog;

import android.view.View;
import android.widget.EditText;

import app.AppGlobals;
import app.http.response.MultiTypeResponseMessage;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.fragment.AIModeProFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.torrovex.video.chat.model.AIConfigMessage$Assistant;
import com.torrovex.video.chat.model.AIConfigMessage$BasicConfig;
import com.torrovex.video.chat.model.AIConfigMessage$GiftThankMessage;
import com.torrovex.video.chat.model.AIConfigMessage$HighGiftThankMessage;
import com.torrovex.video.chat.model.AIConfigMessage$NewcomerWelcome;
import com.torrovex.video.chat.model.AIConfigMessage$ProConfig;
import com.torrovex.video.chat.model.AIConfigMessage$Result;
import com.torrovex.video.chat.model.AIConfigMessage$RoomAnnouncement;
import com.torrovex.video.chat.model.AIConfigMessage$ScheduledBroadcasts;
import com.torrovex.video.chat.model.AIConfigMessage$TopFansWelcome;
import com.torrovex.video.chat.model.AIConfigMessage$VipViewGreet;

public final class AIModeSetupButtonClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick: 0 saves, every other value closes the dialog.
     */
    public final int kind;
    /**
     * Dialog whose fragments, aiConfig, sessionKey and callback are read and changed on each
     * click.
     */
    public final AIModeSetupDialog dialog;

    public AIModeSetupButtonClickListener(AIModeSetupDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: { // Save the configuration of the selected mode
                AIModeSetupDialog dialog = this.dialog;
                // Page 0 takes its values from basicFragment; any other page goes to the pro
                // branch below.
                if (dialog.currentPage == 0) {
                    // Without a loaded config there is nothing to fill in, so the click does
                    // nothing apart from the analytics call.
                    if (dialog.aiConfig == null) {
                        break;
                    }

                    // A null EditText yields an empty string, so an enabled message whose field is
                    // missing fails the empty check below.
                    String resultStr1 = "";
                    EditText text = dialog.basicFragment.roomAnnouncementEdit;
                    String trimedText1 = text != null ? text.getText().toString() : "";
                    EditText text2 = dialog.basicFragment.newcomerWelcomeEdit;
                    String trimedText2 = text2 != null ? text2.getText().toString() : "";
                    EditText text3 = dialog.basicFragment.giftThankEdit;
                    if (text3 != null) {
                        resultStr1 = text3.getText().toString();
                    }

                    boolean roomAnnoucementSwitch = dialog.basicFragment.roomAnnouncementOn;
                    boolean newcomerWelcomeSwitch = dialog.basicFragment.newcomerWelcomeOn;
                    boolean giftThankSwitch = dialog.basicFragment.giftThankOn;

                    // The basic values are written into aiConfig before they are checked, so a
                    // rejected save still leaves the edited text and switches in the shared config
                    // object.
                    AIConfigMessage$Result dialogResult = dialog.aiConfig;
                    AIConfigMessage$BasicConfig basicConfig = dialogResult.basic;
                    basicConfig.roomAnnouncement.value = trimedText1;
                    basicConfig.newcomerWelcome.value = trimedText2;
                    basicConfig.giftThankMessage.value = resultStr1;
                    basicConfig.roomAnnouncement.switch_on = roomAnnoucementSwitch;
                    basicConfig.newcomerWelcome.switch_on = newcomerWelcomeSwitch;
                    basicConfig.giftThankMessage.switch_on = giftThankSwitch;

                    // Checks run in the order announcement, welcome, gift thank, and only the
                    // first failure is shown. For example, with the announcement on and empty, the
                    // welcome check is not reached even if it would also fail. A message whose
                    // switch is off may be empty.
                    if (roomAnnoucementSwitch && trimedText1.isEmpty()) {
                        String myFormat1 = ResourceManager.getInstance().formatString(R.string.empty_alert,
                                ResourceManager.getInstance().getString(R.string.room_announcement));
                        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, myFormat1);
                        break;
                    }

                    if (newcomerWelcomeSwitch && trimedText2.isEmpty()) {
                        String myFormat2 = ResourceManager.getInstance().formatString(R.string.empty_alert,
                                ResourceManager.getInstance().getString(R.string.newcomer_welcome));
                        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, myFormat2);
                        break;
                    }

                    if (giftThankSwitch && resultStr1.isEmpty()) {
                        String myFormat3 = ResourceManager.getInstance().formatString(R.string.empty_alert,
                                ResourceManager.getInstance().getString(R.string.gift_thank_you_message));
                        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, myFormat3);
                        break;
                    }

                    // Reached only when every enabled basic message has text; the whole config is
                    // serialized, including the pro part, which this branch does not change, and
                    // it is sent with AIModeSetupDialog$2 handling the reply.
                    String json = dialogResult.toJson();
                    MultiTypeResponseMessage request = new MultiTypeResponseMessage(dialog.sessionKey, json, new AIModeSetupDialog$2(dialog), 4);
                    HttpClient.getInstance().submit(request);
                    break;
                }

                // Pro page: same null guard as the basic page.
                AIConfigMessage$Result prodResult = dialog.aiConfig;
                if (prodResult == null) {
                    break;
                }

                // If proFragment is null, nothing is copied and the config is submitted as it
                // stands.
                if (dialog.proFragment != null) {
                    // proSwitch is set before the checks, so it stays changed even when a check
                    // below stops the save; every other pro field is written only after all four
                    // checks pass.
                    dialog.aiConfig.proSwitch = dialog.proFragment.proSwitchOn;
                    // Only the four text messages are checked for empty input, each only when its
                    // switch is on; the first empty one shows its toast, and the break leaves the
                    // whole switch, skipping the request.
                    if (dialog.proFragment.roomAnnouncementSwitchOn) {
                        EditText check = dialog.proFragment.roomAnnouncementInput;
                        String checkStr = check != null ? check.getText().toString() : "";
                        if (checkStr.isEmpty()) {
                            String myFormat = ResourceManager.getInstance().formatString(R.string.empty_alert,
                                    ResourceManager.getInstance().getString(R.string.room_announcement));
                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, myFormat);
                            break;
                        }
                    }
                    if (dialog.proFragment.newcomerSwitchOn) {
                        EditText check2 = dialog.proFragment.newcomerWelcomeInput;
                        String checkStr2 = check2 != null ? check2.getText().toString() : "";
                        if (checkStr2.isEmpty()) {
                            String myFormat = ResourceManager.getInstance().formatString(R.string.empty_alert,
                                    ResourceManager.getInstance().getString(R.string.newcomer_welcome));
                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, myFormat);
                            break;
                        }
                    }
                    if (dialog.proFragment.topFansSwitchOn) {
                        EditText check3 = dialog.proFragment.topFansWelcomeInput;
                        String checkStr3 = check3 != null ? check3.getText().toString() : "";
                        if (checkStr3.isEmpty()) {
                            String myFormat = ResourceManager.getInstance().formatString(R.string.empty_alert,
                                    ResourceManager.getInstance().getString(R.string.top_fans_welcome));
                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, myFormat);
                            break;
                        }
                    }
                    if (dialog.proFragment.vipGreetSwitchOn) {
                        EditText check4 = dialog.proFragment.vipGreetInput;
                        String checkStr4 = check4 != null ? check4.getText().toString() : "";
                        if (checkStr4.isEmpty()) {
                            String myFormat = ResourceManager.getInstance().formatString(R.string.empty_alert,
                                    ResourceManager.getInstance().getString(R.string.vip_viewing_greeting));
                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, myFormat);
                            break;
                        }
                    }

                    // The checked texts are read again from the inputs here, with a missing input
                    // stored as an empty string.
                    AIConfigMessage$RoomAnnouncement roomAnnounce = dialog.aiConfig.pro.roomAnnouncement;
                    AIModeProFragment activeFragment = dialog.proFragment;
                    roomAnnounce.switch_on = activeFragment.roomAnnouncementSwitchOn;
                    EditText announceStr = activeFragment.roomAnnouncementInput;
                    roomAnnounce.value = announceStr != null ? announceStr.getText().toString() : "";

                    AIConfigMessage$NewcomerWelcome newcomer = dialog.aiConfig.pro.newcomerWelcome;
                    AIModeProFragment activeFragment2 = dialog.proFragment;
                    newcomer.switch_on = activeFragment2.newcomerSwitchOn;
                    EditText newcomerStr = activeFragment2.newcomerWelcomeInput;
                    newcomer.value = newcomerStr != null ? newcomerStr.getText().toString() : "";

                    AIConfigMessage$TopFansWelcome topFans = dialog.aiConfig.pro.topFansWelcome;
                    AIModeProFragment activeFragment3 = dialog.proFragment;
                    topFans.switch_on = activeFragment3.topFansSwitchOn;
                    EditText topFansStr = activeFragment3.topFansWelcomeInput;
                    topFans.value = topFansStr != null ? topFansStr.getText().toString() : "";

                    // vipEntryAlert is a plain flag with no text to check.
                    AIConfigMessage$ProConfig proCfg = dialog.aiConfig.pro;
                    AIModeProFragment activeFragment4 = dialog.proFragment;
                    proCfg.vipEntryAlert = activeFragment4.vipEntryAlertOn;

                    AIConfigMessage$VipViewGreet vipGreet = proCfg.vipViewGreet;
                    AIModeProFragment activeFragment5 = dialog.proFragment;
                    vipGreet.switch_on = activeFragment5.vipGreetSwitchOn;
                    EditText vipGreetStr = activeFragment5.vipGreetInput;
                    vipGreet.value = vipGreetStr != null ? vipGreetStr.getText().toString() : "";
                    // vipLevelCond is copied as the fragment holds it, with no range check here.
                    proCfg.vipViewGreet.vipLevelCond = dialog.proFragment.vipLevelCond;

                    AIConfigMessage$ScheduledBroadcasts broadcasts = proCfg.scheduledBroadcasts;
                    AIModeProFragment activeFragment6 = dialog.proFragment;
                    broadcasts.switch_on = activeFragment6.scheduledSwitchOn;

                    // timeModeChecked takes precedence over countModeChecked, and with neither
                    // checked the condition falls back to 0, the same as time mode. For example,
                    // time off and count on gives 1.
                    if (activeFragment6.timeModeChecked) {
                        broadcasts.broadcastsCondition = 0;
                    } else if (activeFragment6.countModeChecked) {
                        broadcasts.broadcastsCondition = 1;
                    } else {
                        broadcasts.broadcastsCondition = 0;
                    }

                    // Both the time interval and the views trigger are stored whichever condition
                    // is chosen.
                    broadcasts.scheduleSecond = dialog.proFragment.scheduleSecond;
                    broadcasts.viewsTriggerCond = dialog.proFragment.viewsTriggerCond;

                    // The gift thank messages only get switches and a trigger condition on this
                    // page; their text values stay as they were in aiConfig.
                    AIConfigMessage$GiftThankMessage giftMsg = proCfg.giftThankMessage;
                    AIModeProFragment activeFragment7 = dialog.proFragment;
                    giftMsg.switch_on = activeFragment7.giftThankSwitchOn;

                    AIConfigMessage$HighGiftThankMessage highGiftMsg = proCfg.highGiftThankMessage;
                    AIModeProFragment activeFragment8 = dialog.proFragment;
                    highGiftMsg.switch_on = activeFragment8.highGiftSwitchOn;
                    highGiftMsg.triggerCond = activeFragment8.highGiftTriggerCond;

                    AIModeProFragment activeFragment9 = dialog.proFragment;
                    proCfg.aiStreamAssistantSwitch = activeFragment9.aiStreamSwitchOn;

                    // With no assistant selected, assistant_id and assistantName keep their
                    // previous values in aiConfig.
                    AIConfigMessage$Assistant assistant = activeFragment9.selectedAssistant;
                    if (assistant != null) {
                        proCfg.assistant_id = assistant.id;
                        proCfg.assistantName = assistant.name;
                    }
                }

                // Serializes the updated config and sends it with AIModeSetupDialog$3 as the reply
                // handler.
                String confJson = dialog.aiConfig.toJson();
                MultiTypeResponseMessage finalReq = new MultiTypeResponseMessage(dialog.sessionKey, confJson, new AIModeSetupDialog$3(dialog), 4);
                HttpClient.getInstance().submit(finalReq);
                break;
            }
            default: { // Close the dialog
                AIModeSetupDialog dialogCallback = this.dialog;
                // The close callback is optional; the dialog is dismissed whether or not one is
                // set.
                if (dialogCallback.callback != null) {
                    dialogCallback.callback.onCloseClicked();
                }
                dialogCallback.dismiss();
                break;
            }
        }

        // Runs after every path, including the early breaks for a missing config or a failed
        // check, because break only leaves the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

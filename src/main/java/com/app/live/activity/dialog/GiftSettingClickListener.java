/*
 * Routes every click on the gift setting dialog's views to one of several actions, chosen by the
 * integer code fixed when each listener is built. The listener holds no state of its own: it reads
 * and changes fields on the shared dialog, then calls the dialog's panel, refresh and loading
 * methods. Some actions do local work, such as saving a configured gift, flipping a switch or
 * sliding a panel in. Some also report a tracking event and send an HTTP request whose callback
 * receives the dialog. Every click, whatever the code, ends with the click being reported to the
 * analytics auto-track helper.
 */
package com.app.live.activity.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.base.DualTracerImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.vk.sdk.api.model.b;

import java.util.ArrayList;

import app.live.request.ConfigurableSessionMessage;
import template.TemplateListMessage;

// Click handler shared by the views of GiftSettingDialog; action selects what a click does
public final class GiftSettingClickListener implements View.OnClickListener {
    /**
     * Code that picks the branch in onClick; 3 to 10 have their own cases and any other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * Dialog whose fields this listener reads and writes; all changes go straight into that one
     * instance.
     */
    public final GiftSettingDialog dialog;

    /**
     * Callers create one listener per view and action code, so the same dialog can be shared by
     * many listeners.
     */
    public GiftSettingClickListener(GiftSettingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Codes 7 and 9 do the same thing, and so do 10 and the default branch, so changing one of
        // a pair does not change the other.
        switch (action) {
            case 0: // Save the selected gift and program title
                // Nothing is saved unless a gift is selected and the title is non-empty; otherwise
                // the click only reaches the tracking call at the end.
                if (dialog.selectedGift != null && !TextUtils.isEmpty(dialog.programTitle)) {
                    // Editing an existing item (selectedIndex >= 0) is allowed even when the list
                    // is full, but a new item needs fewer than 4 entries. Example: with 3 items
                    // and selectedIndex -1 the check passes and a fourth is appended; with 4 items
                    // and selectedIndex -1 it fails and the dialog state is left untouched.
                    boolean canAdd = (dialog.selectedIndex >= 0 ||
                        (dialog.selectedGiftItems == null || dialog.selectedGiftItems.size() < 4))
                        && !TextUtils.isEmpty(dialog.selectedGift.giftId);
                    if (canAdd) {
                        // Replace the item being edited, or append a new one while there is room
                        if (dialog.selectedIndex >= 0 && dialog.selectedGiftItems != null &&
                            dialog.selectedIndex < dialog.selectedGiftItems.size()) {
                            // The item at selectedIndex is changed in place, so the list keeps its
                            // order and size.
                            GiftSettingDialog.GiftConfigItem existing = (GiftSettingDialog.GiftConfigItem) dialog.selectedGiftItems.get(dialog.selectedIndex);
                            if (existing != null) {
                                existing.setGift(dialog.selectedGift);
                                existing.setProgramTitle(dialog.programTitle);
                            }
                            // Setting the index back to -1 ends edit mode, so the next save
                            // appends instead of overwriting.
                            dialog.selectedIndex = -1;
                        } else if (dialog.selectedGiftItems != null && dialog.selectedGiftItems.size() < 4) {
                            dialog.selectedGiftItems.add(new GiftSettingDialog.GiftConfigItem(dialog.selectedGift, dialog.programTitle));
                        }
                        // Clear state
                        dialog.selectedGift = null;
                        // The pending gift and title are cleared only after a successful save, so
                        // a refused save keeps what the user entered.
                        dialog.programTitle = "";
                        if (dialog.programTitleInput != null) {
                            dialog.programTitleInput.setText("");
                        }
                        if (dialog.charCountText != null) {
                            // The character counter is reset to match the emptied title input.
                            dialog.charCountText.setText(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        }
                        // The selected gift display, save button and empty state are refreshed
                        // after the list and fields change, so they show the new values.
                        dialog.updateSelectedGiftDisplay();
                        dialog.updateSaveButton();
                        dialog.updateEmptyState();
                        // The list adapter's highlight is cleared only while that panel is
                        // visible.
                        if (dialog.giftListPanel != null && dialog.giftListPanel.getVisibility() == View.VISIBLE &&
                            dialog.giftListAdapter != null) {
                            dialog.giftListAdapter.setSelectedGift(null);
                            dialog.giftListAdapter.notifyDataSetChanged();
                        }
                        // Returns to the main panel once the save is done.
                        dialog.showMainPanel();
                    }
                }
                break;
            case 1: // Open gift list panel
                // Each panel switch needs the source panel, target panel and container; if any is
                // null the click does nothing beyond tracking.
                if (dialog.addPanel != null && dialog.giftListPanel != null && dialog.contentContainer != null) {
                    if (dialog.giftListAdapter != null) {
                        // The adapter gets the current selection and the full gift list before the
                        // panel appears, so the list opens with the right highlight.
                        dialog.giftListAdapter.setSelectedGift(dialog.selectedGift);
                        dialog.giftListAdapter.setGiftList(dialog.allGifts);
                        dialog.giftListAdapter.notifyDataSetChanged();
                    }
                    int containerW = dialog.contentContainer.getWidth();
                    // A width of 0 means the container has not been laid out yet. The slide is
                    // then posted as code 2 to run after layout.
                    if (containerW > 0) {
                        dialog.giftListPanel.setVisibility(View.VISIBLE);
                        // Moving the panel right by the container width starts it just off-screen,
                        // so slideForward can bring it in over addPanel.
                        dialog.giftListPanel.setTranslationX((float) containerW);
                        dialog.slideForward(dialog.addPanel, dialog.giftListPanel, containerW);
                    } else {
                        dialog.contentContainer.post(new GiftSettingAnimRunnable(dialog, 2));
                    }
                }
                break;
            case 2: // Open template panel and load the templates
                // A tracking event is built, given the dialog's sourceType and reported before any
                // panel check, so it is sent even when the panel cannot open.
                DualTracerImpl templateTracker = b.c("", "", StringDecryptor.decrypt("", ""));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), templateTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), templateTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), templateTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringBuilder templateBuilder = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), templateBuilder);
                templateBuilder.append(dialog.sourceType);
                templateTracker.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    a_2.C("", "", StringDecryptor.decrypt("", ""), templateBuilder));
                templateTracker.report();
                if (dialog.mainPanel != null && dialog.templatePanel != null && dialog.contentContainer != null) {
                    // Entries from an earlier load are dropped and the loading indicator shown
                    // before the new request goes out.
                    dialog.templateList.clear();
                    dialog.showLoading();
                    GiftSettingDialog.TemplateListCallback templateCallback = new GiftSettingDialog.TemplateListCallback(dialog);
                    // The request gets TemplateListCallback so its response is handled against
                    // this dialog. It is sent before the slide animation starts.
                    SessionManager$BaseSessionHttpMsg2 templateMsg = new TemplateListMessage(true, 20);
                    templateMsg.setCallback(templateCallback);
                    templateMsg.build();
                    HttpClient.getInstance().getClass();
                    HttpClient.send(templateMsg);
                    int containerW = dialog.contentContainer.getWidth();
                    if (containerW > 0) {
                        dialog.templatePanel.setVisibility(View.VISIBLE);
                        dialog.templatePanel.setTranslationX((float) containerW);
                        dialog.slideForward(dialog.mainPanel, dialog.templatePanel, containerW);
                    } else {
                        // Posted as code 5 when the container has no width yet; the other slides
                        // use codes 2 and 3.
                        dialog.contentContainer.post(new GiftSettingAnimRunnable(dialog, 5));
                    }
                }
                break;
            case 3:
                // Codes 3, 4, 5, 7 and 9 only call one dialog method each and send no tracking
                // event of their own.
                dialog.showMainPanel();
                break;
            case 4:
                dialog.showAddPanelFromList();
                break;
            case 5:
                dialog.showHowToUsePanel();
                break;
            case 6: // Open how-to-use panel
                if (dialog.mainPanel != null && dialog.howToUsePanel != null && dialog.contentContainer != null) {
                    // Load in WebView
                    if (dialog.howToUseWebView != null) {
                        String url;
                        // The page address is either fixed or put together through a
                        // StringBuilder, depending on the useFixedUrl flag.
                        if (ObfuscatedStrings.useFixedUrl) {
                            url = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        } else {
                            StringBuilder urlBuilder = new StringBuilder();
                            url = KeyedValueHelpers.appendKeyedReturn("", "",
                                b.m(urlBuilder, "", ""),
                                urlBuilder);
                        }
                        JSHookAop.loadUrl(dialog.howToUseWebView, url);
                        dialog.howToUseWebView.loadUrl(url);
                    }
                    int containerW = dialog.contentContainer.getWidth();
                    if (containerW > 0) {
                        dialog.howToUsePanel.setVisibility(View.VISIBLE);
                        dialog.howToUsePanel.setTranslationX((float) containerW);
                        dialog.slideForward(dialog.mainPanel, dialog.howToUsePanel, containerW);
                    } else {
                        dialog.contentContainer.post(new GiftSettingAnimRunnable(dialog, 3));
                    }
                }
                break;
            case 7:
                dialog.showTemplatePanel();
                break;
            case 8: // Toggle switch
                // The flag is flipped first so the button, tracking value and request all carry
                // the new state. Example: switchOn false becomes true, giving state 1.
                dialog.switchOn = !dialog.switchOn;
                dialog.updateSwitchButton();
                dialog.showLoading();
                boolean newState = dialog.switchOn;
                DualTracerImpl switchTracker = b.c("", "", StringDecryptor.decrypt("", ""));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), switchTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), switchTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), switchTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringBuilder switchBuilder = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), switchBuilder);
                switchBuilder.append(dialog.sourceType);
                // Adds the new state as 1 or 0 to the tracking value before it is put into the
                // event.
                a_2.q(newState ? 1 : 0, "", "", StringDecryptor.decrypt("", ""), switchBuilder);
                switchTracker.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    a_2.C("", "", StringDecryptor.decrypt("", ""), switchBuilder));
                switchTracker.report();
                final int state = newState ? 1 : 0;
                int type = dialog.sourceType;
                // The result goes to GiftSettingResultCallback with code 0; the loading indicator
                // shown above waits on that response.
                GiftSettingResultCallback cb = new GiftSettingResultCallback(dialog, 0);
                ConfigurableSessionMessage msg = new ConfigurableSessionMessage(true, 5);
                // The new switch state, 1 or 0, is sent in the message's userId field.
                msg.userId = state;
                // count is 1 only when sourceType is 2, and 0 for every other source. Example:
                // sourceType 2 with the switch turned on sends userId 1 and count 1.
                switch (type) {
                    case 2:
                        msg.count = 1;
                        break;
                    default:
                        msg.count = 0;
                        break;
                }
                msg.setCallback(cb);
                msg.build();
                HttpClient.getInstance().getClass();
                HttpClient.send(msg);
                break;
            case 9:
                dialog.showTemplatePanel();
                break;
            case 10: // Open add panel while fewer than 4 gifts are configured
                // Same tracking event and limit as the default branch: the add panel opens only
                // while the list is null or holds fewer than 4 items.
                DualTracerImpl addTracker = b.c("", "", StringDecryptor.decrypt("", ""));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), addTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), addTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), addTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringBuilder addBuilder = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), addBuilder);
                addBuilder.append(dialog.sourceType);
                addTracker.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    a_2.C("", "", StringDecryptor.decrypt("", ""), addBuilder));
                addTracker.report();
                ArrayList items = dialog.selectedGiftItems;
                // A null list counts as empty here, matching the save branch's room check.
                if (items == null || items.size() < 4) {
                    // openAddPanel is passed false in both this branch and the default branch.
                    dialog.openAddPanel(false);
                }
                break;
            default: // Open add panel while fewer than 4 gifts are configured
                DualTracerImpl defaultTracker = b.c("", "", StringDecryptor.decrypt("", ""));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), defaultTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), defaultTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.addTrackParam("", "", StringDecryptor.decrypt("", ""), defaultTracker,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringBuilder defaultBuilder = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), defaultBuilder);
                defaultBuilder.append(dialog.sourceType);
                defaultTracker.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    a_2.C("", "", StringDecryptor.decrypt("", ""), defaultBuilder));
                defaultTracker.report();
                ArrayList items2 = dialog.selectedGiftItems;
                if (items2 == null || items2.size() < 4) {
                    dialog.openAddPanel(false);
                }
                break;
        }
        // Runs after every branch because each break only leaves the switch, so every click is
        // reported once, including clicks that changed nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Builds the pro-mode settings screen for an AI streaming assistant. onCreateView inflates the
 * layout and wires toggle images, text inputs with character counters and rewrite buttons, and a
 * horizontal assistant list, then copies the loaded values from configResult into the views and
 * into the fragment's boolean and int fields. Numeric conditions appear as labels with a
 * clickable, custom-underlined number. Tapping that number places an invisible numeric EditText
 * beside the label: its text changes redraw the label live, and losing focus runs commitTempEdit
 * to store the value. tempEditText, activeTextView and editTarget together track the one edit in
 * progress, and a type 28 request fills three read-only texts when its result arrives.
 */
package com.torrovex.video.chat.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.LineBackgroundSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.adapter.AIAssistantAdapter;
import com.torrovex.video.chat.dialog.AiAssistantTipsDialog;
import com.torrovex.video.chat.model.AIConfigMessage;
import com.torrovex.video.chat.model.AIDefaultConfigMessage$Result;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chat.request.ConfigurableHttpMsg;
import com.torrovex.video.chat.model.AIConfigMessage$Assistant;
import com.torrovex.video.chat.model.AIConfigMessage$Result;

/**
 * Registered as the click listener of the switch, check and tip icons, and onClick tells them
 * apart by comparing the clicked view with the fields. Inside this class the short name
 * OnClickListener means the nested interface declared below, not View.OnClickListener.
 */
public class AIModeProFragment extends Fragment implements View.OnClickListener {

    /**
     * The avatar, intro text and name input show the picked assistant; they are filled from
     * configResult at load and from clicks in the assistant list.
     */
    public UserAvartView avatarView;
    public LMTextView assistantIntroText;
    public LMEditText assistantNameInput;
    public RecyclerView assistantListView;
    /**
     * Loaded settings, read once in onCreateView, so they must be assigned before the view is
     * created. When this or its pro part is null, the switches and inputs keep their layout state,
     * the flags stay false and the four numeric conditions stay 0.
     */
    public AIConfigMessage$Result configResult;
    
    /**
     * Each switch image below is paired with a boolean that holds its state: onCreateView seeds
     * the boolean from configResult, onClick flips it, and setSwitchImage redraws the image from
     * it.
     */
    public BaseImageView proSwitchView;
    public boolean proSwitchOn;

    public LMEditText roomAnnouncementInput;
    public BaseImageView roomAnnouncementSwitchView;
    public boolean roomAnnouncementSwitchOn;

    public LMEditText newcomerWelcomeInput;
    public BaseImageView newcomerSwitchView;
    public boolean newcomerSwitchOn;

    public LMEditText topFansWelcomeInput;
    public BaseImageView topFansSwitchView;
    public boolean topFansSwitchOn;

    /**
     * Standalone switch with no text input; its state comes from pro.vipEntryAlert rather than
     * from a switch_on field.
     */
    public BaseImageView vipEntrySwitchView;
    public boolean vipEntryAlertOn;

    public LMEditText vipGreetInput;
    public BaseImageView vipGreetSwitchView;
    public boolean vipGreetSwitchOn;

    /**
     * Label for the VIP level that triggers the greeting, built by updateVipGreetLabel; it sits
     * outside the greeting row.
     */
    public LMTextView vipGreetSetText;

    public BaseImageView aiStreamSwitchView;
    public boolean aiStreamSwitchOn;

    public BaseImageView scheduledSwitchView;
    public boolean scheduledSwitchOn;

    /**
     * intervalText shows scheduleSecond. The time and count check images act as a two-way choice
     * whose state is held in timeModeChecked and countModeChecked.
     */
    public LMTextView intervalText;
    public BaseImageView timeModeCheckView;
    public boolean timeModeChecked;

    /**
     * Read-only text filled with server defaults by the type 28 request callback, not from
     * configResult.
     */
    public LMTextView broadcastContentText;
    public BaseImageView countModeCheckView;
    public boolean countModeChecked;

    public LMTextView viewerCountText;
    public LMTextView giftThankContentText;
    public BaseImageView giftThankSwitchView;
    public boolean giftThankSwitchOn;

    public LMTextView highGiftThresholdText;
    public BaseImageView highGiftSwitchView;
    public boolean highGiftSwitchOn;

    public LMTextView highGiftContentText;

    /**
     * Assistant whose id matches pro.assistant_id at load, or the last one clicked in the list;
     * null until one of those happens.
     */
    public AIConfigMessage$Assistant selectedAssistant;

    /**
     * Created the first time assistants are loaded and kept across view recreations, so later
     * loads refresh it through setAssistants instead of building a new one.
     */
    public AIAssistantAdapter assistantAdapter;

    /**
     * Tip icons; onClick opens a note dialog for each, and the VIP entry and high gift icons share
     * the same note text.
     */
    public BaseImageView scheduledTipView;
    public BaseImageView highGiftTipView;
    public BaseImageView languageStyleTipView;
    public BaseImageView vipEntryTipView;
    public BaseImageView vipGreetTipView;

    /**
     * Numeric conditions edited through the overlay: seeded from configResult, replaced by
     * commitTempEdit and passed to the label builders. The live text watchers redraw only values
     * from 1 to 99999.
     */
    public int scheduleSecond;
    public int viewsTriggerCond;
    public int vipLevelCond;
    public int highGiftTriggerCond;

    /**
     * The invisible overlay editor in use, or null. Each of the four show editor methods first
     * detaches and drops any existing one, so there is at most one at a time.
     */
    public LMEditText tempEditText;
    /**
     * Label the overlay is editing. Each text watcher redraws only while this still points at its
     * own label, and commitTempEdit clears it.
     */
    public LMTextView activeTextView;
    
    /**
     * Values of editTarget that tell commitTempEdit which field and label to update. Afterwards
     * commitTempEdit sets editTarget to -1, which matches none of them.
     */
    private static final int EDIT_TARGET_INTERVAL = 0;
    private static final int EDIT_TARGET_VIEWER_COUNT = 1;
    private static final int EDIT_TARGET_VIP_GREET = 2;
    private static final int EDIT_TARGET_HIGH_GIFT = 3;
    public int editTarget;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because a fragment returns its view
        // unattached and the framework adds it.
        View view = inflater.inflate(R.layout.fragment_ai_mode_pro, container, false);

        proSwitchView = view.findViewById(R.id.switch_enable_pro);
        proSwitchView.setOnClickListener(this);

        // The text rows share one included layout, so child ids such as tv_title, et_content,
        // switch_enable, tv_count and tv_rewrite repeat; each lookup is scoped to its row view to
        // reach the right child.
        View roomAnnouncement = view.findViewById(R.id.item_room_announcement);
        ((LMTextView)roomAnnouncement.findViewById(R.id.tv_title)).setText(ResourceManager.getInstance().getString(R.string.room_announcement));
        roomAnnouncementInput = roomAnnouncement.findViewById(R.id.et_content);
        // The 300-character filter matches the maximum passed to bindCharCounter, so the counter
        // reaches 0 exactly at the limit.
        roomAnnouncementInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        roomAnnouncementInput.setHint(ResourceManager.getInstance().getString(R.string.room_announcement_default));
        roomAnnouncementSwitchView = roomAnnouncement.findViewById(R.id.switch_enable);
        roomAnnouncementSwitchView.setOnClickListener(this);
        // The counter is bound before the loaded text is set further down, so that setText passes
        // through the watcher and the counter shows the remaining count for the loaded text.
        bindCharCounter(300, this.roomAnnouncementInput, (LMTextView) roomAnnouncement.findViewById(R.id.tv_count));
        // The number identifies the row to AIModeClickListener; the four rewritable rows use 1 to
        // 4.
        bindRewriteClick(1, this.roomAnnouncementInput, (LMTextView) roomAnnouncement.findViewById(R.id.tv_rewrite));

        View newcomer = view.findViewById(R.id.item_newcomer_welcome);
        ((LMTextView)newcomer.findViewById(R.id.tv_title)).setText(ResourceManager.getInstance().getString(R.string.newcomer_welcome));
        newcomerWelcomeInput = newcomer.findViewById(R.id.et_content);
        newcomerWelcomeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        newcomerWelcomeInput.setHint(ResourceManager.getInstance().getString(R.string.newcomer_welcome_default));
        newcomerSwitchView = newcomer.findViewById(R.id.switch_enable);
        newcomerSwitchView.setOnClickListener(this);
        bindCharCounter(300, newcomerWelcomeInput, (LMTextView) newcomer.findViewById(R.id.tv_count));
        bindRewriteClick(2, newcomerWelcomeInput, (LMTextView) newcomer.findViewById(R.id.tv_rewrite));

        View topFans = view.findViewById(R.id.item_top_fans_welcome);
        ((LMTextView)topFans.findViewById(R.id.tv_title)).setText(ResourceManager.getInstance().getString(R.string.top_fans_welcome));
        topFansWelcomeInput = topFans.findViewById(R.id.et_content);
        topFansSwitchView = topFans.findViewById(R.id.switch_enable);
        topFansSwitchView.setOnClickListener(this);
        // Counts down from 200; the Math.max in bindCharCounter keeps the shown number from going
        // below 0.
        bindCharCounter(200, topFansWelcomeInput, (LMTextView) topFans.findViewById(R.id.tv_count));
        bindRewriteClick(3, topFansWelcomeInput, (LMTextView) topFans.findViewById(R.id.tv_rewrite));

        vipEntrySwitchView = view.findViewById(R.id.switch_enable_vip_entry);
        vipEntrySwitchView.setOnClickListener(this);

        vipEntryTipView = view.findViewById(R.id.icon_tips_vip_entry);
        vipEntryTipView.setOnClickListener(this);

        View vipGreet = view.findViewById(R.id.item_vip_viewing_greeting);
        ((LMTextView)vipGreet.findViewById(R.id.tv_title)).setText(ResourceManager.getInstance().getString(R.string.vip_viewing_greeting));
        vipGreetTipView = vipGreet.findViewById(R.id.icon_tips);
        // The tip icon inside the included row is made visible here for the greeting row alone.
        vipGreetTipView.setVisibility(View.VISIBLE);
        vipGreetTipView.setOnClickListener(this);
        vipGreetInput = vipGreet.findViewById(R.id.et_content);
        vipGreetSwitchView = vipGreet.findViewById(R.id.switch_enable);
        vipGreetSwitchView.setOnClickListener(this);
        bindCharCounter(200, vipGreetInput, (LMTextView) vipGreet.findViewById(R.id.tv_count));
        bindRewriteClick(4, vipGreetInput, (LMTextView) vipGreet.findViewById(R.id.tv_rewrite));

        // Looked up on the root view rather than on the row, since the level label sits outside
        // the included row layout.
        vipGreetSetText = view.findViewById(R.id.item_vip_viewing_greeting_set);

        aiStreamSwitchView = view.findViewById(R.id.switch_enable_ai_assistant_streaming);
        aiStreamSwitchView.setOnClickListener(this);

        assistantListView = view.findViewById(R.id.ai_assistant_list);
        // Assistants scroll horizontally; an adapter is attached further down, and only when
        // configResult lists assistants.
        assistantListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        assistantNameInput = view.findViewById(R.id.ai_assistant_name_input);
        avatarView = view.findViewById(R.id.cur_select_avatar);
        assistantIntroText = view.findViewById(R.id.cur_select_avatar_intro);

        // Reuses the character counter for the assistant name with a 200 maximum.
        bindCharCounter(200, assistantNameInput, (LMTextView) view.findViewById(R.id.ai_assistant_name_tip));
        
        languageStyleTipView = view.findViewById(R.id.icon_tips_language_style);
        languageStyleTipView.setOnClickListener(this);

        scheduledSwitchView = view.findViewById(R.id.switch_enable_scheduled);
        scheduledSwitchView.setOnClickListener(this);

        scheduledTipView = view.findViewById(R.id.icon_tips_scheduled);
        scheduledTipView.setOnClickListener(this);

        timeModeCheckView = view.findViewById(R.id.check_ai_time);
        timeModeCheckView.setOnClickListener(this);

        intervalText = view.findViewById(R.id.tv_time_interval_text);
        intervalText.setOnClickListener(this);

        broadcastContentText = view.findViewById(R.id.tv_broadcast_content);

        countModeCheckView = view.findViewById(R.id.check_ai_count);
        countModeCheckView.setOnClickListener(this);

        viewerCountText = view.findViewById(R.id.tv_viewer_count_text);
        giftThankContentText = view.findViewById(R.id.tv_gift_thank_you_content);
        giftThankSwitchView = view.findViewById(R.id.switch_enable_gift_thanks);
        giftThankSwitchView.setOnClickListener(this);

        highGiftThresholdText = view.findViewById(R.id.tv_high_gift_threshold_text);
        highGiftSwitchView = view.findViewById(R.id.switch_enable_high_gift_thanks);
        highGiftSwitchView.setOnClickListener(this);

        highGiftContentText = view.findViewById(R.id.tv_high_gift_thanks_content);

        highGiftTipView = view.findViewById(R.id.icon_tips_high_gift_thanks);
        highGiftTipView.setOnClickListener(this);

        // The code inside this block dereferences the pro sub-objects, such as roomAnnouncement,
        // newcomerWelcome and scheduledBroadcasts, without null checks, so a non-null pro must
        // carry all of them.
        if (configResult != null && configResult.pro != null) {
            proSwitchOn = configResult.proSwitch;
            setSwitchImage(proSwitchView, proSwitchOn);

            roomAnnouncementSwitchOn = configResult.pro.roomAnnouncement.switch_on;
            setSwitchImage(roomAnnouncementSwitchView, roomAnnouncementSwitchOn);

            // Only a non-empty value replaces the input's text, so an empty or missing value
            // leaves the field empty with its hint showing.
            if (configResult.pro.roomAnnouncement.value != null && !TextUtils.isEmpty(configResult.pro.roomAnnouncement.value)) {
                if (roomAnnouncementInput != null) roomAnnouncementInput.setText(configResult.pro.roomAnnouncement.value);
            }

            newcomerSwitchOn = configResult.pro.newcomerWelcome.switch_on;
            setSwitchImage(newcomerSwitchView, newcomerSwitchOn);

            if (configResult.pro.newcomerWelcome.value != null && !TextUtils.isEmpty(configResult.pro.newcomerWelcome.value)) {
                if (newcomerWelcomeInput != null) newcomerWelcomeInput.setText(configResult.pro.newcomerWelcome.value);
            }

            topFansSwitchOn = configResult.pro.topFansWelcome.switch_on;
            setSwitchImage(topFansSwitchView, topFansSwitchOn);

            if (configResult.pro.topFansWelcome.value != null && !TextUtils.isEmpty(configResult.pro.topFansWelcome.value)) {
                if (topFansWelcomeInput != null) topFansWelcomeInput.setText(configResult.pro.topFansWelcome.value);
            }

            vipEntryAlertOn = configResult.pro.vipEntryAlert;
            setSwitchImage(vipEntrySwitchView, vipEntryAlertOn);

            vipGreetSwitchOn = configResult.pro.vipViewGreet.switch_on;
            setSwitchImage(vipGreetSwitchView, vipGreetSwitchOn);

            if (configResult.pro.vipViewGreet.value != null && !TextUtils.isEmpty(configResult.pro.vipViewGreet.value)) {
                if (vipGreetInput != null) vipGreetInput.setText(configResult.pro.vipViewGreet.value);
            }

            aiStreamSwitchOn = configResult.pro.aiStreamAssistantSwitch;
            setSwitchImage(aiStreamSwitchView, aiStreamSwitchOn);

            // Skipped for a null or empty assistant list; the list view then gets no adapter and
            // selectedAssistant keeps its current value.
            if (configResult.pro.assistant != null && !configResult.pro.assistant.isEmpty()) {
                // The first load builds the adapter and sets its fields directly, while a
                // recreated view reuses the kept adapter and hands it the new id and list.
                if (assistantAdapter == null) {
                    AIAssistantAdapter adapter = new AIAssistantAdapter();
                    adapter.assistants = configResult.pro.assistant;
                    adapter.selectedId = configResult.pro.assistant_id;
                    assistantAdapter = adapter;
                } else {
                    assistantAdapter.setAssistants(configResult.pro.assistant_id, configResult.pro.assistant);
                }
                assistantListView.setAdapter(assistantAdapter);
                // Set after setAdapter and replaced on every load. A click updates
                // selectedAssistant and the name input but leaves the intro text and avatar
                // unchanged.
                assistantAdapter.listener = new AIAssistantAdapter.OnAssistantClickListener() {
                    @Override
                    public void onAssistantClick(AIConfigMessage$Assistant assistant, int position) {
                        selectedAssistant = assistant;
                        if (assistantNameInput != null) {
                            // The listed name is copied into the editable name input, replacing
                            // whatever was typed there.
                            assistantNameInput.setText(assistant.name);
                        }
                    }
                };
                
                // Linear search for the assistant whose id equals pro.assistant_id, with the break
                // keeping the first match. With no match nothing is selected and the name input
                // keeps its current text.
                for (int i = 0; i < configResult.pro.assistant.size(); i++) {
                    if (configResult.pro.assistant.get(i).id == configResult.pro.assistant_id) {
                        selectedAssistant = configResult.pro.assistant.get(i);

                        if (assistantNameInput != null) {
                            assistantNameInput.setText(configResult.pro.assistant.get(i).name);
                        }

                        // The intro and avatar are set together, and only when the introduction is
                        // non-empty; default_icon is the fallback image given to setAvatar.
                        if (selectedAssistant.introduction != null && !TextUtils.isEmpty(selectedAssistant.introduction)) {
                            assistantIntroText.setText(selectedAssistant.introduction);
                            avatarView.setAvatar(R.drawable.default_icon, selectedAssistant.avatar);
                        }
                        
                        break;
                    }
                }
            }

            scheduledSwitchOn = configResult.pro.scheduledBroadcasts.switch_on;
            setSwitchImage(scheduledSwitchView, scheduledSwitchOn);

            // 0: broadcast by time interval, 1: broadcast by viewer count
            if (configResult.pro.scheduledBroadcasts.broadcastsCondition == 0) {
                // A broadcastsCondition other than 0 or 1 leaves both flags false and both check
                // images as the layout draws them.
                timeModeChecked = true;
                // setCheckPair takes the chosen option first and the other second.
                setCheckPair(timeModeCheckView, countModeCheckView);
            } else if (configResult.pro.scheduledBroadcasts.broadcastsCondition == 1) {
                countModeChecked = true;
                setCheckPair(countModeCheckView, timeModeCheckView);
            }

            giftThankSwitchOn = configResult.pro.giftThankMessage.switch_on;
            setSwitchImage(giftThankSwitchView, giftThankSwitchOn);

            highGiftSwitchOn = configResult.pro.highGiftThankMessage.switch_on;
            setSwitchImage(highGiftSwitchView, highGiftSwitchOn);

            // Copied into fields because the overlay editors and commitTempEdit read and write
            // these copies, not configResult.
            scheduleSecond = configResult.pro.scheduledBroadcasts.scheduleSecond;
            viewsTriggerCond = configResult.pro.scheduledBroadcasts.viewsTriggerCond;
            vipLevelCond = configResult.pro.vipViewGreet.vipLevelCond;
            highGiftTriggerCond = configResult.pro.highGiftThankMessage.triggerCond;

            // Builds the four clickable number labels; each builder needs its text view to have
            // been found above.
            updateIntervalLabel(scheduleSecond);
            updateViewerCountLabel(viewsTriggerCond);
            updateVipGreetLabel(vipLevelCond);
            updateHighGiftLabel(highGiftTriggerCond);
        }

        int assistantId = (configResult != null && configResult.pro != null) ? configResult.pro.assistant_id : 0;
        // Sent whether or not configResult was present; with no config the assistant id here is 0.
        ConfigurableHttpMsg msg = new ConfigurableHttpMsg(true, 28);
        // falls back to the first assistant when none is selected
        msg.word = String.valueOf(assistantId != 0 ? assistantId : 1);
        // type 28 answers the assistant's default texts for the scheduled broadcast and the two gift thanks
        msg.setCallback(new ResultCallback() {
            @Override
            public void onResult(int code, Object object) {
                // Ignores any result code other than 1, any payload of another type, and the case
                // where the text views were never found.
                if (code != 1 || !(object instanceof AIDefaultConfigMessage$Result) || broadcastContentText == null) {
                    return;
                }
                final AIDefaultConfigMessage$Result defaults = (AIDefaultConfigMessage$Result) object;
                // Posting to the view runs the update on the UI thread through the view's message
                // queue, whichever thread delivered the callback.
                broadcastContentText.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result that arrives after the fragment has been removed is dropped
                        // rather than written into views that are no longer shown.
                        if (!isAdded()) {
                            return;
                        }
                        // Only broadcastContentText was null-checked, so the two gift texts must
                        // have been found as well.
                        broadcastContentText.setAppText(defaults.scheduled_broadcasts);
                        giftThankContentText.setAppText(defaults.gift_thank_message);
                        highGiftContentText.setAppText(defaults.high_gift_thank_message);
                    }
                });
            }
        });
        
        com.app.common.http.HttpClient.getInstance().execute(msg);

        return view;
    }

    /**
     * Forwards visibility changes to the auto-track helper after the framework has handled them.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Reports the pause to the auto-track helper after the framework's own pause handling.
     */
    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Reports the resume to the auto-track helper after the framework's own resume handling.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Lets the auto-track helper see the created view and the saved state.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Forwards the visibility hint to the auto-track helper after the framework stores it.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Draws a switch as on or off from the given flag. A null view is ignored, so the method can
     * be called before the views are found.
     */
    public final void setSwitchImage(BaseImageView switchView, boolean isOn) {
        if (switchView != null) {
            if (isOn) {
                switchView.setImageResource(R.drawable.check_on);
            } else {
                switchView.setImageResource(R.drawable.check_off);
            }
        }
    }

    /**
     * Shows one option of the time/count pair as chosen and the other as not. Only the first view
     * is null-checked, so the second must be non-null whenever the first is.
     */
    public static void setCheckPair(BaseImageView selected, BaseImageView unselected) {
        if (selected != null) {
            selected.setImageResource(R.drawable.ai_check_on);
            unselected.setImageResource(R.drawable.ai_check_off);
        }
    }

    /**
     * Builds the idle interval label through buildUnderlinedLabel. The index passed in is where
     * the placeholder token starts in the template; -1 gives a label with no clickable part. A tap
     * on the number opens the interval overlay editor.
     */
    public final void updateIntervalLabel(int second) {
        String template = getString(R.string.broadcast_every_2_minutes);
        SpannableString ss = buildUnderlinedLabel(template, second, new OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntervalEditor(AIModeProFragment.this);
            }
        }, com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template));

        intervalText.setText(ss);
        // A ClickableSpan receives taps only when its text view uses LinkMovementMethod.
        intervalText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /**
     * Redraws the interval label while the overlay is being edited. Unlike buildUnderlinedLabel,
     * it pads to the measured width of the decoded token instead of to 48 dp, and the clickable
     * span covers only the digits, not the padding around them.
     */
    public final void updateIntervalLabelWithListener(int second, final boolean placed) {
        String template = getString(R.string.broadcast_every_2_minutes);
        android.graphics.Paint tempPaint = new android.graphics.Paint();
        // The text size in pixels is 14 times the display density, the same scale the other label
        // builders and editors use for measuring.
        tempPaint.setTextSize(14f * getResources().getDisplayMetrics().density);
        float targetWidth = tempPaint.measureText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        float numberWidth = tempPaint.measureText(String.valueOf(second));
        String paddedNumber;
        if (numberWidth < targetWidth) {
            // Padding is the width gap divided by the width of one space, split in half, with any
            // odd space going to the right. For example, a 60 px target, a 24 px number and 6 px
            // spaces give 6 spaces: 3 before and 3 after the digits.
            int totalPadding = (int) ((targetWidth - numberWidth) / tempPaint.measureText(" "));
            totalPadding = Math.max(0, totalPadding);
            StringBuilder builder = new StringBuilder();
            int leftPadding = totalPadding / 2;
            for (int i = 0; i < leftPadding; i++) builder.append(" ");
            builder.append(String.valueOf(second));
            for (int i = 0; i < totalPadding - leftPadding; i++) builder.append(" ");
            paddedNumber = builder.toString();
        } else {
            paddedNumber = String.valueOf(second);
        }
        // String.replace swaps every occurrence of the decoded token for the padded number.
        String templateFormatted = template.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), paddedNumber);
        SpannableString ss = new SpannableString(templateFormatted);
        // The start is taken from the template before replacement; this works because the text
        // before the first token is unchanged by replacing it.
        int start = com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template);
        if (start != -1) {
            // Same 48 dp underline width as the idle labels, so the drawn line keeps its size
            // while the number changes.
            int underlineWidthPx = (int) (48 * getResources().getDisplayMetrics().density);
            String valueStr = String.valueOf(second);
            // The digits sit after the left padding. With the padded text "   42   ", numberStart
            // is 3 and numberEnd is 5, so the span covers start+3 to start+5.
            int numberStart = paddedNumber.indexOf(valueStr);
            int numberEnd = numberStart + valueStr.length();
            ClickableSpan clickSpan = new FixedWidthUnderlineSpan(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showIntervalEditor(AIModeProFragment.this);
                }
            }, getResources().getColor(android.R.color.black), underlineWidthPx, start, paddedNumber);
            // Exclusive bounds keep text inserted at either edge out of the span.
            ss.setSpan(clickSpan, start + numberStart, start + numberEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        intervalText.setText(ss);
        intervalText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /**
     * Idle viewer-count label, built like the interval label; a tap opens the viewer-count editor.
     */
    public final void updateViewerCountLabel(int count) {
        String template = getString(R.string.broadcast_when_viewers_reach_10_people);
        SpannableString ss = buildUnderlinedLabel(template, count, new OnClickListener() {
            @Override
            public void onClick(View v) {
                showViewerCountEditor(AIModeProFragment.this);
            }
        }, com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template));
        viewerCountText.setText(ss);
        viewerCountText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /**
     * Idle VIP-level label, built the same way; a tap opens the VIP greeting editor.
     */
    public final void updateVipGreetLabel(int level) {
        String template = getString(R.string.trigger_vip_viewing_greeting);
        SpannableString ss = buildUnderlinedLabel(template, level, new OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipGreetEditor(AIModeProFragment.this);
            }
        }, com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template));
        vipGreetSetText.setText(ss);
        vipGreetSetText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /**
     * Idle high-gift threshold label, built the same way; a tap opens the high-gift editor.
     */
    public final void updateHighGiftLabel(int coin) {
        String template = getString(R.string.trigger_high_gift_alert_and_thanks);
        SpannableString ss = buildUnderlinedLabel(template, coin, new OnClickListener() {
            @Override
            public void onClick(View v) {
                showHighGiftEditor(AIModeProFragment.this);
            }
        }, com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template));
        highGiftThresholdText.setText(ss);
        highGiftThresholdText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /**
     * Editing-time counterpart for the high-gift label, called from its overlay watcher. Padding
     * and span placement follow updateIntervalLabelWithListener, with the fragment passed in
     * explicitly because the method is static.
     */
    public static void updateHighGiftLabelWithListener(final AIModeProFragment fragment, int coin) {
        String template = fragment.getString(R.string.trigger_high_gift_alert_and_thanks);
        Paint tempPaint = new Paint();
        tempPaint.setTextSize(14f * fragment.getResources().getDisplayMetrics().density);
        float numberWidth = tempPaint.measureText(String.valueOf(coin));
        float targetWidth = tempPaint.measureText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String paddedNumber;
        if (numberWidth < targetWidth) {
            int totalPadding = (int) ((targetWidth - numberWidth) / tempPaint.measureText(" "));
            totalPadding = Math.max(0, totalPadding);
            StringBuilder builder = new StringBuilder();
            int leftPadding = totalPadding / 2;
            for (int i = 0; i < leftPadding; i++) builder.append(" ");
            builder.append(String.valueOf(coin));
            for (int i = 0; i < totalPadding - leftPadding; i++) builder.append(" ");
            paddedNumber = builder.toString();
        } else {
            paddedNumber = String.valueOf(coin);
        }
        String label = template.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), paddedNumber);
        SpannableString ss = new SpannableString(label);
        int start = com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template);
        if (start != -1) {
            int underlineWidthPx = (int) (48 * fragment.getResources().getDisplayMetrics().density);
            String valueStr = String.valueOf(coin);
            int numberStart = paddedNumber.indexOf(valueStr);
            int numberEnd = numberStart + valueStr.length();
            ClickableSpan clickSpan = new FixedWidthUnderlineSpan(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHighGiftEditor(fragment);
                }
            }, fragment.getResources().getColor(android.R.color.black), underlineWidthPx, start, paddedNumber);
            ss.setSpan(clickSpan, start + numberStart, start + numberEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        fragment.highGiftThresholdText.setText(ss);
        fragment.highGiftThresholdText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Editing-time viewer-count label, with the same padding and span rules as the other
     * WithListener builders.
     */
    public static void updateViewerCountLabelWithListener(final AIModeProFragment fragment, int count) {
        String template = fragment.getString(R.string.broadcast_when_viewers_reach_10_people);
        Paint tempPaint = new Paint();
        tempPaint.setTextSize(14f * fragment.getResources().getDisplayMetrics().density);
        float numberWidth = tempPaint.measureText(String.valueOf(count));
        float targetWidth = tempPaint.measureText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String paddedNumber;
        if (numberWidth < targetWidth) {
            // The branch condition makes the width gap positive, so the cast already yields a
            // padding count of at least 0.
            int totalPadding = (int) ((targetWidth - numberWidth) / tempPaint.measureText(" "));
            StringBuilder builder = new StringBuilder();
            int leftPadding = totalPadding / 2;
            for (int i = 0; i < leftPadding; i++) builder.append(" ");
            builder.append(String.valueOf(count));
            for (int i = 0; i < totalPadding - leftPadding; i++) builder.append(" ");
            paddedNumber = builder.toString();
        } else {
            paddedNumber = String.valueOf(count);
        }
        String label = template.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), paddedNumber);
        SpannableString ss = new SpannableString(label);
        int start = com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template);
        if (start != -1) {
            int underlineWidthPx = (int) (48 * fragment.getResources().getDisplayMetrics().density);
            String valueStr = String.valueOf(count);
            int numberStart = paddedNumber.indexOf(valueStr);
            int numberEnd = numberStart + valueStr.length();
            ClickableSpan clickSpan = new FixedWidthUnderlineSpan(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showViewerCountEditor(fragment);
                }
            }, fragment.getResources().getColor(android.R.color.black), underlineWidthPx, start, paddedNumber);
            ss.setSpan(clickSpan, start + numberStart, start + numberEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        fragment.viewerCountText.setText(ss);
        fragment.viewerCountText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Editing-time VIP-level label, called from the VIP greeting overlay's watcher.
     */
    public static void updateVipGreetLabelWithListener(final AIModeProFragment fragment, int level) {
        String template = fragment.getString(R.string.trigger_vip_viewing_greeting);
        Paint tempPaint = new Paint();
        tempPaint.setTextSize(14f * fragment.getResources().getDisplayMetrics().density);
        float numberWidth = tempPaint.measureText(String.valueOf(level));
        float targetWidth = tempPaint.measureText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String paddedNumber;
        if (numberWidth < targetWidth) {
            int totalPadding = (int) ((targetWidth - numberWidth) / tempPaint.measureText(" "));
            totalPadding = Math.max(0, totalPadding);
            StringBuilder builder = new StringBuilder();
            int leftPadding = totalPadding / 2;
            for (int i = 0; i < leftPadding; i++) builder.append(" ");
            builder.append(String.valueOf(level));
            for (int i = 0; i < totalPadding - leftPadding; i++) builder.append(" ");
            paddedNumber = builder.toString();
        } else {
            paddedNumber = String.valueOf(level);
        }
        String label = template.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), paddedNumber);
        SpannableString ss = new SpannableString(label);
        int start = com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template);
        if (start != -1) {
            int underlineWidthPx = (int) (48 * fragment.getResources().getDisplayMetrics().density);
            String valueStr = String.valueOf(level);
            int numberStart = paddedNumber.indexOf(valueStr);
            int numberEnd = numberStart + valueStr.length();
            ClickableSpan clickSpan = new FixedWidthUnderlineSpan(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showVipGreetEditor(fragment);
                }
            }, fragment.getResources().getColor(android.R.color.black), underlineWidthPx, start, paddedNumber);
            ss.setSpan(clickSpan, start + numberStart, start + numberEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        fragment.vipGreetSetText.setText(ss);
        fragment.vipGreetSetText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Pads the number to a fixed visual width so the underline keeps its size.
    public final SpannableString buildUnderlinedLabel(String template, int intValue, final OnClickListener action, int index) {
        android.graphics.Paint tempPaint = new android.graphics.Paint();
        tempPaint.setTextSize(14f * getResources().getDisplayMetrics().density);
        // The target width, 48 dp in pixels, equals the underline width handed to the span below,
        // so the padded number and the underline line up.
        float minW = 48f * getResources().getDisplayMetrics().density;
        String display;
        float numberWidth = tempPaint.measureText(String.valueOf(intValue));
        if (numberWidth < minW) {
            // Spaces fill the gap, half of them before the number. For example, minW 96 px, a 30
            // px number and 8 px spaces give (96-30)/8 = 8 spaces, 4 on each side.
            int totalPadding = Math.max(0, (int) ((minW - numberWidth) / tempPaint.measureText(" ")));
            StringBuilder builder = new StringBuilder();
            int leftPadding = totalPadding / 2;
            for (int i = 0; i < leftPadding; i++) builder.append(" ");
            builder.append(String.valueOf(intValue));
            for (int i = 0; i < totalPadding - leftPadding; i++) builder.append(" ");
            display = builder.toString();
            // Integer division can leave the padded text short of minW, so trailing spaces are
            // added one at a time until it reaches minW. In the example, 8 spaces of 8 px plus 30
            // px make 94 px, and one more space brings it to 102 px.
            float curWidth = tempPaint.measureText(display);
            if (curWidth < minW) {
                while (curWidth < minW) {
                    display = display + " ";
                    curWidth = tempPaint.measureText(display);
                }
            }
        } else {
            // A number at least as wide as minW is cut to its longest prefix no wider than minW.
            // With 10 px digits and minW 48 px, "123456" becomes "1234"; a number exactly minW
            // wide is kept whole.
            String d = String.valueOf(intValue);
            int k = 0;
            while (k < d.length()) {
                k++;
                if (tempPaint.measureText(d.substring(0, k)) > minW) {
                    k--;
                    break;
                }
            }
            display = d.substring(0, k);
        }
        // Every occurrence of the decoded token is replaced with the padded number.
        String label = template.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), display);
        SpannableString ss = new SpannableString(label);
        // Here the clickable span covers the whole padded string, spaces included, from index to
        // index plus its length. The index must come from the same template so that it points at
        // the token's position.
        if (index != -1) {
            int underlineWidthPx = (int) (48 * getResources().getDisplayMetrics().density);
            String valueStr = String.valueOf(intValue);
            display.indexOf(valueStr);
            // The span receives the padded string so it can find where to centre its drawn
            // underline.
            ClickableSpan clickSpan = new FixedWidthUnderlineSpan(action, getResources().getColor(android.R.color.black), underlineWidthPx, index, display);
            ss.setSpan(clickSpan, index, index + display.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Opens the inline editor for the interval: an invisible, number-only LMEditText laid over the
     * label. Its text drives updateIntervalLabelWithListener, and losing focus runs
     * commitTempEdit.
     */
    public static void showIntervalEditor(final AIModeProFragment self) {
        // Detaches any overlay left from an earlier edit, ignoring errors from the removal, so
        // that only one overlay exists.
        if (self.tempEditText != null) {
            ViewGroup parent = (ViewGroup) self.tempEditText.getParent();
            if (parent != null) try { parent.removeView(self.tempEditText); } catch (Throwable ignored) {}
            self.tempEditText = null;
        }
        self.tempEditText = new LMEditText(self.requireContext());
        // Digits only and at most 5 of them, so the entry cannot exceed 99999, the top of the
        // accepted range.
        self.tempEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        self.tempEditText.setText(String.valueOf(self.scheduleSecond));
        self.tempEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(5) });
        self.tempEditText.setTextColor(self.getResources().getColor(android.R.color.black));
        self.tempEditText.setTextSize(14f);
        self.tempEditText.setPadding(0,0,0,0);
        self.tempEditText.setMinHeight(0);
        self.tempEditText.setBackground(null);
        // Set before the watcher is attached, because the watcher and commitTempEdit read these to
        // know which label and field this edit belongs to.
        self.activeTextView = self.intervalText;
        self.editTarget = EDIT_TARGET_INTERVAL;
        String template = self.getString(R.string.broadcast_every_2_minutes);
        int startOfNum = com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template);
        // Only when the token is found is the overlay sized, attached, positioned and given its
        // listeners.
        if (startOfNum != -1) {
            android.graphics.Paint p = new android.graphics.Paint();
            p.setTextSize(14f * self.getResources().getDisplayMetrics().density);
            // The overlay is as wide as the decoded token measured at the label's text scale.
            int fixedWidth = (int) p.measureText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            self.tempEditText.setWidth(fixedWidth);
            // Matches the label's height; before the label has been laid out, getHeight returns 0.
            self.tempEditText.setMinHeight(self.intervalText.getHeight());
            android.view.ViewGroup parent = (android.view.ViewGroup) self.intervalText.getParent();
            int idx = parent.indexOfChild(self.intervalText);
            // Added just after the label in the same parent, so it is drawn above the label; a -1
            // from indexOfChild falls back to appending.
            if (idx >= 0) parent.addView(self.tempEditText, idx + 1); else parent.addView(self.tempEditText);
            // The x offset is the width of the template text before the token, so the overlay
            // lands over the number. This is the only one of the four editors that sets x and y.
            float prefixWidth = p.measureText(template.substring(0, startOfNum));
            float tvX = self.intervalText.getX();
            float tvY = self.intervalText.getY();
            self.tempEditText.setX(tvX + prefixWidth);
            self.tempEditText.setY(tvY);
            // Fully transparent view and text with no cursor, so the user sees only the label
            // being redrawn as they type.
            self.tempEditText.setAlpha(0f);
            self.tempEditText.setTextColor(0x00000000);
            self.tempEditText.setCursorVisible(false);
            self.tempEditText.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                // Redraws only while this label is still the one being edited. Values outside 1 to
                // 99999 are ignored, and a parse failure is swallowed.
                @Override public void afterTextChanged(android.text.Editable s) {
                    if (self.activeTextView == self.intervalText) {
                        String txt = s.toString();
                        if (!android.text.TextUtils.isEmpty(txt)) {
                            try {
                                int val = Integer.parseInt(txt);
                                if (val > 0 && val <= 99999) {
                                    self.updateIntervalLabelWithListener(val, true);
                                }
                            } catch (NumberFormatException ignored) { }
                        } else {
                            // Clearing the field redraws the label with 1 rather than leaving a
                            // gap; the stored field is not touched until commit.
                            self.updateIntervalLabelWithListener(1, true);
                        }
                    }
                }
            });
            // Focus and the soft keyboard are requested on a later pass of the UI thread, once the
            // new view is attached. The null check covers a commit that has already dropped the
            // overlay.
            self.tempEditText.post(new Runnable() {
                @Override public void run() {
                    if (self.tempEditText == null) return;
                    self.tempEditText.requestFocus();
                    self.tempEditText.setSelection(self.tempEditText.length());
                    InputMethodManager imm = (InputMethodManager) self.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(self.tempEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
            // Losing focus ends the edit; this is the path by which the typed number is stored.
            self.tempEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) self.commitTempEdit();
                }
            });
        }
    }

    /**
     * Viewer-count version of the inline editor. It does not move the overlay to the number's x
     * and y, and an empty entry leaves the label as last drawn.
     */
    public static void showViewerCountEditor(final AIModeProFragment self) {
        if (self.tempEditText != null) {
            ViewGroup parent = (ViewGroup) self.tempEditText.getParent();
            if (parent != null) try { parent.removeView(self.tempEditText); } catch (Throwable ignored) {}
            self.tempEditText = null;
        }
        self.tempEditText = new LMEditText(self.requireContext());
        self.tempEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        self.tempEditText.setText(String.valueOf(self.viewsTriggerCond));
        self.tempEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(5) });
        self.tempEditText.setTextColor(self.getResources().getColor(android.R.color.black));
        self.tempEditText.setTextSize(14f);
        self.tempEditText.setPadding(0,0,0,0);
        self.tempEditText.setMinHeight(0);
        self.tempEditText.setBackground(null);
        self.activeTextView = self.viewerCountText;
        self.editTarget = EDIT_TARGET_VIEWER_COUNT;
        String template = self.getString(R.string.broadcast_when_viewers_reach_10_people);
        int numStart = com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template);
        if (numStart != -1) {
            android.graphics.Paint p2 = new android.graphics.Paint();
            p2.setTextSize(14f * self.getResources().getDisplayMetrics().density);
            int fixedWidth2 = (int) p2.measureText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            self.tempEditText.setWidth(fixedWidth2);
            self.tempEditText.setMinHeight(self.viewerCountText.getHeight());
            android.view.ViewGroup parent2 = (android.view.ViewGroup) self.viewerCountText.getParent();
            int idx2 = parent2.indexOfChild(self.viewerCountText);
            if (idx2 >= 0) parent2.addView(self.tempEditText, idx2 + 1); else parent2.addView(self.tempEditText);
            self.tempEditText.setAlpha(0f);
            self.tempEditText.setTextColor(0x00000000);
            self.tempEditText.setCursorVisible(false);
            self.tempEditText.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(android.text.Editable s) {
                  if (self.activeTextView == self.viewerCountText) {
                    String txt = s.toString();
                    if (!android.text.TextUtils.isEmpty(txt)) {
                        try {
                            int val = Integer.parseInt(txt);
                            if (val > 0 && val <= 99999) updateViewerCountLabelWithListener(self, val);
                        } catch (NumberFormatException ignored) { }
                    }
                  }
                }
            });
            self.tempEditText.post(new Runnable() {
                @Override public void run() {
                    if (self.tempEditText == null) return;
                    self.tempEditText.requestFocus();
                    self.tempEditText.setSelection(self.tempEditText.length());
                    InputMethodManager imm = (InputMethodManager) self.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(self.tempEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
            self.tempEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) self.commitTempEdit();
                }
            });
        }
    }

    /**
     * VIP-level version of the inline editor, seeded with vipLevelCond and tied to
     * vipGreetSetText.
     */
    public static void showVipGreetEditor(final AIModeProFragment self) {
        if (self.tempEditText != null) {
            ViewGroup parent = (ViewGroup) self.tempEditText.getParent();
            if (parent != null) try { parent.removeView(self.tempEditText); } catch (Throwable ignored) {}
            self.tempEditText = null;
        }
        self.tempEditText = new LMEditText(self.requireContext());
        self.tempEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        self.tempEditText.setText(String.valueOf(self.vipLevelCond));
        self.tempEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(5) });
        self.tempEditText.setTextColor(self.getResources().getColor(android.R.color.black));
        self.tempEditText.setTextSize(14f);
        self.tempEditText.setPadding(0,0,0,0);
        self.tempEditText.setMinHeight(0);
        self.tempEditText.setBackground(null);
        self.activeTextView = self.vipGreetSetText;
        self.editTarget = EDIT_TARGET_VIP_GREET;
        String template = self.getString(R.string.trigger_vip_viewing_greeting);
        int numStart = com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template);
        if (numStart != -1) {
            Paint paint = new Paint();
            paint.setTextSize(14f * self.getResources().getDisplayMetrics().density);
            int fixedWidth = (int) paint.measureText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            self.tempEditText.setWidth(fixedWidth);
            self.tempEditText.setMinHeight(self.vipGreetSetText.getHeight());
            ViewGroup parent = (ViewGroup) self.vipGreetSetText.getParent();
            int idx = parent.indexOfChild(self.vipGreetSetText);
            if (idx >= 0) parent.addView(self.tempEditText, idx + 1); else parent.addView(self.tempEditText);
            self.tempEditText.setAlpha(0f);
            self.tempEditText.setTextColor(0x00000000);
            self.tempEditText.setCursorVisible(false);
            self.tempEditText.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) {
                  if (self.activeTextView == self.vipGreetSetText) {
                    String txt = s.toString();
                    if (!TextUtils.isEmpty(txt)) {
                        try {
                            int val = Integer.parseInt(txt);
                            if (val > 0 && val <= 99999) updateVipGreetLabelWithListener(self, val);
                        } catch (NumberFormatException ignored) { }
                    }
                  }
                }
            });
            self.tempEditText.post(new Runnable() {
                @Override public void run() {
                    if (self.tempEditText == null) return;
                    self.tempEditText.requestFocus();
                    self.tempEditText.setSelection(self.tempEditText.length());
                    InputMethodManager imm = (InputMethodManager) self.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(self.tempEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
            self.tempEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) self.commitTempEdit();
                }
            });
        }
    }

    /**
     * High-gift threshold version of the inline editor, seeded with highGiftTriggerCond and tied
     * to highGiftThresholdText.
     */
    public static void showHighGiftEditor(final AIModeProFragment self) {
        if (self.tempEditText != null) {
            ViewGroup parent = (ViewGroup) self.tempEditText.getParent();
            if (parent != null) try { parent.removeView(self.tempEditText); } catch (Throwable ignored) {}
            self.tempEditText = null;
        }
        self.tempEditText = new LMEditText(self.requireContext());
        self.tempEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        self.tempEditText.setText(String.valueOf(self.highGiftTriggerCond));
        self.tempEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(5) });
        self.tempEditText.setTextColor(self.getResources().getColor(android.R.color.black));
        self.tempEditText.setTextSize(14f);
        self.tempEditText.setPadding(0,0,0,0);
        self.tempEditText.setMinHeight(0);
        self.tempEditText.setBackground(null);
        self.activeTextView = self.highGiftThresholdText;
        self.editTarget = EDIT_TARGET_HIGH_GIFT;
        String template = self.getString(R.string.trigger_high_gift_alert_and_thanks);
        int numStart = com.app.immsg.bean.BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), template);
        if (numStart != -1) {
            android.graphics.Paint p3 = new android.graphics.Paint();
            p3.setTextSize(14f * self.getResources().getDisplayMetrics().density);
            int fixedWidth3 = (int) p3.measureText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            self.tempEditText.setWidth(fixedWidth3);
            self.tempEditText.setMinHeight(self.highGiftThresholdText.getHeight());
            android.view.ViewGroup parent3 = (android.view.ViewGroup) self.highGiftThresholdText.getParent();
            int idx3 = parent3.indexOfChild(self.highGiftThresholdText);
            if (idx3 >= 0) parent3.addView(self.tempEditText, idx3 + 1); else parent3.addView(self.tempEditText);
            self.tempEditText.setAlpha(0f);
            self.tempEditText.setTextColor(0x00000000);
            self.tempEditText.setCursorVisible(false);
            self.tempEditText.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(android.text.Editable s) {
                  if (self.activeTextView == self.highGiftThresholdText) {
                    String txt = s.toString();
                    if (!TextUtils.isEmpty(txt)) {
                        try {
                            int val = Integer.parseInt(txt);
                            if (val > 0 && val <= 99999) updateHighGiftLabelWithListener(self, val);
                        } catch (NumberFormatException ignored) { }
                    }
                  }
                }
            });
            self.tempEditText.post(new Runnable() {
                @Override public void run() {
                    if (self.tempEditText == null) return;
                    self.tempEditText.requestFocus();
                    self.tempEditText.setSelection(self.tempEditText.length());
                    InputMethodManager imm = (InputMethodManager) self.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(self.tempEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
            self.tempEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) self.commitTempEdit();
                }
            });
        }
    }

    /**
     * Ends the current overlay edit. It stores the typed number into the field that editTarget
     * selects, detaches and drops the overlay, redraws the label with the idle builder, and resets
     * activeTextView and editTarget.
     */
    public final void commitTempEdit() {
        // With no overlay there is nothing to commit, so a repeated focus-loss call returns here.
        if (tempEditText == null) return;
        try {
            String txt = tempEditText.getText().toString();
            if (!android.text.TextUtils.isEmpty(txt)) {
                int val = Integer.parseInt(txt);
                // Each case accepts only values from 1 to 99999 before storing and redrawing.
                switch (editTarget) {
                    case EDIT_TARGET_INTERVAL:
                        if (val > 0 && val <= 99999) {
                            scheduleSecond = val;
                            updateIntervalLabelWithListener(val, false);
                        }
                        break;
                    case EDIT_TARGET_VIEWER_COUNT:
                        if (val > 0 && val <= 99999) {
                            viewsTriggerCond = val;
                            updateViewerCountLabel(viewsTriggerCond);
                        }
                        break;
                    case EDIT_TARGET_VIP_GREET:
                        if (val > 0 && val <= 99999) {
                            vipLevelCond = val;
                            updateVipGreetLabel(vipLevelCond);
                        }
                        break;
                    case EDIT_TARGET_HIGH_GIFT:
                        if (val > 0 && val <= 99999) {
                            highGiftTriggerCond = val;
                            updateHighGiftLabel(highGiftTriggerCond);
                        }
                        break;
                }
            }
        } catch (NumberFormatException ignored) { }

        if (tempEditText != null) {
            String txt = tempEditText.getText().toString();
            if (!android.text.TextUtils.isEmpty(txt)) {
                try {
                    int val = Integer.parseInt(txt);
                    switch (editTarget) {
                        case EDIT_TARGET_INTERVAL: scheduleSecond = val; break;
                        case EDIT_TARGET_VIEWER_COUNT: viewsTriggerCond = val; break;
                        case EDIT_TARGET_VIP_GREET: vipLevelCond = val; break;
                        case EDIT_TARGET_HIGH_GIFT: highGiftTriggerCond = val; break;
                    }
                } catch (NumberFormatException e) {
                }
            }
            // The overlay is removed from its parent and the reference is cleared, so the next
            // editor starts fresh.
            android.view.ViewGroup parent = (android.view.ViewGroup) tempEditText.getParent();
            if (parent != null) try { parent.removeView(tempEditText); } catch (Throwable ignored) {}
            tempEditText = null;
        }
        // Redraws with the idle builder, which restores the 48 dp padding and a span over the
        // whole padded number.
        if (activeTextView != null) {
            switch (editTarget) {
                case EDIT_TARGET_INTERVAL:
                    updateIntervalLabel(scheduleSecond); break;
                case EDIT_TARGET_VIEWER_COUNT:
                    updateViewerCountLabel(viewsTriggerCond); break;
                case EDIT_TARGET_VIP_GREET:
                    updateVipGreetLabel(vipLevelCond); break;
                case EDIT_TARGET_HIGH_GIFT:
                    updateHighGiftLabel(highGiftTriggerCond); break;
            }
            activeTextView = null;
        }
        // -1 matches no case, so a later stray call does nothing in the switches.
        editTarget = -1;
    }

    /**
     * Clickable span that draws the standard underline in a given colour, forwards taps to the
     * nested OnClickListener, and then reports the click to the auto-track helper.
     */
    public static class UnderlinedClickableSpan extends ClickableSpan {
        private final OnClickListener listener;
        private final int textColor;
        public UnderlinedClickableSpan(OnClickListener listener, int textColor) {
            this.listener = listener;
            this.textColor = textColor;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View widget) {
            if (listener != null) listener.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
            ds.setColor(textColor);
        }
    }

    /**
     * Callback used by the spans and label builders. It shares its simple name with
     * View.OnClickListener, and inside this class the short name means this interface.
     */
    public interface OnClickListener { void onClick(View v); }

    /**
     * Clickable span that turns off the standard underline. As a LineBackgroundSpan, it draws its
     * own fixed-width line centred under the padded number on the line that holds the placeholder.
     */
    public static class FixedWidthUnderlineSpan extends ClickableSpan implements LineBackgroundSpan {
        private final OnClickListener listener;
        private final int textColor;
        private final int underlineWidthPx;
        /**
         * Offset of the token in the label text; it picks which wrapped line gets the underline.
         */
        private final int placeholderIndex;
        /**
         * The padded number as placed in the label; its position and width in the line decide
         * where the underline goes.
         */
        private final String placeholderText;

        public FixedWidthUnderlineSpan(OnClickListener listener, int textColor, int underlineWidthPx, int placeholderIndex, String placeholderText) {
            this.listener = listener;
            this.textColor = textColor;
            this.underlineWidthPx = underlineWidthPx;
            this.placeholderIndex = placeholderIndex;
            this.placeholderText = placeholderText;
        }

        // Draws a fixed-width underline centred under the placeholder on the line that holds it.
        @Override
        public void drawBackground(@NonNull android.graphics.Canvas c, @NonNull android.graphics.Paint p, int left, int right, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, int lineNumber) {
            // Lines that trim to fewer than 3 characters, or that hold no digit, get no underline;
            // allLetters stays true when no digit is found.
            String lineStr = text.subSequence(start, end).toString();
            String trimmed = lineStr.trim();
            if (trimmed.isEmpty() || trimmed.length() < 2) return;
            boolean allLetters = true;
            for (int i = 0; i < trimmed.length(); i++) {
                if (Character.isDigit(trimmed.charAt(i))) { allLetters = false; break; }
            }
            if (allLetters) return;
            if (trimmed.length() < 3) return;

            p.setColor(textColor);
            p.setStrokeWidth(2.0f);
            float widthToDraw = underlineWidthPx;
            boolean hasNumber = false;
            for (int i = 0; i < lineStr.length(); i++) {
                if (Character.isDigit(lineStr.charAt(i))) { hasNumber = true; break; }
            }
            // hasNonNumberText is true when any character remains after removing matches of the
            // decoded pattern from the line.
            String stripped = lineStr.replaceAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            boolean hasNonNumberText = stripped.length() >= 1;
            // The line qualifies when it has a digit, has that remaining text, and its range from
            // start to end contains placeholderIndex. With placeholderIndex 12, a line spanning 0
            // to 30 qualifies and one starting at 30 does not.
            boolean isTargetLine = (hasNumber && hasNonNumberText && !(start > placeholderIndex || end <= placeholderIndex));
            if (isTargetLine) {
                p.measureText(lineStr);
                String digits = "";
                for (int i = 0; i < lineStr.length(); i++) {
                    if (Character.isDigit(lineStr.charAt(i))) {
                        digits = new StringBuilder().append(digits).append(lineStr.charAt(i)).toString();
                    }
                }
                if (!digits.isEmpty()) {
                    int numStartIdx = lineStr.indexOf(digits);
                    p.measureText(lineStr.substring(0, numStartIdx));
                    p.measureText(digits);
                    // The underline sits 4 px below the baseline.
                    float underlineOffsetY = baseline + 4f;
                    float spaceTextWidth = p.measureText(placeholderText);
                    // First occurrence of the padded string in the line; if the line does not hold
                    // it, nothing is drawn.
                    int spacePos = lineStr.indexOf(placeholderText);
                    if (spacePos >= 0) {
                        float spaceStartX = left + p.measureText(lineStr.substring(0, spacePos));
                        // Centres the fixed-width line on the padded string. For example, a string
                        // starting at x 100 and 60 px wide, with a 48 px underline, gives a line
                        // from 106 to 154.
                        float underlineStartX = (spaceTextWidth - widthToDraw) / 2f + spaceStartX;
                        float underlineEndX = underlineStartX + widthToDraw;
                        // The line is drawn black and 3 px thick whatever textColor was given.
                        p.setColor(Color.BLACK);
                        p.setStrokeWidth(3.0f);
                        c.drawLine(underlineStartX, underlineOffsetY, underlineEndX, underlineOffsetY, p);
                    }
                }
            }
        }

        /**
         * Forwards the tap to the label's listener, which opens an overlay editor, and then
         * reports the click.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View widget) {
            if (listener != null) listener.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        /**
         * Turning off the standard underline leaves the line from drawBackground as the only one.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(textColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Rewrite taps go to AIModeClickListener with this fragment and the row's type; nothing is
     * bound when either view is missing.
     */
    public final void bindRewriteClick(final int type, final LMEditText editText, final LMTextView tvRewrite) {
        if (tvRewrite != null && editText != null) {
            tvRewrite.setOnClickListener(new AIModeClickListener(this, type));
        }
    }
    
    /**
     * Shows how many characters remain out of max, updated on each change to the field's text.
     */
    public final void bindCharCounter(final int max, final LMEditText editText, final LMTextView tvCount) {
        if (editText != null && tvCount != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // beforeTextChanged sees the old text, so the new length is the old length
                    // minus the replaced count (i1) plus the inserted count (i2). With max 300, 10
                    // characters and one character typed (i1 0, i2 1), 289 is shown; Math.max
                    // stops the number at 0 for longer text.
                    int left = Math.max(0, max - charSequence.length() + i1 - i2);
                    tvCount.setText(String.valueOf(left));
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    /**
     * Opens a tips dialog, setting the given text as its tips before showing it.
     */
    public final void showNoteDialog(String title) {
        AiAssistantTipsDialog dialog = new AiAssistantTipsDialog(getContext(), 0);
        dialog.tips = title;
        dialog.show();
    }

    /**
     * Flips the tapped switch and redraws it, moves the time/count choice, or opens a tip dialog.
     * Views with no branch here are only tracked.
     */
    @Override
    public final void onClick(View v) {
        if (v == proSwitchView) {
            proSwitchOn = !proSwitchOn;
            setSwitchImage(proSwitchView, proSwitchOn);
        } else if (v == vipEntrySwitchView) {
            vipEntryAlertOn = !vipEntryAlertOn;
            setSwitchImage(vipEntrySwitchView, vipEntryAlertOn);
        } else if (v == vipGreetSwitchView) {
            vipGreetSwitchOn = !vipGreetSwitchOn;
            setSwitchImage(vipGreetSwitchView, vipGreetSwitchOn);
        } else if (v == scheduledSwitchView) {
            scheduledSwitchOn = !scheduledSwitchOn;
            setSwitchImage(scheduledSwitchView, scheduledSwitchOn);
        } else if (v == highGiftSwitchView) {
            highGiftSwitchOn = !highGiftSwitchOn;
            setSwitchImage(highGiftSwitchView, highGiftSwitchOn);
        } else if (v == topFansSwitchView) {
            topFansSwitchOn = !topFansSwitchOn;
            setSwitchImage(topFansSwitchView, topFansSwitchOn);
        } else if (v == newcomerSwitchView) {
            newcomerSwitchOn = !newcomerSwitchOn;
            setSwitchImage(newcomerSwitchView, newcomerSwitchOn);
        } else if (v == giftThankSwitchView) {
            giftThankSwitchOn = !giftThankSwitchOn;
            setSwitchImage(giftThankSwitchView, giftThankSwitchOn);
        } else if (v == roomAnnouncementSwitchView) {
            roomAnnouncementSwitchOn = !roomAnnouncementSwitchOn;
            setSwitchImage(roomAnnouncementSwitchView, roomAnnouncementSwitchOn);
        } else if (v == timeModeCheckView) {
            // Tapping the option already chosen does nothing; choosing the other one clears its
            // partner's flag so the two stay exclusive.
            if (!timeModeChecked) {
                timeModeChecked = true;
                countModeChecked = false;
                setCheckPair(timeModeCheckView, countModeCheckView);
            }
        } else if (v == countModeCheckView) {
            if (!countModeChecked) {
                countModeChecked = true;
                timeModeChecked = false;
                setCheckPair(countModeCheckView, timeModeCheckView);
            }
        } else if (v == aiStreamSwitchView) {
            aiStreamSwitchOn = !aiStreamSwitchOn;
            setSwitchImage(aiStreamSwitchView, aiStreamSwitchOn);
        } else if (v == scheduledTipView) {
            showNoteDialog(ResourceManager.getInstance().getString(R.string.trigger_note));
        } else if (v == languageStyleTipView) {
            showNoteDialog(ResourceManager.getInstance().getString(R.string.speaking_style_note));
        } else if (v == vipEntryTipView) {
            showNoteDialog(ResourceManager.getInstance().getString(R.string.alert_note));
        } else if (v == highGiftTipView) {
            showNoteDialog(ResourceManager.getInstance().getString(R.string.alert_note));
        } else if (v == vipGreetTipView) {
            showNoteDialog(ResourceManager.getInstance().getString(R.string.vip_note));
        }
        // Reports the click to the auto-track helper for every view, whether or not a branch
        // matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

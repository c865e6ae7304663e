/*
 * Shows a bottom sheet where the host configures three AI assistant features: a reminder switch
 * with a list of reminder options, a kick switch, and a reply switch with editable reply texts.
 * onRestore binds the views and adapters, shows the spinner and asks the server for the current
 * setting through SettingResultCallback with mode 1. Adapter callbacks edit remindItems and
 * replyItems in place, and the switch images toggle tapEnable, kickEnable and replyEnable. Apply
 * flattens all of this state into one string map and sends it through ReportHttpMessage with
 * SettingResultCallback mode 0, while atomicBoolean blocks a second save.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import com.app.user.follow.manager.DelegatingCallback;
import com.live.lmaimode.bean.AICustomReplyBean$ReplyIds;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.dialog.report.ReportHttpMessage;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.aitools.adapter.AssistantRemindAdapter;
import com.torrovex.video.chat.presenter.aitools.adapter.AssistantrReplyAdapter;
import com.torrovex.video.chat.presenter.aitools.bean.AIAssistantConfigBean;
import com.torrovex.video.chat.presenter.aitools.bean.LabelledValue;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.chat.model.ItemInfo;
import app.bubbles.MultiTypeHttpMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AIAssistantSettingDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public View flBack;
    public View svScroll;
    public LMCommonImageView ivRemindSwitch;
    public View viewLine;
    public RecyclerView rvRemind;
    public LMCommonImageView ivKickSwitch;
    public LMCommonImageView ivReplySwitch;
    public RecyclerView rvReply;
    public View tvApply;
    public View progress;
    /**
     * Adapters are created in onRestore, so none of the list callbacks exist before the dialog
     * view is restored.
     */
    public AssistantRemindAdapter remindAdapter;
    public AssistantrReplyAdapter replyAdapter;

    /**
     * Holds the loaded configuration; nothing in this class reads or writes it.
     */
    public AIAssistantConfigBean aiSettingInfo;
    /**
     * Main-looper handler for delayed UI work; onDestroyDialog drops everything still queued on
     * it.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reminder options sent on apply as label to count; the remind adapter's callback flips the
     * count of a tapped entry.
     */
    public ArrayList<LabelledValue> remindItems = new ArrayList<>();
    /**
     * Reply rows sent on apply; name is the reply id, summary the reply text and count the row's
     * on/off value.
     */
    public List<ItemInfo> replyItems = new ArrayList<>();
    /**
     * Guards the apply request: true from the moment a save is sent, so further apply taps return
     * early.
     */
    public final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    /**
     * Set by AIToolKitDialog only when it opens this dialog with showRedPoint, so that its tool
     * row can be refreshed.
     */
    public OnItemSwitchChangeListener switchChangeListener;
    /**
     * Master switch of the reminder section; it also controls whether the divider and reminder
     * list are visible.
     */
    public boolean tapEnable;
    public boolean kickEnable;
    public boolean replyEnable;
    /**
     * Reply text field that last got focus, kept so that tapping the reminder switch can clear its
     * focus.
     */
    public LMEditText editText;

    @Override
    public final Showable createDialog(Context ctx) {
        // Non-cancelable sheet with a transparent backdrop, so it closes only through the back
        // view or code.
        return new LMDialog.Builder<>(ctx)
                .setIdentifyId(ConstantStrings.aiAssistantSettingDialogId)
                .setContentView(R.layout.dialog_ai_assistant_setting_layout)
                .setGravity(8388695)
                .setBackgroundAlpha(0f)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The sheet takes 80% of the screen height, e.g. 2000 px tall gives 1600 px.
        int h = (int) (DisplayUtils.metrics.heightPixels * 0.8f);
        getDialogFrame().setSize(-1, h);

        flBack = findDialogView(R.id.iv_back);
        svScroll = findDialogView(R.id.nest_scroll);

        ivRemindSwitch = (LMCommonImageView) findDialogView(R.id.iv_remind_switch);
        viewLine = findDialogView(R.id.view_line);
        rvRemind = (RecyclerView) findDialogView(R.id.rv_remind);

        ivKickSwitch = (LMCommonImageView) findDialogView(R.id.iv_kick_switch);

        ivReplySwitch = (LMCommonImageView) findDialogView(R.id.iv_reply_switch);
        rvReply = (RecyclerView) findDialogView(R.id.rv_reply);

        tvApply = findDialogView(R.id.tv_apply);
        progress = findDialogView(R.id.progress_wait);

        // One listener serves all five clickable views; onClick tells them apart by identity.
        flBack.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        ivRemindSwitch.setOnClickListener(this);
        ivKickSwitch.setOnClickListener(this);
        ivReplySwitch.setOnClickListener(this);

        remindAdapter = new AssistantRemindAdapter(context);
        // A tapped reminder switch flips its value (DelegatingCallback.onItemClick, which warns before the last one goes off).
        remindAdapter.listener = new DelegatingCallback(this, 25);
        rvRemind.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Item animators are removed so notifyItemChanged redraws a toggled row at once, without a
        // change animation.
        rvRemind.setItemAnimator(null);
        rvRemind.setAdapter(remindAdapter);

        replyAdapter = new AssistantrReplyAdapter(context);
        replyAdapter.listener = new AssistantrReplyAdapter.OnReplySwitchClickListener() {
            @Override
            public void onItemClick(int position, int count) {
                // Turns a value of 1 into 0 and any other value into 1, so 0 becomes 1 and an
                // unexpected 2 also becomes 1.
                replyItems.get(position).count = count == 1 ? 0 : 1;
                replyAdapter.notifyItemChanged(position);
            }

            @Override
            public void onItemEditTextChange(int count, String text) {
                // The first argument is used as the row index here, and the typed text goes
                // straight into that row's summary.
                replyItems.get(count).summary = text;
            }

            @Override
            public void onFocusChange(LMEditText editText) {
                AIAssistantSettingDialog.this.editText = editText;
            }
        };

        rvReply.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvReply.setItemAnimator(null);
        rvReply.setAdapter(replyAdapter);
        // The spinner replaces the scroll area and apply button until something calls
        // setLoading(false) after the query returns.
        setLoading(true);
        queryCurrentSetting();
    }

    private void queryCurrentSetting() {
        // Loads the current setting; its callback is built with mode 1, while the save request
        // uses mode 0.
        SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeHttpMessage(true, 29);
        msg.setCallback(new SettingResultCallback(this, 1));
        msg.addSignature();
        HttpClient.getInstance().sendRequest(msg);
    }

    @Override
    public final void onDestroyDialog() {
        // Drops every pending message and runnable on mHandler so none touches views after the
        // dialog is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onClick(View v) {
        if (v == flBack) {
            dismiss();
        } else if (v == tvApply) {
            // ignore repeated taps while a save request is running
            if (atomicBoolean.get()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Set before the request is built, so a tap that arrives while the map is being
            // assembled is ignored too.
            atomicBoolean.set(true);
            HashMap<String, String> map = new HashMap<>();
            // Each master switch is sent as a fixed key with one of two fixed values chosen by its
            // boolean.
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tapEnable ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Reminder counts are put after the reminder master key; a label equal to an earlier
            // key would replace its value in the HashMap.
            if (remindItems != null && remindItems.size() > 0) {
                for (LabelledValue value : remindItems) {
                    map.put(value.label, String.valueOf(value.count));
                }
            }
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), kickEnable ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), replyEnable ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (replyItems != null && replyItems.size() > 0) {
                // Each reply row contributes its text under its id; only the four known reply ids
                // also add their on/off count through putLookupMap.
                for (ItemInfo bean : replyItems) {
                    String id = bean.name;
                    map.put(id, bean.summary);
                    String count = String.valueOf(bean.count);
                    // An id matching none of the four constants is sent with its text only,
                    // without a count.
                    if (AICustomReplyBean$ReplyIds.GIFT_REPLY.equals(id)) {
                        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), map, count);
                    } else if (AICustomReplyBean$ReplyIds.NEWUSER_REPLY.equals(id)) {
                        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), map, count);
                    } else if (AICustomReplyBean$ReplyIds.NVIPUSER_REPLY.equals(id)) {
                        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), map, count);
                    } else if (AICustomReplyBean$ReplyIds.TOP3GIFT_REPLY.equals(id)) {
                        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), map, count);
                    }
                }
            }

            // The save result comes back to SettingResultCallback in mode 0.
            ReportHttpMessage httpMessage = new ReportHttpMessage(map, new SettingResultCallback(this, 0));
            HttpClient.getInstance().sendRequest(httpMessage);

        } else if (v == ivRemindSwitch) {
            tapEnable = !tapEnable;
            // Clears focus from any reply text field before the reminder section is shown or
            // hidden.
            if (editText != null) editText.clearFocus();
            refreshRemindSwitch();
        } else if (v == ivKickSwitch) {
            kickEnable = !kickEnable;
            // The kick switch has no list, so only its image is updated here instead of calling a
            // refresh method.
            ivKickSwitch.showResource(kickEnable ? R.drawable.check_on : R.drawable.check_off);
        } else if (v == ivReplySwitch) {
            replyEnable = !replyEnable;
            refreshReplySwitch();
        }
        // Runs for every click except an apply tap while a save is running, which tracks itself
        // before returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The spinner and the content are mutually exclusive: loading hides the scroll area and apply
     * button, otherwise only the spinner is hidden.
     */
    public final void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        tvApply.setVisibility(loading ? View.GONE : View.VISIBLE);
        svScroll.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * Redraws the reminder switch image from tapEnable and shows the divider and reminder list
     * only while it is on.
     */
    public final void refreshRemindSwitch() {
        this.ivRemindSwitch.showResource(tapEnable ? R.drawable.check_on : R.drawable.check_off);
        if (tapEnable) {
            viewLine.setVisibility(View.VISIBLE);
            rvRemind.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            rvRemind.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the reply switch image and shows the reply list only while replyEnable is true.
     */
    public final void refreshReplySwitch() {
        ivReplySwitch.showResource(replyEnable ? R.drawable.check_on : R.drawable.check_off);
        rvReply.setVisibility(replyEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * Callback from this dialog back to whoever opened it when a switch changes.
     */
    public interface OnItemSwitchChangeListener {
        void onSwitchChange();
    }
}

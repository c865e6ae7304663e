/*
 * Applies the outcome of a tool switch request to the AI tool kit dialog. An actionType of 1 means
 * the switch succeeded: statuses and the dialog's tarot or assistant flag are updated, the list is
 * redrawn and an event is reported. Otherwise result is parsed as a JSON response whose code opens
 * a settings page, retries through handleSwitchClick or shows a toast, using the dialog's shared
 * loading flag and clickCount.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToolStateUpdateTask implements Runnable {
    public final AIToolKitDialog dialog;
    /**
     * 1 marks a completed switch; any other value is handled as a server response carried in
     * result.
     */
    public final int actionType;
    public final AIToolsItemInfoBean itemInfo;
    public final List items;
    /**
     * 1 targets the tarot card settings and 2 the AI assistant settings; the value is passed back
     * unchanged on a retry.
     */
    public final int mode;
    public final int position;
    public final Object result;

    public ToolStateUpdateTask(AIToolKitDialog dialog, int actionType, AIToolsItemInfoBean itemInfo, ArrayList items, int position, Object result, int mode) {
        this.dialog = dialog;
        this.actionType = actionType;
        this.itemInfo = itemInfo;
        this.items = items;
        this.position = position;
        this.result = result;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean loading = this.dialog.loading;
        AtomicInteger clickCount = this.dialog.clickCount;
        int actionType = this.actionType;
        int position = this.position;
        boolean enabled = true;
        if (actionType == 1) {
            clickCount.set(0);
            AIToolsItemInfoBean itemInfo = this.itemInfo;
            // status becomes 0 when isEnabled reports true and 1 otherwise; the checks that follow
            // call isEnabled again after this write.
            itemInfo.status = itemInfo.isEnabled() ? 0 : 1;
            // position must be a valid index into items or get throws; the entry there is set to 1
            // when the bean reads enabled after the write above, and 0 otherwise.
            AIToolsItemInfoBean listItem = (AIToolsItemInfoBean) this.items.get(position);
            if (!this.itemInfo.isEnabled()) {
                enabled = false;
            }
            listItem.status = enabled ? 1 : 0;
            // playCode 1 updates the tarot flag, 2 updates the assistant flag and tells the data
            // listener; other codes change only the list.
            if (itemInfo.playCode == 1) {
                this.dialog.tarotOpen = itemInfo.isEnabled();
            } else if (itemInfo.playCode == 2) {
                boolean isEnabled = itemInfo.isEnabled();
                this.dialog.aiAssistantOpen = isEnabled;
                AIToolKitDialog.OnDataChangeListener onDataChangeListener = this.dialog.dataListener;
                if (onDataChangeListener != null) {
                    onDataChangeListener.showAiAssistant(isEnabled);
                }
            }
            RecyclerView.Adapter adapter = this.dialog.toolAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String decode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (this.itemInfo.isEnabled()) {
                ActionReporter.reportFourFields(decode, decode2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            } else {
                ActionReporter.reportFourFields(decode, decode2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            }
            this.dialog.progressView.setVisibility(View.GONE);
            loading.set(false);
            return;
        }
        Object result = this.result;
        if (result instanceof String) {
            // loading is cleared for every String response before parsing, so it is cleared even
            // when the JSON cannot be read; a non-String result leaves it and the progress view as
            // they were.
            loading.set(false);
            try {
                int optInt = new JSONObject((String) result).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int mode = this.mode;
                // 60001 opens the settings page for the mode with its flag set to true; a mode
                // other than 1 or 2 only hides the progress view.
                if (optInt == 60001) {
                    if (mode == 1) {
                        this.dialog.openTarotCardsSettings(position, true);
                    } else if (mode == 2) {
                        this.dialog.openAiAssistantSettings(position, true);
                    }
                    this.dialog.progressView.setVisibility(View.GONE);
                } else if (optInt == 60002) {
                    // Retry the switch up to three times before showing the failure toast
                    if (clickCount.get() < 3) {
                        this.dialog.handleSwitchClick(position, mode);
                    } else {
                        this.dialog.progressView.setVisibility(View.GONE);
                        ToastUtils.showToast(this.dialog.getContext(), 0, ResourceManager.getInstance().getString(R$string.live_room_ai_tool_tarot_card_start_failed));
                    }
                    // Counted after the check: failures seen with counts 0, 1 and 2 retry, and the
                    // fourth consecutive 60002 sees 3 and shows the toast; a completed switch
                    // resets the count to 0.
                    clickCount.incrementAndGet();
                } else if (optInt == 60004) {
                    // 60004 shows the toast without touching the progress view or the counter.
                    ToastUtils.showToast(this.dialog.getContext(), 0, ResourceManager.getInstance().getString(R$string.live_room_ai_tool_tarot_card_start_failed));
                }
            } catch (JSONException ignored) {
            }
        }
    }
}

/*
 * Handles the save button of an announcement edit dialog. A click reads the edited text and closes
 * the dialog when there is nothing new to save. It rejects text the word checker blocks with a
 * toast. Otherwise it shows a progress bar, disables the submit button and sends a request with
 * the legion id and the new text. The reply goes to a RequestResultCallback, which gets the
 * dialog, progress bar, button and context so it can restore the UI.
 */
package com.app.legion;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R;
import com.app.security.util.ManagedDialog;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dynamic.request.ApiRequestMessage;

public final class AnnouncementSaveClickListener implements View.OnClickListener {

    public final AppCompatEditText input;
    /**
     * Text the dialog opened with; an edit left equal to it counts as nothing to save.
     */
    public final String originalText;
    public final Context context;
    public final ProgressBar progressBar;
    public final LMCommonImageView submitButton;
    public final LegionBasicInfo legionInfo;
    public final ManagedDialog dialog;

    public AnnouncementSaveClickListener(AppCompatEditText input, String originalText,
                                         Context context, ProgressBar progressBar,
                                         LMCommonImageView submitButton, LegionBasicInfo legionInfo, ManagedDialog dialog) {
        this.input = input;
        this.originalText = originalText;
        this.context = context;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.legionInfo = legionInfo;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        handleClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleClick() {
        // 点击保存公告的触发条件
        Editable text = input.getText();
        // A null Editable returns without closing the dialog, unlike empty text below.
        if (text == null) {
            return;
        }
        String newText = text.toString();
        if (TextUtils.isEmpty(newText) || originalText.equals(newText)) {
            dialog.dismiss();
            return;
        }

        // A blocked result stops the save before the progress bar or request, so the dialog stays
        // open for further editing.
        boolean hasSensitiveInfo = WordCheckManager.getInstance().isBlocked(newText, "");
        if (hasSensitiveInfo) {
            ToastUtils.showToastResId(context, R.string.legion_create_announcement_has_sensitive, Toast.LENGTH_SHORT);
            return;
        }
        // 网络相关设置
        progressBar.setVisibility(View.VISIBLE);
        // Disabling the button blocks repeated clicks from sending duplicate requests while one is
        // pending.
        submitButton.setClickable(false);
        // The callback gets newText rather than originalText, so the result handler sees the text
        // that was actually sent.
        ApiRequestMessage request = new ApiRequestMessage(legionInfo.legionId, newText, new RequestResultCallback(
                newText, dialog, progressBar, submitButton, context
        ));
        HttpClient.getInstance().sendRequest(request);
    }

}

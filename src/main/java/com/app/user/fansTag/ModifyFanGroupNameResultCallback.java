/*
 * Turns fan-group-name edit actions and server replies into work for a ModifyFanGroupNameDialog,
 * choosing the behaviour by kind. Kinds 0 and 1 start a rename. After a blocked-word check on the
 * dialog's tag text, they bind the text to the tag view, show progress, set requesting and send a
 * request whose reply returns to a new instance with kind 2 or 4. Kinds 2, 3 and any other value
 * only forward the reply to ModifyFanGroupNameUiTask on the dialog's mainHandler: kind 2 maps to
 * task kind 2, 3 to 0 and the rest to 1.
 */
package com.app.user.fansTag;

import android.view.View;
import android.widget.Toast;

import app.AppContext;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.report.ReportHttpMessage;
import com.torrovex.video.chat.wordcheck.WordCheckManager;

import java.util.HashMap;

import app.chat.request.ConfigurableHttpMsg;

public final class ModifyFanGroupNameResultCallback implements ResultCallback {
    /**
     * Picks the branch in onResult, so a caller must pass the value that matches the request or
     * reply it is wiring up.
     */
    public final int kind;
    public final ModifyFanGroupNameDialog dialog;

    public ModifyFanGroupNameResultCallback(ModifyFanGroupNameDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(final int resultCode, final Object result) {
        final ModifyFanGroupNameDialog dialog = this.dialog;
        final int kind = this.kind;

        switch (kind) {
            case 0:
                // Both the tag data and its view are needed; if either is null the action is
                // dropped silently and nothing is sent.
                if (dialog.fanGroupInfo != null && dialog.fansTagView != null) {
                    // A blocked name is rejected locally: a toast is shown, the text watcher is
                    // detached, and neither progress nor a request follows.
                    if (WordCheckManager.getInstance().isBlocked(dialog.fanGroupInfo.txt, "")) {
                        ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R.string.fanstag_edit_wordcheck_tips,
                                Toast.LENGTH_SHORT);
                        dialog.fansTagView.removeTextWatcher(dialog.textWatcher);
                        return;
                    }
                    dialog.fansTagView.bindTag(dialog.fanGroupInfo);
                    dialog.fansTagView.showContent();
                    dialog.progressView.setVisibility(View.VISIBLE);
                    // Set before sending so that a tag-load result arriving meanwhile, handled by
                    // task kind 0, is ignored until the reply handler clears the flag.
                    dialog.requesting = true;
                    final String copywriter = dialog.fanGroupInfo.txt;
                    // Kind 2 hands the reply to task kind 2, which expects a
                    // ModifyMyTagWithCardMessage$Result.
                    final ResultCallback callback = new ModifyFanGroupNameResultCallback(dialog, 2);
                    // Reading the field makes sure MyFansTagUtil is initialised
                    String lock = MyFansTagUtil.lock;
                    ConfigurableHttpMsg httpMessage = new ConfigurableHttpMsg(true, 8);
                    httpMessage.tag = copywriter;
                    httpMessage.setCallback(callback);
                    httpMessage.addSignature();
                    HttpClient.getInstance().send(httpMessage);
                }
                return;

            case 1:
                if (dialog.fanGroupInfo != null && dialog.fansTagView != null) {
                    if (WordCheckManager.getInstance().isBlocked(dialog.fanGroupInfo.txt, "")) {
                        ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R.string.fanstag_edit_wordcheck_tips,
                                Toast.LENGTH_SHORT);
                        dialog.fansTagView.removeTextWatcher(dialog.textWatcher);
                        return;
                    }
                    dialog.fansTagView.bindTag(dialog.fanGroupInfo);
                    dialog.fansTagView.showContent();
                    dialog.progressView.setVisibility(View.VISIBLE);
                    dialog.requesting = true;
                    final String copywriter = dialog.fanGroupInfo.txt;
                    // Kind 4 falls into the default branch, so the reply reaches task kind 1, the
                    // ChangeMyTagMessage$Result handler.
                    final ResultCallback callback = new ModifyFanGroupNameResultCallback(dialog, 4);
                    // Reading the field makes sure MyFansTagUtil is initialised
                    String lock = MyFansTagUtil.lock;
                    ReportHttpMessage httpMessage = new ReportHttpMessage(false, 1);
                    HashMap params = new HashMap<>();
                    httpMessage.params = params;
                    // The chosen text goes in under one key before the device parameters are
                    // merged, so putAll would replace it if the device map held the same key.
                    params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), copywriter);
                    params.putAll(AppHelper.buildDeviceParams());
                    httpMessage.setCallback(callback);
                    httpMessage.build();
                    HttpClient.getInstance().send(httpMessage);
                }
                return;

            case 2:
                // Posting runs the view updates on the handler's thread and passes the reply code
                // and object through unchanged.
                dialog.mainHandler.post(new ModifyFanGroupNameUiTask(dialog, resultCode, result, 2));
                return;

            case 3:
                dialog.mainHandler.post(new ModifyFanGroupNameUiTask(dialog, resultCode, result, 0));
                return;

            default:
                dialog.mainHandler.post(new ModifyFanGroupNameUiTask(dialog, resultCode, result, 1));
                return;
        }
    }
}

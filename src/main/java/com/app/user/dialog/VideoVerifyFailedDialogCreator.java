package com.app.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.common.common.ResultCallback;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * The live's failed video verification dialog (DialogFactory.createVideoVerifyFailedDialog, VideoVerifyManager):
 * the title and the reason, a button that tells the callback 2 when the verification sends the user to a page
 * (the drainage link) and 1 otherwise (the live details, to set them right), and, when the user may appeal, a second
 * button that tells it 3; the close button only closes. Each button closes the dialog first.
 */
final class VideoVerifyFailedDialogCreator implements LMDialog.OnCreateListener {
    final String mainTip;
    final String secondTip;
    final String buttonText;
    final ResultCallback callback;
    final boolean canAppeal;
    final boolean toPage;
    final String pageUrl;

    /** The verify message's style (errorCode) and the context are not needed by the views. */
    public VideoVerifyFailedDialogCreator(String mainTip, String secondTip, String buttonText, ResultCallback callback, boolean canAppeal,
                     int errorCode, boolean toPage, String pageUrl, Context context) {
        this.mainTip = mainTip;
        this.secondTip = secondTip;
        this.buttonText = buttonText;
        this.callback = callback;
        this.canAppeal = canAppeal;
        this.toPage = toPage;
        this.pageUrl = pageUrl;
    }

    @Override
    public void onCreate(Showable dialog, View view) {
        TextView title = (TextView) view.findViewById(R.id.appeal_tips_title);
        TextView desc = (TextView) view.findViewById(R.id.appeal_tips_desc);
        TextView positive = (TextView) view.findViewById(R.id.appeal_tips_positive);
        View negative = view.findViewById(R.id.appeal_tips_negative);
        View close = view.findViewById(R.id.appeal_tips_close);
        title.setText(this.secondTip);
        desc.setText(this.mainTip);
        if (!TextUtils.isEmpty(this.buttonText)) {
            positive.setText(this.buttonText);
        }
        positive.setOnClickListener(v -> dismissWithResult(dialog, this.toPage ? 2 : 1, this.pageUrl));
        negative.setVisibility(this.canAppeal ? View.VISIBLE : View.GONE);
        negative.setOnClickListener(v -> dismissWithResult(dialog, 3, null));
        close.setOnClickListener(v -> ((DialogCore) dialog).dismiss());
    }

    private void dismissWithResult(Showable dialog, int result, Object data) {
        ((DialogCore) dialog).dismiss();
        if (this.callback != null) {
            this.callback.onResult(result, data);
        }
    }
}

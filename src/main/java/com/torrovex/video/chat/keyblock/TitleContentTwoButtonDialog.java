/*
 * Shows a centered confirmation dialog with an optional title, a message and two buttons.
 * Builder.build stores the four texts in the saved arguments under the static keys and sets the
 * listener directly on the instance, since the listener is not part of the bundle. onRestore reads
 * the texts back and wires the close, confirm and cancel views to ButtonClickHandler with indices
 * 0, 1 and 2. Each of the three views dismisses the dialog; only confirm and cancel also call the
 * listener.
 */
package com.torrovex.video.chat.keyblock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TitleContentTwoButtonDialog extends LMDialogFragmentProxy {

    /**
     * Set by Builder.build and may be null, in which case the buttons only dismiss.
     */
    public OnButtonClickListener listener;
    public TextView confirmButton;
    public TextView cancelButton;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.KEY_BLOCK_CONFIRM_DIALOG_ID)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentView(R.layout.dialog_key_block_confirm)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        Bundle bundle = getSavedArguments();
        // Without arguments, onRestore returns before any text or click handler is set on the
        // views.
        if (bundle == null) {
            return;
        }
        String title = bundle.getString(TITLE_KEY);
        String content = bundle.getString(CONTENT_KEY);
        String buttonOneText = bundle.getString(BUTTON_ONE_KEY);
        String buttonTwoText = bundle.getString(BUTTON_TWO_KEY);
        TextView titleView = (TextView) findDialogView(R.id.title);
        TextView contentView = (TextView) findDialogView(R.id.content);
        confirmButton = (TextView) findDialogView(R.id.confirm);
        cancelButton = (TextView) findDialogView(R.id.cancel);
        // Index 0 closes the dialog without calling the listener.
        findDialogView(R.id.close).setOnClickListener(new ButtonClickHandler(this, 0));
        titleView.setText(title);
        // The title is hidden when null or empty; for example, KeyBlockDialog passes an empty
        // title, so only the message shows.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        confirmButton.setText(buttonOneText);
        cancelButton.setText(buttonTwoText);
        // Index 1 runs onButtonOne and index 2 runs onButtonTwo, each before the dialog is
        // dismissed.
        confirmButton.setOnClickListener(new ButtonClickHandler(this, 1));
        cancelButton.setOnClickListener(new ButtonClickHandler(this, 2));
    }

    public interface OnButtonClickListener {

        void onButtonOne();

        void onButtonTwo();
    }

    /**
     * Keys shared by Builder.build when writing and onRestore when reading; both sides use these
     * same constants.
     */
    public static final String TITLE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String CONTENT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String BUTTON_ONE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String BUTTON_TWO_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TAG = "";


    /**
     * Maps a button index to an action: 0 dismisses only, 1 calls onButtonOne, and any other value
     * calls onButtonTwo. The listener, when present, always runs before dismiss.
     */
    private static class ButtonClickHandler implements View.OnClickListener {

        private final int buttonIndex;
        private final TitleContentTwoButtonDialog dialog;

        public ButtonClickHandler(TitleContentTwoButtonDialog dialog, int buttonIndex) {
            this.buttonIndex = buttonIndex;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            switch (buttonIndex) {
                case 0:
                    dialog.dismiss();
                    break;
                case 1:
                    if (dialog.listener != null) {
                        dialog.listener.onButtonOne();
                    }
                    dialog.dismiss();
                    break;
                // Covers index 2 and any other value that is not 0 or 1.
                default:
                    if (dialog.listener != null) {
                        dialog.listener.onButtonTwo();
                    }
                    dialog.dismiss();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Collects texts and a listener. A setter that is never called leaves its field null, and that
     * null is stored in the bundle unchanged.
     */
    public static class Builder {
        private String title;
        private String content;
        private String buttonOneText;
        private String buttonTwoText;
        private OnButtonClickListener onButtonClickListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setButtonOneText(String buttonOneText) {
            this.buttonOneText = buttonOneText;
            return this;
        }

        public Builder setButtonTwoText(String buttonTwoText) {
            this.buttonTwoText = buttonTwoText;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            this.onButtonClickListener = listener;
            return this;
        }

        public TitleContentTwoButtonDialog build() {
            // Each call creates a new dialog with its own arguments bundle.
            TitleContentTwoButtonDialog dialog = new TitleContentTwoButtonDialog();
            Bundle bundle = new Bundle();
            bundle.putString(TITLE_KEY, title);
            bundle.putString(CONTENT_KEY, content);
            bundle.putString(BUTTON_ONE_KEY, buttonOneText);
            bundle.putString(BUTTON_TWO_KEY, buttonTwoText);

            dialog.putSavedArguments(bundle);
            // 设置确认和取消按钮的点击事件
            dialog.listener = onButtonClickListener;

            return dialog;
        }
    }

}

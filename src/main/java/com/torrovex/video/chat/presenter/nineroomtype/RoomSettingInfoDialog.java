/*
 * Shows a read-only, cancelable dialog with a heading and one block of room text, the announcement
 * or the title. The text and a type code come from the saved arguments. onRestore reads them,
 * finds the views in the inflated layout, picks the heading from the type and wires the close
 * button. The presenter fills the arguments and shows the dialog.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.guild.MultiCaseClickListener;

public class RoomSettingInfoDialog extends LMDialogFragmentProxy {

    public static final String KEY_CONTENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TAG;
    public String content;
    public LMCommonImageView closeButton;
    public LMAppCompatTextView titleText;
    public LMAppCompatTextView contentText;

    public int type;

    public RoomSettingInfoDialog() {
    }

    /**
     * A cancelable dialog with a fully transparent backdrop and gestures turned off.
     */
    @Override
    public final Showable createDialog(Context context) {
        return (new LMDialog.Builder<>(context))
                .setIdentifyId(ConstantStrings.ROOM_SETTING_INFO_DIALOG_ID)
                .setContentView(R.layout.dialog_room_setting_info_layout)
                .setGestureMode(1)
                .setBackgroundAlpha(0.0F)
                .setGestureEnable(false)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        BaseBundle bundle = this.getSavedArguments();
        if (bundle != null) {
            this.content = bundle.getString(KEY_CONTENT);
            // getInt returns 0 when the key is missing, and 0 matches neither heading branch, so
            // the heading keeps its layout default.
            this.type = bundle.getInt(KEY_TYPE);
        }

        this.contentText = (LMAppCompatTextView)this.findDialogView(R.id.tv_room_content);
        this.titleText = (LMAppCompatTextView)this.findDialogView(R.id.tv_room_info_title);
        this.closeButton = (LMCommonImageView)this.findDialogView(R.id.iv_close);
        if (this.type == 1) {
            this.titleText.setAppText(ResourceManager.getInstance().getString(R.string.announcement_room_dialog_title));
        } else if (this.type == 2) {
            this.titleText.setAppText(ResourceManager.getInstance().getString(R.string.start_live_room_level_dialog_room_title));
        }

        // Empty or missing content leaves the content view as the layout defines it.
        if (!TextUtils.isEmpty(this.content)) {
            this.contentText.setAppText(this.content);
        }

        // Case 5 of MultiCaseClickListener is bound to the close icon for this dialog.
        this.closeButton.setOnClickListener(new MultiCaseClickListener(this, 5));
    }

    static {
        TAG = "";
    }
}

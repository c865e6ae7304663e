/*
 * Shows a centred card inviting the user to open a note, with a title, a description, an accept
 * button and, in one mode, the other user's avatar, name and sex/level badge. The caller sets mode
 * and userInfo before the dialog is created. createDialog registers this object as the create
 * listener, so onCreate binds the views and picks texts and button styling from mode. Accept calls
 * the INoteOpenDialogCallBack, if set, and dismisses; close only dismisses.
 */
package com.app.letter.note;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import textutil.TextCombiner;

import com.app.ConstantStrings;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.user.view.SexAgeView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoteOpenDialog extends LMDialogProxy implements LMDialog.OnCreateListener, View.OnClickListener {

    /**
     * Read in onCreate: values 0 to 4 each pick a button text, and 4 also shows the user info and
     * the second description. Any other value falls back to mode 0's texts without mode 0's grey
     * styling.
     */
    public int mode;
    /**
     * Read only when mode is 4, where it must be non-null.
     */
    public UserInfo userInfo;
    public LMTextView titleView;
    public LMCommonImageView closeButton;
    public LMTextView contentView;
    public LinearLayout userInfoLayout;
    public LMCommonImageView headView;
    public LMTextView nameView;
    public SexAgeView sexAgeView;
    public LMTextView acceptButton;
    public INoteOpenDialogCallBack callBack;

    public NoteOpenDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Passing this as the create listener makes this object's onCreate receive the inflated
        // root view.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.NOTE_OPEN_DIALOG_ID)
                .setContentView(R.layout.lm_dialog_note_open, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setOnCreateListener(this)
                .build();
    }

    @Override
    public final void onCreate(Showable dialog, View rootView) {
        titleView = rootView.findViewById(R.id.card_title);
        closeButton = rootView.findViewById(R.id.card_close);
        contentView = rootView.findViewById(R.id.card_content);
        userInfoLayout = rootView.findViewById(R.id.user_info_layout);
        headView = rootView.findViewById(R.id.user_head_view);
        nameView = rootView.findViewById(R.id.user_name_tv);
        sexAgeView = rootView.findViewById(R.id.sex_layout);
        acceptButton = rootView.findViewById(R.id.card_accept);

        titleView.setAppText(ResourceManager.getInstance().getString(com.app.livesdk.R.string.note_open_dialog_title));

        String name = TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String text = ResourceManager.getInstance().formatString(com.app.livesdk.R.string.note_open_dialog_desc_one, name);
        // Mode 4 replaces the formatted first description with the second, which takes no
        // argument.
        if (mode == 4) {
            text = ResourceManager.getInstance().getString(com.app.livesdk.R.string.note_open_dialog_desc_two);
        }
        contentView.setAppText(text);

        if (mode == 4) {
            userInfoLayout.setVisibility(View.VISIBLE);
            nameView.setAppText(userInfo.nickname);
            headView.loadImage(R.drawable.default_icon, userInfo.avatarUrl);
            sexAgeView.setSexAndAge(userInfo.sex, userInfo.level);
        } else {
            userInfoLayout.setVisibility(View.GONE);
        }

        text = ResourceManager.getInstance().getString(com.app.livesdk.R.string.note_open_dialog_bt_one);
        if (mode == 1) {
            text = ResourceManager.getInstance().getString(com.app.livesdk.R.string.note_open_dialog_bt_two);
        } else if (mode == 2) {
            text = ResourceManager.getInstance().getString(com.app.livesdk.R.string.note_open_dialog_bt_three);
        } else if (mode == 3) {
            text = ResourceManager.getInstance().getString(com.app.livesdk.R.string.note_open_dialog_bt_four);
        } else if (mode == 4) {
            text = ResourceManager.getInstance().getString(com.app.livesdk.R.string.note_open_dialog_bt_five);
        }
        acceptButton.setAppText(text);
        // Mode 0 gets a grey background and text colour, and mode 2 is drawn at 30% opacity; the
        // button stays clickable in both.
        if (mode == 0) {
            acceptButton.setBackgroundResource(R.drawable.note_open_dialog_button_one_bg);
            acceptButton.setTextColor(0xFFB5B5B5);
        } else if (mode == 2) {
            acceptButton.setAlpha(0.3f);
        }
        closeButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Both buttons dismiss, but only accept notifies the callback, and it does so before
        // dismissing.
        if (v == closeButton) {
            dismiss();
        } else if (v == acceptButton) {
            if (callBack != null) {
                callBack.openNoteClick();
            }
            dismiss();
        }

        // Every click is reported to the auto-tracking helper, including one that matches neither
        // button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Implemented by the host to react when the accept button is pressed.
     */
    public interface INoteOpenDialogCallBack {
        void openNoteClick();
    }
}

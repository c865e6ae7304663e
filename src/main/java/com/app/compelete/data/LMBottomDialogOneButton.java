/*
 * Shows a one-button sheet at the bottom of the screen whose icon, message and button label come
 * from the OriginType passed in. createDialog builds the LMDialog and registers this object as its
 * view-created listener. onViewCreated then looks up the views, fills them from the OriginType and
 * makes this object the click listener for both buttons. onClick closes the dialog and tells the
 * ActionListener which button was pressed.
 */
package com.app.compelete.data;

import resources.ResourceHelper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.BaseDialog;


public class LMBottomDialogOneButton extends BaseDialog implements LMDialog.OnViewCreatedListener, View.OnClickListener {

    /**
     * Each constant holds three resource ids in order: icon drawable, content string, button
     * string. DEFAULT and DATUM_COMPLETE use the same three, and only those two get a formatted
     * content string in onViewCreated.
     */
    public enum OriginType {
        DEFAULT(R.drawable.dialog_datum_complete, R.string.dialog_datum_complete_content, R.string.dialog_datum_complete_btn),
        DATUM_COMPLETE(R.drawable.dialog_datum_complete, R.string.dialog_datum_complete_content, R.string.dialog_datum_complete_btn),
        LETTER_REMIND(R.drawable.dialog_notificatio_remind, R.string.dialog_notification_remind_content, R.string.dialog_notification_remind_btn),
        SAYHI(R.drawable.dialog_datum_complete, R.string.dialog_notification_remind_content, R.string.dialog_datum_complete_btn),
        NOTIFICATION_PERMISSION_LETTER(R.drawable.dialog_notificatio_remind, R.string.letter_guide_notification_context, R.string.notification_guide_open),

        NOTIFICATION_PERMISSION_FOLLOW_HOST(R.drawable.dialog_notificatio_remind, R.string.room_dialog_follow_host_context, R.string.notification_guide_open),


        ;

        private final int mIcon; //icon
        private final int mContentText; //内容
        private final int mBtnText; //按钮文案

        OriginType(int icon, int contentText, int btnText) {
            mIcon = icon;
            mContentText = contentText;
            mBtnText = btnText;
        }

        public int getBtnText() {
            return mBtnText;
        }

        public int getContentText() {
            return mContentText;
        }

        public int getIcon() {
            return mIcon;
        }
    }

    public interface ActionListener {
        void onClick();

        void onClose();
    }

    public OriginType originType;
    public ActionListener listener;
    public LMCommonImageView closeButton;
    public LMCommonImageView iconMark;
    public TextView contentText;
    public TextView actionButton;

    public LMBottomDialogOneButton(Context context, OriginType originType, ActionListener listener) {
        super(context);
        this.listener = listener;
        this.originType = originType;
    }

    @Override
    public LMDialog createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        builder.tag = "CommonNotification";
        // Width -1 and height -2 are the values Android uses for MATCH_PARENT and WRAP_CONTENT, so
        // the sheet spans the screen width and is as tall as its content.
        builder.setLayout(R.layout.dialog_bottom_one_buttom, -1, -2);
        builder.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        builder.setCancelable(true);
        builder.viewCreatedListener = this;
        return builder.build();
    }

    @Override
    public void onViewCreated(LMDialog dialog, View view) {
        closeButton = view.findViewById(R.id.iv_close);
        iconMark = view.findViewById(R.id.iv_icon_mark);
        contentText = view.findViewById(R.id.tv_dialog_content);
        actionButton = view.findViewById(R.id.tv_btn);

        // Without an OriginType the views are found but left as laid out and get no click
        // listeners, so neither button reaches the ActionListener.
        if (originType == null) {
            return;
        }

        iconMark.setImageResource(originType.getIcon());

        if (originType == OriginType.DEFAULT || originType == OriginType.DATUM_COMPLETE) {
            // the content string is formatted with the account's completion progress
            contentText.setText(ResourceHelper.getInstance().getString(
                    originType.getContentText(),
                    AccountManager2.instance.getAccountInfo().completeness
            ));
        } else {
            // setText with a resource id shows the string as it is, with no format arguments.
            contentText.setText(originType.getContentText());
        }

        actionButton.setText(originType.getBtnText());

        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing, not even dismiss; the dialog can still be closed
        // by cancelling, since the builder made it cancelable.
        if (listener == null) {
            return;
        }
        // The dialog is dismissed before the callback, so the listener runs after the dialog has
        // begun closing.
        dismiss();
        // Buttons are matched by reference to the views found in onViewCreated.
        if (v == closeButton) {
            listener.onClose();
        } else if (v == actionButton) {
            listener.onClick();
        }
    }
}

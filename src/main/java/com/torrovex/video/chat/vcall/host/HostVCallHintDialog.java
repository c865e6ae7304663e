/*
 * Shows the host a bottom sheet about one video-call user, with avatar, level, name, a message and
 * one of two button rows. showHint(true) builds the dialog once, registers it with the room's
 * dialog manager when the context provides one, shows it at full display width and binds the
 * stored user and hint type. showHint(false) dismisses it and drops the reference. bindUser may be
 * called before or after the views exist, because it keeps its arguments for the next show. Button
 * taps go back to HostVCallHintManage as hint types.
 */
package com.torrovex.video.chat.vcall.host;

import preferences.PreferenceHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.core.ui.dialog.BonusDialog;
import base.app.util.context.AppContextHolder;
import com.torrovex.video.chat.manager.ChatKeys;
import com.torrovex.video.chat.manager.FetcherProvider;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.manager.dialog.DialogManager;

import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;
import com.torrovex.video.chat.manager.dialog.DialogHost;

import java.util.ArrayList;
import java.util.List;

public class HostVCallHintDialog implements View.OnClickListener {
    /**
     * Null until the first show, and again after a cancel, a dismiss or showHint(false); a null
     * value means the next show builds a fresh dialog and looks up every view again.
     */
    public BonusDialog dialog;
    public Context context;
    public HostVCallHintManage manage;
    public View dialogView;
    public RoundImageView head;
    public ImageView levelBg;
    public TextView levelNumber;
    public TextView nameText;
    public TextView msgText;

    public TextView otherCancelButton;
    public TextView otherConfirmButton;
    public LinearLayout otherButtons;
    public TextView coningCancelButton;
    public LinearLayout buttons;

    /**
     * The last user and type given to bindUser; they outlive dialog rebuilds and are bound again
     * on every show.
     */
    public VCallUser user;
    public HostVCallHintManage.HostVCallHintType hintType;

    public HostVCallHintDialog(Context context, HostVCallHintManage manage) {
        this.context = context;
        this.manage = manage;
    }

    /**
     * Calling with true while the dialog is already showing returns at once, so it neither rebinds
     * nor registers again. Calling with false when no dialog exists does nothing.
     */
    public void showHint(boolean show) {
        if (show && dialog != null && dialog.isShowing()) {
            return;
        }
        if (show) {
            if (dialog == null) {
                BonusDialog.BonusDialogBuilder builder = new BonusDialog.BonusDialogBuilder(context, R.style.hostBonusDialog);
                dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_vcall_simple_hostalert, null);
                builder.setContentView(dialogView, true);
                builder.setContentPadding(dialogView, 0, 0, 0, 0);
                dialog = builder.create();
                dialog.config.gravity = Gravity.BOTTOM;
                dialog.setCanceledOnTouchOutside(true);
                // A cancelled or dismissed hint is dropped, so the next hint builds a new one; a shown hint binds
                // the user and state it was last given (as VCallHintView's hint does).
                dialog.setOnCancelListener(cancelled -> dialog = null);
                dialog.onDismissListener = dismissed -> dialog = null;
                dialog.setOnShowListener(shown -> bindUser(user, hintType));

                // These fields are set only while building, so they keep pointing at the last
                // built layout. bindUser takes a non-null levelNumber to mean the views exist.
                head = (RoundImageView) dialogView.findViewById(R.id.vcall_head);
                levelBg = (ImageView) dialogView.findViewById(R.id.user_level_bg);
                levelNumber = (TextView) dialogView.findViewById(R.id.user_level_number);
                nameText = (TextView) dialogView.findViewById(R.id.vcall_name);
                msgText = (TextView) dialogView.findViewById(R.id.vcall_msg);

                otherCancelButton = (TextView) dialogView.findViewById(R.id.vcall_other_cancel);
                otherConfirmButton = (TextView) dialogView.findViewById(R.id.vcall_other_true);
                coningCancelButton = (TextView) dialogView.findViewById(R.id.vcall_coning_cancel);
                otherButtons = (LinearLayout) dialogView.findViewById(R.id.vcall_other_buttons);
                buttons = (LinearLayout) dialogView.findViewById(R.id.vcall_buttons);

                // The three buttons share onClick, which tells them apart by object identity.
                otherCancelButton.setOnClickListener(this);
                otherConfirmButton.setOnClickListener(this);
                coningCancelButton.setOnClickListener(this);

                // register the dialog with the room's dialog manager
                if (context instanceof FetcherProvider) {
                    LiveStateDispatcher holder = ((FetcherProvider) context).getFetcher();
                    if (holder != null) {
                        // If the room holds no dialog manager, registration is skipped and the
                        // sheet still shows.
                        DialogHost manager = (DialogHost) holder.findHandler(ChatKeys.DIALOG_HOST);
                        if (manager != null) {
                            List<Dialog> dialogs = new ArrayList();
                            if (dialog != null) {
                                dialogs.add(dialog);
                            }
                            ((DialogManager) manager).addDialogs(dialogs);
                        }
                    }
                }
            }
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // On every show the width is reset to the full display width, read from the
            // application context.
            params.width = AppContextHolder.appContext.getResources().getDisplayMetrics().widthPixels;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.bonus_dialog_anim);
            // Runs on every call that gets past the early return, whether the dialog was just
            // built or reused.
            this.manage.notifyMuteChanged(true);
            // The show listener also binds; binding twice writes the same values.
            bindUser(user, hintType);
        }else {
            if (dialog!= null){
                dialog.dismiss();
                // The field is cleared here as well as in the listeners, so the next
                // showHint(true) builds a new dialog.
                dialog = null;
            }
        }
    }

    /**
     * The other-row cancel maps to SQ_HOST_APPLY_OTHER_HANGP, the other-row confirm to
     * SQ_HOST_APPLY and the single cancel to SQ_HOST_APPLY_HANGP. The dialog is not dismissed
     * here, and taps on any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == this.otherCancelButton) {
            this.manage.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_OTHER_HANGP);
        } else if (v == this.otherConfirmButton) {
            this.manage.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY);
        } else if (v == this.coningCancelButton) {
            this.manage.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_HANGP);
        }
    }

    /**
     * A null user is ignored and the previous binding stays. The user and type are stored even
     * before the views exist (levelNumber is null), so the next showHint binds them. level counts
     * as 0 and verify_type is skipped when missing or empty; any other value must parse as an
     * integer or NumberFormatException is thrown.
     */
    public void bindUser(VCallUser user, HostVCallHintManage.HostVCallHintType type) {
        if (user != null) {
            this.user = user;
            hintType = type;
            if (levelNumber != null) {
                levelNumber.setText("");
                UserUtils.setUserLevel(levelBg, PreferenceHelper.isEmpty(user.level) ? 0 : Integer.parseInt(user.level));
                // Concatenating with an empty string shows a null nickname as the text "null"
                // instead of throwing.
                nameText.setText("" + user.nickname);
                if (PreferenceHelper.isEmpty(user.face)) {
                    head.setImageResource(R.drawable.default_icon);
                } else {
                    head.displayImage(user.face, R.drawable.default_icon);
                }
                if (!PreferenceHelper.isEmpty(user.verify_type)) {
                    head.setVirefiedType(Integer.parseInt(user.verify_type));
                }
                // The message and button row are chosen by the enum ordinal, so reordering
                // HostVCallHintType changes which case each constant hits. Ordinal 2 shows the
                // single cancel row. Ordinals 4 and 5 show the cancel-and-confirm row with a
                // declined or no-answer message. Any other ordinal leaves the message and rows as
                // they were. type must be non-null once the views exist.
                int ordinal = type.ordinal();
                if (ordinal == 2) {
                    msgText.setText(R.string.vcall_host_hint_dialog_coning);
                    otherButtons.setVisibility(View.GONE);
                    buttons.setVisibility(View.VISIBLE);
                } else if (ordinal == 4) {
                    msgText.setText(R.string.vcall_host_hint_dialog_declined);
                    buttons.setVisibility(View.GONE);
                    otherButtons.setVisibility(View.VISIBLE);
                } else if (ordinal == 5) {
                    msgText.setText(R.string.vcall_host_hint_dialog_no_answer);
                    buttons.setVisibility(View.GONE);
                    otherButtons.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

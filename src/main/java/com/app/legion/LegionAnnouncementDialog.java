/*
 * Builds the legion announcement dialog from the shared LegionManager.currentLegion. The window is
 * sized and styled first, then the views are looked up and one of two modes is chosen. When the
 * member's role is 1 and the caller passes action 1, the dialog becomes an editor:
 * AnnouncementLengthWatcher keeps the length label current, and the confirm button hands the text
 * to AnnouncementSaveClickListener. Any other combination shows the announcement read-only in a
 * scrolling view. The close image is wired first, so every returned dialog can be dismissed.
 */
package com.app.legion;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.common.resource.ResourceManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.R$style;
import com.app.security.util.ManagedDialog;
import com.app.view.LMCommonImageView;
import com.app.view.ScrollTextView;

public final class LegionAnnouncementDialog {
    public static ManagedDialog createAnnouncementDialog(final Context context, int action) {
        final ManagedDialog dialog = new ManagedDialog(context, R$style.TransparentBgDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R$layout.dialog_legion_announcement_layout);
        Window window = dialog.getWindow();
        // Zero decor padding, together with MATCH_PARENT width and zero margins below, makes the
        // dialog span the full screen width, centred, with its height following the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0.0f;
        lp.verticalMargin = 0.0f;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Colour 0 clears the decor background to transparent, so only the layout's own background
        // draws.
        window.getDecorView().setBackgroundColor(0);
        LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
        LegionBasicInfo legion = LegionManager.currentLegion;
        final ScrollTextView mContentTv = (ScrollTextView) dialog.findViewById(R$id.tv_legion_dialog_content);
        ProgressBar mSaveProgressbar = (ProgressBar) dialog.findViewById(R$id.legion_progress_wait_dialog);
        AppCompatTextView confirm = (AppCompatTextView) dialog.findViewById(R$id.tv_confirm);
        final AppCompatEditText editAnnouncementEt = (AppCompatEditText) dialog.findViewById(R$id.et_edit_announcement);
        final AppCompatTextView editAnnouncementLengthTv = (AppCompatTextView) dialog.findViewById(R$id.tv_edit_announcement_length);
        LMCommonImageView editOrCloseImg = (LMCommonImageView) dialog.findViewById(R$id.iv_edit_or_close_img);
        // This is registered before the null check, so the dialog can still be closed when no
        // legion is loaded.
        editOrCloseImg.setOnClickListener(new DismissClickListener(dialog, 3));
        // With no current legion, the dialog is returned with the layout's default visibilities
        // and no content set.
        if (legion == null) {
            return dialog;
        }
        if (legion.role == 1 && action == 1) {
            final String originStr;
            if (!TextUtils.isEmpty(legion.announcement)) {
                originStr = legion.announcement;
                editAnnouncementEt.setText(originStr);
                // The label shows the current length; for example, the announcement "Welcome all"
                // formats 11 into it.
                editAnnouncementLengthTv.setText(ResourceManager.getInstance().formatString(R$string.legion_chat_room_announcement_length, Integer.valueOf(legion.announcement.length())));
            } else {
                editAnnouncementLengthTv.setText(ResourceManager.getInstance().formatString(R$string.legion_chat_room_announcement_length, Integer.valueOf(0)));
                originStr = "";
            }
            editAnnouncementEt.setVisibility(View.VISIBLE);
            editAnnouncementLengthTv.setVisibility(View.VISIBLE);
            mContentTv.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
            // A one-element array lets the watcher flip a flag while this local stays final.
            final boolean[] isInputNew = {false};
            editAnnouncementEt.addTextChangedListener(new AnnouncementLengthWatcher(isInputNew, editAnnouncementEt, editAnnouncementLengthTv, context));
            // originStr keeps the text present when the dialog opened and is passed to the save
            // listener along with the progress bar, the close image and the dialog.
            confirm.setOnClickListener(new AnnouncementSaveClickListener(editAnnouncementEt, originStr, context, mSaveProgressbar, editOrCloseImg, legion, dialog));
        } else {
            // A null or empty announcement shows the placeholder string instead.
            mContentTv.setAppText(TextUtils.isEmpty(legion.announcement) ? ResourceManager.getInstance().getString(R$string.legion_chat_room_announcement_empty) : legion.announcement);
            // This lets long announcements scroll inside the fixed text view.
            mContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            editAnnouncementEt.setVisibility(View.GONE);
            editAnnouncementLengthTv.setVisibility(View.GONE);
            mContentTv.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.GONE);
        }
        return dialog;
    }
}

/*
 * Builds the app's modal dialogs: login and login-failure prompts, report, block and clear menus,
 * profile and media pickers, family and fan-card confirmations, and message-menu sheets. Each
 * static builder creates a ManagedDialog with the PhoneEmailDialog style (or an AlertDialog2
 * through MyAlertDialog$Builder), removes the title bar, sets the layout, and then positions the
 * window. The window is either a centered card with a 288 or 303 unit width, or a full-width sheet
 * pinned to the bottom. Button clicks go to DialogUtils$N listeners, which receive the dialog and
 * the caller's callback. No builder calls show(), so the caller shows the dialog, and several
 * builders return null when their input or activity is unusable.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.BO.LetterList;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.livesdk.LiveSdkManager;
import com.app.report.ReportConstants;
import com.app.security.util.AlertDialog2;
import com.app.security.util.ManagedDialog;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.account.AccountManager2;
import com.app.user.login.model.LoginClickListener;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.util.AppConfig;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

import app.live.chat.RoomItem;

public final class DialogFactory2 {

    /**
     * Builds the centered, cancelable dialog shown when phone login is interrupted. It offers
     * three alternative login buttons plus close, cancel and confirm. The three login buttons and
     * the cancel button each get the dialog and the callback, so the caller learns which path was
     * taken. The close image and the confirm button get only the dialog. No null check is made on
     * context, so the caller must pass a live one.
     */
    public static ManagedDialog buildLoginBreakDialog(Context context, final ResultCallback callback) {
        final ManagedDialog alertDialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        // The title feature must be requested before setContentView, because Android throws once
        // content has been added.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_phone_login_break);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        // This edits the window's own attribute object, and the edits only take effect through the
        // setWindowAttributes call below. Zeroing x and y keeps the card exactly at the chosen
        // gravity instead of offset from it.
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        // The width is a fixed 288 units converted by DisplayUtils, and the height wraps the
        // content. This gives the card the same size as the other centered dialogs in this class.
        params.width = DisplayUtils.dipToPxRounded(288);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView comfirm_btn = (LMTextView) alertDialog.findViewById(R.id.ok_tv);
        LMTextView cancel_btn = (LMTextView) alertDialog.findViewById(R.id.cancel_tv);
        BaseImageView close_img = (BaseImageView) alertDialog
                .findViewById(R.id.img_close);
        LinearLayout loginAreaLayout = alertDialog.findViewById(R.id.layout_login_area_for_back_dialog);
        LMCommonImageView mLoginGoogle = (LMCommonImageView) alertDialog.findViewById(R.id.layout_login_first_for_back_dialog);
        LMCommonImageView mLoginFacebook = (LMCommonImageView) alertDialog.findViewById(R.id.layout_login_second_for_back_dialog);
        LMCommonImageView mLoginIns = (LMCommonImageView) alertDialog.findViewById(R.id.layout_login_third_for_back_dialog);

        // The divider drawable spaces the three login icons inside the horizontal area. It is
        // fetched through ResourceManager rather than the context.
        loginAreaLayout.setDividerDrawable(ResourceManager.getInstance().getDrawable(R.drawable.divider_login_btn_40));

        mLoginGoogle.setOnClickListener(new DialogUtils$68(alertDialog, callback));
        mLoginFacebook.setOnClickListener(new DialogUtils$69(alertDialog, callback));
        mLoginIns.setOnClickListener(new DialogUtils$70(alertDialog, callback));

        close_img.setOnClickListener(new DialogUtils$71(alertDialog));
        cancel_btn.setOnClickListener(new DialogUtils$72(alertDialog,
                callback));
        comfirm_btn.setOnClickListener(new DialogUtils$73(alertDialog));

        return alertDialog;
    }
    /**
     * Builds the bottom sheet listing report reasons for a message. Each reason row carries an
     * integer tag, from 1 for language to 9 for infringement, and all visible rows share one
     * listener built with the dialog and callback. The tag is the only per-row value that reaches
     * that listener with the clicked view.
     */
    public static ManagedDialog buildMessageReportDialog(Activity activityt,
                                                         final ResultCallback callback) {
        final ManagedDialog alertDialog = new ManagedDialog(activityt, com.app.livesdk.R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(com.app.livesdk.R.layout.dialog_msg_report);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        // MATCH_PARENT width with BOTTOM gravity makes this an edge-to-edge sheet, unlike the
        // fixed 288-unit centered cards.
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView select_language = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_language);
        select_language.setTag(1);
        LMTextView select_sex = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_sex);
        select_sex.setTag(2);
        LMTextView select_spam = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_spam);
        select_spam.setTag(3);
        LMTextView select_others = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_others);
        select_others.setTag(4);

        LMTextView select_firearms = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_firearms);
        select_firearms.setTag(5);
        LMTextView select_suicide = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_suicide);
        select_suicide.setTag(6);
        LMTextView select_child_bullying = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_child_bullying);
        select_child_bullying.setTag(7);
        LMTextView select_severe_violence = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_severe_violence);
        select_severe_violence.setTag(8);
        LMTextView select_infringement = (LMTextView) alertDialog.findViewById(com.app.livesdk.R.id.id_select_infringement);
        select_infringement.setTag(9);

        // The infringement row is tagged 9 but hidden here, and it is never given the listener. So
        // only tags 1 to 8 can reach the callback.
        select_infringement.setVisibility(View.GONE);
        // One listener instance serves all eight visible reasons. Any change to the tag numbers
        // must stay in step with how DialogUtils$25 treats the view it receives.
        DialogUtils$25 listener = new DialogUtils$25(alertDialog, callback);
        select_language.setOnClickListener(listener);
        select_sex.setOnClickListener(listener);
        select_spam.setOnClickListener(listener);
        select_others.setOnClickListener(listener);

        select_firearms.setOnClickListener(listener);
        select_suicide.setOnClickListener(listener);
        select_child_bullying.setOnClickListener(listener);
        select_severe_violence.setOnClickListener(listener);

        // Cancel is a LinearLayout row, not a text view, and its listener gets only the dialog, so
        // cancelling never reaches the callback.
        LinearLayout cancel_btn = (LinearLayout) alertDialog.findViewById(com.app.livesdk.R.id.id_report_cancel);
        cancel_btn.setOnClickListener(new DialogUtils$26(alertDialog));
        return alertDialog;
    }

    /**
     * Builds the centered confirmation for scrolling between live rooms. Only the confirm button
     * is wired with the callback. The close image and the cancel button get just the dialog, so
     * only confirmation is passed back to the caller.
     */
    public static ManagedDialog buildScrollLiveConfirmDialog(Context context, final ResultCallback callback){
        final ManagedDialog alertDialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_scroll_live_confirm);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(288);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView comfirm_btn = (LMTextView) alertDialog.findViewById(R.id.ok_tv);
        LMTextView cancel_btn = (LMTextView) alertDialog.findViewById(R.id.cancel_tv);
        BaseImageView close_img = (BaseImageView) alertDialog
                .findViewById(R.id.img_close);

        close_img.setOnClickListener(new DialogUtils$57(alertDialog));
        cancel_btn.setOnClickListener(new DialogUtils$58(alertDialog));
        comfirm_btn.setOnClickListener(new DialogUtils$59(alertDialog,callback));
        return alertDialog;
    }
    /**
     * Builds a plain AlertDialog2 whose content view shows buttonTips in the id_text field, with a
     * single OK action as the negative button. The view is inflated without a parent, so the
     * builder's setView decides its layout parameters. The text is set on the inflated view before
     * create(), so the created dialog already shows it.
     */
    public static AlertDialog2 buildLoginFailedDialog(Activity activity,
                                                      String buttonTips) {
        MyAlertDialog$Builder dialogBuilder = new MyAlertDialog$Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_login_failed, null);
        dialogBuilder.setView(view);
        dialogBuilder.setNegativeButton(R.string.ok, new DialogUtils$1());
        LMTextView tvId = view.findViewById(R.id.id_text);
        tvId.setText(buttonTips);
        return dialogBuilder.create();
    }
    /**
     * Builds the bottom sheet for choosing a work entry, showing at most three entries from
     * dataList. It returns null when the activity is null or finishing. dataList must not be null,
     * and its first three elements must be CharSequence, because each is cast before being set as
     * a row's text.
     */
    public static ManagedDialog buildWorkSelectDialog(Activity activity, ArrayList dataList,
                                                      ResultCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog alertDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_work_select);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // A single listener receives the callback, the full dataList and the dialog, so the
        // clicked row can be matched back to the list. The listener is attached to the dismiss
        // view and to every row layout, including the none and update rows.
        DialogUtils$53 listener = new DialogUtils$53(callback, dataList, alertDialog);

        alertDialog.findViewById(R.id.select_dismiss).setOnClickListener(listener);
        LMTextView select_one = (LMTextView) alertDialog.findViewById(R.id.tv_select_one);
        View select_one_layout = alertDialog.findViewById(R.id.layout_select_one);
        select_one_layout.setOnClickListener(listener);

        LMTextView select_second = (LMTextView) alertDialog.findViewById(R.id.tv_select_second);
        View select_sencond_layout = alertDialog.findViewById(R.id.layout_select_second);
        select_sencond_layout.setOnClickListener(listener);

        LMTextView select_third = (LMTextView) alertDialog.findViewById(R.id.tv_select_third);
        View select_third_layout = alertDialog.findViewById(R.id.layout_select_third);
        select_third_layout.setOnClickListener(listener);

        View select_none_layout = alertDialog.findViewById(R.id.layout_select_none);
        select_none_layout.setOnClickListener(listener);

        View select_update_layout = alertDialog.findViewById(R.id.layout_select_update);
        select_update_layout.setOnClickListener(listener);

        // Rows are filled by index, and any row without a matching element is hidden. With two
        // elements, rows one and two show elements 0 and 1 and row three is GONE. With an empty
        // list all three are GONE, leaving only the none, update and dismiss views.
        if (dataList.size() > 0) {
            select_one.setText((CharSequence) dataList.get(0));
        } else {
            select_one_layout.setVisibility(View.GONE);
        }
        if (dataList.size() > 1) {
            select_second.setText((CharSequence) dataList.get(1));
        } else {
            select_sencond_layout.setVisibility(View.GONE);
        }
        if (dataList.size() > 2) {
            select_third.setText((CharSequence) dataList.get(2));
        } else {
            select_third_layout.setVisibility(View.GONE);
        }
        return alertDialog;
    }


    /**
     * Builds a centered logout notice whose body is parsed as HTML. It returns null for a null or
     * empty body, so nothing is built without text. Close, negative and positive are all wired,
     * and the negative and positive handlers also get the callback.
     */
    public static ManagedDialog buildLogoutNotificationDialog(Context context, String body, final ResultCallback callback) {
        if (TextUtils.isEmpty(body))
            return null;
        final ManagedDialog dialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logout_notification);
        dialog.setCancelable(true);
        // Both the back key and a touch outside the card dismiss this dialog. Only the close,
        // negative and positive buttons run a DialogUtils handler.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the layout defaults are kept rather than
        // crashing on getAttributes.
        if (window != null) {
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            params.x = 0;
            params.y = 0;
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        LMTextView mEditor = (LMTextView) dialog.findViewById(R.id.dialog_desc);
        // Html.fromHtml turns the body's markup into styled text. Tags in the body are rendered,
        // not shown literally.
        mEditor.setAppText(Html.fromHtml(body));
        TextView mTitle = dialog.findViewById(R.id.dialog_title);
        mTitle.setText(ResourceManager.getInstance().getString(R.string.logout_dialog_title));
        dialog.findViewById(R.id.dialog_close).setOnClickListener(new DialogUtils$80(dialog));
        dialog.findViewById(R.id.dialog_negative).setOnClickListener(new DialogUtils$81(dialog, callback));
        dialog.findViewById(R.id.dialog_positive).setOnClickListener(new DialogUtils$82(dialog, callback));
        return dialog;
    }

    /**
     * Builds a centered text dialog with a caller-supplied title and a plain-text body. Like the
     * logout notice, it returns null for a null or empty body and tolerates a missing window.
     * Unlike the logout notice, all three buttons, including close, receive the callback.
     */
    public static ManagedDialog buildSimpleTextDialog(Context context, String title, String body, final ResultCallback callback) {
        if (TextUtils.isEmpty(body))
            return null;
        final ManagedDialog dialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_simple_text);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // params is declared outside the null check only so it stays null when the window is
        // missing. It is not used after the block.
        android.view.WindowManager.LayoutParams params = null;
        if (window != null) {
            params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            params.x = 0;
            params.y = 0;
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        LMTextView mEditor = (LMTextView) dialog.findViewById(R.id.dialog_desc);
        mEditor.setAppText(body);
        TextView mTitle = dialog.findViewById(R.id.dialog_title);
        mTitle.setText(title);
        dialog.findViewById(R.id.dialog_close).setOnClickListener(new DialogUtils$77(dialog, callback));
        dialog.findViewById(R.id.dialog_negative).setOnClickListener(new DialogUtils$78(dialog, callback));
        dialog.findViewById(R.id.dialog_positive).setOnClickListener(new DialogUtils$79(dialog, callback));

        return dialog;
    }


    /**
     * Builds the bottom action sheet for a broadcaster, with block, report and, when isShowPush is
     * true, a push toggle and an unfollow row. It returns null when the activity is null or
     * finishing. Block, report and push share one listener and are told apart by their tags 1, 2
     * and 3. isBlocked only changes the block row's label.
     */
    public static ManagedDialog buildAnchorChoiceDialog(Activity activity, boolean isBlocked, final boolean isShowPush, final boolean isPush, ResultCallback callback, View.OnClickListener cancelFollowListener){
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog finalDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_anchor_chose);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        final LinearLayout pushLayout = (LinearLayout) finalDialog.findViewById(R.id.id_anchor_push);
        final View pushAndBlockLine = finalDialog.findViewById(R.id.push_and_block_line);
        final LMTextView push_text = (LMTextView) finalDialog.findViewById(R.id.id_anchor_push_text);
        // The push row is tagged 3 before the isShowPush check, so it carries the tag even when
        // the sheet does not make it visible.
        pushLayout.setTag(3);

        // With isShowPush true, the push row and its separator line are made visible. The label
        // shows the open or close string depending on isPush.
        if (isShowPush) {
            pushLayout.setVisibility(View.VISIBLE);
            pushAndBlockLine.setVisibility(View.VISIBLE);
            pushLayout.setTag(3);
            if (isPush) {
                push_text.setText(R.string.open_live_push_swith);
            } else {
                push_text.setText(R.string.close_live_push_swith);
            }

            // The unfollow row is shown and wired only in this branch. Its listener receives the
            // dialog and the caller's cancelFollowListener instead of the callback.
            final LinearLayout cancelFollow = (LinearLayout) finalDialog.findViewById(R.id.cancel_follow);
            cancelFollow.setVisibility(View.VISIBLE);
            cancelFollow.setOnClickListener(new DialogUtils$22(finalDialog, cancelFollowListener));
        }
        LinearLayout block_btn = (LinearLayout) finalDialog.findViewById(R.id.id_anchor_chose_block);
        block_btn.setTag(1);
        LinearLayout report_btn = (LinearLayout) finalDialog.findViewById(R.id.id_anchor_chose_report);
        report_btn.setTag(2);
        if (isBlocked) {
            LMTextView block = (LMTextView)finalDialog.findViewById(R.id.id_anchor_block_tv);
            block.setAppText(R.string.remove_block_list);
        }

        // The push row gets this listener whether or not it was made visible above. Its visibility
        // otherwise comes from the layout.
        DialogUtils$23 buttonListener = new DialogUtils$23(finalDialog, callback);

        pushLayout.setOnClickListener(buttonListener);
        block_btn.setOnClickListener(buttonListener);
        report_btn.setOnClickListener(buttonListener);

        LinearLayout cancel_btn = (LinearLayout) finalDialog.findViewById(R.id.id_anchor_chose_cancel);
        cancel_btn.setOnClickListener(new DialogUtils$24(finalDialog));
        return finalDialog;
    }


    /**
     * Builds a non-cancelable update prompt, so the back key cannot dismiss it. The update button
     * is always present, and its listener holds the activity. The ignore button is added only when
     * BeanHelper.textEquals reports a match for body, so for any other body the update action is
     * the sole button.
     */
    public static AlertDialog2 buildAppUpdateDialog(final Activity context, String body){
        MyAlertDialog$Builder dialogBuilder = new MyAlertDialog$Builder(context);
        View view = View.inflate(context, R.layout.dialog_app_update, null);
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);

        dialogBuilder.setNegativeButton(R.string.app_update, new DialogUtils$2(context));
        if (BeanHelper.textEquals("", "",
                StringDecryptor.decrypt("", ""), body)){
            dialogBuilder.setPositiveButton(R.string.ignore, new DialogUtils$3());
        }
        return dialogBuilder.create();
    }


    /**
     * Builds a bottom sheet with update and dismiss actions. One listener, holding the callback
     * and the dialog, serves both. It returns null when the activity is null or finishing.
     */
    public static ManagedDialog buildFbUpdateDialog(Activity activity,
                                                    final ResultCallback callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog alertDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_fb_update);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        DialogUtils$52 listener = new DialogUtils$52(callback, alertDialog);

        alertDialog.findViewById(R.id.fb_dismiss).setOnClickListener(listener);
        alertDialog.findViewById(R.id.fb_update).setOnClickListener(listener);
        return alertDialog;
    }

    /**
     * Builds the centered birthday warning card. As in the scroll-live confirmation, only the
     * confirm button receives the callback. The close and cancel buttons get only the dialog.
     */
    public static ManagedDialog buildBirthdayWarnDialog(Context context, final ResultCallback callback){
        final ManagedDialog alertDialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_birthday_warn);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(288);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView comfirm_btn = (LMTextView) alertDialog.findViewById(R.id.ok_tv);
        LMTextView cancel_btn = (LMTextView) alertDialog.findViewById(R.id.cancel_tv);
        BaseImageView close_img = (BaseImageView) alertDialog
                .findViewById(R.id.img_close);

        close_img.setOnClickListener(new DialogUtils$60(alertDialog));
        cancel_btn.setOnClickListener(new DialogUtils$61(alertDialog));
        comfirm_btn.setOnClickListener(new DialogUtils$62(alertDialog,
                callback));
        return alertDialog;
    }


    /**
     * Builds the bottom sheet to block or unblock a chat partner. It returns null when the
     * activity is null or finishing. hasBlocked only swaps the row label to the
     * remove-from-block-list text. The same listener with the callback runs in both cases, so that
     * handler decides between block and unblock.
     */
    public static ManagedDialog buildMessageBlackDialog(Activity activity,
                                                        boolean hasBlocked,
                                                        final ResultCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog alertDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_msg_black);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        LinearLayout select_back = (LinearLayout) alertDialog.findViewById(R.id.id_select_black);
        select_back.setOnClickListener(new DialogUtils$20(alertDialog,callback));
        if (hasBlocked) {
            LMTextView black = (LMTextView)alertDialog.findViewById(R.id.id_select_black_tv);
            black.setAppText(R.string.remove_block_list);
        }
        LinearLayout cancel_black = (LinearLayout) alertDialog.findViewById(R.id.id_black_cancel);
        cancel_black.setOnClickListener(new DialogUtils$21(alertDialog));
        return alertDialog;
    }

    /**
     * Builds the bottom sheet for changing the profile photo, by camera, gallery or cancel. One
     * DialogSdkUtil$ParamObject, starting with value 3, is handed to the dismiss listener and to
     * all three click listeners. The dismiss listener therefore reports whatever value the object
     * holds at dismiss time: 3 unless a click handler changed it. The activity is not null-checked
     * here.
     */
    public static ManagedDialog buildChangeHeadDialog(Activity activity, org.nordaza.android.library.PhotoCapture photoCapture,
                                        ResultCallback callback){
        final ManagedDialog finalDialog = new ManagedDialog(activity,
                R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_change_head);

        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        final DialogSdkUtil$ParamObject object = new DialogSdkUtil$ParamObject();
        object.value = 3;
        // The dismiss listener is the only place the callback is attached. It fires on every
        // dismissal, including back key and cancel.
        finalDialog.setOnDismissListener(new DialogUtils$4(callback, object));
        finalDialog.findViewById(R.id.id_take_photo).setOnClickListener(
                new DialogUtils$5(null, photoCapture, object, activity, finalDialog));
        finalDialog.findViewById(R.id.id_local_photo).setOnClickListener(
                new DialogUtils$6(photoCapture, object, activity, finalDialog));
        finalDialog.findViewById(R.id.id_cancel).setOnClickListener(new DialogUtils$7(object, finalDialog));
        return finalDialog;
    }

  /**
   * Builds the bottom sheet for an existing video, with upload, delete and dismiss rows sharing
   * one listener that holds the callback and the dialog. It returns null when the activity is null
   * or finishing.
   */
  public static ManagedDialog buildVideoChangeDialog(Activity activity,
                                                       final ResultCallback callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog finalDialog = new ManagedDialog(activity,
                R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_video_change);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        DialogUtils$51 listener = new DialogUtils$51(callback, finalDialog);

        finalDialog.findViewById(R.id.video_change_dismiss).setOnClickListener(listener);
        finalDialog.findViewById(R.id.video_change_upload).setOnClickListener(listener);
        finalDialog.findViewById(R.id.video_change_delete).setOnClickListener(listener);
        return finalDialog;
    }

    /**
     * Builds the bottom sheet that offers recording a video or dismissing. Both views share one
     * listener holding the callback and the dialog. It returns null when the activity is null or
     * finishing.
     */
    public static ManagedDialog buildVideoSelectDialog(Activity activity,
                                                     final ResultCallback callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog finalDialog = new ManagedDialog(activity,
                R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_video_select);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        DialogUtils$50 listener = new DialogUtils$50(callback, finalDialog);

        finalDialog.findViewById(R.id.video_select_dismiss).setOnClickListener(listener);
        finalDialog.findViewById(R.id.video_select_record).setOnClickListener(listener);
        return finalDialog;
    }


    /**
     * Builds the centered notice after a password-reset email, showing msg and a single OK button
     * wired with the callback. It returns null when the activity is null or finishing. The dialog
     * uses theme 0 instead of PhoneEmailDialog, so the window background is set explicitly from a
     * drawable.
     */
    public static ManagedDialog buildEmailResetPasswordDialog(BaseActivity activity, String msg, final ResultCallback callback) {

        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog finalDialog = new ManagedDialog(activity, 0);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_email_reset_password);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_email_reset_password);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(288);
        // Unlike the other cards, the height here is fixed at 200 units through DisplayUtils
        // rather than wrapping the content. Longer messages must fit inside that box.
        params.height = DisplayUtils.dipToPxRounded(200);
        window.setAttributes(params);

        LMTextView hintTxt = (LMTextView) finalDialog.findViewById(R.id.txt_email_reset_password_hint);
        hintTxt.setAppText(msg);
        RegisterBottomButton ok = (RegisterBottomButton) finalDialog.findViewById(R.id.btn_ok_reset_password_email);
        ok.setBtnText(R.string.ok);
        ok.setOnClickListener(new DialogUtils$15(finalDialog, callback));
        return finalDialog;
    }

    /**
     * Builds the centered tips card shown after a failed Facebook login. A two-part hint is styled
     * with spans and made clickable. Building the dialog also reports an event through the live
     * SDK client, even if the dialog is never shown.
     */
    public static ManagedDialog buildFbLoginFailedTipsDialog(Context context){

        final ManagedDialog alertDialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_fb_login_failed_tips);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        // The window is null-checked here, so layout tweaks are skipped rather than crashing when
        // the dialog has no window.
        if (window != null) {
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            params.x = 0;
            params.y = 0;
            params.width = DisplayUtils.dipToPxRounded(288);
            params.height = LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }


        LMTextView comfirm_btn = (LMTextView) alertDialog.findViewById(R.id.ok_tv);
        BaseImageView close_img = (BaseImageView) alertDialog
                .findViewById(R.id.img_close);
        LMTextView desc_text = (LMTextView) alertDialog.findViewById(R.id.desc_text);
        LMTextView colorful_text = (LMTextView) alertDialog.findViewById(R.id.colorful_text);

        String mergeText1=ResourceManager.getInstance().getString(R.string.fb_login_failed_dialog_tips_2);
        String mergeText2=ResourceManager.getInstance().getString(R.string.fb_login_failed_dialog_tips_3);
        // Two foreground colors are resolved through BeamDataUtils, one for each half of the hint.
        ForegroundColorSpan span1 = new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "",
                StringDecryptor.decrypt("", "")));
        ForegroundColorSpan span2 = new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "",
                StringDecryptor.decrypt("", "")));
        UnderlineSpan span3 = new UnderlineSpan();
        // The span offsets come only from the two string lengths. For lengths 10 and 6, the first
        // color covers 0 to 10, and the second color and the underline both cover 10 to 16.
        // INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins the span, but text
        // inserted at its end does not.
        SpannableString s = new SpannableString(android.support.v4.media.a_2.C(mergeText1,mergeText2));
        s.setSpan(span1, 0, mergeText1.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(span2, mergeText1.length(), mergeText1.length()
                        + mergeText2.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(span3, mergeText1.length(), mergeText1.length()
                        + mergeText2.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        colorful_text.setVisibility(View.VISIBLE);
        colorful_text.setText(s);
        // The whole colorful line is one click target whose listener holds the context and the
        // dialog. The Instagram variant below reuses this same listener class.
        colorful_text.setOnClickListener(new DialogUtils$74(context, alertDialog));

        // This runs on every build, so building the dialog more than once reports more than once.
        LiveSdkManager.getInstance().linkvClient.onReport(1,
                0, 1, "", "");

        close_img.setOnClickListener(new DialogUtils$75(alertDialog));
        comfirm_btn.setOnClickListener(new DialogUtils$76(alertDialog));
        return alertDialog;
    }

    /**
     * Builds the centered confirmation for expanding a family, with the title formatted from name.
     * The card is 303 units wide, the only width in this class other than 288. Only the OK button
     * passes the callback, and cancel gets just the dialog.
     */
    public static ManagedDialog buildFamExpansionConfirmDialog(FragmentActivity activity, String name, final ResultCallback callback) {
        final ManagedDialog alertDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_fam_expansion_confirm);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(303);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView title = (LMTextView) alertDialog.findViewById(R.id.txt_title);
        TextView ok = (TextView) alertDialog.findViewById(R.id.txt_ok);
        TextView cancel = (TextView) alertDialog.findViewById(R.id.txt_cancel);

        title.setAppText(ResourceManager.getInstance().formatString(R.string.title_family_expend_confirm, name));

        cancel.setOnClickListener(new DialogUtils$83(alertDialog));
        ok.setOnClickListener(new DialogUtils$84(alertDialog, callback));

        return alertDialog;
    }

    /**
     * Builds a centered informational card whose hint is formatted with userName. The text button
     * and the close image each get only the dialog, so no result reaches the caller.
     */
    public static ManagedDialog buildFamExpansionDialog(Activity activity, String userName) {

        final ManagedDialog alertDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_fam_expansion);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(288);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView btnTv = (LMTextView) alertDialog.findViewById(R.id.tv_close);
        View closeImg = alertDialog.findViewById(R.id.img_close);
        LMTextView hintTv = (LMTextView) alertDialog.findViewById(R.id.tv_hint);
        hintTv.setText(ResourceManager.getInstance().formatString(R.string.fam_expansion_hint, userName));



        closeImg.setOnClickListener(new DialogUtils$55(alertDialog));
        btnTv.setOnClickListener(new DialogUtils$56(alertDialog));
        return alertDialog;
    }

    /**
     * Builds the family-frozen notice with msg as its text. Cancelable is false, so the back key
     * cannot dismiss it and the OK button is the only exit. That button's listener gets both the
     * dialog and the activity.
     */
    public static ManagedDialog buildFamilyFrozenDialog(final Activity activity,
                                                        String msg) {

        final ManagedDialog alertDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_family_frezen);

        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(288);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);


        // The view is cast to LMTextView but kept as a plain View, because only a click listener
        // is needed.
        View okBtn = (LMTextView) alertDialog.findViewById(R.id.admin_btn_ok);

        LMTextView tipsTv = (LMTextView) alertDialog.findViewById(R.id.tv_tips);


        tipsTv.setText(msg);


        okBtn.setOnClickListener(new DialogUtils$34(alertDialog, activity));
        return alertDialog;
    }
    /**
     * Builds a centered tips card with confirm and close buttons. Only confirm receives the
     * callback.
     */
    public static ManagedDialog buildNortaVexTipsDialog(Context context, final ResultCallback callback){

        final ManagedDialog alertDialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_fans_card_using_tips);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(288);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView comfirm_btn = (LMTextView) alertDialog.findViewById(R.id.ok_tv);
        BaseImageView close_img = (BaseImageView) alertDialog
                .findViewById(R.id.img_close);

        close_img.setOnClickListener(new DialogUtils$66(alertDialog));
        comfirm_btn.setOnClickListener(new DialogUtils$67(alertDialog,callback));
        return alertDialog;
    }

    /**
     * Builds the centered confirmation for using a card. When item is non-null, the content is the
     * pay-card string formatted with item.subtitle, and flag is ignored. When item is null, flag 1
     * selects the usage tips, and any other value, such as 0 or 2, selects the no-position failure
     * text. The close, cancel and confirm buttons all receive the callback.
     */
    public static ManagedDialog buildNortaVexConfirmDialog(Context context, int flag, RoomItem item,
                                                           final ResultCallback callback){
        final ManagedDialog alertDialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_fans_card_confirm);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(288);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView comfirm_btn = (LMTextView) alertDialog.findViewById(R.id.ok_tv);
        TextView content = (LMTextView) alertDialog.findViewById(R.id.content_tv);
        LMTextView cancel_btn = (LMTextView) alertDialog.findViewById(R.id.cancel_tv);
        BaseImageView close_img = (BaseImageView) alertDialog
                .findViewById(R.id.img_close);

        if (item != null) {
            content.setText(ResourceManager.getInstance().formatString(R.string.pay_card_user_confirm, item.subtitle));
        } else {
            if (flag == 1){
                content.setText(R.string.fans_card_use_tips);
            }else {
                content.setText(R.string.fans_card_use_failed_no_position);
            }
        }
        close_img.setOnClickListener(new DialogUtils$63(alertDialog, callback));
        cancel_btn.setOnClickListener(new DialogUtils$64(alertDialog,
                callback));
        comfirm_btn.setOnClickListener(new DialogUtils$65(alertDialog,
                callback));
        return alertDialog;
    }

    /**
     * Builds the bottom sheet asking how to recover a password. Phone and email rows each forward
     * to the given LoginClickListener together with the dialog, and the back image gets only the
     * dialog. There is no activity check, so the caller must pass a live activity.
     */
    public static ManagedDialog buildForgetPwdDialog(Activity activity,
                                                     LoginClickListener listener) {
        final ManagedDialog alertDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_forget_pwd);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        View backLayout = alertDialog.findViewById(R.id.img_back);
        backLayout.setOnClickListener(new DialogUtils$85(alertDialog));
        View phoneLayout = alertDialog.findViewById(R.id.phone_layout);
        View emailLayout = alertDialog.findViewById(R.id.email_layout);

        phoneLayout.setOnClickListener(new DialogUtils$86(listener, alertDialog));
        emailLayout.setOnClickListener(new DialogUtils$87(listener, alertDialog));

        return alertDialog;

    }

    /**
     * Builds the bottom sheet for choosing a gender, covering secret, male, female and dismiss.
     * All four views share one listener holding the callback and the dialog. It returns null when
     * the activity is null or finishing.
     */
    public static ManagedDialog buildGenderSelectDialog(Activity activity, final ResultCallback callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog finalDialog = new ManagedDialog(activity,
                R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_gender_select);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        DialogUtils$49 listener = new DialogUtils$49(callback, finalDialog);

        finalDialog.findViewById(R.id.gender_select_dismiss).setOnClickListener(listener);
        finalDialog.findViewById(R.id.gender_select_secret).setOnClickListener(listener);
        finalDialog.findViewById(R.id.gender_select_male).setOnClickListener(listener);
        finalDialog.findViewById(R.id.gender_select_female).setOnClickListener(listener);
        return finalDialog;
    }
    /**
     * Builds the centered tips card after a failed Instagram login, with the same span layout as
     * the Facebook variant. Its clickable line uses the same listener class, DialogUtils$74.
     * Unlike the Facebook variant, it makes no report call when built.
     */
    public static ManagedDialog buildInsLoginFailedTipsDialog(Context context){

        final ManagedDialog alertDialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_ins_login_failed_tips);

        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            params.x = 0;
            params.y = 0;
            params.width = DisplayUtils.dipToPxRounded(288);
            params.height = LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }


        LMTextView comfirm_btn = (LMTextView) alertDialog.findViewById(R.id.ok_tv);
        BaseImageView close_img = (BaseImageView) alertDialog
                .findViewById(R.id.img_close);
        LMTextView colorful_text = (LMTextView) alertDialog.findViewById(R.id.colorful_text);

        String mergeText1=ResourceManager.getInstance().getString(R.string.login_failed_dialog_tips_ins_2);
        String mergeText2=ResourceManager.getInstance().getString(R.string.login_failed_dialog_tips_ins_3);
        ForegroundColorSpan span1 = new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "",
                StringDecryptor.decrypt("", "")));
        ForegroundColorSpan span2 = new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "",
                StringDecryptor.decrypt("", "")));
        UnderlineSpan span3 = new UnderlineSpan();
        // The offsets follow the same rule as the Facebook dialog: the first color ends at the
        // first string's length, and the second color and underline run for the second string's
        // length after it.
        SpannableString s = new SpannableString(android.support.v4.media.a_2.C(mergeText1,mergeText2));
        s.setSpan(span1, 0, mergeText1.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(span2, mergeText1.length(), mergeText1.length()
                        + mergeText2.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(span3, mergeText1.length(), mergeText1.length()
                        + mergeText2.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        colorful_text.setVisibility(View.VISIBLE);
        colorful_text.setText(s);
        colorful_text.setOnClickListener(new DialogUtils$74(context, alertDialog));

        close_img.setOnClickListener(new DialogUtils$89(alertDialog));
        comfirm_btn.setOnClickListener(new DialogUtils$90(alertDialog));
        return alertDialog;
    }

    /**
     * Builds the bottom sheet confirming that messages should be cleared. The clear row passes the
     * callback, while cancel gets only the dialog. It returns null when the activity is null or
     * finishing.
     */
    public static ManagedDialog buildMessageClearDialog(Activity activity,
                                                        final ResultCallback callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog alertDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_msg_clear);
        Window window = alertDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        LinearLayout select_back = (LinearLayout) alertDialog.findViewById(R.id.id_select_clear);
        select_back.setOnClickListener(new DialogUtils$18(alertDialog,callback));
        LinearLayout cancle_back = (LinearLayout) alertDialog.findViewById(R.id.id_clear_cancel);
        cancle_back.setOnClickListener(new DialogUtils$19(alertDialog));
        return alertDialog;
    }
    /**
     * Builds the bottom sheet for managing a group member, with mute, admin and delete actions.
     * The mute row appears only when currentRole is numerically below memberRole and
     * isEnableOperate is true. Its listener then receives operation 3 for an unmuted member or 4
     * for a muted one. Otherwise the row is hidden and the listener is handed 0. The activity is
     * not null-checked.
     */
    public static ManagedDialog buildGroupMemberDialog(Activity activity, int currentRole, int memberRole, boolean isMuted,
                                                       boolean isEnableOperate, ResultCallback callback ){
        // This stays 0 unless the mute branch assigns 3 or 4. It is copied to finalOperation
        // because the listener constructor needs a value that no longer changes.
        int operation = 0;
        final ManagedDialog finalDialog = new ManagedDialog(activity,
                R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_group_member);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LMTextView mute_tv = (LMTextView) finalDialog.findViewById(R.id.manage_mute);
        View mute_line = finalDialog.findViewById(R.id.line_mute);
        LMTextView admin_tv = (LMTextView) finalDialog.findViewById(R.id.manage_admin);
        View admin_line = finalDialog.findViewById(R.id.line_admin);
        LMTextView delete_tv = (LMTextView) finalDialog.findViewById(R.id.manage_delete);
        LinearLayout manage_cancel = (LinearLayout) finalDialog.findViewById(R.id.manage_cancel);
        // Example: currentRole 1, memberRole 2, not muted and enabled gives a visible mute row,
        // the mute label and operation 3. With currentRole 2 and memberRole 2, the row is hidden
        // and 0 is passed.
        if (currentRole < memberRole && isEnableOperate) {
            mute_tv.setVisibility(View.VISIBLE);
            mute_line.setVisibility(View.VISIBLE);
            if (!isMuted) {
                mute_tv.setText(R.string.fam_mute_title);
                operation = 3;//mute
            } else {
                mute_tv.setText(R.string.fam_unmute_title);
                operation = 4;//unmute
            }
        } else {
            mute_tv.setVisibility(View.GONE);
            mute_line.setVisibility(View.GONE);
        }
        // A currentRole of 1 hides the admin row and its line, but the row's label and listener
        // are still set below.
        if (currentRole == 1) {
            admin_tv.setVisibility(View.GONE);
            admin_line.setVisibility(View.GONE);
        }
        // A memberRole of 1 shows the remove-admin label, and any other value shows set-admin. The
        // same listener runs either way, so that handler must tell the two apart.
        if (memberRole == 1) {
            admin_tv.setText(R.string.group_unset_admin);
        } else {
            admin_tv.setText(R.string.group_set_admin);
        }
        int finalOperation = operation;
        mute_tv.setOnClickListener(new DialogUtils$35(callback, finalOperation, finalDialog));
        admin_tv.setOnClickListener(new DialogUtils$36(callback, finalDialog));
        delete_tv.setOnClickListener(new DialogUtils$37(callback, finalDialog));
        manage_cancel.setOnClickListener(new DialogUtils$38(finalDialog));
        return finalDialog;

    }


    /**
     * Builds the bottom sheet with mark-all-read and cancel rows, sharing one listener holding the
     * callback and the dialog. It returns null when the activity is null or finishing.
     */
    public static ManagedDialog buildMessageMenuDialog(Activity activity,
                                                       final ResultCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog finalDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_message_menu);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        DialogUtils$28 listener = new DialogUtils$28(callback, finalDialog);

        View layout_mark_all_read = finalDialog.findViewById(R.id.layout_mark_read);
        View layout_cancel = finalDialog.findViewById(R.id.layout_cancel);

        layout_mark_all_read.setOnClickListener(listener);
        layout_cancel.setOnClickListener(listener);
        return finalDialog;

    }

    /**
     * Builds the larger message-menu sheet. Visibility of the chat-call, favorite-news and
     * message-sync rows depends on app mode, account flags and a stored config. One DialogUtils$27
     * listener, holding the activity, dialog and MessageNewMenuCallBack, serves every row. It
     * returns null when the activity is null or finishing.
     */
    public static ManagedDialog buildNewMessageMenuDialog(Activity activity, final MessageNewMenuCallBack callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ManagedDialog finalDialog = new ManagedDialog(activity,
                R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_message_new);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        DialogUtils$27 listener = new DialogUtils$27(activity, finalDialog, callback);

        View layout_mark_all_read = finalDialog.findViewById(R.id.layout_mark_read);
        View favorite_news = finalDialog.findViewById(R.id.favorite_news);
        View layout_cancel = finalDialog.findViewById(R.id.layout_cancel);
        View layout_chat_box = finalDialog.findViewById(R.id.layout_chat_box);
        TextView txt_chat_box = finalDialog.findViewById(R.id.txt_chat_box);
        View layout_msg_sync = finalDialog.findViewById(R.id.layout_message_sync);
        View layout_chat_call = finalDialog.findViewById(R.id.layout_chat_call);

        View layout_batch_delete = finalDialog.findViewById(R.id.layout_batch_delete);
        // The chat-call row stays visible only in VIP mode with an account that needs
        // authentication, and that case also sends a report. In every other case the row is
        // hidden, but it still gets the listener below.
        if (AppConfig.isVipMode() && AccountManager2.instance.needsAuthentication()) {
            ReportConstants.reportChatWithLevel(1, ReportConstants.reportLowB, "", "");
        } else {
            layout_chat_call.setVisibility(View.GONE);
        }

        layout_chat_call.setOnClickListener(listener);

        View layout_auto_reply = finalDialog.findViewById(R.id.layout_auto_reply);
        layout_auto_reply.setOnClickListener(listener);
        // getCurrentAccount must be non-null here. adminFlag 1 shows favorite news with its
        // listener and switches the panel to the top-rounded background. Any other value hides it
        // and uses the plain background, so the panel shape follows which rows are showing.
        if (AccountManager2.instance.getCurrentAccount().adminFlag == 1){
            favorite_news.setVisibility(View.VISIBLE);
            favorite_news.setOnClickListener(listener);
            View bgDialogLin = finalDialog.findViewById(R.id.bg_dialgo_lin);
            bgDialogLin.setBackgroundResource(R.drawable.bg_dialog_top);
        }else{
            favorite_news.setVisibility(View.GONE);
            View bgDialogLin = finalDialog.findViewById(R.id.bg_dialgo_lin);
            bgDialogLin.setBackgroundResource(R.drawable.bg_dialog);

        }
        layout_mark_all_read.setOnClickListener(listener);
        layout_cancel.setOnClickListener(listener);
        layout_chat_box.setOnClickListener(listener);
        layout_batch_delete.setOnClickListener(listener);
        // The chat-box label reflects the current LetterList feature state, so the same row reads
        // as a switch in the opposite direction.
        if (LetterList.isFeatureEnabled()) {
            txt_chat_box.setText(R.string.letter_chat_box_switch_clone);
        } else {
            txt_chat_box.setText(R.string.letter_chat_box_switch_open);
        }

        CrashPrefs crashPrefs = CrashPrefs.getInstance(activity);
        // The config flag is read through CrashPrefs with a default of false. If nothing is
        // stored, the sync row keeps its layout visibility and never gets a listener.
        boolean isOpenConfig = BeamDataUtils.getResolvedBoolean("", "",
                StringDecryptor.decrypt("", ""), crashPrefs, false);
        if (isOpenConfig){
            layout_msg_sync.setVisibility(View.VISIBLE);
            layout_msg_sync.setOnClickListener(listener);
        }
        return finalDialog;
    }

    /**
     * Builds the centered warning shown when the user's level cannot send messages. It returns
     * null when the activity is null or finishing. The text always includes the retry delay from
     * AppConfig, rendered with String.valueOf, so 3000 becomes "3000".
     */
    public static ManagedDialog buildMessageWarningDialog(Activity activity, int level, String levelName) {

        if (activity == null || activity.isFinishing()) {
            return null;
        }
        String delayTime=String.valueOf(AppConfig.getRetryDelayMs());

        final ManagedDialog finalDialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalDialog.setContentView(R.layout.dialog_message_warning);
        Window window = finalDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;
        params.y = 0;
        params.width = DisplayUtils.dipToPxRounded(288);
        params.height =         LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        View dialog_warning_ok = finalDialog.findViewById(R.id.dialog_warning_ok);
        View img_dismiss = finalDialog.findViewById(R.id.img_dismiss);
        View dialog_warning_more = finalDialog.findViewById(R.id.dialog_warning_more);
        LMTextView text_warning = (LMTextView) finalDialog.findViewById(R.id.text_warning);
        // Level 19 uses the other-level template with both levelName and the delay. Any other
        // level uses the template that takes only the delay, and levelName is ignored.
        if (level == 19){
           text_warning.setAppText(ResourceManager.getInstance().formatString(R.string.other_level_unable_to_message,levelName,delayTime));
        }else {
            text_warning.setAppText(ResourceManager.getInstance().formatString(R.string.level_unable_to_message,delayTime));
        }
        // The more-info listener gets the value 1 and the activity but not the dialog. The OK
        // button and the dismiss image each get only the dialog.
        dialog_warning_more.setOnClickListener(new DialogUtils$29(1, activity));

        dialog_warning_ok.setOnClickListener(new DialogUtils$30(finalDialog));
        img_dismiss.setOnClickListener(new DialogUtils$31(finalDialog));

        return finalDialog;
    }

    /**
     * Builds the bottom sheet with QR code, report and setting rows. Each row's listener receives
     * only the callback, not the dialog. It returns null when the activity is null or finishing.
     */
    public static ManagedDialog buildAttributeSettingDialog(FragmentActivity activity, ResultCallback callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        final ManagedDialog dialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.myattribute_setting_chose_dialog);
        // Listeners are attached before the window is configured. This order works because
        // setContentView has already created the views that findViewById looks up.
        dialog.findViewById(R.id.personal_qr).setOnClickListener(new DialogUtils$91(callback));
        dialog.findViewById(R.id.report_layout).setOnClickListener(new DialogUtils$92(callback));
        dialog.findViewById(R.id.id_anchor_setting).setOnClickListener(new DialogUtils$93(callback));


        Window window = dialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        return dialog;
    }

}

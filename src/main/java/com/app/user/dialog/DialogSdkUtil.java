/*
 * Static factories that build title-less BaseDialog windows and return them without showing them,
 * so callers must call show(). Each factory sets a layout and sizes the window, either centered at
 * a fixed dp width or docked at the bottom at full width. It then wires the buttons to dismiss the
 * dialog and report to a callback or listener. Some factories return null for a null or finishing
 * activity or a missing callback, so their results must be checked. The nested KidHolder and
 * listener interfaces are the shared state and callbacks that these dialogs and their click
 * handlers use.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.live.activity.dialog.BaseDialog;
import base.app.util.common.AsyncResultCallback;
import com.cmcm.live.utils.DimenUtils;
import base.app.util.context.AppContextHolder;
import base.helper.text.builder.StringBuilders;

import com.app.livesdk.R;
import com.app.view.LowMemImageView;

public class DialogSdkUtil {
    public static int index;

    /**
     * Builds a centered, title-less dialog 288dp wide from the dialog_age_limit_eu layout, whose
     * ok_tv button only dismisses it.
     */
    public static Dialog createAgeLimitDialog(Context context) {
        final BaseDialog dialog = new BaseDialog(context, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog's window feature is requested above, before any content is added, as Android
        // requires; StringBuilders.setupContentView receives the layout and returns the Window
        // that the next lines size.
        Window window = StringBuilders.setupContentView(dialog, R.layout.dialog_age_limit_eu, true);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // x and y are offsets from the gravity position, so zero keeps the window exactly at the
        // center.
        lp.x = 0;
        lp.y = 0;
        // dp2px turns 288 density-independent pixels into device pixels, so the width looks the
        // same across screen densities; the height wraps the content.
        lp.width = DimenUtils.dp2px(288f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView okBtn = dialog.findViewById(R.id.ok_tv);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds a bottom sheet from dialog_img_select whose buttons report a choice as result code 1,
     * with value 1 for poster, 2 for view and 3 for delete. Returns null when the activity is null
     * or finishing, or when the callback is null.
     */
    public static Dialog createImageSelectDialog(final Activity activity, final boolean hasDeleteBtn,
                                                 boolean hasMainBtn, final AsyncResultCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (callback == null) {
            return null;
        }
        final BaseDialog dialog = new BaseDialog(activity, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_img_select);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // One listener serves all four buttons and tells them apart by view id; each choice calls
        // back before dismissing, while the dismiss button closes the dialog without calling back.
        View.OnClickListener tmpListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.img_select_poster) {
                    callback.onResult(1, 1);
                    dialog.dismiss();
                } else if (id == R.id.img_select_view) {
                    callback.onResult(1, 2);
                    dialog.dismiss();
                } else if (id == R.id.img_select_delete) {
                    callback.onResult(1, 3);
                    dialog.dismiss();
                } else if (id == R.id.img_select_dismiss) {
                    dialog.dismiss();
                }
            }
        };
        View dismiss = dialog.findViewById(R.id.img_select_dismiss);
        dismiss.setOnClickListener(tmpListener);
        View view = dialog.findViewById(R.id.img_select_view);
        view.setOnClickListener(tmpListener);
        View deleteView = dialog.findViewById(R.id.img_select_delete);
        deleteView.setOnClickListener(tmpListener);

        View posterView = dialog.findViewById(R.id.img_select_poster);
        posterView.setOnClickListener(tmpListener);
        // Views set to GONE keep their listener but cannot be clicked. For example, hasDeleteBtn
        // false and hasMainBtn true leaves poster, view and dismiss, and a tap on poster gives
        // onResult(1, 1).
        deleteView.setVisibility(hasDeleteBtn ? View.VISIBLE : View.GONE);
        posterView.setVisibility(hasMainBtn ? View.VISIBLE : View.GONE);
        return dialog;
    }

    /**
     * Builds a centered 288dp dialog whose OK and close buttons both pass the clicked view to the
     * optional listener before dismissing. notificationType 1 picks the notification-permission
     * texts; any other value picks the for_follow texts.
     */
    public static Dialog createNotificationTipDialog(int notificationType, final Activity activity,
                                                     final View.OnClickListener listener) {
        final BaseDialog dialog = new BaseDialog(activity, R.style.PhoneEmailDialog);
        // Back presses and outside touches do not cancel it, so the user can close it only through
        // one of the two buttons wired below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notification_tip);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DimenUtils.dp2px(288f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView contentTextView = dialog.findViewById(R.id.content_tips);
        TextView okBtn = dialog.findViewById(R.id.dialog_btn_ok);
        if (notificationType == 1) {
            okBtn.setText(AppContextHolder.context.getString(R.string.dialog_no_notification_permission_btn));
            contentTextView.setText(AppContextHolder.context.getString(R.string.dialog_no_notification_permission_content));
        } else {
            okBtn.setText(AppContextHolder.context.getString(R.string.dialog_no_notification_permission_btn_for_follow));
            contentTextView.setText(AppContextHolder.context.getString(R.string.dialog_no_notification_permission_content_for_follow));
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        ImageView closeBtn = dialog.findViewById(R.id.dialog_close_iv);
        // The listener receives the clicked view, so it can tell close from OK by the view's id.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds a centered 288dp dialog from dialog_admin_full with an OK button that only dismisses
     * it; activity serves only as the dialog's context.
     */
    public static Dialog createAdminFullDialog(final Activity activity, boolean isSuperAdmin, int limitCount) {
        final BaseDialog dialog = new BaseDialog(activity, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_admin_full);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DimenUtils.dp2px(288f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView fullTipTextView = dialog.findViewById(R.id.full_admin_tv);
        TextView okBtn = dialog.findViewById(R.id.admin_btn_ok);
        // The layout's tip text is replaced only for a super admin with a positive limit. For
        // example, isSuperAdmin true and limitCount 5 formats super_admin_is_full with the result
        // of StringBuilders.concat(5, ""), while a limitCount of 0 keeps the layout's text.
        if (isSuperAdmin && limitCount > 0) {
            fullTipTextView.setText(AppContextHolder.context.getResources().getString(R.string.super_admin_is_full,
                    StringBuilders.concat(limitCount, "")));
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds a centered 310dp hint dialog from dialog_admin_hint whose close icon and OK button
     * both just dismiss it; the two flags choose the title and description.
     */
    public static Dialog createAdminHintDialog(final Activity activity, boolean isAdminSetDialog, boolean isSuperAdminSet) {
        final BaseDialog dialog = new BaseDialog(activity, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_admin_hint);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DimenUtils.dp2px(310f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView headTip = dialog.findViewById(R.id.admin_hint_title);
        TextView descTip = dialog.findViewById(R.id.admin_hint_desc);
        TextView okBtn = dialog.findViewById(R.id.admin_hint_ok);
        // The close view is cast to LowMemImageView, so the layout must declare it with that type
        // or the cast throws.
        ImageView close = (LowMemImageView) dialog.findViewById(R.id.close);
        // isSuperAdminSet is checked first and wins. Both flags true show the super admin texts,
        // only isAdminSetDialog shows the admin set texts, and neither shows the cancel tip with
        // the description hidden.
        if (isSuperAdminSet) {
            headTip.setVisibility(View.VISIBLE);
            headTip.setText(R.string.super_admin_set_dialog_tip_title);
            descTip.setText(AppContextHolder.context.getResources().getString(R.string.super_admin_set_dialog_tip_desc1));
        } else if (isAdminSetDialog) {
            headTip.setVisibility(View.VISIBLE);
            headTip.setText(R.string.admin_set_dialog_tip_title);
            descTip.setText(R.string.admin_set_dialog_tip_desc);
        } else {
            headTip.setVisibility(View.VISIBLE);
            headTip.setText(R.string.admin_cancel_dialog_tip);
            descTip.setVisibility(View.GONE);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds a bottom, full-width sheet from dialog_report_tip with report and cancel actions.
     * Returns null when the activity is null, finishing or destroyed, or when the callback is
     * null.
     */
    public static Dialog createReportDialog(@NonNull final Activity activity, final AsyncResultCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        if (callback == null) {
            return null;
        }
        final BaseDialog dialog = new BaseDialog(activity, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report_tip);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Report dismisses first and then calls back with result code 1 and a null value; cancel
        // only dismisses, so the callback is not told.
        View.OnClickListener tmpLisener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.report_tv) {
                    dialog.dismiss();
                    callback.onResult(1, null);
                } else if (id == R.id.cancel_tv) {
                    dialog.dismiss();
                }
                return;
            }
        };

        View cancelTv = dialog.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(tmpLisener);
        View reportTv = dialog.findViewById(R.id.report_tv);
        reportTv.setOnClickListener(tmpLisener);

        return dialog;
    }


    /**
     * Builds a bottom, full-width sheet from dialog_dynamic_detaile offering delete when isMine is
     * true, report when it is false, and cancel in both cases. Returns null for a null or
     * finishing activity or a null listener.
     */
    public static Dialog createDynamicDetailDialog(@NonNull final Activity activity, final boolean isMine, final DynamicListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (listener == null) {
            return null;
        }
        final BaseDialog dialog = new BaseDialog(activity, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_dynamic_detaile);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Each branch calls the listener before dismissing. dismiss() does not fire the
        // OnCancelListener set below, so tapping the cancel button calls listener.cancel() exactly
        // once.
        View.OnClickListener tmpListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.layout_dynamic_delete) { // 删除
                    listener.onDelete();
                    dialog.dismiss();
                } else if (id == R.id.layout_dynamic_report) { // 举报
                    listener.onReport();
                    dialog.dismiss();
                } else if (id == R.id.layout_dynamic_cancel) { // 取消
                    listener.cancel();
                    dialog.dismiss();

                }
            }
        };

        View dynamicDelete = dialog.findViewById(R.id.layout_dynamic_delete);
        View dynamicReport = dialog.findViewById(R.id.layout_dynamic_report);
        View dynamicCancel = dialog.findViewById(R.id.layout_dynamic_cancel);
        // Only the visible action gets the click listener, so the hidden one cannot reach onDelete
        // or onReport.
        if (isMine) {
            dynamicDelete.setVisibility(View.VISIBLE);
            dynamicDelete.setOnClickListener(tmpListener);
            dynamicReport.setVisibility(View.GONE);
        } else {
            dynamicDelete.setVisibility(View.GONE);
            dynamicReport.setVisibility(View.VISIBLE);
            dynamicReport.setOnClickListener(tmpListener);
        }
        // When the dialog is cancelled rather than dismissed, for example with the back key, this
        // is the only path to listener.cancel(). The parameter here shadows the outer dialog
        // variable.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.cancel();
            }
        });

        dynamicCancel.setOnClickListener(tmpListener);

        return dialog;
    }


    /**
     * Mutable box for one int that click handlers write into (1, 2 or 3, depending on the option)
     * and then read back for their event. Because the object is shared, the caller that created it
     * sees the value after the click.
     */
    public static class KidHolder {
        public int kid;
    }

    /**
     * Receives the choice from createDynamicDetailDialog; cancel can come either from the cancel
     * button or from a cancelled dialog.
     */
    public interface DynamicListener {
        void onDelete();

        void onReport();

        void cancel();
    }

    /**
     * Declares no methods; the accept handler casts it to PrivacyTipHandler to call onAccept, so
     * listeners passed there must be of that type.
     */
    public interface TipListener {
    }

    /**
     * onConfirm is called from click handlers when a listener is set; one handler then dismisses
     * its dialog, and another has no dialog to dismiss.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /** Told when the OK button of the add-admin dialog is clicked (the dialog then closes). */
    public interface AdminAddDialogCallBack {
        void onClickOK();
    }
}

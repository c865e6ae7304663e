/*
 * Static factories build the app's modal dialogs in two styles. Four of them hand LMDialog.Builder
 * a layout, an identify id and an on-create object that wires the views once the dialog is
 * created. The rest create a ManagedDialog directly: they size and anchor its window, look up its
 * views and attach lambdas at once. Most lambdas funnel into the private helpers at the bottom,
 * which mostly dismiss the dialog before calling back. The ManagedDialog factories never call
 * show, so the caller decides when the dialog appears, and several return null when the context is
 * null or the activity is finishing.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.ConstantStrings;
import com.app.beam.data.BeamInfo;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * Has no fields and every member is static, so nothing is shared between the dialogs it builds.
 */
public final class DialogFactory {

    /**
     * TeamPkQuitDialogCreator receives the click listener and wires the layout's views when
     * LMDialog creates the dialog. Dismiss, cancel and terminal events all route to notifyDismiss,
     * so the caller hears all three through one listener and cannot tell them apart.
     */
    public static Showable createTeamPkQuitDialog(Context pContext,
                                                  View.OnClickListener pOnClickListener,
                                                  DialogInterface.OnDismissListener pDismissListener
    ) {

        return new LMDialog.Builder<>(pContext)
                .setIdentifyId(ConstantStrings.stringConstant035)
                .setContentView(R.layout.dialog_team_pk_quit_team)
                .setOnCreateListener( new TeamPkQuitDialogCreator(pOnClickListener))
                .setOnDismissListener(dialog -> notifyDismiss(pDismissListener))
                .setOnCancelListener(dialog -> notifyDismiss(pDismissListener))
                .setOnTerminalListener(dialog -> notifyDismiss(pDismissListener))
                .build();
    }

    /**
     * Builds a full-width sheet anchored to the bottom, showing a title, an image from pImageUrl
     * and a description. pListener is called without a null check from both the post button and
     * the dismiss listener, so it must be non-null. Returns null for a null context.
     */
    public static ManagedDialog createTopicDialog(Context pContext, String pTitle,
                                            String pImageUrl, String pContent,
                                            final DialogSdkUtil$DialogClickListner pListener) {
        if (pContext == null) {
            return null;
        }
        final ManagedDialog d = new ManagedDialog(pContext,R.style.TransparentBgDialog);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An outside tap cancels the dialog, which also dismisses it and so reaches the dismiss
        // listener below.
        d.setCanceledOnTouchOutside(true);
        d.setContentView(R.layout.dialog_lgbt_show_layout);
        Window window = d.getWindow();
        // Clearing the decor view's padding and using a MATCH_PARENT width lets the sheet reach
        // both screen edges instead of sitting inside the theme's insets.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0;
        lp.verticalMargin = 0;
        lp.gravity = Gravity.BOTTOM;
        // lp is edited in place and written back here, so every change above takes effect in one
        // update.
        window.setAttributes(lp);
        // The transparent decor background lets only the layout's own background show around the
        // content.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        AppCompatTextView mTvTopicDialogTitle =(AppCompatTextView) d.findViewById(R.id.tv_topic_dialog_title);
        AppCompatTextView mTvTopicDialogDesc=(AppCompatTextView) d.findViewById(R.id.tv_topic_dialog_desc);
        AppCompatTextView mTvPostDynamicBtn=(AppCompatTextView) d.findViewById(R.id.tv_post_dynamic_btn);
        LMCommonImageView mIvTopicDialogImgContent= (LMCommonImageView) d.findViewById(R.id.iv_topic_dialog_img_content);

        mIvTopicDialogImgContent.loadImage(R.drawable.default_bg_new,pImageUrl);
        mTvTopicDialogTitle.setText(pTitle);
        mTvTopicDialogDesc.setText(pContent);
        // After a post, the listener first receives 1 from onTopicPost and then null from the
        // dismiss that follows.
        mTvPostDynamicBtn.setOnClickListener(view -> onTopicPost(pListener, d));
        // Every way of closing ends here (post, outside tap or back), so the listener receives
        // null on each close.
        d.setOnDismissListener(dialog -> pListener.onClickListner(null));
        return d;
    }

    /**
     * Uses the same bottom-sheet window setup as createTopicDialog but has no image, and it takes
     * its title and description from string resources. The same non-null requirement on pListener
     * applies, and a null context returns null.
     */
    public static ManagedDialog createMomentTopicDialog(Context pContext,
                                                  final DialogSdkUtil$DialogClickListner pListener) {
        if (pContext == null) {
            return null;
        }
        final ManagedDialog d = new ManagedDialog(pContext,R.style.TransparentBgDialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(true);
        d.setContentView(R.layout.dialog_moment_topic_layout);
        Window window = d.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0;
        lp.verticalMargin = 0;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        AppCompatTextView mTvTopicDialogTitle =(AppCompatTextView) d.findViewById(R.id.tv_topic_dialog_title);
        AppCompatTextView mTvTopicDialogDesc=(AppCompatTextView) d.findViewById(R.id.tv_topic_dialog_desc);
        AppCompatTextView mTvPostDynamicBtn=(AppCompatTextView) d.findViewById(R.id.tv_post_dynamic_btn);
        // The title is the topic_dialog_title format string with the app_name string filled in.
        mTvTopicDialogTitle.setText(ResourceManager.getInstance().
                formatString(R.string.topic_dialog_title,
                        ResourceManager.getInstance().getString(R.string.app_name)));
        mTvTopicDialogDesc.setText(ResourceManager.getInstance().getString(R.string.topic_dialog_content));
        mTvPostDynamicBtn.setOnClickListener(view -> onTopicPost(pListener, d));
        d.setOnDismissListener(dialog -> pListener.onClickListner(null));
        return d;
    }

    /**
     * Sets a fixed 288dp width, converted to pixels by DisplayUtils, and wraps the height.
     * FullAdminDialogCreator gets pIsSuper and pDialogType and fills the views when LMDialog
     * creates the dialog.
     */
    public static Showable createAdminFullDialog(Activity mActivity,
                                                 int pDialogType, boolean pIsSuper) {
        final FullAdminDialogCreator adminFullDialogCreator =
                new FullAdminDialogCreator(pIsSuper, pDialogType);
        return new LMDialog.Builder<>(mActivity)
                .setIdentifyId(ConstantStrings.stringConstant031)
                .setContentView(R.layout.dialog_admin_full,
                        DisplayUtils.dipToPxRounded(288),
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnCreateListener(adminFullDialogCreator)
                .build();
    }

    /**
     * Note the argument order: AdminSetDialogCreator takes (pIsSuper, pIsAdmin), the reverse of
     * this method's own (pIsAdmin, pIsSuper). The dialog is 310dp wide with a wrapped height.
     */
    public static Showable createAdminHintDialog(Activity pActivity, boolean pIsAdmin,
                                           boolean pIsSuper) {
        final AdminSetDialogCreator adminSetDialogCreator = new AdminSetDialogCreator(pIsSuper,
                pIsAdmin);
        return new LMDialog.Builder<>(pActivity)
                .setIdentifyId(ConstantStrings.stringConstant198)
                .setContentView(R.layout.dialog_admin_hint,
                        DisplayUtils.dipToPxRounded(310),
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnCreateListener(adminSetDialogCreator)
                .build();
    }


    /**
     * Builds a centered dialog 288dp wide that back can cancel, whose single button only dismisses
     * it. The caller receives no callback.
     */
    public static ManagedDialog createAgeLimitDialog(Context mContext) {
        ManagedDialog mDialog = new ManagedDialog(mContext,R.style.PhoneEmailDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_age_limit_eu);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // lp was fetched before setGravity, but getAttributes returns the window's own attributes
        // object, so writing lp back keeps CENTER. Zero x and y leave no offset from it.
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DisplayUtils.dipToPxRounded(288);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The view is cast to LMTextView, so the layout's ok_tv must be one or the cast throws
        // ClassCastException.
        View mTvOkBtn = (LMTextView) mDialog.findViewById(R.id.ok_tv);
        mTvOkBtn.setOnClickListener(view -> mDialog.dismiss());
        return mDialog;
    }

    /**
     * Builds a centered, full-width tips dialog whose result codes go to pCallback. Close and
     * negative report 2, positive reports 1, and a tap on the description reports 3 without
     * closing.
     */
    public static ManagedDialog createAppealTipsDialog(Context pContext, ResultCallback pCallback) {
        ManagedDialog mDialog = new ManagedDialog(pContext, R.style.PhoneEmailDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_appeal_upload_image_tips);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        View mCloseView = (BaseImageView) mDialog.findViewById(R.id.appeal_tips_close);
        LMTextView mTitle = (LMTextView) mDialog.findViewById(R.id.appeal_tips_title);
        LMTextView mDesc = (LMTextView) mDialog.findViewById(R.id.appeal_tips_desc);
        View mCancel = (Button) mDialog.findViewById(R.id.appeal_tips_negative);
        View mTakePhoto = (Button) mDialog.findViewById(R.id.appeal_tips_positive);
        String textprivacy = ResourceManager.getInstance().getString(R.string.forbid_image_rule);
        // Builds the description text, which is shown as HTML
        StringBuilder stringBuilder = new StringBuilder();
        // Starts from the text already in the layout's description view, so that text comes first
        // and the rest is appended after it.
        stringBuilder.append(mDesc.getText().toString());
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), stringBuilder, textprivacy);
        mDesc.setText(Html.fromHtml(stringBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""))).toString()));
        // The close icon and the negative button both report 2. dismissWithResult closes the
        // dialog first and skips a null callback.
        mCloseView.setOnClickListener(view -> dismissWithResult(mDialog, pCallback, 2));
        mCancel.setOnClickListener(view -> dismissWithResult(mDialog, pCallback, 2));
        mTakePhoto.setOnClickListener(view -> dismissWithResult(mDialog, pCallback, 1));
        // This path does not dismiss and calls pCallback without a null check, so the dialog stays
        // open and the callback must be non-null whenever the description can be tapped.
        mDesc.setOnClickListener(view -> pCallback.onResult(3, null));
        return mDialog;
    }

    /**
     * Builds a full-width sheet anchored to the bottom with take-photo, local-photo and cancel
     * rows. Its dismiss listener and every row listener receive the same
     * DialogSdkUtil$ParamObject, so they share one value, which starts at 3.
     */
    public static ManagedDialog createChangeHeadDialog(
            final Activity pActivity,
            final org.nordaza.android.library.PhotoCapture pPhotoCapture,
            boolean showTakeShot,
            final ResultCallback selectPhotoResultCallback){
        final ManagedDialog d=new ManagedDialog(pActivity,R.style.PhoneEmailDialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_change_head);
        Window window = d.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        final DialogSdkUtil$ParamObject selectPhotoValue=new DialogSdkUtil$ParamObject();
        selectPhotoValue.value=3;
        d.setOnDismissListener(new DialogUtils$4(selectPhotoResultCallback, selectPhotoValue));
        View v = d.findViewById(R.id.id_take_photo);
        // When showTakeShot is false the take-photo row is hidden, but it still gets its listener
        // on the next line.
        v.setVisibility(showTakeShot ? View.VISIBLE : View.GONE);
        v.setOnClickListener(new DialogUtils$5(null, pPhotoCapture, selectPhotoValue, pActivity, d));
        v = d.findViewById(R.id.id_local_photo);
        v.setOnClickListener(new DialogUtils$6(pPhotoCapture, selectPhotoValue, pActivity, d));
        v = d.findViewById(R.id.id_cancel);
        v.setOnClickListener(new DialogUtils$7(selectPhotoValue, d));
        return d;
    }

    /**
     * The title comes from the resource id pResTag. pNeedCancel controls both whether back cancels
     * and whether the cancel button shows. The width is a fixed 303dp.
     */
    public static ManagedDialog createCommonConfirmDialog(
            Context mContext, int pResTag,
            boolean pNeedCancel, String pCancelStr, String pConfirmStr,
            final DialogSdkUtil$CommonConfirmDialogCallBack pCallback) {

        final ManagedDialog mDialog = new ManagedDialog(mContext,R.style.PhoneEmailDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_common_confirm);
        // With pNeedCancel false, back cannot close the dialog and the cancel button is hidden
        // below, so OK is the only way out.
        mDialog.setCancelable(pNeedCancel);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DisplayUtils.dipToPxRounded(303);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        LMTextView mTitle = (LMTextView) mDialog.findViewById(R.id.txt_title);
        TextView mConfirm = (TextView) mDialog.findViewById(R.id.txt_ok);
        TextView mCancel = (TextView) mDialog.findViewById(R.id.txt_cancel);
        if (!pNeedCancel) {
            mCancel.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one keeps the layout's default
        // label.
        if (!TextUtils.isEmpty(pConfirmStr)) {
            mConfirm.setText(pConfirmStr);
        }
        if (!TextUtils.isEmpty(pCancelStr)) {
            mCancel.setText(pCancelStr);
        }
        mTitle.setAppText(pResTag);
        // Both buttons go through onConfirmButton, which dismisses before telling the callback,
        // and a null callback only closes the dialog.
        mCancel.setOnClickListener(view -> onConfirmButton(mDialog, pCallback, false));
        mConfirm.setOnClickListener(view -> onConfirmButton(mDialog, pCallback, true));
        return mDialog;
    }

    /**
     * Reuses the common confirm layout, but the title is a plain string, the confirm label is set
     * through setAppText, and the cancel label cannot be changed.
     */
    public static ManagedDialog createTextConfirmDialog(Context mContext, String pResTag,
                                                 String pConfirmStr, boolean pNeedCancel,
                                                 final DialogSdkUtil$CommonConfirmDialogCallBack
                                                         pCallback) {
        final ManagedDialog mDialog = new ManagedDialog(mContext,R.style.PhoneEmailDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_common_confirm);
        // Unlike createCommonConfirmDialog, back always cancels here whatever pNeedCancel is. No
        // cancel listener is set, so a back press calls neither callback method.
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DisplayUtils.dipToPxRounded(303);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        LMTextView mTitle = (LMTextView) mDialog.findViewById(R.id.txt_title);
        LMTextView mConfirm = (LMTextView) mDialog.findViewById(R.id.txt_ok);
        if (!TextUtils.isEmpty(pConfirmStr)) {
            mConfirm.setAppText(pConfirmStr);
        }
        TextView mCancel = (TextView) mDialog.findViewById(R.id.txt_cancel);
        if (!pNeedCancel) {
            mCancel.setVisibility(View.GONE);
        }
        mTitle.setAppText(pResTag);
        mCancel.setOnClickListener(view -> onConfirmButton(mDialog, pCallback, false));
        mConfirm.setOnClickListener(view -> onConfirmButton(mDialog, pCallback, true));
        return mDialog;
    }
    /**
     * Builds a bottom menu for a moment. If it is the user's own moment, only delete shows;
     * otherwise report and block show. The cancel row is always present, and a null or finishing
     * activity returns null.
     */
    public static ManagedDialog createDynamicMenuDialog(Activity pActivity,boolean isMine,final DialogSdkUtil$DynamicMenuCallBack pCallBack){
        if(pActivity==null||pActivity.isFinishing()){
            return null;
        }
        ManagedDialog managedDialog=new ManagedDialog(pActivity,R.style.PhoneEmailDialog);
        managedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        managedDialog.setContentView(R.layout.dialog_dynamic_detaile);
        Window window = managedDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // One listener serves every row, and onDynamicMenuRow tells the rows apart by view id.
        final  View.OnClickListener onClickListener=view -> onDynamicMenuRow(view, pCallBack, managedDialog);
        View deleteLayout=managedDialog.findViewById(R.id.layout_dynamic_delete);
        View reportLayout=managedDialog.findViewById(R.id.layout_dynamic_report);
        View cancelLayout=managedDialog.findViewById(R.id.layout_dynamic_cancel);
        View blockLayout = managedDialog.findViewById(R.id.layout_dynamic_block);
        if(isMine){
            deleteLayout.setVisibility(View.VISIBLE);
            deleteLayout.setOnClickListener(onClickListener);
            reportLayout.setVisibility(View.GONE);
            blockLayout.setVisibility(View.GONE);
        }else{
            deleteLayout.setVisibility(View.GONE);
            reportLayout.setVisibility(View.VISIBLE);
            reportLayout.setOnClickListener(onClickListener);
            blockLayout.setVisibility(View.VISIBLE);
            blockLayout.setOnClickListener(onClickListener);
        }
        // Cancelling with back reaches cancel() here, and the cancel row reaches it through the
        // else branch of onDynamicMenuRow. Both paths end in the same callback.
        managedDialog.setOnCancelListener(dialog -> pCallBack.cancel());
        cancelLayout.setOnClickListener(onClickListener);
        return managedDialog;
    }
    /**
     * Row visibility depends on both flags. The owner always sees delete, and report and block
     * show only when isBlock is false. Anyone else sees delete only when isBlock is true, and sees
     * report and block only when it is false. For example, isOwner false with isBlock true leaves
     * only delete and cancel.
     */
    public static ManagedDialog createDynamicBlockMenuDialog(Activity pActivity, boolean isOwner,boolean isBlock, final DialogSdkUtil$DynamicMenuCallBack pCallBack){
        if(pActivity==null||pActivity.isFinishing()){
            return null;
        }
        ManagedDialog managedDialog=new ManagedDialog(pActivity,R.style.PhoneEmailDialog);
        managedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        managedDialog.setContentView(R.layout.dialog_dynamic_detaile);
        Window window = managedDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        final  View.OnClickListener onClickListener=view -> onDynamicMenuRow(view, pCallBack, managedDialog);
        View deleteLayout=managedDialog.findViewById(R.id.layout_dynamic_delete);
        View reportLayout=managedDialog.findViewById(R.id.layout_dynamic_report);
        View cancelLayout=managedDialog.findViewById(R.id.layout_dynamic_cancel);
        View blockLayout=managedDialog.findViewById(R.id.layout_dynamic_block);
        if(isOwner){
            deleteLayout.setVisibility(View.VISIBLE);
            reportLayout.setVisibility( isBlock ? View.GONE:View.VISIBLE);
            blockLayout.setVisibility( isBlock ? View.GONE:View.VISIBLE);
        }else{
            deleteLayout.setVisibility( isBlock ? View.VISIBLE:View.GONE);
            reportLayout.setVisibility( isBlock ? View.GONE:View.VISIBLE);
            blockLayout.setVisibility( isBlock ? View.GONE:View.VISIBLE);
        }
        // Listeners are attached only to rows the table above left visible, reading back the
        // visibility just set.
        if(deleteLayout.getVisibility()==View.VISIBLE){
            deleteLayout.setOnClickListener(onClickListener);
        }
        if(reportLayout.getVisibility()==View.VISIBLE){
            reportLayout.setOnClickListener(onClickListener);
        }
        if(blockLayout.getVisibility()==View.VISIBLE){
            blockLayout.setOnClickListener(onClickListener);
        }
        managedDialog.setOnCancelListener(dialog -> pCallBack.cancel());
        cancelLayout.setOnClickListener(onClickListener);
        return managedDialog;
    }

    /** The actions on a moment's comment (CommentFragment's long press). */
    public interface OnCommentActionListener {
        /**
         * Called after the menu has already been dismissed.
         */
        void onDelete();

        void onReport();
    }

    /**
     * The comment menu on the moment menu's rows: the moment's owner and the comment's writer may delete it,
     * anyone else may report it; the cancel row only closes the menu.
     */
    public static ManagedDialog createCommentActionDialog(Activity pActivity, boolean isOwner, boolean isMine, final OnCommentActionListener pListener) {
        if (pActivity == null || pActivity.isFinishing()) {
            return null;
        }
        ManagedDialog managedDialog = new ManagedDialog(pActivity, R.style.PhoneEmailDialog);
        managedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        managedDialog.setContentView(R.layout.dialog_dynamic_detaile);
        Window window = managedDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The menu is dismissed before anything else, so the cancel row, and every row when
        // pListener is null, only closes it.
        View.OnClickListener onClickListener = view -> {
            managedDialog.dismiss();
            if (pListener == null) {
                return;
            }
            if (view.getId() == R.id.layout_dynamic_delete) {
                pListener.onDelete();
            } else if (view.getId() == R.id.layout_dynamic_report) {
                pListener.onReport();
            }
        };
        View deleteLayout = managedDialog.findViewById(R.id.layout_dynamic_delete);
        View reportLayout = managedDialog.findViewById(R.id.layout_dynamic_report);
        // This menu never offers block.
        managedDialog.findViewById(R.id.layout_dynamic_block).setVisibility(View.GONE);
        // Delete shows for the moment's owner or the comment's writer. Report hides only for the
        // writer, so an owner looking at someone else's comment sees both rows.
        deleteLayout.setVisibility(isOwner || isMine ? View.VISIBLE : View.GONE);
        deleteLayout.setOnClickListener(onClickListener);
        reportLayout.setVisibility(isMine ? View.GONE : View.VISIBLE);
        reportLayout.setOnClickListener(onClickListener);
        // No cancel listener is set, so closing with back tells pListener nothing.
        managedDialog.findViewById(R.id.layout_dynamic_cancel).setOnClickListener(onClickListener);
        return managedDialog;
    }

    /**
     * Builds a bottom menu for a picture. Delete shows only when isMine is true, and the
     * set-poster row shows only when canShowSetPoster is true. Every row goes through
     * onImageSelectRow.
     */
    public static ManagedDialog createImageSelectDialog(Activity pActivity,boolean isMine,boolean canShowSetPoster,boolean isPosterChecked, final ResultCallback pCallback){
        if(pActivity==null||pActivity.isFinishing()){
            return null;
        }
        ManagedDialog managedDialog=new ManagedDialog(pActivity,R.style.PhoneEmailDialog);
        managedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        managedDialog.setContentView(R.layout.dialog_img_select);
        Window window = managedDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        final  View.OnClickListener onClickListener=view -> onImageSelectRow(view, pCallback, managedDialog);
        View imageDismiss=managedDialog.findViewById(R.id.img_select_dismiss);
        View imageView= managedDialog.findViewById(R.id.img_select_view);
        View imageDelete=managedDialog.findViewById(R.id.img_select_delete);
        imageDismiss.setOnClickListener(onClickListener);
        imageView.setOnClickListener(onClickListener);
        imageDelete.setOnClickListener(onClickListener);
        View imageSetPoster = managedDialog.findViewById(R.id.img_select_poster);
        imageSetPoster.setOnClickListener(onClickListener);
        imageDelete.setVisibility(isMine ? View.VISIBLE:View.GONE);
        TextView imageSetPosterTv = (TextView) managedDialog.findViewById(R.id.tv_select_poster);
        // When the picture is already the poster, the row and its label are disabled, and a
        // disabled view does not deliver clicks, so it cannot be chosen again. When the row is
        // hidden, its enabled state is left alone.
        if(canShowSetPoster) {
            imageSetPoster.setEnabled(!isPosterChecked);
            imageSetPosterTv.setEnabled(!isPosterChecked);
        }
        imageSetPoster.setVisibility(canShowSetPoster ?
                View.VISIBLE:View.GONE);
        return managedDialog;
    }
    /**
     * Builds a centered confirm dialog 310dp wide. Its description is formatted from
     * beamInfo.index, so beamInfo must be non-null.
     */
    public static ManagedDialog createNineBeamModeDialog(
            Activity activity, BeamInfo beamInfo,
            final NineBeamModeDialog.OnListener pCallBack) {
        final ManagedDialog mDialog = new ManagedDialog(activity,R.style.PhoneEmailDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_change_ninebeam_mode);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DisplayUtils.dipToPxRounded(310);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView okTextView, cancelTextView;
        LMTextView mDesText = (LMTextView) mDialog.findViewById(R.id.change_des);
        mDesText.setAppText(ResourceManager.getInstance().formatString(
                R.string.host_change_dialog_multi,
                android.support.v4.media.a_2.p(new StringBuilder(), "", beamInfo.index)));
        okTextView = (LMTextView) mDialog.findViewById(R.id.change_ok);
        cancelTextView = (LMTextView) mDialog.findViewById(R.id.change_cancel);
        // OK closes first and then, if a callback exists, passes true with beamInfo.index. Cancel
        // only dismisses and tells the callback nothing.
        okTextView.setOnClickListener(view -> {
            mDialog.dismiss();
            if (pCallBack != null) {
                pCallBack.onOkClicked(true, beamInfo.index);
            }
        });
        cancelTextView.setOnClickListener(view -> mDialog.dismiss());
        return mDialog;
    }
    /**
     * Builds a centered dialog 288dp wide that cannot be cancelled, so only its OK and close
     * buttons end it. pType 1 selects the plain notification-permission texts, and any other
     * value, such as 0 or 2, selects the follow variants.
     */
    public static ManagedDialog createNotificationTipDialog(int pType,Activity pActivity, View.OnClickListener pLis) {
        ManagedDialog mDialog = new ManagedDialog(pActivity, R.style.PhoneEmailDialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_notification_tip);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DisplayUtils.dipToPxRounded(288);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView tipsText = (LMTextView) mDialog.findViewById(R.id.content_tips);
        LMTextView okButton = (LMTextView) mDialog.findViewById(R.id.dialog_btn_ok);
        if (pType == 1) {
            okButton.setText(ResourceManager.getInstance().getString(
                    R.string.dialog_no_notification_permission_btn));
            tipsText.setText(ResourceManager.getInstance().getString(
                    R.string.dialog_no_notification_permission_content));
        } else {
            okButton.setText(ResourceManager.getInstance().getString(
                    R.string.dialog_no_notification_permission_btn_for_follow));
            tipsText.setText(ResourceManager.getInstance().getString(
                    R.string.dialog_no_notification_permission_content_for_follow));
        }
        // OK and close both pass the tapped view to pLis, so the listener tells them apart by the
        // view's id.
        okButton.setOnClickListener(view -> onNotificationTipButton(view, pLis, mDialog));
        BaseImageView closeView =(BaseImageView)
                mDialog.findViewById(R.id.dialog_close_iv);
        closeView.setOnClickListener(view -> onNotificationTipButton(view, pLis, mDialog));
        return mDialog;
    }

    /**
     * Every argument, including the context, is handed to VideoVerifyFailedDialogCreator, which
     * fills the layout when LMDialog creates the dialog. No dismiss or cancel listener is attached
     * here.
     */
    public static Showable createVideoVerifyFailedDialog(String pMainTip, String pSecondTip, String pButton,
                                                  ResultCallback pCallback, boolean pNeedCancel,
                                                  int pErrorCode, boolean pNeedTakeVideo,
                                                  String pErrorUrl, Context pContext) {
        return new LMDialog.Builder<>(pContext)
                .setIdentifyId(ConstantStrings.stringConstant066)
                .setContentView(R.layout.dialog_video_verify_failed)
                .setOnCreateListener( new VideoVerifyFailedDialogCreator(pMainTip, pSecondTip,
                        pButton,
                        pCallback,
                        pNeedCancel,
                        pErrorCode,
                        pNeedTakeVideo,
                        pErrorUrl,
                        pContext))
                .build();
    }

    /** The team PK quit dialog's dismiss, cancel and terminal all tell the one dismiss listener. */
    private static void notifyDismiss(DialogInterface.OnDismissListener listener) {
        if (listener != null) {
            // The listener receives null in place of a dialog interface, so it must not rely on
            // its argument.
            listener.onDismiss(null);
        }
    }

    /** The topic dialog's post button: the listener is told 1 (posted), then the dialog closes and tells it null. */
    private static void onTopicPost(DialogSdkUtil$DialogClickListner listener, ManagedDialog dialog) {
        listener.onClickListner(1);
        dialog.dismiss();
    }

    /** Closes the dialog and hands the callback the button's code. */
    private static void dismissWithResult(ManagedDialog dialog, ResultCallback callback, int code) {
        dialog.dismiss();
        if (callback != null) {
            // The second argument is always null, and only the code differs between buttons.
            callback.onResult(code, null);
        }
    }

    /** A confirm dialog's OK (confirmed) or cancel button: closes the dialog, then tells the callback. */
    private static void onConfirmButton(ManagedDialog dialog, DialogSdkUtil$CommonConfirmDialogCallBack callback, boolean confirmed) {
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        if (confirmed) {
            callback.onOKClick();
        } else {
            callback.onCancelClick();
        }
    }

    /** The moment menu rows: delete, report, block or cancel; each closes the menu. */
    private static void onDynamicMenuRow(View view, DialogSdkUtil$DynamicMenuCallBack callback, ManagedDialog dialog) {
        dialog.dismiss();
        int id = view.getId();
        // Delete calls topClick, report calls middleClick and block calls block. Any other id, in
        // practice the cancel row, calls cancel. callback is not null-checked, so it must be
        // non-null.
        if (id == R.id.layout_dynamic_delete) {
            callback.topClick();
        } else if (id == R.id.layout_dynamic_report) {
            callback.middleClick();
        } else if (id == R.id.layout_dynamic_block) {
            callback.block();
        } else {
            callback.cancel();
        }
    }

    /** The picture menu rows: set as poster (1), view (2), delete (3); the dismiss row only closes it. */
    private static void onImageSelectRow(View view, ResultCallback callback, ManagedDialog dialog) {
        dialog.dismiss();
        int id = view.getId();
        // For example, the view row gives 2 and leads to onResult(1, 2), while the dismiss row
        // gives 0 and only closes the menu.
        int option = id == R.id.img_select_poster ? 1 : id == R.id.img_select_view ? 2 : id == R.id.img_select_delete ? 3 : 0;
        if (option != 0 && callback != null) {
            // The first argument is always 1, and the chosen row travels in the second.
            callback.onResult(1, option);
        }
    }

    /** The notification tip's OK and close buttons: the dialog closes and the listener gets the tapped view. */
    private static void onNotificationTipButton(View view, View.OnClickListener listener, ManagedDialog dialog) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}

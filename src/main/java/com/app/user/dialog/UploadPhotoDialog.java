/*
 * Presents a photo-upload sheet with take-photo, choose-from-gallery and close buttons above a
 * three-column grid of six sample photos. The first three samples are marked with the valid icon
 * and the last three with the invalid icon. The caller must set activity, photoPicker and
 * photoInfos before onCreate runs. Each button click first checks that the activity is alive and
 * the picker exists. It then records a tracking value (1, 2 or 3) together with sourceType. Camera
 * and gallery clicks next launch the picker's intent behind a permission check, or post a fallback
 * runnable when no intent is produced. Every button then dismisses the dialog.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.game.pk.rendabex.RendaBexUtils;
import crypto.StringCipher;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.UploadPhotoItemOffsetDecoration;
import com.app.util.HandlerProvider;
import com.app.util.PermissionUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.ImageUrlHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

import java.util.ArrayList;

/**
 * 上传照片的对话框
 */
public final class UploadPhotoDialog extends ManagedDialog implements View.OnClickListener {

    /**
     * All eight URLs are built once, at class load, by passing decoded text through
     * ImageUrlHelper.buildUrl.
     */
    public static final String samplePhotoOne = ImageUrlHelper.buildUrl(StringDecoder.decode(StringCipher.decrypt(
            "", ""),
            StringCipher.decrypt("", "")));
    public static final String samplePhotoTwo = ImageUrlHelper.buildUrl(StringDecoder.decode(StringCipher.decrypt(
            "", ""),
            StringCipher.decrypt("", "")));
    public static final String samplePhotoThree = ImageUrlHelper.buildUrl(StringDecoder.decode(
            StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
    public static final String samplePhotoFour = ImageUrlHelper.buildUrl(StringDecoder.decode(
            StringCipher.decrypt("", ""), StringCipher.decrypt("",
                    "")));
    public static final String samplePhotoFive = ImageUrlHelper.buildUrl(StringDecoder.decode(
            StringCipher.decrypt("", ""),
            StringCipher.decrypt("",
                    "")));
    public static final String samplePhotoSix = ImageUrlHelper.buildUrl(StringDecoder.decode(StringCipher.decrypt
            ("", ""),
            StringCipher.decrypt("",
                    "")));
    /**
     * createPhotoInfo picks between these two icons according to each sample's validity flag.
     */
    public static final String validIconUrl = ImageUrlHelper.buildUrl(StringDecoder.decode(StringCipher.decrypt(
            "", ""),
            StringCipher.decrypt("",
                    "")));
    public static final String invalidIconUrl = ImageUrlHelper.buildUrl(StringDecoder.decode(StringCipher.decrypt(
            "", ""), StringCipher.decrypt("",
            "")));

    /**
     * Provides the context for the grid's layout manager and adapter. onClick checks it before
     * acting, and a null value makes every click do nothing except the tracking call.
     */
    public Activity activity;
    public View takePhotoView;
    public View selectPhotoView;
    public View closeView;
    public RecyclerView photoList;
    /**
     * When this is null, onClick returns early on every button, including close, so the dialog
     * cannot be closed from its own views.
     */
    public PhotoCapture photoPicker;
    public ResultCallback callback;
    /**
     * Must be non-null before onCreate, which clears and refills it. The adapter receives this
     * same list, not a copy.
     */
    public ArrayList<UploadPhotoDialog$PhotoInfo> photoInfos;
    /**
     * Recorded with every take, select and close tracking event.
     */
    public int sourceType;
    /**
     * Optional. When set, it is notified before the camera intent is built.
     */
    public UpLivePrepareFragment.TakePhotoListener takePhotoListener;

    public UploadPhotoDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A URL with photoValid false gets invalidIconUrl; one with true gets validIconUrl.
     */
    public static UploadPhotoDialog$PhotoInfo createPhotoInfo(String photoUrl, boolean photoValid) {
        UploadPhotoDialog$PhotoInfo photoInfo = new UploadPhotoDialog$PhotoInfo();
        photoInfo.photoUrl = photoUrl;
        photoInfo.photoValid = photoValid;
        photoInfo.validIconUrl = photoValid ? validIconUrl : invalidIconUrl;
        return photoInfo;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.dialog_upload_photo);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        takePhotoView = findViewById(R$id.tv_take_photo);
        selectPhotoView = findViewById(R$id.tv_select_from_photo);
        closeView = findViewById(R$id.close_img);
        photoList = (RecyclerView) findViewById(R$id.photo_show);
        // With 3 columns, the six samples form two rows: the valid ones on top and the invalid
        // ones below.
        photoList.setLayoutManager(new GridLayoutManager(activity, 3));
        photoList.addItemDecoration(new UploadPhotoItemOffsetDecoration());
        takePhotoView.setOnClickListener(this);
        selectPhotoView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        ArrayList<UploadPhotoDialog$PhotoInfo> photoInfos = this.photoInfos;
        // Clearing first means a second onCreate on the same list still shows exactly six items,
        // not twelve.
        photoInfos.clear();
        photoInfos.add(createPhotoInfo(samplePhotoOne, true));
        photoInfos.add(createPhotoInfo(samplePhotoTwo, true));
        photoInfos.add(createPhotoInfo(samplePhotoThree, true));
        photoInfos.add(createPhotoInfo(samplePhotoFour, false));
        photoInfos.add(createPhotoInfo(samplePhotoFive, false));
        photoInfos.add(createPhotoInfo(samplePhotoSix, false));
        UploadPhotoDialog$PhotoAdapter adapter = new UploadPhotoDialog$PhotoAdapter(
                activity, photoInfos);
        photoList.setAdapter(adapter);
        setOnDismissListener(new UploadPhotoDialog$1(this));
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // A null, finishing or destroyed activity skips all work. The click is only tracked.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            PhotoCapture picker = photoPicker;
            if (picker == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            int viewId = view.getId();
            int type = R$id.tv_take_photo;
            int sourceType = this.sourceType;
            if (viewId == type) {
                UpLivePrepareFragment.TakePhotoListener takePhotoListener =
                        UploadPhotoDialog.this.takePhotoListener;
                if (takePhotoListener != null) {
                    takePhotoListener.onOpenCamera();
                }
                // The URI is initialised and the crop and compress flags are set on the picker
                // before CropHelper.a reads it.
                picker.initUri();
                picker.cropEnabled = true;
                picker.compressEnabled = CropHelper.compressSupported();
                // Take-photo tracking writes value 1; the gallery and close branches write 2 and
                // 3. A key is derived through AccountManager2, sourceType is added under that key,
                // and report() is called.
                DualTracerImpl prefs = RendaBexUtils.getPrefs("",
                        "", StringCipher.decrypt("",
                                ""));
                RendaBexUtils.putInt("", "", StringCipher.decrypt("",
                        ""), prefs, 1);
                String str = StringDecoder.decode(
                        StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")
                );
                String keyPart = com.vk.sdk.api.model.b.g(AccountManager2.instance, prefs,
                        str, "", "");
                String statsEvent = StringDecoder.decode(keyPart,
                        StringCipher.decrypt("", ""));
                prefs.addInt(statsEvent, sourceType);
                prefs.report();

                try {
                    Intent callIntent = CropHelper.a(picker);
                    if (callIntent != null) {
                        // Apps on Android 13 (SDK 33) and later request permissionsApi33, and
                        // older versions request the legacy set. Request code 128 identifies the
                        // camera result.
                        PermissionUtil.startActivityForResultAfterPermissionCheck(activity,
                                callIntent, Build.VERSION.SDK_INT >= 33
                                        ? PermissionUtil.permissionsApi33
                                        : PermissionUtil.legacyPermissions, null, 128);
                    } else {
                        String appTag = FeedbackUtils.appTag;
                        // When no intent is returned, a runnable is posted to the activity's
                        // handler instead of launching anything.
                        HandlerProvider.getHandler(activity).post(new UploadPhotoDialog$2(UploadPhotoDialog.this));
                    }
                } catch (Exception e) {
                    // A failure here is only printed. The dialog is still dismissed on the next
                    // line.
                    e.printStackTrace();
                }

                UploadPhotoDialog.this.dismiss();
            } else if (viewId == R$id.tv_select_from_photo) {
                // Tracking runs before the crop flags are set here, but the flags are still set
                // before CropHelper.c reads the picker.
                picker.initUri();
                DualTracerImpl prefs = RendaBexUtils.getPrefs("", "",
                        StringCipher.decrypt("",
                                ""));
                RendaBexUtils.putInt("", "", StringCipher.decrypt(
                        "", ""), prefs, 2);
                String str = StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", ""));
                String keyPart = com.vk.sdk.api.model.b.g(AccountManager2.instance, prefs,
                        str, "", "");
                String statsEvent = StringDecoder.decode(keyPart,
                        StringCipher.decrypt("", ""));
                prefs.addInt(statsEvent, sourceType);
                prefs.report();
                picker.cropEnabled = true;
                picker.compressEnabled = CropHelper.compressSupported();
                Intent contentIntent = CropHelper.c(picker);
                if (contentIntent != null) {

                    try {
                        // Request code 129 lets the gallery result be told apart from the camera's
                        // 128.
                        PermissionUtil.startActivityForResultAfterPermissionCheck(
                                activity, contentIntent, PermissionUtil.getRequiredPermissions(), null, 129);
                    } catch (Exception e) {
                        // The exception text is appended to the log message, and dismiss still
                        // runs afterwards.
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringCipher.decrypt("",
                                ""), StringCipher.decrypt("", "")),
                                StringDecoder.decode(StringCipher.decrypt("", ""),
                                        StringCipher.decrypt("", "")) +
                                        e.toString());
                    }

                } else {
                    String appTag = FeedbackUtils.appTag;
                    HandlerProvider.getHandler(activity).post(new UploadPhotoDialog$3(UploadPhotoDialog.this));
                }

                dismiss();
            } else if (viewId == R$id.close_img) {
                DualTracerImpl prefs = RendaBexUtils.getPrefs("", "",
                        StringCipher.decrypt("",
                                ""));
                RendaBexUtils.putInt("", "", StringCipher.decrypt(
                        "", ""), prefs, 3);
                String str = StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", ""));
                String keyPart = com.vk.sdk.api.model.b.g(AccountManager2.instance, prefs,
                        str, "", "");
                String statsEvent = StringDecoder.decode(keyPart,
                        StringCipher.decrypt("", ""));
                prefs.addInt(statsEvent, sourceType);
                prefs.report();
                dismiss();
            }

            // Every path through onClick that completes normally ends with exactly one
            // trackViewOnClick call.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}

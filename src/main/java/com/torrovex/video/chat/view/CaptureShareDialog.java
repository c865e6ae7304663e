/*
 * Shows a screenshot in a centred, title-less dialog with share and close controls. showCapture
 * loads the image on a background task, stamps a scaled watermark unless it is hidden, and saves
 * the result as showPath. It then builds a rounded-corner preview and posts to the activity's
 * handler, which shows the dialog if the callback allows or else calls onShowFailed, with a saved
 * toast either way. Share and close both dismiss, and share then hands showPath to the listener.
 * Each dismissal notifies the callback, and the first one after a preview was held also calls the
 * listener's onDismiss.
 */
package com.torrovex.video.chat.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.app.handler.HandlerFactory;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import executor.TaskExecutor;
import com.app.common.util.ToastUtils;
import com.app.live.activity.dialog.BaseDialog;
import com.app.common.resource.BitmapUtils;
import base.live.feature.chat.capture.ShareController;

import com.app.live.utils.CommonsSDK;
import com.app.livesdk.R$dimen;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;

public class CaptureShareDialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    public Activity activity;
    /**
     * Rounded preview from showCapture. onDismiss clears it, so the listener's onDismiss fires
     * once per held preview.
     */
    public Bitmap capturedBitmap;
    public ShareController.ShareCallback callback;
    public CaptureListener listener;
    public Dialog share_dialog;
    /**
     * Path returned by saveBitmap for the watermarked, unrounded image; this is what onShare
     * receives.
     */
    public String showPath;
    public ImageView share_imageview;
    public TextView share_inout;
    public View share_sharebt;
    
    public CaptureShareDialog(Activity activity, ShareController.ShareCallback callback) {
        super();
        this.activity = activity;
        this.callback = callback;
        this.share_dialog = new BaseDialog(activity, 0);
        // 1 is Window.FEATURE_NO_TITLE, which Android only accepts before setContentView.
        this.share_dialog.requestWindowFeature(1);
        this.share_dialog.setContentView(R$layout.screen_share_layout);
        this.share_dialog.setCanceledOnTouchOutside(true);
        this.share_dialog.setOnDismissListener(this);
        Window window = this.share_dialog.getWindow();
        // A BitmapDrawable with no bitmap draws nothing, so the window background stays
        // transparent around the layout.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 17 is Gravity.CENTER and -2 is WRAP_CONTENT, so the dialog sits centred with no offset
        // and takes its content's size.
        window.setGravity(17);
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = -2;
        attributes.height = -2;
        window.setAttributes(attributes);
        this.share_imageview = (ImageView) this.share_dialog.findViewById(R$id.screen_img);
        // By their ids, share_inout is the share control and share_sharebt is the close control.
        this.share_inout = (TextView) this.share_dialog.findViewById(R$id.share);
        this.share_sharebt = this.share_dialog.findViewById(R$id.close);
        this.share_inout.setOnClickListener(this);
        this.share_sharebt.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The nested labels work as a switch on the id. Share breaks out of shareClicked to the
        // share code, close breaks out of closeClicked to the plain dismiss, and any other id
        // leaves through handled with nothing done.
        handled: {
            closeClicked: {
                shareClicked: {
                    if (id == R$id.share) {
                        break shareClicked;
                    }
                    if (id == R$id.close) {
                        break closeClicked;
                    }
                    break handled;
                }
                this.share_dialog.dismiss();
                CaptureListener captureListener = this.listener;
                if (captureListener != null) {
                    captureListener.onShare(this.showPath);
                }
                break handled;
            }
            this.share_dialog.dismiss();
        }
    }
    
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The callback hears of every dismissal, while the listener only hears when a live preview
        // was still held.
        ShareController.ShareCallback shareCallback = this.callback;
        if (shareCallback != null) {
            shareCallback.onDismissed(this);
        }
        Bitmap bitmap = this.capturedBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.capturedBitmap = null;
            CaptureListener captureListener = this.listener;
            if (captureListener != null) {
                captureListener.onDismiss();
            }
        }
    }
    
    public void showCapture(final String path) {
        final float radius = this.activity.getResources().getDimension(R$dimen.photo_radius);
        ((TaskExecutor) null).execute(new Runnable() {
            @Override
            public void run() {
                // If the image cannot be loaded, the task ends with no dialog, toast or listener
                // call.
                Bitmap bitmap = BitmapUtils.loadBitmap(path);
                if (bitmap != null) {
                    if (!CommonsSDK.isWatermarkHidden()) {
                        Bitmap watermark = BitmapFactory.decodeResource(AppContextHolder.context.getResources(), R$drawable.live_watermark);
                        Matrix matrix = new Matrix();
                        matrix.postScale(0.7f, 0.7f);
                        Bitmap scaled = Bitmap.createBitmap(watermark, 0, 0, watermark.getWidth(), watermark.getHeight(), matrix, false);
                        // The watermark is scaled to 70%, placed 10 dp in from the right edge and
                        // 4/5 of its scaled height down. The height uses integer division, so 52
                        // px gives 52 / 5 * 4 = 40, not 41.6.
                        float x = (float) (bitmap.getWidth() - scaled.getWidth() - DimenUtils.dpToPx(10f));
                        float y = (float) (scaled.getHeight() / 5 * 4);
                        new Canvas(bitmap).drawBitmap(scaled, x, y, new Paint());
                    }
                    // Saved before rounding, so the shared file keeps square corners and only the
                    // preview is clipped.
                    String savedPath = BitmapUtils.saveBitmap(bitmap, false);
                    CaptureShareDialog.this.showPath = savedPath;
                    // Clip the capture to rounded corners for the preview
                    int cornerRadius = (int) (radius / 4f);
                    // The corner radius is a quarter of photo_radius, truncated: 26.0 px gives 6.
                    Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(rounded);
                    RectF rect = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                    // SRC_IN keeps capture pixels only where the rounded rectangle was drawn, so
                    // the corners stay transparent in the ARGB_8888 bitmap.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    CaptureShareDialog.this.capturedBitmap = rounded;
                    // Views and the dialog are touched only from this post on the activity's
                    // handler, never from the background task.
                    HandlerFactory.getHandler(CaptureShareDialog.this.activity).post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap shown = CaptureShareDialog.this.capturedBitmap;
                            // A finishing or destroyed activity gets nothing, not even the toast,
                            // since a dialog cannot be shown on a dead window.
                            if (CaptureShareDialog.this.activity != null && !CaptureShareDialog.this.activity.isDestroyed() && !CaptureShareDialog.this.activity.isFinishing()) {
                                // A null callback counts as a refusal, so the dialog stays hidden
                                // and onShowFailed runs.
                                boolean canShow = CaptureShareDialog.this.callback != null && CaptureShareDialog.this.callback.canShow(CaptureShareDialog.this);
                                if (!canShow) {
                                    if (CaptureShareDialog.this.listener != null) {
                                        CaptureShareDialog.this.listener.onShowFailed();
                                    }
                                } else {
                                    CaptureShareDialog.this.share_imageview.setImageBitmap(shown);
                                    CaptureShareDialog.this.share_dialog.show();
                                }
                                // The toast appears whether or not the dialog did, since the file
                                // was already written.
                                Toast toast = ToastUtils.makeSafeToast(CaptureShareDialog.this.activity, 0, CaptureShareDialog.this.activity.getString(R$string.capture_saved));
                                toast.setGravity(android.view.Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                    });
                }
            }
        }, "captureWithoutStatusbar", 10);
    }

    /**
     * The listener gets onShare with the saved path after a share tap, onDismiss when a held
     * preview is dropped, and onShowFailed when the callback refuses.
     */
    public interface CaptureListener {
        void onDismiss();

        void onShare(String path);

        void onShowFailed();
    }
}

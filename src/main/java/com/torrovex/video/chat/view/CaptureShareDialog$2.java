package com.torrovex.video.chat.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads a screenshot off the UI thread, clips it to rounded corners for the preview and shows the
 * share dialog with it; the screenshot's path is what a tap on share hands on. A file that cannot
 * be read shows nothing.
 */
class CaptureShareDialog$2 implements Runnable {
    private final ScreenShareDialog owner;
    private final String path;
    private final float radius;

    CaptureShareDialog$2(ScreenShareDialog owner, String path, float radius) {
        this.owner = owner;
        this.path = path;
        this.radius = radius;
    }

    @Override
    public void run() {
        Bitmap source = path == null ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        Bitmap rounded = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rounded);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        // the rounded rectangle is the mask; SRC_IN keeps the screenshot only inside it
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0f, 0f, paint);
        final Bitmap preview = rounded;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Activity activity = owner.activity;
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                owner.bitmap = preview;
                owner.shareText = path;
                owner.screenImage.setImageBitmap(preview);
                owner.dialog.show();
            }
        });
    }
}

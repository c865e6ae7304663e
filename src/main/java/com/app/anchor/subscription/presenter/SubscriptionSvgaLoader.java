/*
 * Shows an SVGA sender-info animation in a popup at the top center of the screen, downloading the
 * file to a cache first when it is missing. downloadAndShowSvga builds the cache path from a hash
 * of the animation URL, then either loads the file at once or posts a download task holding the
 * same arguments. loadSvgaFile parses the file and opens the popup. The static helpers crop a
 * bitmap to a circle and post a callback to handler once two flags are both set. popWindow is
 * nulled again by its dismiss listener.
 */
package com.app.anchor.subscription.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Consumer;

import com.app.common.download.DownloadUtil;
import com.app.common.util.DigestUtils;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.view.SafePopupWindow;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import app.AppGlobals;

public final class SubscriptionSvgaLoader {
    public Handler handler;
    public SafePopupWindow popWindow;

    public static void postWhenReady(SubscriptionSvgaLoader loader, AtomicBoolean flag1, Bitmap[] bitmap, AtomicBoolean flag2, Consumer callback) {
        loader.getClass();
        // Posts only when both flags are true; with a null handler nothing is posted.
        if (flag1.get() && flag2.get()) {
            Handler targetHandler = loader.handler;
            if (targetHandler != null) {
                targetHandler.post(new androidx.browser.trusted.c_2(19, callback, bitmap));
            }
        }
    }

    public static Bitmap circleCrop(SubscriptionSvgaLoader loader, Bitmap bitmap) {
        loader.getClass();

        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The shorter side sets the circle's size; for example, a 200x100 bitmap yields a 100x100
        // output.
        int diameter = Math.min(width, height);
        Bitmap outputBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, (float) diameter, (float) diameter);
        // The oval is drawn first as a mask, and SRC_IN then keeps bitmap pixels only inside it,
        // leaving the corners transparent.
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The offsets are zero or negative and center the longer side; for 200x100, x is (100 -
        // 200)/2 = -50 and y is 0.
        canvas.drawBitmap(bitmap, (diameter - width) / 2.0f, (diameter - height) / 2.0f, paint);
        return outputBitmap;
    }

    public final void loadSvgaFile(String filePath, View anchorView, AnchorSubscriptionMsgContent msgData, String userUrl, Consumer callback) {
        // Returns quietly if the file is not ready, so no popup and no callback follow.
        if (!DownloadUtil.getInstance().isFileReady(filePath)) {
            return;
        }
        String svgaUrl2 = msgData.getSvgaUrl2();
        File svgaFile = new File(filePath);
        View contentView = LayoutInflater.from(AppGlobals.appContext).inflate(R$layout.layout_senderinfo_svga, null);
        SVGAImageView svgaView = contentView.findViewById(R$id.sender_info_view);
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            // The parse result goes to AnchorSubscriptionSvga$4 with the view, message data, user
            // URL and callback, and the popup opens right after this call.
            parser.decodeFromInputStream(new FileInputStream(svgaFile), "", new AnchorSubscriptionSvga$4(this, msgData, svgaView, userUrl, callback), true, null, svgaUrl2);
            showSvgaPopup(anchorView, contentView);
        } catch (Exception e) {
        }
    }

    public final void downloadAndShowSvga(View anchorView, AnchorSubscriptionMsgContent msgData, String userUrl, Consumer callback) {
        String svgaUrl2 = msgData.getSvgaUrl2();
        // Both the animation URL and the user URL are required; if either is empty, nothing
        // happens.
        if (TextUtils.isEmpty(svgaUrl2) || TextUtils.isEmpty(userUrl)) {
            return;
        }
        String resourcePath = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The cache folder name is a hash of the URL, so each animation URL gets its own folder
        // under the cache directory.
        String cacheDir = DownloadUtil.getInstance().getDirPath(DownloadUtil.cacheDirKey, true) + DigestUtils.hashString(svgaUrl2);
        String fullPath = android.support.v4.media.a_2.q(android.support.v4.media.a_2.u(cacheDir), File.separator, resourcePath);
        if (DownloadUtil.getInstance().isFileReady(fullPath)) {
            loadSvgaFile(fullPath, anchorView, msgData, userUrl, callback);
        } else {
            // When not cached, the download task gets everything it needs to continue into loading
            // once the file exists.
            ThreadHandlers.postToFirst(new AnchorSubscriptionSvga$3(this, svgaUrl2, cacheDir, fullPath, anchorView, msgData, userUrl, callback));
        }
    }

    public final void showSvgaPopup(View anchorView, View contentView) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the false argument keeps
        // the window unfocusable.
        popWindow = new SafePopupWindow(contentView, -1, -2, false);
        popWindow.setTouchable(false);
        popWindow.setOutsideTouchable(false);
        popWindow.setFocusable(false);
        popWindow.update();
        // Type 0 makes the listener null popWindow on dismiss.
        popWindow.setOnDismissListener(new DismissFieldClearer(this, 0));
        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1), placing the popup at the top
        // center over the anchor's window.
        popWindow.showAtLocation(anchorView, 49, 0, 0);
    }
}

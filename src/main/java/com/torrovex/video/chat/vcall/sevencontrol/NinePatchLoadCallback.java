/*
 * Turns a loaded bitmap into a nine-patch background for the group view's border decoration view.
 * A finished load is posted to the group view's main-thread handler as a SevenInformationTask
 * carrying the bitmap, so the background changes on the UI thread. Failed loads are ignored and
 * leave the current background. The static applyNinePatch forwards to the private method, which
 * keeps the chunk's own padding only when some side is nonzero and otherwise passes an empty Rect.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import com.app.letter.util.NineImageUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class NinePatchLoadCallback implements ImageUtils$LoadImageCallback {
    final SevenInformationGroupView groupView;

    public NinePatchLoadCallback(SevenInformationGroupView view) {
        groupView = view;
    }

    @Override
    public void onLoadingComplete(String url, View v, Bitmap bmp) {
        groupView.uiHandler.post(new SevenInformationTask(1, this, bmp));
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder holder) {
    }

    public static void applyNinePatch(NinePatchLoadCallback task, Bitmap bmp) {
        task.applyNinePatchBitmap(bmp);
    }

    private void applyNinePatchBitmap(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        // A bitmap decoded without nine-patch data has no valid chunk, so this check fails and the
        // border background is left as it was.
        byte[] chunk = bmp.getNinePatchChunk();
        if (NinePatch.isNinePatchChunk(chunk)) {
            NineImageUtils.NinePatchChunk ninPatch = NineImageUtils.NinePatchChunk.deserialize(chunk);
            Rect rect = ninPatch != null ? ninPatch.mPaddings : null;
            if(rect == null){
                NinePatchDrawable image = new NinePatchDrawable(groupView.context.getResources(), bmp, chunk, new Rect(), null);
                groupView.beamBorderView.setBackground(image);
                return;
            }
            // Padding of all zeros is handled the same as missing padding: an empty Rect goes to
            // the drawable.
            if (rect.left == 0 && rect.top == 0 && rect.right == 0 && rect.bottom == 0) {
                NinePatchDrawable image = new NinePatchDrawable(groupView.context.getResources(), bmp, chunk, new Rect(), null);
                groupView.beamBorderView.setBackground(image);
                return;
            }
            NinePatchDrawable image = new NinePatchDrawable(groupView.context.getResources(), bmp, chunk, rect, null);
            if (groupView.beamBorderView != null) {
                groupView.beamBorderView.setBackground(image);
            }
        }
    }
}

/*
 * An image view that checks a bitmap-backed drawable before drawing and fails loudly on a bitmap
 * that is recycled, or that is non-premultiplied ARGB_8888 with alpha. onDraw hands the bitmap to
 * checkBitmap. On failure, checkBitmap builds a message from describeView for this view and
 * describeAncestor for its first five ancestors, then throws a RuntimeException, so the crash
 * carries ids, resource names and the surrounding hierarchy. skipBitmapCheck turns the check off.
 */
package com.app.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.work.impl.workers.a_2;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;

public class BaseImageView extends AppCompatImageView {

    public static final String TAG = LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * When true, onDraw skips every check and goes straight to super.onDraw.
     */
    public boolean skipBitmapCheck = false;


    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public String getTAG() {
        return TAG;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The do/while(false) lets each break jump to super.onDraw, and only the bare return skips
        // drawing. No drawable, a drawable that isn't a BitmapDrawable, a null bitmap, or a bitmap
        // that passes checkBitmap all draw normally.
        do {
            if (!skipBitmapCheck) {
                Drawable drawable = getDrawable();
                if (drawable == null) {
                    break;
                }
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    if (bitmap == null) {
                        break;
                    }
                    if (checkBitmap(bitmap)) {
                        break;
                    }
                    // Reached only when checkBitmap returns false, that is, for a recycled bitmap
                    // on API 27, where the frame is skipped instead of crashing.
                    return;
                }
                break;
            }
        } while (false);
        super.onDraw(canvas);
    }

    /**
     * Returns true when the bitmap may be drawn. It returns false only for a recycled bitmap on
     * Android 8.1 (O_MR1) and throws for any other recycled bitmap or for an unpremultiplied
     * ARGB_8888 bitmap with alpha.
     */
    public final boolean checkBitmap(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                return false;
            }
            String error = LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeView(BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(0, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(1, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(2, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(3, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(4, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            throw new RuntimeException(error);
        }
        // An ARGB_8888 bitmap with alpha that is not premultiplied is one that Canvas refuses to
        // draw. It is checked after recycling, so a recycled bitmap is always handled by the
        // branch above first.
        if (!bitmap.isPremultiplied() && bitmap.getConfig() == Bitmap.Config.ARGB_8888 && bitmap.hasAlpha()) {
            String error = LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeView(BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(0, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(1, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(2, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(3, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + describeAncestor(4, BaseImageView.this)
                    + LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            throw new RuntimeException(error);
        }
        return true;
    }

    /**
     * Resolves the view's id to a resource entry name through ResourceManager. If the view has no
     * resource id, the lookup throws, and the exception is caught and printed so the default name
     * is kept.
     */
    public static String describeView(View v) {
        int id = v.getId();
        String name = LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        try {
            name = ResourceManager.getInstance().getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return a_2.o(id)
                .append(LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(name).toString();
    }

    /**
     * Walks level + 1 parents up from the view, so level 0 is the direct parent and level 6 is the
     * seventh ancestor.
     */
    public static String describeAncestor(int level, View v) {
        String name = LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String lastViewType = LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Stays -1 in the result whenever no ViewGroup is found at the requested depth.
        int id = -1;
        try {
            ViewParent v1 = null;
            // If the chain runs past the root, getParent returns null and the next call throws a
            // NullPointerException, which the outer catch absorbs so the defaults are reported.
            // Levels above 6 leave v1 null and also report the defaults.
            switch (level) {
                case 0:
                    v1 = v.getParent();
                    break;
                case 1:
                    v1 = v.getParent().getParent();
                    break;
                case 2:
                    v1 = v.getParent().getParent().getParent();
                    break;
                case 3:
                    v1 = v.getParent().getParent().getParent().getParent();
                    break;
                case 4:
                    v1 = v.getParent().getParent().getParent().getParent().getParent();
                    break;
                case 5:
                    v1 = v.getParent().getParent().getParent().getParent().getParent().getParent();
                    break;
                case 6:
                    v1 = v.getParent().getParent().getParent().getParent().getParent().getParent().getParent();
                    break;
                default:
                    break;
            }
            // A parent that is not a ViewGroup, such as the ViewRootImpl at the top of a
            // hierarchy, leaves id, name and type at their defaults.
            if (v1 instanceof ViewGroup) {
                id = ((ViewGroup) v1).getId();
                lastViewType = v1.getClass().getSimpleName();

                try {
                    // Only positive ids are looked up, so NO_ID and 0 keep the default name.
                    if (id > 0) {
                        name = ResourceManager.getInstance().getResources().getResourceEntryName(id);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return a_2.o(id)
                .append(LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(name)
                .append(LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(lastViewType)
                .toString();
    }


}

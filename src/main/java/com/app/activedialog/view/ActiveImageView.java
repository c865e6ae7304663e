/*
 * Static image node of an active dialog that stretches its picture over the rect ActiveRootLayout
 * measures and places it with.
 */
package com.app.activedialog.view;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;

import com.app.activitedialog.bean.UINodeBean;
import com.app.view.LowMemImageView;



public class ActiveImageView extends LowMemImageView implements IActiveView {

    public final Rect rect;

    public IActiveView.Type getType() {
        return IActiveView.Type.IMAGE;
    }

    @Override
    public Rect getRect() {
        return rect;
    }

    public ActiveImageView(Context context, UINodeBean bean, Rect rect) {
        super(context, null);
        this.rect = rect;

        // Without bounds nothing is set or loaded. Otherwise the trimmed title is the image
        // source, and FIT_XY fills the exact rect whatever the aspect ratio.
        if (bean.bounds != null) {
            setScaleType(ImageView.ScaleType.FIT_XY);
            String title = bean.title;
            if (title != null) {
                title = title.trim();
            }

            loadImage(0, title);
        }
    }
}

/*
 * GIF node of an active dialog that loads its picture from the node title. It exposes a fixed rect
 * that ActiveRootLayout uses to measure and place it.
 */
package com.app.activedialog.view;

import android.content.Context;
import android.graphics.Rect;

import com.app.activitedialog.bean.UINodeBean;
import com.app.view.ServerFrescoImage;



public class ActiveGifView extends ServerFrescoImage implements IActiveView {

    public final Rect rect;

    public IActiveView.Type getType() {
        return IActiveView.Type.GIF;
    }

    @Override
    public Rect getRect() {
        return rect;
    }

    public ActiveGifView(Context context, UINodeBean bean, Rect rect) {
        super(context, null);
        this.rect = rect;

        // Nothing is loaded without bounds; otherwise the trimmed title is passed as the image
        // source.
        if (bean.bounds != null) {
            String title = bean.title;
            if (title != null) {
                title = title.trim();
            }

            loadImageWithPlaceholder(title, 0, null);
        }
    }

}

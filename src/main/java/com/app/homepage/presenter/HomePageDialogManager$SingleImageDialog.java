/*
 * Builds a title-less dialog whose whole content is one picture loaded from imageUrl. The
 * constructor keeps pageUrl for onClick, which opens that page through ActivityAct only when it is
 * non-empty, then closes the dialog either way.
 */
package com.app.homepage.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.notification.ActivityAct;
import com.app.view.FrescoImageWarpper;

/** The home dialog that is one picture: a tap opens its page, if it has one, and closes it. */
public class HomePageDialogManager$SingleImageDialog extends Dialog implements View.OnClickListener {

    private final String pageUrl;

    public HomePageDialogManager$SingleImageDialog(Context context, String imageUrl, String pageUrl) {
        super(context);
        this.pageUrl = pageUrl;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrescoImageWarpper image = new FrescoImageWarpper(context);
        image.displayImage(imageUrl, 0);
        image.setOnClickListener(this);
        // The picture fills the window's width, and its height follows the picture.
        setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A tap outside the picture closes the dialog without opening the page.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(pageUrl)) {
            ActivityAct.start(getContext(), pageUrl);
        }
        // This runs even when there is no page, so any tap on the picture closes the dialog.
        dismiss();
    }
}

package com.app.game.garritia.bindingadapter;

import android.text.TextUtils;

import com.app.view.ServerFrescoImage;

/**
 * The lucky turnplate layout's binding adapter: FragmentGarriTiaBindingImpl shows the page's background
 * image from the url the turnplate's config gives.
 */
public final class BindingUtil {

    private BindingUtil() {
    }

    public static void setImageUrl(ServerFrescoImage view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        view.displayImage(url, 0);
    }
}

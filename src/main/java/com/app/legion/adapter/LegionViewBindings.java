/*
 * Static helpers that put legion images and text into views. Each one handles a single view type:
 * the avatar or banner image, app text, or a hexagon avatar with a default drawable.
 */
package com.app.legion.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R;
import com.app.view.FrescoImageWarpper;
import com.app.view.HexagonNetView;
import com.component.view.textview.LMAppCompatTextView;

public final class LegionViewBindings {

    public static void setLegionAvatar(FrescoImageWarpper imageView, String url, boolean isDecorate) {
        // Decorated avatars load with a border drawable as placeholder and keep their current
        // visibility and size.
        if (isDecorate) {
            imageView.loadImageWithPlaceholder(url, R.drawable.icon_legion_home_detail_avatar_border, null);
        } else {
            // With no URL, the banner is hidden and nothing is loaded.
            if (TextUtils.isEmpty(url)) {
                imageView.setVisibility(View.GONE);
                return;
            }
            Context context = imageView.getContext();
            if (context != null) {
                // Full screen width, height scaled from a 1080x162 design
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = DisplayUtils.metrics.widthPixels;
                // Height is width × 162 / 1080; for example, a 720-pixel-wide screen gives a
                // height of 108.
                layoutParams.height = (int) (layoutParams.width / 1080.0f * 162);
                imageView.setLayoutParams(layoutParams);
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.loadImageWithPlaceholder(url, 0, null);
        }
    }

    public static void setViewText(LMAppCompatTextView view, CharSequence content) {
        // A null view is ignored, so the call is a no-op.
        if (view == null) {
            return;
        }
        view.setAppText(content);
    }

    public static void setHexagonAvatar(HexagonNetView view, String url) {
        // Loads the URL with icon_legion_avatar_default as the fallback drawable.
        view.loadImage(R.drawable.icon_legion_avatar_default, url);
    }

}

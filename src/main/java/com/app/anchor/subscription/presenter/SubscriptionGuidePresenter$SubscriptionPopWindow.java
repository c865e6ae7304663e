/*
 * A popup showing the subscription guide tip text formatted with a user name. It is touchable but
 * neither focusable nor closed by touches outside it. The content is measured in the constructor,
 * so its width is known when showAsDropDown centers it under the anchor after a post.
 */
package com.app.anchor.subscription.presenter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;

public class SubscriptionGuidePresenter$SubscriptionPopWindow extends SafePopupWindow {
    public SubscriptionGuidePresenter$SubscriptionPopWindow(Context context, String userName) {
        super(0);
        View rootView = LayoutInflater.from(context).inflate(R$layout.subscription_guide_tips_layout, null);
        ((LMTextView)rootView.findViewById(R$id.tv_guide_content)).setAppText(ResourceManager.getInstance().formatString(R$string.subscription_guide_tips, userName));
        setContentView(rootView);
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // measure(0, 0) passes UNSPECIFIED on both axes, letting the wrap-content view report its
        // natural size for the later centering.
        rootView.measure(0, 0);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Posting defers the math until the anchor has been measured.
        anchor.post(() -> {
            // center the tips horizontally below the anchor
            int anchorWidth = anchor.getMeasuredWidth();
            // For example, content 200px wide and anchor 100px wide give offset -(100 - 50) = -50,
            // shifting the popup left so both centers line up.
            int offset = this.getContentView().getMeasuredWidth() / 2 - anchorWidth / 2;
            offset = -offset;
            // Skips showing if the anchor has no window token by then, since a popup cannot attach
            // without one.
            if (anchor.getWindowToken() != null) {
                this.showAsDropDown(anchor, offset, DisplayUtils.dipToPxRounded(0.5f));
            }
        });
    }
}

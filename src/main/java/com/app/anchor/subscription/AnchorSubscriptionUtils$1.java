/*
 * A subscription button whose created view shows the user's country in its content_tv text view.
 * The layout id and listener go unchanged to ViewSubscriptionButton.
 */
package com.app.anchor.subscription;

import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import subscriptionbutton.ViewSubscriptionButton;

class AnchorSubscriptionUtils$1 extends ViewSubscriptionButton {
    final AnchorSubUserInfo subUserInfo;

    public AnchorSubscriptionUtils$1(int layoutResId, View.OnClickListener listener, AnchorSubUserInfo info) {
        super(layoutResId, listener);
        subUserInfo = info;
    }

    @Override
    public void createView(View v) {
        LMTextView anchorTv = v.findViewById(R.id.content_tv);
        // Read from the stored info each time a view is created.
        anchorTv.setText(subUserInfo.country);
    }
}

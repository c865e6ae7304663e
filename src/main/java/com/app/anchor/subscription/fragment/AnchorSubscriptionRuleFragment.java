/*
 * Shows the subscription rules page. The layout is inflated once and its title content text is
 * filled with the anchor_sub_instructions string, while createContentView returns the view with id
 * title_back_iv inside that layout.
 */
package com.app.anchor.subscription.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

/**
 * 主播订阅 规则说明
 */

public class AnchorSubscriptionRuleFragment extends AnchorSubscriptionBaseFragment {
    @Override
    public final View createContentView(View contentView) {
        return contentView.findViewById(R.id.title_back_iv);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the cached contentView without inflating or setting the text again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fra_anchor_subscription_rule, null);
            LMTextView instructionsTv = contentView.findViewById(R.id.title_content_tv);
            instructionsTv.setAppText(R.string.anchor_sub_instructions);
        }
        return contentView;
    }

    public AnchorSubscriptionRuleFragment(AnchorSubscriptionHost subscriptionHost) {
        super(subscriptionHost);
    }
}

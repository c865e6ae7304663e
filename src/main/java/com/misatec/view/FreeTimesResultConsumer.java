/*
 * Fills a banner's description text with the remaining free-call count from a video config result,
 * formatted into the me_plus_chat_call_remain_free_times string resource.
 */
package com.misatec.view;

import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

import androidx.core.util.Consumer;

import com.app.common.resource.ResourceManager;
import com.app.util.FreeVideoCallDelegate;
import com.component.view.textview.LMTextView;
import com.misatec.R;

public final class FreeTimesResultConsumer implements Consumer {
    public final ChatCallMePlusFreeTimesBanner banner;

    public FreeTimesResultConsumer(ChatCallMePlusFreeTimesBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void accept(Object value) {
        Object[] args = new Object[1];
        // The Consumer is raw, so any value that is not a FreeVideoCallDelegate$VideoConfigResult
        // fails this cast.
        FreeVideoCallDelegate$VideoConfigResult result = (FreeVideoCallDelegate$VideoConfigResult) value;
        LMTextView textView = this.banner.descView;
        int remainingFreeTimes = result.getRemainingFreeTimes();
        ResourceManager resourceManager = ResourceManager.getInstance();
        // The count is boxed as the only format argument; for example, 3 remaining fills the
        // resource with 3.
        args[0] = remainingFreeTimes;
        textView.setAppText(resourceManager.getFormattedString(R.string.me_plus_chat_call_remain_free_times, args));
    }
}

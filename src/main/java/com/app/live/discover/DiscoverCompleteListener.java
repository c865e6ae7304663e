/*
 * Opens the attribute editing screen with argument 20, using the discover activity as the context,
 * when its completion view reports a click.
 */
package com.app.live.discover;

import com.app.compelete.data.LMCompleteView;
import com.app.user.account.activity.EditAttribActivity;

public final class DiscoverCompleteListener implements LMCompleteView.CompleteListener {
    public final DiscoverActivity activity;

    public DiscoverCompleteListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleteClick() {
        DiscoverActivity discoverActivity = this.activity;
        EditAttribActivity.start(discoverActivity, 20);
    }
}

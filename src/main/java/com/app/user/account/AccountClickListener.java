/*
 * Handles a click on a TagAct screen: mode 0 closes the activity, and any other mode shows
 * progress, copies the activity's selected tags onto the current account and passes that account
 * to AccountRequests.queryAccountInfo with a MultiResultCallback. Every click, whatever the mode,
 * is then reported to SensorsDataAutoTrackHelper.
 */
package com.app.user.account;

import android.view.View;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AccountClickListener implements View.OnClickListener {

    public final TagAct activity;

    public final int mode;

    public AccountClickListener(TagAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        TagAct tagAct = this.activity;

        switch (mode) {

            case 0:

                String extraTags = TagAct.EXTRA_TAGS;

                tagAct.finish();

                break;

            default:

                extraTags = TagAct.EXTRA_TAGS;

                tagAct.showProgress();

                AccountManager2 accountManager = AccountManager2.instance;
                AccountInfo accountInfo = accountManager.getCurrentAccount();
                // The tags are written onto the object getCurrentAccount returns before the
                // request is sent, so the request carries the new selection.
                accountInfo.tags = tagAct.selectedTags;
                AccountRequests.queryAccountInfo(accountInfo, new MultiResultCallback(7, tagAct, accountInfo));

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

}

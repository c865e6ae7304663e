/*
 * Handles a tap on a follow guide by sending a follow request for the tapped uid. When that
 * request reports result 1, it shows a success toast on the main thread and updates the
 * presenter's followed and busy flags. It then asks the presenter for the next guide and, if a
 * view is still attached, sends a report record whose code depends on the followed flag.
 */
package com.torrovex.video.chat.vcall.followguide;

import app.live.ui.LiveRoomCallback;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.live.immsgmodel.ApolloTaskMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;

public final class FollowClickListener implements ApolloTaskMsgContent.ApolloTaskCall {

    public final LMVCallFollowGuidePresenter presenter;

    public FollowClickListener(LMVCallFollowGuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void click(final String uid) {
        final LMVCallFollowGuidePresenter presenter = this.presenter;
        AccountRequests.follow(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                // Results other than 1 change nothing here, so busy stays set until the guide's
                // delay-end callback from addGuideMessage clears it.
                if (result == 1) {
                    // Only the toast goes through MainThreadHandler; the flag updates below run
                    // directly on the callback's thread.
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LiveRoomCallback view = presenter.view;
                            if (view != null) {
                                ToastUtils.show(view.getContext(), R$string.vcall_follow_success, 0);
                            }
                        }
                    });
                    // Once followed is true, the presenter's next handler tick empties the queue
                    // instead of showing another guide.
                    presenter.followed = AnchorSubJsonUtils.matchesDecoded("", "",
                            StringDecryptor.decrypt("", ""), uid);
                    // busy must be cleared first, because showNextGuide returns at once while busy
                    // is set.
                    presenter.busy = false;
                    presenter.showNextGuide();
                    LiveRoomCallback view = presenter.view;
                    // Without a view the report is skipped, but the flags above are already
                    // updated.
                    if (view == null) {
                        return;
                    }
                    if (!presenter.followed) {
                        // Code 45 is reported when followed is false; code 46 is reported when it
                        // is true.
                        AccountHelper.sendReportRecord(2, 45, view.getVid(), AccountManager2.instance.getUid(), 0);
                    } else {
                        AccountHelper.sendReportRecord(2, 46, view.getVid(), AccountManager2.instance.getUid(), 0);
                    }
                }
            }
        }, uid);
    }
}

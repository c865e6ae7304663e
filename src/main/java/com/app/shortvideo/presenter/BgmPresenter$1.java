/*
 * Merges a batch of background-music items delivered through a ResultCallback into the presenter's
 * bgmList, then passes the result code on to an optional outer callback. Only code 1 carries data.
 * A non-empty List is walked in order, items already in bgmList are skipped, and each new item
 * gets a download status before it is appended. Codes 1 through 9 are forwarded with a null
 * payload, so the outer callback has to read the merged data from the presenter. Any other code is
 * dropped without a call.
 */
package com.app.shortvideo.presenter;

import com.app.common.common.ResultCallback;
import com.app.shortvideo.presenter.bo.BgmBO;

import java.util.List;

class BgmPresenter$1 implements ResultCallback {
    final BgmPresenter presenter;
    final ResultCallback callback;

    public BgmPresenter$1(BgmPresenter bgmPresenter, ResultCallback resultCallback) {
        this.presenter = bgmPresenter;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(int result, Object obj) {
        int i = 0;
        if (result == 1) {
            // A null, non-List or empty payload skips the merge but still reports code 1 below,
            // and playState goes up once per non-empty batch, not once per item.
            if (!(obj == null || !(obj instanceof List) || ((List) obj).size() <= 0)) {
                this.presenter.playState++;
                List list = (List) obj;
                while (i < list.size()) {
                    BgmBO bgmBO = (BgmBO) list.get(i);
                    // contains relies on BgmBO equality, so an item equal to one already held is
                    // neither flagged again nor added twice.
                    if (!this.presenter.bgmList.contains(bgmBO)) {
                        // New items are marked 1 if the presenter finds them already downloaded
                        // and 0 otherwise, so the status always reflects the check made at merge
                        // time.
                        if (this.presenter.isBgmDownloaded(bgmBO)) {
                            bgmBO.downloadStatus = 1;
                        } else {
                            bgmBO.downloadStatus = 0;
                        }
                        this.presenter.bgmList.add(bgmBO);
                    }
                    i++;
                }
            }
            if (this.callback != null) {
                this.callback.onResult(1, null);
            }
        } else if (result == 2) {
            if (this.callback != null) {
                this.callback.onResult(2, null);
            }
        } else if (result == 3) {
            if (this.callback != null) {
                this.callback.onResult(3, null);
            }
        } else if (result == 4) {
            if (this.callback != null) {
                this.callback.onResult(4, null);
            }
        } else if (result == 5) {
            if (this.callback != null) {
                this.callback.onResult(5, null);
            }
        } else if (result == 6) {
            if (this.callback != null) {
                this.callback.onResult(6, null);
            }
        } else if (result == 7) {
            if (this.callback != null) {
                this.callback.onResult(7, null);
            }
        } else if (result == 8) {
            if (this.callback != null) {
                this.callback.onResult(8, null);
            }
        } else if (result == 9 && this.callback != null) {
            this.callback.onResult(9, null);
        }
    }
}

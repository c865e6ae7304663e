/*
 * A deferred task that reports which of the given dynamics were exposed. It passes the fragment's
 * recycler view and type, under SOURCE_TAG.
 */
package com.app.follow.fragment;

import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.util.List;

class MomentsFragment$10 implements Runnable {
    final MomentsFragment momentsFragment;
    final List list;

    public MomentsFragment$10(MomentsFragment fragment, List dynamics) {
        this.momentsFragment = fragment;
        this.list = dynamics;
    }

    @Override
    public void run() {
        // The task runs some time after it was posted, so the recycler view is checked again; the
        // report is skipped when it is null because the view is passed into the report.
        if (this.momentsFragment.recyclerView == null) {
            return;
        }
        FondStringCipher.log(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        FondStringCipher.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.list.size();
        FondStringCipher.log(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        DynamicStatReporter.reportExposedDynamics(MomentsFragment.SOURCE_TAG, this.momentsFragment.type,
                this.momentsFragment.recyclerView,
                this.list);
    }
}

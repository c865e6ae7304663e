package com.torrovex.video.chat.presenter.nortalio.active;

import pd.ActivityDestroyListener;

public interface NortaLioActiveManager$UICallback {
    /**
     * flags is an OR of ActiveStatusFlags bits, for example 2 | 8 = 10.
     */
    void onActiveInfoUpdate(@NortaLioActiveManager$ActiveStatusFlags int flags, boolean isPreTime, ActivityDestroyListener activeInfo);

    void onActiveCheckCompleted();

    void onActiveChecking();
}

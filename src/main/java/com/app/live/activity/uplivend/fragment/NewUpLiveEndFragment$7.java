package com.app.live.activity.uplivend.fragment;

import android.os.CountDownTimer;

/** After the end data failed to load, the network error toast is shown again each tick and at the end. */
class NewUpLiveEndFragment$7 extends CountDownTimer {
    final NewUpLiveEndFragment fragment;

    NewUpLiveEndFragment$7(NewUpLiveEndFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.showNetErrorToast();
    }

    @Override
    public void onFinish() {
        fragment.showNetErrorToast();
    }
}

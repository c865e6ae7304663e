package com.torrovex.money.view;

import android.view.MotionEvent;
import android.view.View;

class RechargeFragment$2 implements View.OnTouchListener {
    final RechargeFragment fragment;

    public RechargeFragment$2(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    // Consume every touch so it does not reach the views below
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}

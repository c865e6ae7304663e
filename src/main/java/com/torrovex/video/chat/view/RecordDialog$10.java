package com.torrovex.video.chat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the pressed record button has shrunk away it comes back without its ring, the recording look. */
class RecordDialog$10 extends AnimatorListenerAdapter {
    final RecordDialog owner;

    RecordDialog$10(RecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (owner.state != 2 || owner.recordButton == null) {
            return;
        }
        owner.recordButton.setPaddingRelative(0, 0, 0, 0);
        if (owner.pressOutAnimator != null) {
            owner.pressOutAnimator.start();
        }
    }
}

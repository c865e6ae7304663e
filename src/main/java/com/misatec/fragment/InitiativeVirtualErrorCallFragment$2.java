/*
 * Mirrors the view model's current hint text beside a spinning image. A non-empty string shows
 * both views, starts the spin if they were hidden, and sets the text. A null or empty string hides
 * both views and stops the spin.
 */
package com.misatec.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

class InitiativeVirtualErrorCallFragment$2 implements Observer<String> {
    final InitiativeVirtualErrorCallFragment fragment;

    public InitiativeVirtualErrorCallFragment$2(InitiativeVirtualErrorCallFragment initiativeVirtualErrorCallFragment) {
        this.fragment = initiativeVirtualErrorCallFragment;
    }

    @Override
    public void onChanged(String str) {
        // The views are bound only in onViewCreated, so updates that arrive before then are
        // ignored.
        if (this.fragment.randomImageView == null) {
            return;
        }
        // Hides and stops only when the image is currently visible, so repeated empty values do
        // nothing.
        if (TextUtils.isEmpty(str)) {
            if (this.fragment.randomImageView.getVisibility() == View.VISIBLE) {
                this.fragment.randomImageView.setVisibility(View.GONE);
                this.fragment.randomHintView.setVisibility(View.GONE);
                if (this.fragment.randomImageView != null) {
                    this.fragment.randomImageView.clearAnimation();
                    return;
                }
                return;
            }
            return;
        }
        // The animation starts only on the hidden-to-visible change, so a text change alone does
        // not restart the spin.
        if (this.fragment.randomImageView.getVisibility() == View.GONE) {
            this.fragment.randomImageView.setVisibility(View.VISIBLE);
            this.fragment.randomHintView.setVisibility(View.VISIBLE);
            this.fragment.startRotateAnimation();
        }
        this.fragment.randomHintView.setText(str);
    }
}

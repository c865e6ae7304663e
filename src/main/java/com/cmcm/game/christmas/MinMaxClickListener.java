package com.cmcm.game.christmas;

import android.view.View;

/**
 * The compact room's arrow beside the tree: it hides a shown tree at the user's wish (the tree
 * stays minimised, state 2, and the flag is kept for the user), and opens it again otherwise.
 */
final class MinMaxClickListener implements View.OnClickListener {
    final ChristmasAnimator animator;

    MinMaxClickListener(ChristmasAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onClick(View view) {
        if (animator.state == 1) {
            animator.hideTree(true);
        } else {
            animator.setExpanded(true);
        }
    }
}

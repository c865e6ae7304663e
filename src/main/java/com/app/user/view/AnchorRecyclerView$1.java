/*
 * On each animation frame, writes the animated int as the header's layout height, then passes
 * width, that height and the current sub-height to the header's resetSize.
 */
package com.app.user.view;

import android.animation.ValueAnimator;

class AnchorRecyclerView$1 implements ValueAnimator.AnimatorUpdateListener {

    final AnchorRecyclerView recyclerView;

    public AnchorRecyclerView$1(AnchorRecyclerView anchorRecyclerView) {
        this.recyclerView = anchorRecyclerView;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The height is edited in place without setLayoutParams, so no layout request is made
        // here. The cast relies on animateHeaderHeight starting only for ScrollReseSize headers.
        this.recyclerView.headerView.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ((AnchorRecyclerView.ScrollReseSize) this.recyclerView.headerView).resetSize(this.recyclerView.headerView.getLayoutParams().width, this.recyclerView.headerView.getLayoutParams().height, AnchorRecyclerView.subHeightOf(this.recyclerView));
    }
}

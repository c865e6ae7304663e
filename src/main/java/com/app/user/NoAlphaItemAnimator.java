/*
 * Turns off RecyclerView item animations: each animate method returns false, which tells
 * RecyclerView that no later runPendingAnimations call is wanted, so changed items show at once in
 * their final layout.
 */
package com.app.user;

import androidx.recyclerview.widget.RecyclerView;

// Item animator that runs no animations at all.
public class NoAlphaItemAnimator extends RecyclerView.ItemAnimator {
    @Override
    public final boolean animateAppearance(
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
            RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public final boolean animateChange(
            RecyclerView.ViewHolder oldViewHolder,
            RecyclerView.ViewHolder newViewHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
            RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public final boolean animateDisappearance(
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
            RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public final boolean animatePersistence(
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
            RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        return false;
    }

    /**
     * Always reports idle, because none of the animate methods ever starts anything.
     */
    @Override
    public final boolean isRunning() {
        return false;
    }

    /**
     * Left empty because no animation is ever queued or running, so there is nothing to stop or
     * jump to its end state.
     */
    @Override
    public final void endAnimation(RecyclerView.ViewHolder item) {
    }

    @Override
    public final void endAnimations() {
    }

    /**
     * Has no work to do, since every animate call returned false and queued nothing.
     */
    @Override
    public final void runPendingAnimations() {
    }
}

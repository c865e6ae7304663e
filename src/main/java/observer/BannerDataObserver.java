/*
 * Holds the indicator it redraws and answers whole-list changes, inserts and removals alike by
 * calling refreshDots, ignoring the positions and counts passed in.
 */
package observer;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widget.banner.DotsIndicator;

/** Rebuilds a banner's dots whenever the banner's list changes (DotsIndicator.setBannerView registers it). */
public final class BannerDataObserver extends RecyclerView.AdapterDataObserver {
    public final DotsIndicator indicator;

    public BannerDataObserver(DotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        indicator.refreshDots();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        indicator.refreshDots();
    }

    /**
     * Item-changed and move callbacks keep the library's empty defaults, so they leave the dots as
     * they are.
     */
    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        indicator.refreshDots();
    }
}

/*
 * Keeps an ordered list of decoration views and shows them in a flipping banner with a slider
 * indicator. init looks up the banner and indicator in the given root, attaches a shared
 * ViewListAdapter and sizes the banner. It must succeed before any item call, since adapter and
 * banner stay null until then. Each add, prepend or remove updates items, copies the whole list
 * into the adapter, notifies it and then calls refreshBanner, which sets the banner's visibility,
 * the indicator's count and whether the banner flips on its own.
 */
package com.torrovex.video.chat.filpperright.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.filpperright.view.FlipperDecorateBanner;
import com.torrovex.video.chat.filpperright.view.FlipperSliderIndicatorView;
import com.torrovex.video.chat.presenter.aitools.dialog.ListenerDispatcher;

import java.util.ArrayList;

import app.ui.adapter.ViewListAdapter;
import app.live.ui.LiveRoomCallback;

public class FlipperDecoratePresenter implements IFlipperDecoratePresenter {
    public LiveRoomCallback hostView;
    public ViewGroup rootView;

    public FlipperDecorateBanner banner;
    public FlipperSliderIndicatorView sliderIndicator;
    public final ArrayList<View> items = new ArrayList<>();
    public ViewListAdapter adapter;
    public boolean hidden = false;

    /**
     * Stores hostView and rootView before any check, so both are set even when a null host or
     * context ends the call early.
     */
    public final boolean init(View rootView, LiveRoomCallback hostView) {
        this.hostView = hostView;
        this.rootView = (ViewGroup) rootView;
        if (hostView == null) {
            return false;
        }
        final Context context = hostView.getContext();
        if (context == null) {
            return false;
        }
        this.banner = rootView.findViewById(R.id.view_flipper);
        sliderIndicator = rootView.findViewById(R.id.slide_indicator);
        // Reuses an adapter from an earlier init, so views already in it stay listed when init
        // runs again.
        if (adapter == null) {
            adapter = new ViewListAdapter(context);
        }
        banner.setAdapter(adapter);
        banner.setOnUpdateAnimListener(new ListenerDispatcher(this, 12));
        boolean isBeamMode = hostView.isBeamMode();
        boolean isNineBeamMode = hostView.isNineBeam();
        // The banner's layout params are cast to ConstraintLayout.LayoutParams, so the banner must
        // sit directly in a ConstraintLayout or this throws ClassCastException. The height is 40
        // dp in beam or nine-beam mode and 110 dp otherwise.
        if (isBeamMode || isNineBeamMode) {
            // Beam layouts use a lower banner
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
            layoutParams.height = DisplayUtils.dipToPxRounded(40.0f);
            banner.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
            layoutParams.height = DisplayUtils.dipToPxRounded(110f);
            banner.setLayoutParams(layoutParams);
        }
        return false;
    }

    public final void addItem(View view) {
        // A view already listed is ignored; contains uses equals, which for views is identity.
        if (items.contains(view)) {
            return;
        }
        // A view can have only one parent, so it is detached from wherever it sits before the
        // adapter hands it to the banner.
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        items.add(view);
        // The adapter's list is rebuilt as a full copy of items, which stays the source of the
        // order.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        refreshBanner();
    }

    public final void prependItem(View view) {
        if (items.contains(view)) {
            return;
        }
        if (items.size() >= 0) {
            if (view.getParent() != null) {
                ((ViewGroup)view.getParent()).removeView(view);
            }
            // Inserted at index 0, so it becomes the first page the banner shows.
            items.add(0, view);
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
            refreshBanner();
        }
    }

    public final void removeItem(View view) {
        if (!items.contains(view)) {
            return;
        }
        // Detaching here frees the view from the banner before the adapter stops listing it.
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        items.remove(view);
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        refreshBanner();
    }

    public final void refreshBanner() {
        // Shown only with at least one item and hidden false; these methods read hidden but do not
        // set it.
        banner.setVisibility(items.size() > 0 && !hidden ? View.VISIBLE : View.GONE);
        if (sliderIndicator != null) {
            sliderIndicator.setItemNum(items.size());
        }
        // Example: two items flip every 5000 ms; removing one leaves a single item, which stops
        // flipping and stays in place.
        if (items.size() > 1) {
            banner.setFlipInterval(5000);
            banner.startFlipping();
        } else {
            banner.stopFlipping();
        }
    }
}

/*
 * Splits a list of photos into ViewPager pages of six, laid out as rows of three square tiles.
 * setData copies the list, stores the tile width and calls notifyDataSetChanged. Because
 * getItemPosition answers POSITION_NONE, every page is then built again from scratch in
 * instantiateItem. Each tile reports its index in the whole list, not its slot on the page.
 */
package com.cmcm.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.BO.InsImageBO;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile tab's Instagram photos: six to a page, in rows of three square tiles of the width
 * the profile gives. A tap on a tile hands the listener the photo's index in the whole list.
 */
public class InsImgPagerAdapter extends PagerAdapter {
    private static final int PAGE_SIZE = 6;
    private static final int ROW_SIZE = 3;

    public interface OnInsImageClickListener {
        void onInsImageClick(int position);
    }

    private final Context context;
    private final OnInsImageClickListener listener;
    private final List<InsImageBO> images = new ArrayList<InsImageBO>();
    private int tileWidth;

    public InsImgPagerAdapter(Context context, OnInsImageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The caller's list is copied, so changing it later does not change the pages until setData is
     * called again.
     */
    public final void setData(List<InsImageBO> data, int width) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        tileWidth = width;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // Rounds up: 7 photos give (7 + 5) / 6 = 2 pages, and 0 photos give 0 pages.
        return (images.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final int getItemPosition(Object object) {
        // New data rebuilds every page.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int page) {
        LinearLayout pageView = new LinearLayout(context);
        pageView.setOrientation(LinearLayout.VERTICAL);
        int margin = DimenUtils.dp2px(5.0F);
        // The last page is cut at the list's end: with 7 photos, page 1 runs from index 6 to index
        // 7, so it has one tile.
        int end = Math.min(images.size(), (page + 1) * PAGE_SIZE);
        LinearLayout row = null;
        for (int i = page * PAGE_SIZE; i < end; i++) {
            // A new row starts before the first tile and after every third tile, so a page of 4
            // photos has rows of 3 and 1.
            if (row == null || row.getChildCount() == ROW_SIZE) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                pageView.addView(row);
            }
            LowMemImageView tile = new LowMemImageView(context, null);
            // The same width is used for both sides, which makes the tile square; it stays 0 until
            // setData is called.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tileWidth, tileWidth);
            params.setMargins(margin, margin, margin, margin);
            row.addView(tile, params);
            InsImageBO image = images.get(i);
            // A null entry still gets a tile, so the tile indices stay in step with the list.
            tile.displayImage(image != null ? image.imageUrl : null, R.drawable.default_icon);
            // For example, the first tile on page 1 reports 6.
            final int position = i;
            tile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onInsImageClick(position);
                    }
                }
            });
        }
        container.addView(pageView);
        return pageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int page, Object object) {
        // The page's LinearLayout is itself the key object, which is why isViewFromObject can
        // compare by identity.
        container.removeView((View) object);
    }
}

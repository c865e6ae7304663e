/*
 * Serves a list of prebuilt views as ViewPager pages. instantiateItem adds the view at a position
 * to the container and returns that same view as the page key, isViewFromObject matches pages by
 * identity, and destroyItem removes the view again. With a null list there are no pages.
 */
package com.app.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowImageAdapter extends PagerAdapter {
    public List images;
    public ArrayList views;
    @Override
    public final int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) views.get(position));
        return views.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) views.get(position));
    }
}

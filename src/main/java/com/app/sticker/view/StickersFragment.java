/*
 * Shows one grid of stickers inside a fragment. onCreate captures the host activity, and
 * onCreateView inflates the layout, copies the caller-assigned items into a new
 * StickerDownloadAdapter, marks selectedSticker and forwards grid taps to listener. Callers must
 * set items, listener and selectedSticker before the view is created, because they are read only
 * at that point. The nested StickerPagerAdapter serves a caller-supplied list of
 * StickersGridFragment pages to a ViewPager.
 */
package com.app.sticker.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.fra.BaseFra;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class StickersFragment extends BaseFra {
    /**
     * Sticker to highlight; it is read once in onCreateView and passed to the adapter only if its
     * id is non-empty.
     */
    public StickerBean selectedSticker;
    public BaseActivity activity;
    public StickersGridFragment.StickerGridInterface listener;
    /**
     * Stickers for the grid, set by the caller; if this is null when the view is created, the grid
     * gets no adapter and no click listener.
     */
    public List<StickersItem> items;
    public static final int DEFAULT_POSITION = 0;
    public View rootView;
    public GridView myGridView;
    public StickerDownloadAdapter adapter;

    public StickersFragment() {
        new ArrayList<>();
        // page change listener
        new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is a BaseActivity; any other host throws ClassCastException
        // here.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sticker_dialog_uplive_fragment, container, false);
        myGridView = (GridView) rootView.findViewById(R.id.gridview);
        adapter = new StickerDownloadAdapter(activity);
        // The grid is filled only while the host is alive; a finishing or destroyed activity
        // leaves the inflated view empty.
        if (items != null && activity != null && !activity.isFinishing()
                && !activity.isDestroyed()) {
            // Clearing first makes the adapter hold exactly the current items.
            adapter.stickers.clear();
            adapter.stickers.addAll(items);
            myGridView.setAdapter(adapter);
            myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    try {
                        if (listener != null) {
                            // The tap position indexes items directly, so items must keep the
                            // adapter's order; an out-of-range index is caught and only logged.
                            listener.onStickerClicked(view, items.get(position));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Analytics tracking still runs when the listener throws, because the catch
                    // swallows the exception.
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            StickerBean selectedSticker = this.selectedSticker;
            if (selectedSticker != null && !TextUtils.isEmpty(selectedSticker.id)) {
                this.selectedSticker = selectedSticker;
                if (adapter != null) {
                    // The adapter keeps its own selection reference and is refreshed so the
                    // selected cell redraws.
                    adapter.selectedSticker = selectedSticker;
                    adapter.notifyDataSetChanged();
                }
            }
        }
        return rootView;
    }


    /**
     * Feeds a ViewPager from the caller's list of grid pages, kept by reference, so later changes
     * to that list show after notifyDataSetChanged.
     */
    public static class StickerPagerAdapter extends FragmentStatePagerAdapter {

        private List<StickersGridFragment> mFragments;

        public StickerPagerAdapter(FragmentManager fm,
                                   List<StickersGridFragment> stickersGridFragmentList) {
            super(fm);
            this.mFragments = stickersGridFragmentList;
        }

        private void setData(List<StickersGridFragment> data) {
            mFragments = data;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Out-of-range positions return null instead of throwing.
            if (position >= mFragments.size()) {
                return null;
            }
            return mFragments.get(position);
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so all pages are rebuilt.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }
}

/*
 * Shows a horizontal strip of stickers in a RecyclerView and keeps one of them highlighted. The
 * host sets stickers, gridInterface and optionally selectedSticker before the view is built.
 * onCreate caches the activity, and onCreateView copies the list into a new StickersNewAdapter,
 * routes clicks to gridInterface and applies the stored selection. setSelectedSticker works before
 * or after the view exists: it records the bean, and once an adapter exists it refreshes only the
 * old and new highlighted rows, tracked in adapter.lastPosition.
 */
package com.app.sticker.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.fra.BaseFra;

import java.util.ArrayList;
import java.util.List;

public class StickersNewFragment extends BaseFra {
    /**
     * Created anew on every onCreateView and null before the first one, so until then
     * setSelectedSticker only stores the bean.
     */
    public StickersNewAdapter adapter;
    public static final int ZERO = 0;
    /**
     * Must be set before onCreateView, the only place the adapter is filled; click positions are
     * resolved against this list, not the adapter's copy.
     */
    public List<StickersItem> stickers;
    public BaseActivity activity16;
    public View view;
    public RecyclerView recyclerView;
    public StickersGridFragment.StickerGridInterface gridInterface;
    public StickerBean selectedSticker;

    public StickersNewFragment() {
        // Neither object is kept or registered anywhere.
        new ArrayList<>();
        new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                throw new NullPointerException();
            }

            @Override
            public void onPageScrolled(int positionOffset, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so onCreateView can check that the activity is still alive and give the adapter a
        // context.
        activity16 = (BaseActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R$layout.sticker_dialog_uplive_new_fragment, container, false);
        recyclerView = view.findViewById(R$id.recyclerView);

        adapter = new StickersNewAdapter();
        adapter.items = new ArrayList<>();
        // -1 means no row is highlighted yet.
        adapter.lastPosition = -1;
        adapter.context = activity16;
        // Without a list, or with a finishing or destroyed activity, the view is returned with no
        // layout manager or adapter on the RecyclerView.
        if(stickers != null && activity16 != null && !activity16.isFinishing() && !activity16.isDestroyed()){
            adapter.items.clear();
            adapter.items.addAll(stickers);
            adapter.lastPosition = -1;
            adapter.notifyDataSetChanged();
            adapter.itemClickListener = new StickersNewAdapter.OnStickerItemClickListener() {
                @Override
                public void onStickerItemClick(View view, StickersItem item, int position) {
                    try {
                        if (gridInterface != null) {
                            // Any exception here, such as a position outside the list, is printed
                            // and the click is dropped.
                            gridInterface.onStickerClicked(view, stickers.get(position));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(activity16, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            // Applies a selection that was set before the view existed.
            setSelectedSticker(selectedSticker);
        }
        return view;
    }

    public final void setSelectedSticker(StickerBean bean) {
        // Beans without an id are ignored and leave the current selection as it is.
        if (bean == null || TextUtils.isEmpty(bean.id)) {
            return;
        }
        selectedSticker = bean;
        if (adapter != null) {
            adapter.selectedSticker = bean;
            // Find the row matching both id and url, then refresh the old and new selection.
            int position = -1;
            for (int i = 0; i < adapter.items.size(); i++) {
                StickerBean item = adapter.items.get(i);
                if (TextUtils.equals(item.id, bean.id) && TextUtils.equals(item.url, bean.url)) {
                    position = i;
                    break;
                }
            }
            // Example: with lastPosition 2 and a match at 5, rows 2 and 5 refresh and 5 is stored;
            // with no match, row 2 refreshes and -1 is stored; with the same row, nothing
            // refreshes.
            if (position == adapter.lastPosition) {
                return;
            }
            if (adapter.lastPosition != -1 && adapter.lastPosition < adapter.items.size()) {
                adapter.notifyItemChanged(adapter.lastPosition);
            }
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
            adapter.lastPosition = position;
        }
    }

    public static class StickerPagerAdapter extends FragmentStatePagerAdapter {
        private List<StickersGridFragment> mFragments;

        public StickerPagerAdapter(FragmentManager fm, List<StickersGridFragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        private void setData(List<StickersGridFragment> fragments) {
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and recreate every page whenever the adapter
            // reports a change.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            if (position >= mFragments.size()) {
                return null;
            }
            return mFragments.get(position);
        }

    }
}

/*
 * Shows a list of stickers in a GridView and reports taps to a listener. The host assigns
 * stickers, stickerListener and selectedSticker, and the fragment copies them into a
 * StickerListAdapter. onCreate captures the activity, and onCreateView inflates the layout and
 * calls initGridView. initGridView builds the adapter and runs refreshStickers, which fills the
 * adapter and reapplies the selection through selectSticker. A nested pager adapter serves a list
 * of grid fragments as pages.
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

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.fra.BaseFra;

import java.util.ArrayList;
import java.util.List;

public class SelfMaskBGFragment extends BaseFra {
    public BaseActivity activity;
    public View rootView;
    public GridView gridView;
    public StickerListAdapter gridAdapter;
    public StickersGridFragment.StickerGridInterface stickerListener;
    public List<StickersItem> stickers;
    public StickerBean selectedSticker;
    protected List<StickersGridFragment> pageFragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here, before onCreateView, so initGridView can hand it to the adapter as its
        // context and refreshStickers can check its lifecycle.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sticker_dialog_uplive_fragment, container, false);
        initGridView();
        return rootView;
    }

    /**
     * Does nothing until stickers is set and the activity is alive, so a host that assigns
     * stickers after the view exists must call this again for the grid to fill. It relies on
     * initGridView having created gridAdapter and gridView.
     */
    public void refreshStickers() {
        if (stickers == null) {
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The adapter keeps its own copy; clearing it first makes repeated refreshes replace the
        // rows rather than append to them.
        gridAdapter.stickers.clear();
        gridAdapter.stickers.addAll(stickers);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                try {
                    if (stickerListener != null) {
                        // Indexes the fragment's stickers list, which matches the adapter rows as
                        // they were copied above.
                        stickerListener.onStickerClicked(view, stickers.get(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Reapplies a selection that was stored before the view existed.
        selectSticker(selectedSticker);
    }

    public void initGridView() {
        gridView = rootView.findViewById(R.id.gridview);
        StickerListAdapter listAdapter = new StickerListAdapter();
        listAdapter.stickers = new ArrayList<>();
        listAdapter.context = activity;
        gridAdapter = listAdapter;
        // The adapter must exist before this call, because refreshStickers writes into
        // gridAdapter.stickers.
        refreshStickers();
    }

    /**
     * A null sticker or one with an empty id is ignored, so the previous selection stays. Before
     * the view exists only the field is stored, and refreshStickers applies it later.
     */
    public void selectSticker(StickerBean sticker) {
        if (sticker == null || TextUtils.isEmpty(sticker.id)) {
            return;
        }
        selectedSticker = sticker;
        if (gridAdapter != null) {
            gridAdapter.selectedSticker = sticker;
            gridAdapter.notifyDataSetChanged();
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
        public Fragment getItem(int position) {
            if (position >= mFragments.size()) {
                return null;
            }
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and recreate every page on
            // notifyDataSetChanged, so a replaced fragment list is shown instead of cached pages.
            return POSITION_NONE;
        }
    }
}

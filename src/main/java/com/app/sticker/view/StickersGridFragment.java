/*
 * One page of stickers, as served by StickerPagerAdapter. onCreate captures the host activity,
 * onCreateView inflates the grid layout, and onViewCreated builds a StickerDownloadAdapter from
 * items, marks selectedSticker and routes taps to listener. Unlike StickersFragment, this page
 * installs the adapter and the click listener even when items is null.
 */
package com.app.sticker.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.fra.BaseFra;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class StickersGridFragment extends BaseFra {
    public StickerBean selectedSticker;
    public BaseActivity activity;
    public StickerGridInterface listener;
    public List<StickersItem> items;
    public View rootView;
    public GridView myGridView;
    public StickerDownloadAdapter adapter;

    public StickersGridFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity; it also serves as the inflater context and the adapter
        // context.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = LayoutInflater.from(activity).inflate(
                R.layout.sticker_grid_view, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myGridView = (GridView) view.findViewById(R.id.sticker_grid_view);
        adapter = new StickerDownloadAdapter(activity);
        // A null items list skips the copy, but the grid still receives the adapter below.
        if (items != null) {
            adapter.stickers.clear();
            adapter.stickers.addAll(items);
        }
        myGridView.setAdapter(adapter);
        StickerBean selectedSticker = this.selectedSticker;
        // Selection is applied only to a sticker with a non-empty id; notifyDataSetChanged redraws
        // the highlighted cell.
        if (selectedSticker != null && !TextUtils.isEmpty(selectedSticker.id)) {
            if (adapter != null) {
                adapter.selectedSticker = selectedSticker;
                adapter.notifyDataSetChanged();
            }
        }
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    if (listener != null) {
                        // If items is null or shorter than the grid, the get call throws, and the
                        // catch only logs it, so the tap reaches no listener.
                        listener.onStickerClicked(view, items.get(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Callback for a tapped sticker; StickersFragment reuses this type for its own listener.
     */
    public interface StickerGridInterface {
        public void onStickerClicked(View v, StickersItem stickersItem);
    }
}

/*
 * Feeds chartlet entries to an adapter view and loads each entry's img into a row image. Rows are
 * inflated once and then reused through a holder kept in the row's tag. setChartlets supplies the
 * list; until then getCount reports no rows.
 */
package com.app.shortvideo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoChartletMessage$ChartletInfo;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.view.LowMemImageView;

import java.util.ArrayList;
import java.util.List;

public final class ChartletListAdapter extends BaseAdapter {
    public Context context;
    public List chartlets;

    /**
     * Keeps the caller's list object itself, so later edits to that list change what the adapter
     * reports.
     */
    public final void setChartlets(ArrayList charletList) {
        this.chartlets = charletList;
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        charletList.size();
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the view shows no rows before setChartlets is called.
        return this.chartlets == null ? 0 : this.chartlets.size();
    }

    @Override
    public final Object getItem(int i) {
        // Items must be VideoChartletMessage$ChartletInfo, since getView casts them to it.
        return this.chartlets.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        ChartletListAdapter$ViewHolder holder;
        // A null view means there is no row to reuse, so one is inflated and a new holder goes
        // into its tag; otherwise the tagged holder is reused.
        if (view == null) {
            holder = new ChartletListAdapter$ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R$layout.chartlet_list_item, null);
            holder.mChartlet = (LowMemImageView) view.findViewById(R$id.iv_chartlet);
            view.setTag(holder);
        } else {
            holder = (ChartletListAdapter$ViewHolder) view.getTag();
        }
        // The image is loaded again on every call, because a reused row may still show another
        // entry's chartlet.
        holder.mChartlet.loadImage(R$drawable.charlet_transparent, ((VideoChartletMessage$ChartletInfo) this.chartlets.get(i)).img);
        return view;
    }
}

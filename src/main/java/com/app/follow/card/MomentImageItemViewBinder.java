/*
 * Binds picture moments in a feed list. It creates a holder for the image-item layout, fills the
 * shared card parts through bindMoment, shows the thumbnails in a nested grid, and then toggles
 * the link area. The grid has 6 base spans. MomentImageItemViewBinder$1 and
 * DynamicSpacesItemDecoration both receive the image count, which sets the span sizes and the
 * spacing.
 */
package com.app.follow.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.follow.DynamicType;
import com.app.follow.adapter.DynamicSpacesItemDecoration;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.ThumbnilInfo;
import com.app.homepage.R;

import java.util.List;

public final class MomentImageItemViewBinder extends MomentItemBinder {
    public MomentImageItemViewBinder(Context context, int screenWidth, OnItemClickListener listener) {
        super(context, screenWidth, listener);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_moment_image_item, parent, false);
        return new MomentImageItemViewBinder$MomentImageViewHolder(this, view);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, Object item) {
        MomentImageItemViewBinder$MomentImageViewHolder moment = (MomentImageItemViewBinder$MomentImageViewHolder) holder;
        DynamicBean dbean = (DynamicBean) item;
        bindMoment(moment, dbean);
        DynamicContentBean contentBean = dbean.getContent();
        if (contentBean != null) {
            List<ThumbnilInfo> imgList = contentBean.getThumbnail();
            if (DynamicType.getValOf(dbean.getType()) == DynamicType.PIC &&
                    imgList != null && imgList.size() > 0) {
                int spanCount = imgList.size();
                moment.getRecyclerView().setVisibility(View.VISIBLE);
                // Nested scrolling is off so the inner grid does not scroll by itself inside the
                // outer list.
                moment.getRecyclerView().setNestedScrollingEnabled(false);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
                gridLayoutManager.setSpanSizeLookup(new MomentImageItemViewBinder$1(this, spanCount));
                moment.getRecyclerView().setLayoutManager(gridLayoutManager);
                // 移除之前的ItemDecoration
                if (moment.getRecyclerView().getItemDecorationCount() > 0) {
                    for (int j = moment.getRecyclerView().getItemDecorationCount() - 1; j >= 0; j--) {
                        moment.getRecyclerView().removeItemDecorationAt(j);
                    }
                }
                DynamicSpacesItemDecoration dynamicSpacesItemDecoration = new DynamicSpacesItemDecoration();
                dynamicSpacesItemDecoration.spanCount = spanCount;
                moment.getRecyclerView().addItemDecoration(dynamicSpacesItemDecoration);
                // The holder's own picture adapter is reattached and then given this moment, so
                // the grid shows the current images.
                moment.getRecyclerView().setAdapter(moment.getDynamicPicAdapter());
                moment.getDynamicPicAdapter().setDynamic(dbean);
            } else {
                moment.getRecyclerView().setVisibility(View.GONE);
            }
            // The link area shows when either the web URL or the app URL is non-empty.
            if (TextUtils.isEmpty(contentBean.getH5_url()) && TextUtils.isEmpty(contentBean.getAppUrl())) {
                moment.getH5LinkContainer().setVisibility(View.GONE);
            } else {
                moment.getH5LinkContainer().setVisibility(View.VISIBLE);
            }
        }
    }

}

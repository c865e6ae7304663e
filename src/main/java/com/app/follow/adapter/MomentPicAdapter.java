/*
 * Sizes and binds a moment's pictures, either as a grid or, with showAll, as a full-width list.
 * setDynamic must be called before binding: it stores the moment and copies the picture URLs into
 * picUrls. That list drives cell sizing, the overflow count and the image viewer opened on tap.
 * Without showAll at most five cells are shown, and with more than five pictures the fifth cell
 * shows how many are hidden. The adapter also closes a previously opened SlidingMessageView menu
 * when another one is touched.
 */
package com.app.follow.adapter;

import android.content.Context;
import android.support.v4.media.a_2;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.beam.data.BeamDataUtils;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.PicInfo;
import com.app.follow.bean.ThumbnilInfo;
import com.app.follow.card.MomentSizes;
import com.app.follow.fragment.MomentsFragment;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.letter.view.ui.SlidingMessageView;
import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.user.ShowImageActivity;
import com.app.util.ActionReporter;
import com.app.view.FrescoImageWarpper;
import com.obleno.recordlib.service.util.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import text.TextHelper;

public class MomentPicAdapter extends AbsRecyclerViewAdapter implements SlidingMessageView.OnSlidingMessageListener {
    public final Context context;
    public final boolean showAll;
    /**
     * Filled by setDynamic and handed to ShowImageActivity as the whole gallery, including
     * pictures beyond the five shown.
     */
    public final ArrayList picUrls = new ArrayList();
    /**
     * Read once in the constructor, so later width changes do not resize the cells.
     */
    public final int screenWidth;
    /**
     * Sliding view whose menu was last reported open; cleared when a different view starts a
     * touch.
     */
    public SlidingMessageView openSlidingView = null;
    public DynamicBean dynamicBean;

    public void setDynamic(DynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
        List<PicInfo> pic;
        try {
            // If the moment or its content is missing, the method returns before clearing, so
            // picUrls keeps its previous URLs.
            pic = dynamicBean.getContent().getPic();
        } catch (Exception ignored) {
            return;
        }
        try {
            picUrls.clear();
            for (int i = 0; i < pic.size(); i++) {
                picUrls.add(pic.get(i).getPic_url());
            }
        } catch (Exception ignored) {
        }
    }

    public MomentPicAdapter(Context context, boolean showAll) {
        this.context = context;
        this.showAll = showAll;
        screenWidth = DisplayUtils.getScreenWidth();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        try {
            // Counts thumbnails rather than picUrls, and any missing level yields 0; for example,
            // 8 thumbnails without showAll give 5.
            count = dynamicBean.getContent().getThumbnail().size();
            if (!showAll && count > 5) {
                count = 5;
            }
        } catch (Exception ignored) {
        }
        return count;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dynamic_pic_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int viewType) {
        ViewHolder holder = (ViewHolder) baseHolder;
        // Here viewType holds the bound position; ratio stays 1 when a width or height is 0 or a
        // lookup throws.
        float ratio = 1.0f;
        boolean computeHeight = showAll;
        try {
            holder.picImgView.loadImageWithPlaceholder(dynamicBean.getContent().getPic().get(viewType).getPic_url(), R.drawable.bg_img_e8e8e8, null);
            if (!computeHeight) {
                ThumbnilInfo thumbnilInfo = dynamicBean.getContent().getThumbnail().get(viewType);
                if (thumbnilInfo.getHeight() != 0 && thumbnilInfo.getWidth() != 0) {
                    ratio = thumbnilInfo.getWidth() * 1f / thumbnilInfo.getHeight();
                }
            } else {
                PicInfo picInfo = dynamicBean.getContent().getPic().get(viewType);
                if (picInfo.getHeight() != 0 && picInfo.getWidth() != 0) {
                    ratio = picInfo.getWidth() * 1f / picInfo.getHeight();
                }
            }
        } catch (Exception ignored) {
        }
        int size = picUrls.size();
        float line = MomentSizes.lineWidth;
        // 展示多个item或展示单个item,取图片比例
        Pair<Integer, Integer> lNumberAndRNumber = !computeHeight && size != 1 ? (size == 2 || size == 4 ? new Pair<>((int) ((screenWidth - line) / 2), (int) ((screenWidth - line) / 2)) : size == 3 ? new Pair<>((int) a_2.A(MomentSizes.hairlineWidth, 2.0F, screenWidth, 3.0F), (int) a_2.A(MomentSizes.hairlineWidth, 2.0F, screenWidth, 3.0F)) : (viewType >= 3 ? new Pair<>((int) ((screenWidth - line) / 2), (int) ((screenWidth - line) / 2)) : new Pair<>((int) a_2.A(MomentSizes.hairlineWidth, 2.0F, screenWidth, 3.0F), (int) a_2.A(MomentSizes.hairlineWidth, 2.0F, screenWidth, 3.0F)))) : (ratio * 1f < 0.75f ? new Pair<>(screenWidth, (int) (screenWidth / 0.75f)) : new Pair<>(screenWidth, (int) (screenWidth / ratio)));
        int measuredWidth = lNumberAndRNumber.first;
        int measuredHeight = lNumberAndRNumber.second;
        ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
        params.width = measuredWidth;
        params.height = measuredHeight;
        holder.rootView.setLayoutParams(params);
        // For example, 9 pictures without showAll give five cells, and the fifth (position 4) is
        // labeled with 4.
        if (!showAll && size > 5 && viewType == 4) {
            holder.picImageLeftNum.setVisibility(View.VISIBLE);
            TextHelper.appendAndSetText(new StringBuilder().append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), size - 5, holder.picImageLeftNum);
        } else {
            holder.picImageLeftNum.setVisibility(View.GONE);
        }

        FondStringCipher.decrypt(BeamDataUtils.concat("", "", BeamDataUtils.concat("", "", BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onDownOrMove(SlidingMessageView slidingMessageView) {
        // The reference is dropped after closing, so the next open menu has to report itself
        // through onMenuIsOpen.
        if (openSlidingView != null) {//如果有已经打开的item,并且不是当前item,关闭
            if (openSlidingView != slidingMessageView) {
                openSlidingView.closeMenu();
                openSlidingView = null;
            }
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        // The cast assumes that only SlidingMessageView instances report here.
        openSlidingView = (SlidingMessageView) view;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup rootView;
        FrescoImageWarpper picImgView;
        TextView picImageLeftNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.dynamic_image_root);
            picImgView = itemView.findViewById(R.id.dynamic_image);
            picImageLeftNum = itemView.findViewById(R.id.dynamic_left_count);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Without a moment the tap is only auto-tracked; otherwise it is reported and
                    // the viewer opens picUrls at this cell's adapter position.
                    if (dynamicBean == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    ActionReporter.reportEightFields(dynamicBean.getFeed_id(), 15, dynamicBean.getUser_id(), dynamicBean.getC(), dynamicBean.getD(), MomentsFragment.SOURCE_TAG, true, false);
                    ShowImageActivity.start(MomentPicAdapter.this.context, MomentPicAdapter.this.picUrls, getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}

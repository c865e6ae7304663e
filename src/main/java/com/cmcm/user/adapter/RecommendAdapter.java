/*
 * Pages through the prebuilt views held in pageViews. bindItem fills one such view from a
 * VideoDataInfo with its capture image, a live or replay marker and the viewer count. The pager
 * adds and removes those same view objects, so each view also serves as its page key. A tap on a
 * capture image goes to RecommendItemClickListener, which receives the adapter, the position, the
 * video and the image view.
 */
package com.cmcm.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.live.activity.VideoDataInfo;
import com.cmcm.live.R;
import com.cmcm.view.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager shows the pre-built pageViews. Its page count follows pageViews, not dataList.
 */
public class RecommendAdapter extends PagerAdapter {

    public Context context;

    public List<VideoDataInfo> dataList = new ArrayList<VideoDataInfo>();
    RecommedCallBack callback;
    public List<View> pageViews = new ArrayList<>();

    /** Items on the last page (0: it is full). */
    public int lastPageCount;

    public int pageCount;

    // Returns the bitmap shown by the image view, or null if it has none
    static Bitmap getImageBitmap(ImageView view) {
        if (view != null) {
            Drawable drawable = view.getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        return null;
    }

    public RecommendAdapter(Context context, RecommedCallBack recommedCallBack) {
        this.context = context;
        callback = recommedCallBack;
    }

    @Override
    public final int getCount() {
        return this.pageViews.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.pageViews.get(position));
        return this.pageViews.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view at this position in pageViews rather than the object passed in. The two
        // match as long as the list has not changed since the page was added.
        container.removeView(this.pageViews.get(position));
    }


    /**
     * Called with a video together with the bitmap loaded for it.
     */
    public interface RecommedCallBack {
        public void onBitmapLoaded(VideoDataInfo info, Bitmap bitmap);
    }



    public final void bindItem(View container, final VideoDataInfo info,final int nposition)
    {
        // Returns without binding when either argument is null. The container must hold the
        // tag_img, tag_img_live, tag_img_replay and tag_video_see_num views.
        if (container == null || info == null) {
            return;
        }

        final RoundRectImageView videoCaptureImg = (RoundRectImageView) container.findViewById(R.id.tag_img);
        videoCaptureImg.setOnClickListener(new RecommendItemClickListener(this, nposition, info, videoCaptureImg));
        View imgLive = container.findViewById(R.id.tag_img_live);
        View imgReplay = container.findViewById(R.id.tag_img_replay);
        TextView videoSeeNum = (TextView) container.findViewById(R.id.tag_video_see_num);
        videoCaptureImg.displayImage(info.getCaptureUrl(), R.drawable.bg_round_rect_img);
        // Exactly one of the live and replay markers is visible.
        imgLive.setVisibility(info.isLive() ? View.VISIBLE : View.GONE);
        imgReplay.setVisibility(info.isLive() ? View.GONE : View.VISIBLE);
        videoSeeNum.setText(info.getWatchLivePerson() + "");
    }

}

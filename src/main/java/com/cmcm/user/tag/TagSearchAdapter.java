/*
 * Lists topic search results, one row per DiscoverTopicData, each showing the topic name over one
 * of twelve background images plus up to three video thumbnails. getView binds each row, reusing
 * recycled rows through a ViewHolder, and passes each video slot to bindVideoThumb. bindVideoThumb
 * stores the video on the thumbnail's tag and installs a TagVideoClickListener, and playVideo
 * later reads that tag back to launch the player and report tracer events. Clicks on the topic
 * text or the topic root go through onClick and dispatchTopicClick to the OnItemClick listener,
 * carrying the topic stored in the clicked view's tag.
 */
package com.cmcm.user.tag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.adapter.DiscoverInfo$DiscoverTopicData;
import com.cmcm.view.RoundRectImageView;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.List;

public class TagSearchAdapter extends BaseAdapter implements View.OnClickListener{

    /**
     * Used to inflate row layouts and, through playVideo, to launch the player.
     */
    Context context;

    /**
     * Rows to show. A null list makes getCount return 0, but getItem, getItemId and getView index
     * into it directly.
     */
    public List<DiscoverInfo$DiscoverTopicData> items;

    /**
     * Receives onTopicClick when the topic text or root is clicked; only onTopicClick is called in
     * this class.
     */
    public OnItemClick itemClickListener;

    private boolean enabled = false;

    public TagSearchAdapter(Context context) {
        this.context = context;
    }

    // Opens the player for the clicked thumbnail and reports the click.
    static void playVideo(TagSearchAdapter adapter, ImageView view, String type, int source, int rank, int kid) {
        // Reads the VideoDataInfo that bindVideoThumb stores as the image view's tag, and ignores
        // views without such a tag. The bitmap handed on is the view's current drawable when that
        // is a BitmapDrawable, else null. After launching, two tracer events are sent: one with
        // the caller's type, rank and kid, and one with the same type and kid fixed at 2.
        if (view != null) {
            Object tag = view.getTag();
            if (tag != null && tag instanceof VideoDataInfo) {
                VideoDataInfo info = (VideoDataInfo) tag;
                Bitmap bitmap = null;
                Drawable drawable = view.getDrawable();
                if (drawable != null && drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
                LiveVideoPlayerFragment.launchVideoPlayer(adapter.context, info, null, bitmap, source);
                new BaseTracerImpl("kewl_search_tag_videoclick").putString("type1", type).putInt("rank", rank).putInt("kid", kid).report();
                new BaseTracerImpl("kewl_search_type_click").putString("type1", type).putInt("kid", 2).report();
            }
        }
    }

    @Override
    public int getCount() {
        return (null != items) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiscoverInfo$DiscoverTopicData item = items.get(position);
        ViewHolder holder = null;
        // A new row inflates the layout without a parent and caches its child views in a
        // ViewHolder stored as the row's tag. A recycled row reads that holder back, so the
        // listeners are set only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tag_search_list_item, null);
            holder = new ViewHolder();
            holder.contentWrapper = convertView.findViewById(R.id.tag_content_wrapper);
            // The wrapper and the three image slots get this listener too, but onClick acts only
            // on the topic text and topic root ids.
            holder.contentWrapper.setOnClickListener(this);
            holder.contentRoot = convertView.findViewById(R.id.tag_content_root);
            holder.contentRoot.setOnClickListener(this);
            holder.contentText = (TextView) convertView.findViewById(R.id.tag_content);
            holder.contentText.setOnClickListener(this);
            holder.imagesContainer = convertView.findViewById(R.id.tag_imgs);
            holder.contentImage = (ImageView) convertView.findViewById(R.id.img_tag_content);

            holder.image01 = convertView.findViewById(R.id.tag_img_01);
            holder.image01.setOnClickListener(this);
            holder.image02 = convertView.findViewById(R.id.tag_img_02);
            holder.image02.setOnClickListener(this);
            holder.image03 = convertView.findViewById(R.id.tag_img_03);
            holder.image03.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every bound field below is rewritten on each call, because a recycled row still holds
        // the previous item's tags, text and images.
        if (holder != null && item != null) {
            // dispatchTopicClick reads the topic back from these tags, so item.mTopicInfo must be
            // non-null.
            holder.contentWrapper.setTag(item.mTopicInfo);
            holder.contentRoot.setTag(item.mTopicInfo);

            holder.contentText.setTag(item.mTopicInfo);
            holder.contentText.setText(item.mTopicInfo.topicName);

            // The background is picked by topicId modulo 12; for example, topicId 25 gives 1 and
            // bg_02. A negative topicId gives a negative remainder, falls to default and leaves
            // the recycled image unchanged.
            int bgId = item.mTopicInfo.topicId;
            ImageView contentImage = holder.contentImage;
            switch (bgId%12) {
                case 0:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_01);
                    break;
                case 1:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_02);
                    break;
                case 2:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_03);
                    break;
                case 3:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_04);
                    break;
                case 4:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_05);
                    break;
                case 5:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_06);
                    break;
                case 6:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_07);
                    break;
                case 7:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_08);
                    break;
                case 8:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_09);
                    break;
                case 9:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_10);
                    break;
                case 10:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_11);
                    break;
                case 11:
                    contentImage.setImageResource(R.drawable.img_tag_content_bg_12);
                    break;
                default:break;
            }

            // With no videos the whole thumbnail strip is removed from layout with GONE. Otherwise
            // it is made visible again, in case the row was recycled from an empty one.
            List<VideoDataInfo> videoList = item.mList;
            if (videoList != null && videoList.size() > 0) {
                holder.imagesContainer.setVisibility(View.VISIBLE);
                // Slots past the list size are hidden. Four or more videos bind the first three.
                switch (videoList.size()) {
                    case 1:
                        // Row is the 1-based list position and column the 1-based slot, and both
                        // are passed to that thumbnail's click listener.
                        bindVideoThumb(holder.image01, videoList.get(0), item.mTopicInfo, position + 1, 1);
                        // Unused slots are INVISIBLE rather than GONE, so they keep their space in
                        // the layout.
                        holder.image02.setVisibility(View.INVISIBLE);
                        holder.image03.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        bindVideoThumb(holder.image01, videoList.get(0), item.mTopicInfo, position + 1, 1);
                        bindVideoThumb(holder.image02, videoList.get(1), item.mTopicInfo, position + 1, 2);
                        holder.image03.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                    default:
                        bindVideoThumb(holder.image01, videoList.get(0), item.mTopicInfo, position + 1, 1);
                        bindVideoThumb(holder.image02, videoList.get(1), item.mTopicInfo, position + 1, 2);
                        bindVideoThumb(holder.image03, videoList.get(2), item.mTopicInfo, position + 1, 3);
                        break;
                }
            } else {
                holder.imagesContainer.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Fills one thumbnail slot. A null slot or a null video returns early and leaves the slot as
     * it was. Otherwise the slot is made visible first, because a recycled row may have hidden it.
     */
    private void bindVideoThumb(View v, final VideoDataInfo data, final VideoTopicInfo topicInfo, final int row, final int column) {
        if (null == v || null == data) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        final RoundRectImageView imageView = (RoundRectImageView) v.findViewById(R.id.tag_img);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Height is a third of the screen width minus 30 dp; for example, a 1080 px screen where
        // 30 dp is 90 px gives (1080 - 90) / 3 = 330 px.
        lp.height = (DimenUtils.getScreenWidth() - DimenUtils.dpToPx(30.0F)) / 3;
        imageView.setLayoutParams(lp);
        // A new listener is built on each bind so that it carries this video's row and column.
        imageView.setOnClickListener(new TagVideoClickListener(this, imageView, topicInfo, row, column));

        View livingIndicator = v.findViewById(R.id.tag_img_live);
        View replayIndicator = v.findViewById(R.id.tag_img_replay);
        TextView seeNum = (TextView) v.findViewById(R.id.tag_video_see_num);
        // The video is kept as the image view's tag, and playVideo reads it back from there.
        imageView.setTag(data);

        String imgPath = data.getCaptureUrl();
        if (!TextUtils.isEmpty(imgPath) && imageView != null) {
            // Without a capture URL no load is started, so a recycled view keeps whatever image it
            // last showed.
            imageView.loadImage(imgPath, R.drawable.discover_cover_default);
        }
        // Exactly one of the live and replay markers is shown, chosen by isLive.
        livingIndicator.setVisibility(data.isLive() ? View.VISIBLE : View.GONE);
        replayIndicator.setVisibility(data.isLive() ? View.GONE : View.VISIBLE);
        // String concatenation turns the viewer count into text, because setText with a bare int
        // would be taken as a resource id.
        seeNum.setText("" + data.getWatchLivePerson());
    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    public static class ViewHolder {
        View contentWrapper;
        View contentRoot;
        TextView contentText;
        ImageView contentImage;

        View imagesContainer;
        View image01;
        View image02;
        View image03;
    }

    /**
     * Callbacks for the owner of this adapter, set through itemClickListener.
     */
    public interface OnItemClick {

        void onItemClick(int position);

        /**
         * On topic click.
         *
         * @param topicInfo the topic info
         */
        void onTopicClick(VideoTopicInfo topicInfo);
    }

    @Override
    public void onClick(View v) {
        // Only the topic text and topic root ids go to dispatchTopicClick, and every other id is
        // ignored.
        int id = v.getId();
        switch (id) {
            case R.id.tag_content:
            case R.id.tag_content_root:
                dispatchTopicClick(v);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the VideoTopicInfo stored in the clicked view's tag to itemClickListener. A null
     * view, a tag of another type or a missing listener makes the call do nothing.
     */
    private void dispatchTopicClick(View v) {
        if (v != null) {
            Object tag = v.getTag();
            if (tag != null && tag instanceof VideoTopicInfo) {
                VideoTopicInfo topicInfo = (VideoTopicInfo) tag;
                if (itemClickListener != null) {
                    itemClickListener.onTopicClick(topicInfo);
                }
            }
        }
    }
}

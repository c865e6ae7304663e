/*
 * Feeds a RecyclerView from a mixed list in which String entries become header rows showing one
 * image, and other entries become topic rows. getItemViewType maps each entry's class to view type
 * 1 or 2, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder
 * after checking the entry's class again. A topic row shows a cover, name, description, live count
 * and up to three overlapping avatars, and tapping it opens the topic detail screen and reports an
 * event. mTopicList must be non-null before the RecyclerView queries the adapter, because
 * getItemCount reads its size directly.
 */
package com.app.user.topic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.a_2;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.topic.activity.TopicDetailActivity;
import com.app.user.topic.activity.TopicItemListActivity;
import com.app.view.LMCommonImageView;
import com.app.view.LoadingIndicator;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model.item.TopicData;
import app.textutil.ChatTextUtils;

/**
 * Topic List
 */
public class TopicItemListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, to create avatar views and to launch the detail screen; the click
     * handler casts it to TopicItemListActivity, so rows can only be tapped when it is that
     * activity.
     */
    public Context mContext;
    /**
     * Raw list: String entries are header image URLs and TopicData entries are topics; an entry of
     * any other class gets type 2 but binds nothing.
     */
    public ArrayList mTopicList;

    @Override
    public final int getItemCount() {
        return mTopicList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // An out-of-range position falls back to the base view type, which onCreateViewHolder's
        // default branch turns into a topic row.
        if (position < 0 || position >= mTopicList.size()) {
            return super.getItemViewType(position);
        }
        Object object = mTopicList.get(position);
        // The type depends on class alone, so a null entry counts as a topic row.
        if (object instanceof String) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null || position < 0 || position >= mTopicList.size()) {
            return;
        }
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            Object object = mTopicList.get(position);
            // Skips binding when the entry at this position does not match the holder's type.
            if (object == null || !(object instanceof String)) {
                return;
            }
            String topicHeaderImg = (String) object;
            // A non-empty URL loads directly, with the default topic logo shown until it arrives.
            if (!TextUtils.isEmpty(topicHeaderImg)) {
                viewHolder.mTopicHeaderImg.loadImage(R.drawable.topic_logo_default, topicHeaderImg);
            } else {
                // An empty header string gets an image URL built from CheckConstants.sPrefix
                // through the helper calls below.
                LowMemImageView headerImg = viewHolder.mTopicHeaderImg;
                StringBuilder builder = new StringBuilder();
                String imageUrl = a_2.C("", "",
                        BeanHelper.appendAndDecode(CheckConstants.sPrefix, builder, "", ""), builder);
                headerImg.loadImage(R.drawable.topic_logo_default, imageUrl);
            }
        } else if (holder instanceof TopicViewHolder) {
            TopicViewHolder viewHolder = (TopicViewHolder) holder;
            Object object = mTopicList.get(position);
            if (object == null || !(object instanceof TopicData)) {
                return;
            }

            final TopicData topicInfo = (TopicData) object;
            viewHolder.mTopicImg.loadImageWithPlaceholder(topicInfo.coverUrl, R.drawable.topic_logo_default,
                    null);

            // Defaults to an empty string, so a topic with no content clears any text left in a
            // recycled holder.
            String titleString = "";
            if (!TextUtils.isEmpty(topicInfo.content)) {
                titleString = topicInfo.content;
            }
            viewHolder.mTopicTitleTv.setAppText(ChatTextUtils.ensurePrefix(topicInfo.topicName));
            viewHolder.mTopicDescTv.setAppText(titleString);
            // A zero live count clears the label instead of showing a formatted zero.
            if (topicInfo.liveNum != 0) {
                String liveNum = ResourceManager.getInstance().formatString(R.string.topic_live_num, topicInfo.liveNum);
                viewHolder.mTopicLivingNumTv.setAppText(liveNum);
            } else {
                viewHolder.mTopicLivingNumTv.setAppText("");
            }
            // Must be non-null, since its size is read without a check.
            ArrayList<String> liveUserList = topicInfo.avatars;
            // Caps the avatars at three: 5 URLs give 3 views, 2 URLs give 2.
            int count = liveUserList.size() < 3 ? liveUserList.size() : 3;
            // Holders are recycled, so without this the avatars of earlier topics would pile up in
            // the layout.
            viewHolder.mTopicLivingUserLayout.removeAllViews();
            for (int i = 0; i < count; i++) {
                // Each avatar gets its own looping LoadingIndicator as image data, and the image
                // view is built with that indicator's context.
                LoadingIndicator loadingIndicator = new LoadingIndicator(mContext);
                loadingIndicator.isLooping = true;

                LMCommonImageView imageView = new LMCommonImageView(loadingIndicator.context, null);
                imageView.setImageData(loadingIndicator);

                // Avatars are 26dp squares; each one after the first gets a -9dp start margin so
                // neighbours overlap, e.g. three avatars span 26 + 17 + 17 = 60dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(26.0F),
                        DisplayUtils.dipToPxRounded(26.0F));
                if (i != 0) {
                    params.setMarginStart(-DisplayUtils.dipToPxRounded(9.0F));
                }
                imageView.setLayoutParams(params);
                imageView.setBorderStyle(1,
                        Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
                String urlString = liveUserList.get(i);
                imageView.loadImage(R.drawable.default_icon, urlString);
                viewHolder.mTopicLivingUserLayout.addView(imageView);
            }

            // Set again on every bind so the listener captures the topic of the current row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    TopicDetailActivity.start(mContext, topicInfo.topicId, topicInfo.topicName, (byte) 3);
                    // The last argument is 302 when the hosting activity's transitionType is 1 and
                    // 303 otherwise.
                    ChatTextUtils.reportEvent(3, 303,
                            0, topicInfo.topicId, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), ((TopicItemListActivity) mContext).transitionType == 1 ? 302 : 303);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        Context context = mContext;
        // Type 1 is a header, and every other value, including the fallback type for out-of-range
        // positions, gets a topic row.
        switch (viewType) {
            case 1:
                holder = new HeaderViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_topic_list_header, parent, false));
                break;
            case 2:
                holder = new TopicViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_topic_list_item, parent, false));
                break;
            default:
                holder = new TopicViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_topic_list_item, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Looks up the topic row's views once so each bind can set them without searching the layout.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        private final ServerFrescoImage mTopicImg;
        private final LMTextView mTopicTitleTv;
        private final LMTextView mTopicDescTv;
        private final LMTextView mTopicLivingNumTv;
        private final LinearLayout mTopicLivingUserLayout;

        public TopicViewHolder(View itemView) {
            super(itemView);

            mTopicImg = itemView.findViewById(R.id.topic_img);
            mTopicTitleTv = itemView.findViewById(R.id.topic_title);
            mTopicDescTv = itemView.findViewById(R.id.topic_desc);
            mTopicLivingNumTv = itemView.findViewById(R.id.topic_living_num);
            mTopicLivingUserLayout = itemView.findViewById(R.id.topic_living_user_layout);
        }
    }

    /**
     * Holds the single image view of a header row.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final LowMemImageView mTopicHeaderImg;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            mTopicHeaderImg = itemView.findViewById(R.id.topic_header_img);
        }
    }
}
